/*
 * Converts Statistic to and from a JSON object with six string keys. fromJson stores each
 * recognised key in its own local variable and clears that key's bit in a mask. It calls the plain
 * constructor only when all six keys were seen. Otherwise it calls a reflective default-filling
 * constructor, which is looked up once and cached. toJson writes the six names in a fixed order
 * using one shared nullable-string adapter.
 */
package org.vp.android.apps.search.data.model.response.stats

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StatisticJsonAdapter(moshi: Moshi) : JsonAdapter<Statistic>() {
  /**
   * The order here must match result0 to result5, because selectName returns the position of the
   * matched name, or -1 for an unknown name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("first", "label", "second",
      "secondImage", "third", "thirdImage")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "first")

  /**
   * Stays null until a JSON object lacking at least one key is read; after that, the constructor
   * found on that call is reused.
   */
  @Volatile
  private var constructorRef: Constructor<Statistic>? = null

  public override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("Statistic").append(')') }

  public override fun fromJson(reader: JsonReader): Statistic {
    var result0: String? = null
    var result1: String? = null
    var result2: String? = null
    var result3: String? = null
    var result4: String? = null
    var result5: String? = null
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
        3 -> {
          result3 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          result4 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000010.inv()
        }
        5 -> {
          result5 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000020.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // An unknown key is dropped together with its whole value, nested or not, so extra
          // fields do not stop parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffc0 has bits 0 to 5 cleared, meaning all six keys were read. Example: JSON with only
    // label and third clears bits 1 and 4, leaving 0xffffffed, so first, second, secondImage and
    // thirdImage take their defaults.
    if (mask0 == 0xffffffc0.toInt()) {
        return Statistic(result0, result1, result2, result3, result4, result5)
    } else {
      // The reflective constructor takes the six strings, then the mask, then a marker argument
      // passed as null.
      val localConstructor: Constructor<Statistic>? = this.constructorRef
      return (localConstructor ?:
        Statistic::class.java.getDeclaredConstructor(String::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }).newInstance(
          result0,
          result1,
          result2,
          result3,
          result4,
          result5,
          mask0,
          null)
    }
  }

  /**
   * Writes all six names even when their values are null; whether null pairs reach the output
   * depends on the writer's serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, value_: Statistic?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("first")
    nullableStringAdapter.toJson(writer, value_.first)
    writer.name("label")
    nullableStringAdapter.toJson(writer, value_.label)
    writer.name("second")
    nullableStringAdapter.toJson(writer, value_.second)
    writer.name("secondImage")
    nullableStringAdapter.toJson(writer, value_.secondImage)
    writer.name("third")
    nullableStringAdapter.toJson(writer, value_.third)
    writer.name("thirdImage")
    nullableStringAdapter.toJson(writer, value_.thirdImage)
    writer.endObject()
  }
}
