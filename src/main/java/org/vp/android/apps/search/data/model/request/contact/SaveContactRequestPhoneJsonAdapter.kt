/*
 * Reads and writes SaveContactRequestPhone as a JSON object with three optional string keys, using
 * Moshi. fromJson matches each key through options and reads its value with the one shared string
 * adapter. It clears a bit in a mask for each key read, then picks a constructor by that mask.
 * toJson writes the three keys back in a fixed order. The reflective constructor lookup is cached
 * in constructorRef after its first use.
 */
package org.vp.android.apps.search.data.model.request.contact

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi adapter for SaveContactRequestPhone.
 */
class SaveContactRequestPhoneJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SaveContactRequestPhone>() {
  /**
   * The key order sets the indices 0, 1 and 2 that fromJson's branches match on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("CPHONE_DS_TYPE",
      "CPHONE_PHONENUM", "CPHONE_CD_TYPE")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "CPHONE_DS_TYPE")

  /**
   * Volatile, so a constructor cached by one thread is seen by the others; concurrent first calls
   * may each do the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<SaveContactRequestPhone>? = null

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("SaveContactRequestPhone").append(')') }

  override fun fromJson(reader: JsonReader): SaveContactRequestPhone {
    var CPHONE_DS_TYPE: String? = null
    var CPHONE_PHONENUM: String? = null
    var CPHONE_CD_TYPE: String? = null
    // Starts with every bit set, and each key read clears its own bit, so the bits still set mark
    // absent keys. A key sent as an explicit null still clears its bit.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are dropped along with their values.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          CPHONE_DS_TYPE = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          CPHONE_PHONENUM = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          CPHONE_CD_TYPE = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        else -> continue
      }
    }
    reader.endObject()
    // 0xfffffff8 is -8, which means all three keys were read. With only CPHONE_PHONENUM present,
    // the mask is -1 and not 2, which is -3, so the else branch runs.
    if (mask0 == 0xfffffff8.toInt()) {
      return SaveContactRequestPhone(
          CPHONE_DS_TYPE,
          CPHONE_PHONENUM,
          CPHONE_CD_TYPE,
      )
    } else {
      // Some properties were absent: use the synthetic constructor so their defaults apply
      val localConstructor: Constructor<SaveContactRequestPhone> = this.constructorRef
          ?: SaveContactRequestPhone::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          CPHONE_DS_TYPE,
          CPHONE_PHONENUM,
          CPHONE_CD_TYPE,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: SaveContactRequestPhone?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Every key name is written, null or not; the writer's null setting decides whether null
    // values appear.
    writer.name("CPHONE_DS_TYPE")
    nullableStringAdapter.toJson(writer, value_.CPHONE_DS_TYPE)
    writer.name("CPHONE_PHONENUM")
    nullableStringAdapter.toJson(writer, value_.CPHONE_PHONENUM)
    writer.name("CPHONE_CD_TYPE")
    nullableStringAdapter.toJson(writer, value_.CPHONE_CD_TYPE)
    writer.endObject()
  }
}
