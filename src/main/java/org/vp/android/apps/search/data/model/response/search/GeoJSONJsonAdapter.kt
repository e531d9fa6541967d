/*
 * Maps JSON objects to GeoJSON and back. fromJson hands the geometry value to a Geometry adapter
 * from the same Moshi instance and reads type as a string. A two-bit mask records which keys
 * appeared, so the code can pick the direct or the defaults constructor. toJson writes both names
 * in a fixed order.
 */
package org.vp.android.apps.search.data.model.response.search

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GeoJSONJsonAdapter(moshi: Moshi) : JsonAdapter<GeoJSON>() {
  private val options: JsonReader.Options = JsonReader.Options.of("geometry", "type")

  /**
   * Geometry parsing is delegated to whatever adapter Moshi provides for Geometry; nothing about
   * its shape is handled here.
   */
  private val nullableGeometryAdapter: JsonAdapter<Geometry?> = moshi.adapter(Geometry::class.java,
      emptySet(), "geometry")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "type")

  @Volatile
  private var constructorRef: Constructor<GeoJSON>? = null

  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("GeoJSON").append(')') }

  override fun fromJson(reader: JsonReader): GeoJSON? {
    var geometry: Geometry? = null
    var type: String? = null
    // Every bit starts set; reading geometry clears bit 1 and reading type clears bit 2, even when
    // the value read is null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
      0 -> {
          geometry = this.nullableGeometryAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
      1 -> {
          type = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (2.inv())
        }
      -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both keys present gives 0xfffffffc. Input with only type gives 0xfffffffe, and geometry then
    // takes its default null.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return GeoJSON(
          geometry = geometry,
          type = type
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<GeoJSON> = this.constructorRef ?:
          GeoJSON::class.java.getDeclaredConstructor(Geometry::class.java, String::class.java,
          Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The remaining set bits tell this constructor which parameters to default; the trailing
      // null fills the marker parameter.
      return localConstructor.newInstance(
          geometry,
          type,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: GeoJSON?) {
    // Writing a null GeoJSON is refused rather than emitted as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("geometry")
    this.nullableGeometryAdapter.toJson(writer, value_.geometry)
    writer.name("type")
    this.nullableStringAdapter.toJson(writer, value_.type)
    writer.endObject()
  }
}
