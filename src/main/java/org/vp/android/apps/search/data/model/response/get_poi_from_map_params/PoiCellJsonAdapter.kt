/*
 * Converts between JSON objects and PoiCell values through Moshi, mapping thirteen JSON keys to
 * thirteen constructor parameters. fromJson reads keys in any order into locals and records in a
 * bit mask which keys appeared. If every key appeared, it uses the normal constructor; otherwise
 * it uses a cached reflective constructor that fills the missing parameters with their declared
 * defaults. toJson writes the same keys back in a fixed order.
 */
package org.vp.android.apps.search.data.model.response.get_poi_from_map_params

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PoiCellJsonAdapter(moshi: Moshi) : JsonAdapter<PoiCell>() {
  /**
   * Key order matters: selectName returns the position in this list, and fromJson's branches 0 to
   * 12 and mask bits 0x1 to 0x1000 depend on it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("A", "A1", "AM",
      "AMT", "BG", "CH", "N", "V1", "lat", "long", "phone", "place_id", "url")

  /**
   * Shared by the twelve string-valued keys; because it is nullable, a JSON null yields null
   * instead of an error.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "A")

  private val nullableListOfAMAdapter: JsonAdapter<List<AM>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AM::class.java),
      emptySet(), "AM")

  /**
   * Set on the first decode that lacks a key and reused afterwards, so the reflective lookup runs
   * only once; volatile so other threads see the cached value.
   */
  @Volatile
  private var constructorRef: Constructor<PoiCell>? = null

  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("PoiCell").append(')')
    }

  override fun fromJson(reader: JsonReader): PoiCell {
    var address: String? = null
    var addressLine: String? = null
    var amenities: List<AM>? = null
    var amenityType: String? = null
    var background: String? = null
    var chain: String? = null
    var note: String? = null
    var vicinity: String? = null
    var lat: String? = null
    var long: String? = null
    var phone: String? = null
    var place_id: String? = null
    var url: String? = null
    // All bits start set, and each key read clears its own bit, so a set bit among the low 13
    // marks a key that never appeared. A repeated key overwrites the earlier value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Returns the key's index in options, or -1 for any name not listed there.
      when (reader.selectName(options)) {
        0 -> {
          address = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          addressLine = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          amenities = nullableListOfAMAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          amenityType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          background = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          chain = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          note = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          vicinity = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          lat = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x100.inv()
        }
        9 -> {
          long = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x200.inv()
        }
        10 -> {
          phone = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x400.inv()
        }
        11 -> {
          place_id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x800.inv()
        }
        12 -> {
          url = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1000.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffe000 is -1 with the low 13 bits cleared, meaning every key was present. For input
    // holding only "A" and "lat", mask0 is -1 & ~0x1 & ~0x100, which does not match, so the else
    // branch runs.
    if (mask0 == 0xffffe000.toInt()) {
      return PoiCell(A = address, A1 = addressLine, AM = amenities,
          AMT = amenityType, BG = background, CH = chain, N = note,
          V1 = vicinity, lat = lat, long = long, phone = phone, place_id = place_id,
          url = url)
    }
    else {
      val localConstructorRef = this.constructorRef
      // Kotlin's default-argument constructor takes the thirteen values, the mask and a marker,
      // which the trailing null supplies. Parameters whose bit is still set get their declared
      // defaults instead of null.
      val constructor: Constructor<PoiCell> = localConstructorRef ?: PoiCell::class.java.
          getDeclaredConstructor(String::class.java, String::class.java,
              List::class.java, String::class.java, String::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).
              also { this.constructorRef = it }
      return constructor.newInstance(address, addressLine, amenities, amenityType, background,
          chain, note, vicinity, lat, long, phone, place_id, url, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: PoiCell?) {
    // Callers that need a null written must wrap this adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Each field goes to its adapter even when null, in the same order as options.
    writer.beginObject()
    writer.name("A")
    nullableStringAdapter.toJson(writer, value_.A)
    writer.name("A1")
    nullableStringAdapter.toJson(writer, value_.A1)
    writer.name("AM")
    nullableListOfAMAdapter.toJson(writer, value_.AM)
    writer.name("AMT")
    nullableStringAdapter.toJson(writer, value_.AMT)
    writer.name("BG")
    nullableStringAdapter.toJson(writer, value_.BG)
    writer.name("CH")
    nullableStringAdapter.toJson(writer, value_.CH)
    writer.name("N")
    nullableStringAdapter.toJson(writer, value_.N)
    writer.name("V1")
    nullableStringAdapter.toJson(writer, value_.V1)
    writer.name("lat")
    nullableStringAdapter.toJson(writer, value_.lat)
    writer.name("long")
    nullableStringAdapter.toJson(writer, value_.long)
    writer.name("phone")
    nullableStringAdapter.toJson(writer, value_.phone)
    writer.name("place_id")
    nullableStringAdapter.toJson(writer, value_.place_id)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.endObject()
  }
}
