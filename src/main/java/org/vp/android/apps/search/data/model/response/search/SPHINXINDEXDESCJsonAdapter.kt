/*
 * Converts between JSON objects and SPHINXINDEXDESC with Moshi over the four keys Field, Key,
 * Properties and Type, all decoded by one shared String adapter. fromJson clears one mask bit per
 * key read. It calls the primary constructor when all four keys were seen. Otherwise it uses a
 * cached reflected constructor that applies the class's null defaults to the rest. toJson writes
 * the four keys back in the same order.
 */
package org.vp.android.apps.search.data.model.response.search

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SPHINXINDEXDESCJsonAdapter(moshi: Moshi) : JsonAdapter<SPHINXINDEXDESC>() {
  /**
   * Key index i here is branch i in fromJson and mask bit 1 shl i; for example "Type" is index 3
   * and bit 0x8.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Field", "Key", "Properties",
      "Type")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "Field")

  /**
   * Filled by the first fromJson call that lacks a key and reused by later calls.
   */
  @Volatile
  private var constructorRef: Constructor<SPHINXINDEXDESC>? = null

  /**
   * 37 is the exact length of the text: 21 characters of prefix, 15 of the class name and the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("SPHINXINDEXDESC").append(')') }

  override fun fromJson(reader: JsonReader): SPHINXINDEXDESC {
    // Starts with every bit set; unknown keys leave it unchanged, and a key given as JSON null
    // still clears its bit.
    var mask0 = -1
    var field: String? = null
    var key: String? = null
    var properties: String? = null
    var type: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          field = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          key = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          properties = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          type = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff0 is -1 with the low four bits cleared; with only "Key" and "Type" present, mask0
    // is 0xfffffff5 (bits 0x1 and 0x4 still set), so Field and Properties fall to their null
    // defaults.
    if (mask0 == 0xfffffff0.toInt()) {
      // Every parameter up to and including index 3 was read, so no defaults are needed.
      return SPHINXINDEXDESC(
        Field = field,
        Key = key,
        Properties = properties,
        Type = type
      )
    }
    // The parameter list is the four Strings plus the Int mask and DefaultConstructorMarker that
    // Kotlin adds for default arguments; the order must match the class's constructor, or the
    // lookup throws.
    val localConstructor: Constructor<SPHINXINDEXDESC> = this.constructorRef ?:
        SPHINXINDEXDESC::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        String::class.java, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also {  this.constructorRef = it }
    // The null last argument fills the marker slot, and mask0 tells the constructor which of the
    // four strings to replace with defaults.
    return localConstructor.newInstance(
      field,
      key,
      properties,
      type,
      mask0,
      null
    )
  }

  /**
   * Always emits all four names in options order; null properties follow the writer's
   * serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: SPHINXINDEXDESC?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Field")
    this.nullableStringAdapter.toJson(writer, value_.Field)
    writer.name("Key")
    this.nullableStringAdapter.toJson(writer, value_.Key)
    writer.name("Properties")
    this.nullableStringAdapter.toJson(writer, value_.Properties)
    writer.name("Type")
    this.nullableStringAdapter.toJson(writer, value_.Type)
    writer.endObject()
  }
}
