/*
 * Converts between JSON objects and Bubble. fromJson reads count, latitude and longitude in any
 * order and skips other names. A bit mask of the fields seen picks either the direct constructor
 * or a reflective call to the defaults constructor. toJson always writes the three names in the
 * same order.
 */
package org.vp.android.apps.search.data.model.response.search

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BubbleJsonAdapter(moshi: Moshi) : JsonAdapter<Bubble>() {
  /**
   * selectName returns 0 for count, 1 for latitude and 2 for longitude, which are the branch
   * labels below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("count", "latitude", "longitude")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "count")

  @Volatile
  private var constructorRef: Constructor<Bubble>? = null

  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Bubble").append(')') }

  override fun fromJson(reader: JsonReader): Bubble? {
    var count: String? = null
    var latitude: String? = null
    var longitude: String? = null
    // Starts with every bit set; reading count clears bit 1, latitude bit 2 and longitude bit 4,
    // even when the JSON value is null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
      0 -> {
          count = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
      1 -> {
          latitude = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (2.inv())
        }
      2 -> {
          longitude = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (4.inv())
        }
      -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All three fields present clears the low three bits, giving 0xfffffff8. Input with only count
    // and latitude gives 0xfffffffb, which sends longitude to its default.
    if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return Bubble(
          count = count,
          latitude = latitude,
          longitude = longitude
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<Bubble> = this.constructorRef ?:
          Bubble::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              // The constructor is cached after the first lookup so later partial objects skip the
              // reflection search.
              this.constructorRef = it }
      return localConstructor.newInstance(
          count,
          latitude,
          longitude,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Bubble?) {
    // A null Bubble throws; callers that need null output must wrap the adapter with nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("count")
    this.nullableStringAdapter.toJson(writer, value_.count)
    writer.name("latitude")
    this.nullableStringAdapter.toJson(writer, value_.latitude)
    writer.name("longitude")
    this.nullableStringAdapter.toJson(writer, value_.longitude)
    writer.endObject()
  }
}
