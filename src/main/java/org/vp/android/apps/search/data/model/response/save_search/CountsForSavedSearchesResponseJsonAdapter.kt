/*
 * Reads and writes CountsForSavedSearchesResponse as a JSON object keyed active, contract,
 * criteria, offmarket and sold. fromJson collects each value through one shared nullable string
 * adapter and tracks which keys were present in a bit mask. When all five keys were present it
 * calls the direct constructor; otherwise it uses a cached reflective default-argument
 * constructor. Unknown keys are skipped, so extra fields in the input do not stop parsing.
 */
package org.vp.android.apps.search.data.model.response.save_search

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CountsForSavedSearchesResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CountsForSavedSearchesResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("active", "contract", "criteria",
      "offmarket", "sold")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "active")

  @Volatile
  private var constructorRef: Constructor<CountsForSavedSearchesResponse>? = null

  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("CountsForSavedSearchesResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): CountsForSavedSearchesResponse? {
    var active: String? = null
    var contract: String? = null
    var criteria: String? = null
    var offmarket: String? = null
    var sold: String? = null
    // Bit n stands for the nth name in options. It starts set and is cleared when that key is
    // read, even if the value read is JSON null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          active = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          contract = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          criteria = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          offmarket = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          sold = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Five cleared low bits give -32. For the input {"active":"3","sold":"1"}, only bits 0 and 4
    // are cleared, so mask0 is -18. The else branch then runs, and contract, criteria and
    // offmarket take their null defaults.
    return if (mask0 == -32) {
      CountsForSavedSearchesResponse(
          active = active,
          contract = contract,
          criteria = criteria,
          offmarket = offmarket,
          sold = sold
      )
    } else {
      // The lookup runs at most once per adapter in the common case and is kept in a volatile
      // field. Two threads racing here each resolve and store an equal constructor.
      val localConstructor: Constructor<CountsForSavedSearchesResponse> = this.constructorRef ?:
          CountsForSavedSearchesResponse::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      localConstructor.newInstance(
          active,
          contract,
          criteria,
          offmarket,
          sold,
          mask0,
          null
      )
    }
  }

  /**
   * Null properties are passed to the string adapter as null. Whether those keys appear in the
   * output depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: CountsForSavedSearchesResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("active")
    nullableStringAdapter.toJson(writer, value_.active)
    writer.name("contract")
    nullableStringAdapter.toJson(writer, value_.contract)
    writer.name("criteria")
    nullableStringAdapter.toJson(writer, value_.criteria)
    writer.name("offmarket")
    nullableStringAdapter.toJson(writer, value_.offmarket)
    writer.name("sold")
    nullableStringAdapter.toJson(writer, value_.sold)
    writer.endObject()
  }
}
