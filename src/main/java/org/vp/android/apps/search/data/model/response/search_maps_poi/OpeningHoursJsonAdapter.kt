/*
 * Reads and writes OpeningHours as a JSON object with a single open_now boolean via Moshi. A
 * one-bit mask records whether open_now appeared. If it did, even as null, the value goes to the
 * plain constructor. Otherwise the cached reflective default-argument constructor fills in false.
 */
package org.vp.android.apps.search.data.model.response.search_maps_poi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@kotlin.Suppress("UNCHECKED_CAST", "DEPRECATION", "NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
public class OpeningHoursJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OpeningHours>() {
  private val options: JsonReader.Options = JsonReader.Options.of("open_now")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "open_now")

  @Volatile
  private var constructorRef: Constructor<OpeningHours>? = null

  override fun toString(): String = "GeneratedJsonAdapter(" + "OpeningHours" + ")"

  override fun fromJson(reader: JsonReader): OpeningHours? {
    var open_now: Boolean? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          open_now = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        -1 -> {
          // Unknown names are skipped together with their whole value.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffe is -1 with bit 0 cleared, so open_now was present.
    if (mask0 == (0xfffffffe).toInt()) {
      return OpeningHours(
        open_now = open_now
      )
    } else {
      // For example, {} or {"other": 1} keeps mask0 at -1. The set bit 0 makes open_now take its
      // default, so the result is OpeningHours(false) rather than null.
      val localConstructorRef = this.constructorRef ?:
          OpeningHours::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef =
          it }
      return localConstructorRef.newInstance(
          open_now,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: OpeningHours?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("open_now")
    nullableBooleanAdapter.toJson(writer, value_.open_now)
    writer.endObject()
  }
}
