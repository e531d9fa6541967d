/*
 * Reads and writes SendInfoCell as a JSON object with six optional string keys. fromJson reads the
 * object once, storing each matched value and clearing that key's bit in a mask. When every key
 * was seen, it calls the constructor directly. Otherwise it passes the mask to a default-filling
 * constructor found by reflection and cached in constructorRef. toJson writes the same six names
 * in a fixed order.
 */
package org.vp.android.apps.search.data.model.response.send_me_info

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class SendInfoCellJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SendInfoCell>() {
  /**
   * The key order here sets the indices that selectName returns, and the when branches and the
   * mask bits 1, 2, 4, 8, 16 and 32 depend on those indices.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("BG", "BT", "CH", "FC", "N",
      "TC")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "BG")

  /**
   * Cached lookup of the synthetic constructor that takes the six values, an int mask and a
   * marker. It is volatile so other threads see the cached value, and a race between threads only
   * repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<SendInfoCell>? = null

  public override fun fromJson(reader: JsonReader): SendInfoCell? {
    var BG: String? = null
    var BT: String? = null
    var CH: String? = null
    var FC: String? = null
    var N: String? = null
    var TC: String? = null
    // Starts with every bit set, and each key read clears its own bit, so the bits still set mark
    // properties to default. An explicit JSON null still clears the bit and keeps null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
          continue
        }
        0 -> {
          BG = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          BT = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (2.inv())
        }
        2 -> {
          CH = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (4.inv())
        }
        3 -> {
          FC = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (8.inv())
        }
        4 -> {
          N = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (16.inv())
        }
        5 -> {
          TC = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (32.inv())
        }
        else -> {
        }
      }
    }
    reader.endObject()
    // All six properties were read, so no defaults are needed.
    if (mask0 == 0xFFFFFFC0.toInt()) {
      return SendInfoCell(
        BG = BG,
        BT = BT,
        CH = CH,
        FC = FC,
        N = N,
        TC = TC
      )
    } else {
      // Example: if only BG and N appear, mask0 is -1 & ~1 & ~16 = 0xFFFFFFEE, so the constructor
      // fills BT, CH, FC and TC with their null defaults.
      val localConstructorRef = this.constructorRef ?: SendInfoCell::class.java.getDeclaredConstructor(
          String::class.java, 
          String::class.java, 
          String::class.java, 
          String::class.java, 
          String::class.java, 
          String::class.java, 
          Int::class.javaPrimitiveType, 
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructorRef.newInstance(
          BG, 
          BT, 
          CH, 
          FC, 
          N, 
          TC, 
          mask0, 
          null)
    }
  }

  public override fun toJson(writer: JsonWriter, `value`: SendInfoCell?) {
    // A null value throws instead of writing JSON null. Whether null fields appear in the output
    // depends on the writer's serializeNulls setting.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("BG")
    nullableStringAdapter.toJson(writer, value.BG)
    writer.name("BT")
    nullableStringAdapter.toJson(writer, value.BT)
    writer.name("CH")
    nullableStringAdapter.toJson(writer, value.CH)
    writer.name("FC")
    nullableStringAdapter.toJson(writer, value.FC)
    writer.name("N")
    nullableStringAdapter.toJson(writer, value.N)
    writer.name("TC")
    nullableStringAdapter.toJson(writer, value.TC)
    writer.endObject()
  }

  /**
   * Capacity 34 is the exact length of GeneratedJsonAdapter(SendInfoCell).
   */
  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(")
      append("SendInfoCell")
      append(')')
  }
}
