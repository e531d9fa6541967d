/*
 * Converts JSON objects to and from Position using one nullable Double adapter for both
 * coordinates. fromJson records in mask0 which of "lat" and "lng" appeared and skips other keys.
 * It then picks the plain constructor or the reflected default-arguments one, cached in
 * constructorRef. toJson writes lat, then lng.
 */
package org.vp.android.apps.search.data.model.response.search_maps_poi.here.poi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class PositionJsonAdapter(moshi: Moshi) : JsonAdapter<Position>() {
  private val options: JsonReader.Options = JsonReader.Options.of("lat", "lng")

  /**
   * Shared by lat and lng because both are Double?; the boxed Double class matches the nullable
   * field type.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter<Double?>(Double::class.javaObjectType, emptySet(), "lat")

  @Volatile
  private var constructorRef: Constructor<Position>? = null

  public override fun fromJson(reader: JsonReader): Position {
    var lat: Double? = null
    var lng: Double? = null
    var mask0: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
            // lat
          lat = this.nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
            // lng
          lng = this.nullableDoubleAdapter.fromJson(reader)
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
    // Example: input {"lat": 1.5} clears only bit 0, so mask0 is -1 and 0xfffffffe = -2, not -4.
    // The reflective path then runs, with lng taking its default of null.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return Position(
        lat,
        lng
      )
    }
    // Missing fields fall back to the defaults through the synthetic constructor
    val localConstructor: Constructor<Position> = this.constructorRef ?:
        Position::class.java.getDeclaredConstructor(Double::class.javaObjectType,
        Double::class.javaObjectType, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The last argument fills the marker parameter and is passed as null; mask0 tells the
    // constructor which of lat and lng to replace with defaults.
    return localConstructor.newInstance(
        lat,
        lng,
        mask0,
        null
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Position?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("lat")
    this.nullableDoubleAdapter.toJson(writer, value_.`lat`)
    writer.name("lng")
    this.nullableDoubleAdapter.toJson(writer, value_.`lng`)
    writer.endObject()
  }

  /**
   * Capacity 30 is the exact length: 21 for the prefix, 8 for Position and 1 for the closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Position").append(')') }
}
