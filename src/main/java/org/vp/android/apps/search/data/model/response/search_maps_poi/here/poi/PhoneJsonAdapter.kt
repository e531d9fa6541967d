/*
 * Converts JSON objects to and from Phone using per-type adapters obtained once from Moshi.
 * fromJson reads the keys and records in mask0 which ones appeared. When both appeared it calls
 * the plain constructor; when either is missing it calls the reflected default-arguments
 * constructor, cached in constructorRef. toJson writes both keys in a fixed order.
 */
package org.vp.android.apps.search.data.model.response.search_maps_poi.here.poi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class PhoneJsonAdapter(moshi: Moshi) : JsonAdapter<Phone>() {
  /**
   * selectName returns the index in this list, so categories is 0 and value is 1; the when
   * branches in fromJson depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("categories", "value")

  private val nullableListOfCategoryXAdapter: JsonAdapter<List<CategoryX>?> =
      moshi.adapter<List<CategoryX>?>(Types.newParameterizedType(MutableList::class.java,
      CategoryX::class.java), emptySet(), "categories")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "value")

  @Volatile
  private var constructorRef: Constructor<Phone>? = null

  public override fun fromJson(reader: JsonReader): Phone {
    var categories: List<CategoryX>? = null
    var `value`: String? = null
    // Starts with all bits set. Reading categories clears bit 0 and reading value clears bit 1,
    // and any bit still set tells the default-arguments constructor to use that parameter's
    // default.
    var mask0: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
            // categories
          `categories` = this.nullableListOfCategoryXAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
            // value
          `value` = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both bits cleared gives -4 even if the JSON values were null, so an explicit "categories":
    // null yields null rather than the empty default list.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return Phone(
        `categories`,
        `value`
      )
    }
    // Missing fields fall back to the defaults through the synthetic constructor
    val localConstructor: Constructor<Phone> = this.constructorRef ?:
        Phone::class.java.getDeclaredConstructor(List::class.java, String::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    return localConstructor.newInstance(
        `categories`,
        `value`,
        mask0,
        null
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Phone?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("categories")
    this.nullableListOfCategoryXAdapter.toJson(writer, value_.`categories`)
    writer.name("value")
    this.nullableStringAdapter.toJson(writer, value_.`value`)
    writer.endObject()
  }

  public override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("Phone").append(')') }
}
