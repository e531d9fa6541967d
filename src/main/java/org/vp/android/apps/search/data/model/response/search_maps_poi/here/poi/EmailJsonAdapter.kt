/*
 * Converts Email to and from a JSON object with "categories" and "value", handing each property to
 * an adapter taken from the Moshi instance. fromJson tracks which names it has seen in a bit mask,
 * and the mask picks the constructor; toJson always writes both names in the same order.
 */
package org.vp.android.apps.search.data.model.response.search_maps_poi.here.poi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EmailJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Email>() {
  /**
   * selectName returns the index in this list, 0 for "categories" and 1 for "value", which the
   * when branches below rely on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("categories", "value")

  private val nullableListOfCategoryXAdapter: JsonAdapter<List<CategoryX>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CategoryX::class.java),
      emptySet(), "categories")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "value")

  @Volatile
  private var constructorRef: Constructor<Email>? = null

  /**
   * 27 is the exact length of "GeneratedJsonAdapter(Email)".
   */
  override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("Email").append(')') }

  override fun fromJson(reader: JsonReader): Email {
    var categories: List<CategoryX>? = null
    var value_: String? = null
    // All bits start set. Reading a name clears its bit even when the JSON value is null, so an
    // explicit null is kept rather than replaced.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          categories = nullableListOfCategoryXAdapter.fromJson(reader)
          mask0 = mask0 and 0b1.inv()
        }
        1 -> {
          value_ = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0b10.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -4 means both bits were cleared. For {"value":"x"} the mask is -3, so the reflective path
    // runs instead.
    return if (mask0 == 0xfffffffc.toInt()) {
      Email(
        categories,
        value_)
    } else {
      // This constructor takes the mask so that Email fills unread properties with its own
      // defaults; it is looked up once and then cached.
      val localConstructor: Constructor<Email> = this.constructorRef ?:
          Email::class.java.getDeclaredConstructor(List::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      localConstructor.newInstance(
          categories,
          value_,
          mask0,
      null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: Email?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("categories")
    nullableListOfCategoryXAdapter.toJson(writer, value_.categories)
    writer.name("value")
    nullableStringAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
