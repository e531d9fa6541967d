/*
 * Converts SendMeInfoResponse to and from a JSON object with eight keys, seven strings and one
 * CELLS list. fromJson reads keys in any order and clears one mask bit per key found. With all
 * eight keys present it builds the object directly; otherwise the mask drives the default-filling
 * constructor cached in constructorRef. toJson writes all eight names in a fixed order and hands
 * the list items to the CELLS adapter.
 */
package org.vp.android.apps.search.data.model.response.send_me_info

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import org.vp.android.apps.search.data.model.response.propertyDetails.CELLS

public class SendMeInfoResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SendMeInfoResponse>() {
  /**
   * Index order here matches the when branches and the mask bits 1 through 128. The JSON key ID is
   * stored in the local variable iD.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("cd_Agent", "agentPhoto",
      "cd_Contact", "hashedPass", "email", "msg", "CELLS", "ID")

  /**
   * One shared adapter handles all seven string fields.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "cd_Agent")

  /**
   * The List<CELLS> adapter is built from a parameterized type, since a plain class token cannot
   * carry the element type.
   */
  private val nullableListOfCELLSAdapter: JsonAdapter<List<CELLS>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CELLS::class.java), emptySet(),
      "CELLS")

  /**
   * Set on the first use of the default path. It is volatile so the cached constructor is visible
   * across threads, and a concurrent first call only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<SendMeInfoResponse>? = null

  public override fun fromJson(reader: JsonReader): SendMeInfoResponse? {
    var cd_Agent: String? = null
    var agentPhoto: String? = null
    var cd_Contact: String? = null
    var hashedPass: String? = null
    var email: String? = null
    var msg: String? = null
    var CELLS: List<CELLS>? = null
    var iD: String? = null
    // -1 sets all bits, and each key read clears its bit. The eight keys clear bits 0 to 7, giving
    // 0xFFFFFF00 when all are present.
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
          cd_Agent = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          agentPhoto = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (2.inv())
        }
        2 -> {
          cd_Contact = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (4.inv())
        }
        3 -> {
          hashedPass = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (8.inv())
        }
        4 -> {
          email = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (16.inv())
        }
        5 -> {
          msg = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (32.inv())
        }
        6 -> {
          // An explicit "CELLS": null clears bit 64 and keeps null. An absent key leaves the bit
          // set, so the constructor supplies an empty list.
          CELLS = nullableListOfCELLSAdapter.fromJson(reader)
          mask0 = mask0 and (64.inv())
        }
        7 -> {
          iD = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (128.inv())
        }
        else -> {
        }
      }
    }
    reader.endObject()
    // All eight properties were read, so no defaults are needed.
    if (mask0 == 0xFFFFFF00.toInt()) {
      return SendMeInfoResponse(
        cd_Agent = cd_Agent,
        agentPhoto = agentPhoto,
        cd_Contact = cd_Contact,
        hashedPass = hashedPass,
        email = email,
        msg = msg,
        CELLS = CELLS,
        ID = iD
      )
    } else {
      // The parameter types must match the synthetic constructor exactly: eight fields, the int
      // mask, then the marker. Example: with only msg and ID read, mask0 is 0xFFFFFF5F, so the
      // other six fields take their defaults.
      val localConstructorRef = this.constructorRef ?: SendMeInfoResponse::class.java.getDeclaredConstructor(
          String::class.java, 
          String::class.java, 
          String::class.java, 
          String::class.java, 
          String::class.java, 
          String::class.java, 
          List::class.java, 
          String::class.java, 
          Int::class.javaPrimitiveType, 
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The trailing null fills the marker parameter.
      return localConstructorRef.newInstance(
          cd_Agent, 
          agentPhoto, 
          cd_Contact, 
          hashedPass, 
          email, 
          msg, 
          CELLS, 
          iD, 
          mask0, 
          null)
    }
  }

  /**
   * A null value throws instead of writing JSON null, so callers need nullSafe() for nullable
   * values. Null fields are written or dropped according to the writer's serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, `value`: SendMeInfoResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cd_Agent")
    nullableStringAdapter.toJson(writer, value.cd_Agent)
    writer.name("agentPhoto")
    nullableStringAdapter.toJson(writer, value.agentPhoto)
    writer.name("cd_Contact")
    nullableStringAdapter.toJson(writer, value.cd_Contact)
    writer.name("hashedPass")
    nullableStringAdapter.toJson(writer, value.hashedPass)
    writer.name("email")
    nullableStringAdapter.toJson(writer, value.email)
    writer.name("msg")
    nullableStringAdapter.toJson(writer, value.msg)
    writer.name("CELLS")
    nullableListOfCELLSAdapter.toJson(writer, value.CELLS)
    writer.name("ID")
    nullableStringAdapter.toJson(writer, value.ID)
    writer.endObject()
  }

  /**
   * Capacity 40 is the exact length of GeneratedJsonAdapter(SendMeInfoResponse).
   */
  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(")
      append("SendMeInfoResponse")
      append(')')
  }
}
