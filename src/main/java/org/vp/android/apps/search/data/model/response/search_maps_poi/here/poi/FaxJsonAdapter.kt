/*
 * Maps Fax to and from a JSON object holding "categories" and "value", using one Moshi adapter per
 * property. Names read in fromJson are tracked in a bit mask, which decides whether the plain
 * constructor or a defaults-aware one builds the result.
 */
package org.vp.android.apps.search.data.model.response.search_maps_poi.here.poi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FaxJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Fax>() {
  /**
   * Indices 0 and 1 from selectName line up with the when branches; any other name gives -1 and is
   * skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("categories", "value")

  private val nullableListOfCategoryXAdapter: JsonAdapter<List<CategoryX>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CategoryX::class.java),
      emptySet(), "categories")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "value")

  @Volatile
  private var constructorRef: Constructor<Fax>? = null

  /**
   * 25 is the length of "GeneratedJsonAdapter(Fax)".
   */
  override fun toString(): String = buildString(25) {
      append("GeneratedJsonAdapter(").append("Fax").append(')') }

  override fun fromJson(reader: JsonReader): Fax {
    var categories: List<CategoryX>? = null
    var value_: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          categories = nullableListOfCategoryXAdapter.fromJson(reader)
          // Bit 0 marks categories as read, and bit 1 below does the same for value.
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
    // 0xfffffffc is -4, meaning both names were read. For {} the mask stays -1, so the other
    // branch builds Fax with categories as an empty list and value as null.
    return if (mask0 == 0xfffffffc.toInt()) {
      Fax(
        categories,
        value_)
    } else {
      // The looked-up constructor is kept in the volatile constructorRef and reused on later
      // calls.
      val localConstructor: Constructor<Fax> = this.constructorRef ?:
          Fax::class.java.getDeclaredConstructor(List::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      localConstructor.newInstance(
          categories,
          value_,
          mask0,
      null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: Fax?) {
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
