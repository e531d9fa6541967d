/*
 * Converts VPR to and from a JSON object with four string keys. fromJson reads each known key into
 * a local and records which keys were present in a bit mask. It then builds VPR with the plain
 * constructor, or with Kotlin's default-argument constructor when some key was missing; that
 * constructor is found by reflection once and cached. toJson writes the four properties back in a
 * fixed order through one shared nullable string adapter.
 */
package org.vp.android.apps.search.data.model.response.propertyDetails

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class VPRJsonAdapter(
  moshi: Moshi
) : JsonAdapter<VPR>() {
  /**
   * Indexes 0 to 3 here must match the when branches in fromJson; reordering the names without the
   * branches would put values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("CC_FIRSTNAME",
      "CC_LASTNAME", "CE_EMAIL", "CI_DS_NOTES")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "CC_FIRSTNAME")

  @Volatile
  private var constructorRef: Constructor<VPR>? = null

  override fun toString(): String = buildString(25) {
      append("GeneratedJsonAdapter(").append("VPR").append(')')
  }

  override fun fromJson(reader: JsonReader): VPR? {
    var CC_FIRSTNAME: String? = null
    var CC_LASTNAME: String? = null
    var CE_EMAIL: String? = null
    var CI_DS_NOTES: String? = null
    // Each bit starts set, meaning the key was not seen, and a branch clears its field's bit. A
    // key repeated in the JSON clears the same bit again, and its last value wins.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          CC_FIRSTNAME = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          CC_LASTNAME = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          CE_EMAIL = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          CI_DS_NOTES = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Seeing all four keys clears bits 0 to 3, and -1 with 15 cleared is -16. Any other value
    // means at least one parameter must take its default, so the reflective constructor receives
    // the mask and reads set bits as absent arguments.
    return if (mask0 == -16) {
      VPR(
          CC_FIRSTNAME = CC_FIRSTNAME,
          CC_LASTNAME = CC_LASTNAME,
          CE_EMAIL = CE_EMAIL,
          CI_DS_NOTES = CI_DS_NOTES
      )
    } else {
      val localConstructor: Constructor<VPR> = this.constructorRef ?:
          VPR::class.java.getDeclaredConstructor(String::class.java, String::class.java,
              String::class.java, String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          CC_FIRSTNAME,
          CC_LASTNAME,
          CE_EMAIL,
          CI_DS_NOTES,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: VPR?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("CC_FIRSTNAME")
    nullableStringAdapter.toJson(writer, value_.CC_FIRSTNAME)
    writer.name("CC_LASTNAME")
    nullableStringAdapter.toJson(writer, value_.CC_LASTNAME)
    writer.name("CE_EMAIL")
    nullableStringAdapter.toJson(writer, value_.CE_EMAIL)
    writer.name("CI_DS_NOTES")
    nullableStringAdapter.toJson(writer, value_.CI_DS_NOTES)
    writer.endObject()
  }
}
