/*
 * Reads and writes Northeast as a JSON object with lat and lng numbers via Moshi. fromJson records
 * in a two-bit mask which of the two names appeared. If both did, it uses the plain constructor;
 * otherwise it uses Kotlin's default-argument constructor, found by reflection and cached. As a
 * result, missing coordinates become 0.0 while an explicit null stays null.
 */
package org.vp.android.apps.search.data.model.response.search_maps_poi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@kotlin.Suppress("UNCHECKED_CAST", "DEPRECATION", "NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
public class NortheastJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Northeast>() {
  private val options: JsonReader.Options = JsonReader.Options.of("lat", "lng")

  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "lat")

  @Volatile
  private var constructorRef: Constructor<Northeast>? = null

  override fun toString(): String = "GeneratedJsonAdapter(" + "Northeast" + ")"

  override fun fromJson(reader: JsonReader): Northeast? {
    var lat: Double? = null
    var lng: Double? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          lat = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          lng = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc is -1 with bits 0 and 1 cleared, so both lat and lng were present.
    if (mask0 == (0xfffffffc).toInt()) {
      return Northeast(
        lat = lat,
        lng = lng
      )
    } else {
      // For example, {"lat": 1.5} leaves mask0 at 0xfffffffe. Bit 1 is still set, so the
      // constructor uses lng's default of 0.0 and gives Northeast(1.5, 0.0).
      val localConstructorRef = this.constructorRef ?:
          Northeast::class.java.getDeclaredConstructor(Double::class.javaObjectType,
          Double::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }
      return localConstructorRef.newInstance(
          lat,
          lng,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Northeast?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("lat")
    nullableDoubleAdapter.toJson(writer, value_.lat)
    writer.name("lng")
    nullableDoubleAdapter.toJson(writer, value_.lng)
    writer.endObject()
  }
}
