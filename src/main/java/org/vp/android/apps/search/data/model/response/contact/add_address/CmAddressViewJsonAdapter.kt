/*
 * Reads and writes CmAddressView JSON objects whose six keys each hold an optional string, using
 * one shared nullable String adapter for all of them. fromJson assigns each recognised key to a
 * local variable, clears that key's bit in a mask and skips unknown keys. Afterwards it uses the
 * direct constructor when all six keys were present, and otherwise a reflective constructor that
 * takes the mask. toJson throws on a null value and writes the keys in declaration order.
 */
package org.vp.android.apps.search.data.model.response.contact.add_address

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CmAddressViewJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CmAddressView>() {
  /**
   * The position of each name is the index that selectName returns, so this order must stay in
   * step with the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("CADDR_ADDRESS1", "CADDR_CD_TYPE",
      "CADDR_CITY", "CADDR_DS_TYPE", "CADDR_STATE", "CADDR_ZIP")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "CADDR_ADDRESS1")

  @Volatile
  private var constructorRef: Constructor<CmAddressView>? = null

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("CmAddressView").append(')') }

  override fun fromJson(reader: JsonReader): CmAddressView {
    var cADDRADDRESS1: String? = null
    var cADDRCDTYPE: String? = null
    var cADDRCITY: String? = null
    var cADDRDSTYPE: String? = null
    var cADDRSTATE: String? = null
    var cADDRZIP: String? = null
    // Bit n is cleared when option n is read; a repeated key overwrites its local variable and
    // clears the same bit again.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          cADDRADDRESS1 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          cADDRCDTYPE = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          cADDRCITY = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          cADDRDSTYPE = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          cADDRSTATE = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          cADDRZIP = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        -1 -> {
          // -1 means the name is not in options, so both the name and its value are consumed to
          // keep the reader aligned on the next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xFFFFFFC0 has bits 0 to 5 cleared, which means all six keys were seen. With only CADDR_CITY
    // present, mask0 is 0xFFFFFFFB and the reflective path runs; because every default is null,
    // both paths yield the same field values.
    if (mask0 == 0xFFFFFFC0.toInt()) {
      return CmAddressView(
        CADDR_ADDRESS1 = cADDRADDRESS1,
        CADDR_CD_TYPE = cADDRCDTYPE,
        CADDR_CITY = cADDRCITY,
        CADDR_DS_TYPE = cADDRDSTYPE,
        CADDR_STATE = cADDRSTATE,
        CADDR_ZIP = cADDRZIP
      )
    } // else: use reflection to accommodate synthetic default arguments
    val localConstructor: Constructor<CmAddressView> = this.constructorRef ?:
        CmAddressView::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
      cADDRADDRESS1,
      cADDRCDTYPE,
      cADDRCITY,
      cADDRDSTYPE,
      cADDRSTATE,
      cADDRZIP,
      mask0,
      null
    )
  }

  override fun toJson(writer: JsonWriter, value_: CmAddressView?) {
    // Null is rejected here; callers that need to write null wrap the adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("CADDR_ADDRESS1")
    nullableStringAdapter.toJson(writer, value_.CADDR_ADDRESS1)
    writer.name("CADDR_CD_TYPE")
    nullableStringAdapter.toJson(writer, value_.CADDR_CD_TYPE)
    writer.name("CADDR_CITY")
    nullableStringAdapter.toJson(writer, value_.CADDR_CITY)
    writer.name("CADDR_DS_TYPE")
    nullableStringAdapter.toJson(writer, value_.CADDR_DS_TYPE)
    writer.name("CADDR_STATE")
    nullableStringAdapter.toJson(writer, value_.CADDR_STATE)
    writer.name("CADDR_ZIP")
    nullableStringAdapter.toJson(writer, value_.CADDR_ZIP)
    writer.endObject()
  }
}
