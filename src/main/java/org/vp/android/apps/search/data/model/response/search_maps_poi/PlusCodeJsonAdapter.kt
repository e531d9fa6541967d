/*
 * Reads and writes PlusCode as a JSON object with compound_code and global_code. fromJson matches
 * keys through options, reads both values with one shared string adapter and tracks the keys it
 * has seen in a two-bit mask; unknown keys are skipped. When either key is missing, it calls
 * Kotlin's synthetic defaults constructor via reflection and caches the Constructor for later
 * calls.
 */
package org.vp.android.apps.search.data.model.response.search_maps_poi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class PlusCodeJsonAdapter(moshi: Moshi): JsonAdapter<PlusCode>() {
   
  private val options: JsonReader.Options =  
      JsonReader.Options.of("compound_code", "global_code")
   
  /**
   * Serves both fields, since both are nullable strings.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =   
      moshi.adapter(String::class.java, emptySet(), 
      "compound_code")
   
   @Volatile
  private var constructorRef: Constructor<PlusCode>? = null   

  override fun toString(): String =
      buildString(30) { append("GeneratedJsonAdapter(").append("PlusCode").append(')') }

  @Suppress("UNCHECKED_CAST")
  override fun fromJson(reader: JsonReader): PlusCode? {
    reader.beginObject()
    var compoundCode: String? = null
    var globalCode: String? = null
    // Bit 1 marks compound_code as unseen and bit 2 marks global_code; a JSON null still counts as
    // seen.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          compoundCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x00000001.inv())
        }
        1 -> {
          globalCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x00000002.inv())
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc means both bits were cleared. With only global_code present the mask is
    // 0xfffffffd, so compound_code falls back to its null default through the reflective path.
    return if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      PlusCode(
          compound_code = compoundCode,
          global_code = globalCode
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<PlusCode> = this.constructorRef ?:
          PlusCode::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef =
          it }
      // After the two fields come the mask, which tells the constructor which defaults to apply,
      // and then null for the marker parameter.
      localConstructor.newInstance(
          compoundCode,
          globalCode,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: PlusCode?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("compound_code")
    nullableStringAdapter.toJson(writer, value_.compound_code)
    writer.name("global_code")
    nullableStringAdapter.toJson(writer, value_.global_code)
    writer.endObject()
  }
}
