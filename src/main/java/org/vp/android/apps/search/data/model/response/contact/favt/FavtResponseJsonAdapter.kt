/*
 * Reads and writes a FavtResponse as a JSON object with twelve fixed keys: ten strings, one
 * untyped list and one nested LEADBOOSTERDATA. fromJson maps each known key to a local variable by
 * the index selectName returns, skips unknown keys, and records in a bit mask which keys appeared.
 * After the object closes, it calls the plain constructor if all twelve keys appeared. Otherwise
 * it calls a reflective defaults constructor, which it caches in constructorRef. toJson writes all
 * twelve keys back in the same order.
 */
package org.vp.android.apps.search.data.model.response.contact.favt

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor
import org.vp.android.apps.search.data.model.response.propertyDetails.LEADBOOSTERDATA

internal class FavtResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FavtResponse>() {
  /**
   * Holds the defaults constructor once it has been looked up. It is volatile so a value cached on
   * one thread is seen by others, and two threads racing on the first lookup only repeat the
   * reflection.
   */
  @Volatile
  private var constructorRef: Constructor<FavtResponse>? = null

  /**
   * The key order here fixes the indexes selectName returns, and the when branches and mask bits
   * in fromJson depend on those indexes, so reordering or inserting a key means renumbering both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ACTION",
      "EL_ORIGIN", "EL_SUBSYSTEM", "ET_TP_EMAIL", "ET_TP_EMAIL_SMS", "MS_CONTEXT_EMAIL",
      "SESS_SITE", "SITE", "VOW_SHOPPING_CART_ACTION_EMAIL", "cd_Contact", "cd_MLS",
      "LEADBOOSTER_DATA")

  /**
   * One adapter instance serves all ten string keys, so they all share its null handling.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "ACTION")

  /**
   * Elements go through Moshi's default handling for Any, so JSON objects arrive as maps and
   * numbers as doubles.
   */
  private val nullableListOfAnyAdapter: JsonAdapter<List<Any>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Any::class.java), emptySet(),
      "VOW_SHOPPING_CART_ACTION_EMAIL")

  private val nullableLEADBOOSTERDATAAdapter: JsonAdapter<LEADBOOSTERDATA?> =
      moshi.adapter(LEADBOOSTERDATA::class.java, emptySet(), "LEADBOOSTER_DATA")

  override fun toString(): String = "GeneratedJsonAdapter(FavtResponse)"

  override fun fromJson(reader: JsonReader): FavtResponse {
    reader.beginObject()
    // Each property read clears its bit; bits left set select the constructor defaults
    var mask0 = -1
    var aCTION: String? = null
    var eL_ORIGIN: String? = null
    var eL_SUBSYSTEM: String? = null
    var eT_TP_EMAIL: String? = null
    var eT_TP_EMAIL_SMS: String? = null
    var mS_CONTEXT_EMAIL: String? = null
    var sESS_SITE: String? = null
    var sITE: String? = null
    var vOW_SHOPPING_CART_ACTION_EMAIL: List<Any>? = null
    var cd_Contact: String? = null
    var cd_MLS: String? = null
    var lEADBOOSTER_DATA: LEADBOOSTERDATA? = null
    // Loops until the closing brace; a key that appears twice is read twice and the later value
    // wins.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null still clears the bit, so that property gets null rather than its
        // constructor default.
        0 -> {
          aCTION = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          eL_ORIGIN = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          eL_SUBSYSTEM = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          eT_TP_EMAIL = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          eT_TP_EMAIL_SMS = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          mS_CONTEXT_EMAIL = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          sESS_SITE = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          sITE = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          vOW_SHOPPING_CART_ACTION_EMAIL = nullableListOfAnyAdapter.fromJson(reader)
          mask0 = mask0 and 0x100.inv()
        }
        9 -> {
          cd_Contact = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x200.inv()
        }
        10 -> {
          cd_MLS = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x400.inv()
        }
        11 -> {
          lEADBOOSTER_DATA = nullableLEADBOOSTERDATAAdapter.fromJson(reader)
          mask0 = mask0 and 0x800.inv()
        }
        -1 -> {
          // Unknown keys are consumed together with their values so the reader stays positioned on
          // the next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -0x1000 is -1 with the low twelve bits cleared, which means every key was present. For
    // example, JSON holding only ACTION and SITE clears just 0x1 and 0x80, so this check fails and
    // the other ten parameters take their declared defaults.
    if (mask0 == -0x1000) {
      return FavtResponse(
          ACTION = aCTION,
          EL_ORIGIN = eL_ORIGIN,
          EL_SUBSYSTEM = eL_SUBSYSTEM,
          ET_TP_EMAIL = eT_TP_EMAIL,
          ET_TP_EMAIL_SMS = eT_TP_EMAIL_SMS,
          MS_CONTEXT_EMAIL = mS_CONTEXT_EMAIL,
          SESS_SITE = sESS_SITE,
          SITE = sITE,
          VOW_SHOPPING_CART_ACTION_EMAIL = vOW_SHOPPING_CART_ACTION_EMAIL,
          cd_Contact = cd_Contact,
          cd_MLS = cd_MLS,
          LEADBOOSTER_DATA = lEADBOOSTER_DATA
      )
    }
    // Some properties are missing: use the synthetic constructor that applies defaults
    val localConstructor: Constructor<FavtResponse> = this.constructorRef
        ?: FavtResponse::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, List::class.java, String::class.java,
        String::class.java, LEADBOOSTERDATA::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The mask tells the defaults constructor which arguments to ignore in favour of defaults, and
    // the trailing null fills its marker parameter.
    return localConstructor.newInstance(aCTION, eL_ORIGIN, eL_SUBSYSTEM, eT_TP_EMAIL,
        eT_TP_EMAIL_SMS, mS_CONTEXT_EMAIL, sESS_SITE, sITE, vOW_SHOPPING_CART_ACTION_EMAIL,
        cd_Contact, cd_MLS, lEADBOOSTER_DATA, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value_: FavtResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writes every key in a fixed order, and a null field still goes through its adapter; the
    // writer's serializeNulls setting decides whether that key appears in the output.
    writer.beginObject()
    writer.name("ACTION")
    nullableStringAdapter.toJson(writer, value_.ACTION)
    writer.name("EL_ORIGIN")
    nullableStringAdapter.toJson(writer, value_.EL_ORIGIN)
    writer.name("EL_SUBSYSTEM")
    nullableStringAdapter.toJson(writer, value_.EL_SUBSYSTEM)
    writer.name("ET_TP_EMAIL")
    nullableStringAdapter.toJson(writer, value_.ET_TP_EMAIL)
    writer.name("ET_TP_EMAIL_SMS")
    nullableStringAdapter.toJson(writer, value_.ET_TP_EMAIL_SMS)
    writer.name("MS_CONTEXT_EMAIL")
    nullableStringAdapter.toJson(writer, value_.MS_CONTEXT_EMAIL)
    writer.name("SESS_SITE")
    nullableStringAdapter.toJson(writer, value_.SESS_SITE)
    writer.name("SITE")
    nullableStringAdapter.toJson(writer, value_.SITE)
    writer.name("VOW_SHOPPING_CART_ACTION_EMAIL")
    nullableListOfAnyAdapter.toJson(writer, value_.VOW_SHOPPING_CART_ACTION_EMAIL)
    writer.name("cd_Contact")
    nullableStringAdapter.toJson(writer, value_.cd_Contact)
    writer.name("cd_MLS")
    nullableStringAdapter.toJson(writer, value_.cd_MLS)
    writer.name("LEADBOOSTER_DATA")
    nullableLEADBOOSTERDATAAdapter.toJson(writer, value_.LEADBOOSTER_DATA)
    writer.endObject()
  }
}
