/*
 * Turns a JSON object into an Address and back. fromJson reads the fields in any order and skips
 * unknown names. It records which fields were seen in a bit mask, then picks the plain constructor
 * or the defaults constructor. toJson writes the four fields in a fixed order.
 */
package org.vp.android.apps.search.data.model.response.search

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AddressJsonAdapter(moshi: Moshi) : JsonAdapter<Address>() {
  /**
   * The index that selectName returns matches this order: city is 0, postalCode 1, stateProvince 2
   * and streetAddress 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("city", "postalCode",
      "stateProvince", "streetAddress")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "city")

  @Volatile
  private var constructorRef: Constructor<Address>? = null

  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Address").append(')') }

  override fun fromJson(reader: JsonReader): Address? {
    var city: String? = null
    var postalCode: String? = null
    var stateProvince: String? = null
    var streetAddress: String? = null
    // All bits start set, and each field read clears its own bit (city 1, postalCode 2,
    // stateProvince 4, streetAddress 8). A key given as explicit null still counts as seen.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
      0 -> {
          city = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
      1 -> {
          postalCode = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (2.inv())
        }
      2 -> {
          stateProvince = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (4.inv())
        }
      3 -> {
          streetAddress = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (8.inv())
        }
      -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only when all four low bits are cleared is the mask 0xfffffff0. Input with only city gives
    // 0xfffffffe, so the other three fields take their defaults through the reflective path.
    if (mask0 == 0xfffffff0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return Address(
          city = city,
          postalCode = postalCode,
          stateProvince = stateProvince,
          streetAddress = streetAddress
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<Address> = this.constructorRef ?:
          Address::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }
      // The mask tells the defaults constructor which parameters to replace with their declared
      // defaults; the final null fills the marker parameter.
      return localConstructor.newInstance(
          city,
          postalCode,
          stateProvince,
          streetAddress,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Address?) {
    // A null Address is refused here rather than written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("city")
    // Null fields go to the string adapter, so whether a null pair appears in the output depends
    // on the writer's serializeNulls setting.
    this.nullableStringAdapter.toJson(writer, value_.city)
    writer.name("postalCode")
    this.nullableStringAdapter.toJson(writer, value_.postalCode)
    writer.name("stateProvince")
    this.nullableStringAdapter.toJson(writer, value_.stateProvince)
    writer.name("streetAddress")
    this.nullableStringAdapter.toJson(writer, value_.streetAddress)
    writer.endObject()
  }
}
