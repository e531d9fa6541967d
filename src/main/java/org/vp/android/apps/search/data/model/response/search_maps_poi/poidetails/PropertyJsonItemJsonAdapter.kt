/*
 * Converts PropertyJsonItem to and from a JSON object with six string keys. fromJson reads keys in
 * any order and records in a bitmask which ones appeared. It then picks the plain constructor, or
 * Kotlin's default-argument constructor, which it finds once by reflection and caches. toJson
 * writes all six keys in a fixed order.
 */
package org.vp.android.apps.search.data.model.response.search_maps_poi.poidetails

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PropertyJsonItemJsonAdapter(moshi: Moshi) : JsonAdapter<PropertyJsonItem>() {
  /**
   * The key order here fixes the indexes selectName returns, and the when branches and mask bits
   * in fromJson depend on them.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "place_id", "address",
      "lat", "long", "distance")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  /**
   * Filled on first use. Concurrent first calls may each look it up, and any result works the
   * same.
   */
  @Volatile
  private var constructorRef: Constructor<PropertyJsonItem>? = null

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("PropertyJsonItem").append(')') }

  override fun fromJson(reader: JsonReader): PropertyJsonItem {
    var name: String? = null
    var place_id: String? = null
    var address: String? = null
    var lat: String? = null
    var long: String? = null
    var distance: String? = null
    // All bits start set, and each key read clears its bit, so a set bit marks a parameter left to
    // its default. A repeated key overwrites the earlier value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          place_id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (2.inv())
        }
        2 -> {
          address = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (4.inv())
        }
        3 -> {
          lat = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (8.inv())
        }
        4 -> {
          long = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (16.inv())
        }
        5 -> {
          distance = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (32.inv())
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffc0 means all six low bits are cleared, so every key was present. If only name and
    // lat arrive, bits 1 and 8 are cleared, mask0 is 0xfffffff6, and the else branch defaults the
    // other four.
    if (mask0 == 0xffffffc0.toInt()) {
      return PropertyJsonItem(
          name = name,
          place_id = place_id,
          address = address,
          lat = lat,
          long = long,
          distance = distance
      )
    } else {
      val localConstructor: Constructor<PropertyJsonItem> = this.constructorRef ?:
          PropertyJsonItem::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      // The trailing null fills the marker parameter, and mask0 tells the constructor which
      // arguments to replace with defaults.
      return localConstructor.newInstance(
          name,
          place_id,
          address,
          lat,
          long,
          distance,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: PropertyJsonItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("place_id")
    nullableStringAdapter.toJson(writer, value_.place_id)
    writer.name("address")
    nullableStringAdapter.toJson(writer, value_.address)
    writer.name("lat")
    nullableStringAdapter.toJson(writer, value_.lat)
    writer.name("long")
    nullableStringAdapter.toJson(writer, value_.long)
    writer.name("distance")
    nullableStringAdapter.toJson(writer, value_.distance)
    writer.endObject()
  }
}
