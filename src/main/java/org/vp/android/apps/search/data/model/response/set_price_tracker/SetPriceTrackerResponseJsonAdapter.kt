/*
 * Converts SetPriceTrackerResponse to and from a JSON object with keys LT_CD_KEY, PT and V1.
 * fromJson reads each known key into a local variable and marks it as seen in a bit mask. It then
 * builds the object directly when all three keys were seen. Otherwise it builds it through a
 * cached reflective constructor that fills the missing keys with their defaults. toJson writes the
 * three keys in fixed order through one shared nullable-string adapter.
 */
package org.vp.android.apps.search.data.model.response.set_price_tracker

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SetPriceTrackerResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SetPriceTrackerResponse>() {
  /**
   * selectName returns a key's position in this list, so indexes 0, 1 and 2 match result0, result1
   * and result2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("LT_CD_KEY", "PT", "V1")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "LT_CD_KEY")

  /**
   * Looked up on the first call that needs it and reused afterwards; Volatile makes the stored
   * value visible to other threads.
   */
  @Volatile
  private var constructorRef: Constructor<SetPriceTrackerResponse>? = null

  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("SetPriceTrackerResponse").append(')') }

  public override fun fromJson(reader: JsonReader): SetPriceTrackerResponse {
    var result0: String? = null
    var result1: String? = null
    var result2: String? = null
    // All bits start set, and each key that is read clears its own bit, so a bit still set means
    // that parameter takes its default. A repeated key simply overwrites the earlier value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          result0 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          result1 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          result2 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 means bits 0 to 2 are all cleared, so every key was present. Example: if only PT
    // was read, the mask is -1 and ~2 = 0xfffffffd, with bits 0 and 2 still set, so LT_CD_KEY and
    // V1 fall back to their defaults.
    if (mask0 == 0xfffffff8.toInt()) {
        return SetPriceTrackerResponse(
            LT_CD_KEY = result0,
          PT = result1,
          V1 = result2)
    } else {
      val localConstructor: Constructor<SetPriceTrackerResponse>? = this.constructorRef
      return (localConstructor ?:
        SetPriceTrackerResponse::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }).newInstance(
          result0,
          result1,
          result2,
          mask0,
          null)
    }
  }

  public override fun toJson(writer: JsonWriter, value_: SetPriceTrackerResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("LT_CD_KEY")
    nullableStringAdapter.toJson(writer, value_.LT_CD_KEY)
    writer.name("PT")
    nullableStringAdapter.toJson(writer, value_.PT)
    writer.name("V1")
    nullableStringAdapter.toJson(writer, value_.V1)
    writer.endObject()
  }
}
