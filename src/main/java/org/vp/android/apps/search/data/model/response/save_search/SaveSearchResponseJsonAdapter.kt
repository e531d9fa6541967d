/*
 * Reads and writes SaveSearchResponse as a JSON object with Moshi. fromJson walks the object's
 * names and records in a bit mask which known fields appeared. It then builds the result through
 * the plain constructor, or else through a reflected defaults constructor cached in
 * constructorRef. toJson writes both fields by name in a fixed order.
 */
package org.vp.android.apps.search.data.model.response.save_search

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SaveSearchResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SaveSearchResponse>() {
  /**
   * The order fixes the indexes that selectName returns: 0 for OK, 1 for cd_SearchID, and -1 for
   * any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("OK", "cd_SearchID")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "OK")

  /**
   * Looked up on the first object that lacks a field; if two threads race, the lookup just runs
   * twice.
   */
  @Volatile
  private var constructorRef: Constructor<SaveSearchResponse>? = null

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("SaveSearchResponse").append(')') }

  override fun fromJson(reader: JsonReader): SaveSearchResponse {
    var OK: String? = null
    var cd_SearchID: String? = null
    // All bits start set, and reading a field clears its bit, so a bit still set marks a parameter
    // to be filled from its default.
    var `mask0` = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          OK = nullableStringAdapter.fromJson(reader)
          `mask0` = `mask0` and 0x1.inv()
        }
        1 -> {
          cd_SearchID = nullableStringAdapter.fromJson(reader)
          `mask0` = `mask0` and 0x2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both bits are cleared once both names appear, even with JSON null values; {"OK":"y"} leaves
    // 0xfffffffe, so the reflected path runs.
    if (`mask0` == 0xfffffffc.toInt()) {
      return SaveSearchResponse(
        OK = OK,
        cd_SearchID = cd_SearchID
      )
    }
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    val localConstructor: Constructor<SaveSearchResponse> = this.constructorRef ?:
        SaveSearchResponse::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    // The trailing null fills the marker slot, and the set mask bits make the constructor use the
    // declared defaults, which here are both null.
    return localConstructor.newInstance(
      OK,
      cd_SearchID,
      `mask0`,
      null
    )
  }

  override fun toJson(writer: JsonWriter, value_: SaveSearchResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("OK")
    nullableStringAdapter.toJson(writer, value_.OK)
    writer.name("cd_SearchID")
    nullableStringAdapter.toJson(writer, value_.cd_SearchID)
    writer.endObject()
  }
}
