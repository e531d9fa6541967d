/*
 * Converts AgentData to and from JSON objects whose keys are the property names. fromJson reads
 * keys into locals and records in a bit mask which keys appeared. It then builds the object with
 * the primary constructor, or with the Kotlin defaults constructor found by reflection and cached
 * when any key is missing. toJson writes all thirteen keys in a fixed order. The options table,
 * the when branches and the mask bits share one index per property, so change them together.
 */
package org.vp.android.apps.search.data.model.response.connect.load_active_agents

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class AgentDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AgentData>() {
  /**
   * The position of each name here is the index selectName returns in fromJson, and that index
   * also picks the mask bit cleared for the property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "A_FACEBOOKURL",
      "A_TWITTERURL",
      "A_LINKEDINURL",
      "A_PINTERESTURL",
      "AA_INSTAGRAM",
      "AA_V31C",
      "BRANDING_LOGO",
      "PHOTO",
      "cd_Agent",
      "A_FULLNAME",
      "A_PRIMARYPHONE",
      "A_EMAIL",
      "C_TELEPHONE1")

  /**
   * One adapter instance serves all thirteen properties, not only the one named in the call.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "A_FACEBOOKURL")

  /**
   * Caches the reflective constructor after its first lookup; volatile makes it visible to other
   * threads, and concurrent first calls may each look it up, with the last write kept.
   */
  @Volatile
  private var constructorRef: Constructor<AgentData>? = null

  override fun toString(): String {
    return buildString(31) {
      append("GeneratedJsonAdapter(").append("AgentData").append(')')
    }
  }

  override fun fromJson(reader: JsonReader): AgentData {
    reader.beginObject()
    var A_FACEBOOKURL: String? = null
    var A_TWITTERURL: String? = null
    var A_LINKEDINURL: String? = null
    var A_PINTERESTURL: String? = null
    var AA_INSTAGRAM: String? = null
    var AA_V31C: String? = null
    var BRANDING_LOGO: String? = null
    var PHOTO: String? = null
    var cd_Agent: String? = null
    var A_FULLNAME: String? = null
    var A_PRIMARYPHONE: String? = null
    var A_EMAIL: String? = null
    var C_TELEPHONE1: String? = null
    // Starts with all bits set; reading property i clears bit i, so a bit still set among the low
    // thirteen means that key never appeared. A duplicate key overwrites the earlier value and
    // clears the same bit again.
    var mask: Int = 0xFFFFFFFF.toInt()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          A_FACEBOOKURL = nullableStringAdapter.fromJson(reader)
          // The bit is cleared once the key is read, whatever its value, so a JSON null still
          // counts as present.
          mask = mask and 0xFFFFFFFE.toInt()
        }
        1 -> {
          A_TWITTERURL = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xFFFFFFFD.toInt()
        }
        2 -> {
          A_LINKEDINURL = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xFFFFFFFB.toInt()
        }
        3 -> {
          A_PINTERESTURL = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xFFFFFFF7.toInt()
        }
        4 -> {
          AA_INSTAGRAM = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xFFFFFFEF.toInt()
        }
        5 -> {
          AA_V31C = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xFFFFFFDF.toInt()
        }
        6 -> {
          BRANDING_LOGO = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xFFFFFFBF.toInt()
        }
        7 -> {
          PHOTO = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xFFFFFF7F.toInt()
        }
        8 -> {
          cd_Agent = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xFFFFFEFF.toInt()
        }
        9 -> {
          A_FULLNAME = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xFFFFFDFF.toInt()
        }
        10 -> {
          A_PRIMARYPHONE = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xFFFFFBFF.toInt()
        }
        11 -> {
          A_EMAIL = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xFFFFF7FF.toInt()
        }
        12 -> {
          C_TELEPHONE1 = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xFFFFEFFF.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xFFFFE000 is the start value with bits 0 to 12 cleared, reached only when every key
    // appeared. Example: a body with only A_FULLNAME and PHOTO clears bits 9 and 7, leaving
    // 0xFFFFFD7F, so the else branch runs.
    if (mask == 0xFFFFE000.toInt()) {
      // Every property was present in the JSON, so the primary constructor can be called directly.
      return AgentData(
          A_FACEBOOKURL = A_FACEBOOKURL,
          A_TWITTERURL = A_TWITTERURL,
          A_LINKEDINURL = A_LINKEDINURL,
          A_PINTERESTURL = A_PINTERESTURL,
          AA_INSTAGRAM = AA_INSTAGRAM,
          AA_V31C = AA_V31C,
          BRANDING_LOGO = BRANDING_LOGO,
          PHOTO = PHOTO,
          cd_Agent = cd_Agent,
          A_FULLNAME = A_FULLNAME,
          A_PRIMARYPHONE = A_PRIMARYPHONE,
          A_EMAIL = A_EMAIL,
          C_TELEPHONE1 = C_TELEPHONE1
      )
    } else {
      // Some properties were absent; reflectively invoke the synthetic defaults constructor with the mask.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<AgentData> = this.constructorRef ?:
          AgentData::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Set bits in mask tell the defaults constructor which parameters to replace with defaults;
      // every default is null, so the result matches the passed values either way. The trailing
      // null fills the marker parameter.
      return localConstructor.newInstance(
          A_FACEBOOKURL,
          A_TWITTERURL,
          A_LINKEDINURL,
          A_PINTERESTURL,
          AA_INSTAGRAM,
          AA_V31C,
          BRANDING_LOGO,
          PHOTO,
          cd_Agent,
          A_FULLNAME,
          A_PRIMARYPHONE,
          A_EMAIL,
          C_TELEPHONE1,
          mask,
          /*DefaultConstructorMarker*/ null
      )
    }
  }

  /**
   * Rejects a null value; a caller that may pass null must wrap this adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: AgentData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written even when its value is null; whether the null reaches the output
    // depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("A_FACEBOOKURL")
    nullableStringAdapter.toJson(writer, value_.A_FACEBOOKURL)
    writer.name("A_TWITTERURL")
    nullableStringAdapter.toJson(writer, value_.A_TWITTERURL)
    writer.name("A_LINKEDINURL")
    nullableStringAdapter.toJson(writer, value_.A_LINKEDINURL)
    writer.name("A_PINTERESTURL")
    nullableStringAdapter.toJson(writer, value_.A_PINTERESTURL)
    writer.name("AA_INSTAGRAM")
    nullableStringAdapter.toJson(writer, value_.AA_INSTAGRAM)
    writer.name("AA_V31C")
    nullableStringAdapter.toJson(writer, value_.AA_V31C)
    writer.name("BRANDING_LOGO")
    nullableStringAdapter.toJson(writer, value_.BRANDING_LOGO)
    writer.name("PHOTO")
    nullableStringAdapter.toJson(writer, value_.PHOTO)
    writer.name("cd_Agent")
    nullableStringAdapter.toJson(writer, value_.cd_Agent)
    writer.name("A_FULLNAME")
    nullableStringAdapter.toJson(writer, value_.A_FULLNAME)
    writer.name("A_PRIMARYPHONE")
    nullableStringAdapter.toJson(writer, value_.A_PRIMARYPHONE)
    writer.name("A_EMAIL")
    nullableStringAdapter.toJson(writer, value_.A_EMAIL)
    writer.name("C_TELEPHONE1")
    nullableStringAdapter.toJson(writer, value_.C_TELEPHONE1)
    writer.endObject()
  }
}
