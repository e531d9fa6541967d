/*
 * Converts between JSON objects and MSDSPARAMETERPAIRS values, whose 22 properties are each a
 * nullable string read and written through one shared string adapter. fromJson walks the object's
 * keys and stores each recognised value in a local. It also clears the matching bit of mask0, so
 * the mask records which keys appeared. Once the object closes, that mask chooses between the
 * plain constructor and a reflective constructor that fills in defaults, which is cached in
 * constructorRef across calls. toJson writes the same 22 keys in a fixed order.
 */
package org.vp.android.apps.search.data.model.response.save_search.load_saved_search

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MSDSPARAMETERPAIRSJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MSDSPARAMETERPAIRS>() {
  /**
   * The position of each key here is the index selectName returns, and that index picks both the
   * when branch and the mask bit, so inserting or reordering a key shifts every later branch and
   * bit. Matching is exact and case-sensitive, so "SITE" (index 9) and "site" (index 21) fill
   * separate properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "LL_RES_LAT_HIGH",
      "LL_RES_LAT_LOW",
      "LL_RES_LONG_HIGH",
      "LL_RES_LONG_LOW",
      "LSEARCH_FG_PUBLIC",
      "MAX_RESULTS",
      "MS_FG_EMAIL",
      "MS_FG_USERNOTIFICATION",
      "POLYGON",
      "SITE",
      "SPHINX_CONTEXT",
      "action",
      "appVersion",
      "cd_Contact",
      "controller",
      "notificationToken",
      "platform",
      "platformType",
      "resolution",
      "sc",
      "sd",
      "site")

  /**
   * One adapter serves all 22 properties and accepts a JSON null as well as a string value.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "LL_RES_LAT_HIGH")

  @Volatile
  private var constructorRef: Constructor<MSDSPARAMETERPAIRS>? = null

  /**
   * Returns a fixed label naming the adapter and its model type; 40 is only the builder's initial
   * capacity.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("MSDSPARAMETERPAIRS").append(')')
  }

  /**
   * Requires the reader to be positioned at a JSON object, since beginObject throws otherwise. A
   * key that appears twice keeps its last value.
   */
  override fun fromJson(reader: JsonReader): MSDSPARAMETERPAIRS {
    // Each local starts as null, and a key missing from the JSON leaves it null; that null reaches
    // the result only when the key's mask bit shows the key was present.
    var LL_RES_LAT_HIGH: String? = null
    var LL_RES_LAT_LOW: String? = null
    var LL_RES_LONG_HIGH: String? = null
    var LL_RES_LONG_LOW: String? = null
    var LSEARCH_FG_PUBLIC: String? = null
    var MAX_RESULTS: String? = null
    var MS_FG_EMAIL: String? = null
    var MS_FG_USERNOTIFICATION: String? = null
    var POLYGON: String? = null
    var SITE: String? = null
    var SPHINX_CONTEXT: String? = null
    var action: String? = null
    var appVersion: String? = null
    var cd_Contact: String? = null
    var controller: String? = null
    var notificationToken: String? = null
    var platform: String? = null
    var platformType: String? = null
    var resolution: String? = null
    var sc: String? = null
    var sd: String? = null
    var site: String? = null
    // All 32 bits start set, and reading key i clears bit i even when its JSON value is null, so
    // an explicit null is kept rather than replaced by a default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          LL_RES_LAT_HIGH = nullableStringAdapter.fromJson(reader)
          // 0x01.inv() is every bit except bit 0; each later branch uses the next power of two, so
          // branch n clears bit n.
          mask0 = mask0 and 0x01.inv()
        }
        1 -> {
          LL_RES_LAT_LOW = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x02.inv()
        }
        2 -> {
          LL_RES_LONG_HIGH = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x04.inv()
        }
        3 -> {
          LL_RES_LONG_LOW = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x08.inv()
        }
        4 -> {
          LSEARCH_FG_PUBLIC = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          MAX_RESULTS = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          MS_FG_EMAIL = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          MS_FG_USERNOTIFICATION = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          POLYGON = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x100.inv()
        }
        9 -> {
          SITE = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x200.inv()
        }
        10 -> {
          SPHINX_CONTEXT = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x400.inv()
        }
        11 -> {
          action = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x800.inv()
        }
        12 -> {
          appVersion = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1000.inv()
        }
        13 -> {
          cd_Contact = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2000.inv()
        }
        14 -> {
          controller = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4000.inv()
        }
        15 -> {
          notificationToken = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x8000.inv()
        }
        16 -> {
          platform = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10000.inv()
        }
        17 -> {
          platformType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x20000.inv()
        }
        18 -> {
          resolution = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x40000.inv()
        }
        19 -> {
          sc = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x80000.inv()
        }
        20 -> {
          sd = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x100000.inv()
        }
        21 -> {
          site = nullableStringAdapter.fromJson(reader)
          // Bit 21 is the highest one used, so bits 22 to 31 stay set whatever the input holds.
          mask0 = mask0 and 0x200000.inv()
        }
        -1 -> {
          // Unknown name, skip.
          reader.skipName()
          // selectName returns -1 without consuming the name, so the name is skipped first and
          // then its whole value, including any nested object or array.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffc00000 has only bits 22 to 31 set, which is the state once all 22 keys were read; every
    // property then came from the JSON, and no defaults are needed.
    if (mask0 == 0xffc00000.toInt()) {
      return MSDSPARAMETERPAIRS(
          LL_RES_LAT_HIGH = LL_RES_LAT_HIGH,
          LL_RES_LAT_LOW = LL_RES_LAT_LOW,
          LL_RES_LONG_HIGH = LL_RES_LONG_HIGH,
          LL_RES_LONG_LOW = LL_RES_LONG_LOW,
          LSEARCH_FG_PUBLIC = LSEARCH_FG_PUBLIC,
          MAX_RESULTS = MAX_RESULTS,
          MS_FG_EMAIL = MS_FG_EMAIL,
          MS_FG_USERNOTIFICATION = MS_FG_USERNOTIFICATION,
          POLYGON = POLYGON,
          SITE = SITE,
          SPHINX_CONTEXT = SPHINX_CONTEXT,
          action = action,
          appVersion = appVersion,
          cd_Contact = cd_Contact,
          controller = controller,
          notificationToken = notificationToken,
          platform = platform,
          platformType = platformType,
          resolution = resolution,
          sc = sc,
          sd = sd,
          site = site
      )
    } else {
      // Example: if only MAX_RESULTS (bit 5) and site (bit 21) appear, mask0 becomes 0xffdfffdf.
      // Its set bits 0–4 and 6–20 mark the absent keys, and the constructor taking the 22 Strings,
      // an Int mask and a marker applies the default for each such parameter.
      val localConstructor = this.constructorRef ?:
          MSDSPARAMETERPAIRS::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
          ).also {
        this.constructorRef = it
        it
      }
      // Argument order must match the declared parameter order. mask0 tells the constructor which
      // parameters take defaults, and the trailing null fills the marker parameter.
      return localConstructor.newInstance(
          LL_RES_LAT_HIGH,
          LL_RES_LAT_LOW,
          LL_RES_LONG_HIGH,
          LL_RES_LONG_LOW,
          LSEARCH_FG_PUBLIC,
          MAX_RESULTS,
          MS_FG_EMAIL,
          MS_FG_USERNOTIFICATION,
          POLYGON,
          SITE,
          SPHINX_CONTEXT,
          action,
          appVersion,
          cd_Contact,
          controller,
          notificationToken,
          platform,
          platformType,
          resolution,
          sc,
          sd,
          site,
          mask0,
          null
      )
    }
  }

  /**
   * A null value is refused rather than written; callers wrap the adapter with nullSafe() to allow
   * it.
   */
  override fun toJson(writer: JsonWriter, value: MSDSPARAMETERPAIRS?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys go out in the same order as options. How a null property appears follows the writer's
    // serializeNulls setting.
    writer.beginObject()
    writer.name("LL_RES_LAT_HIGH")
    nullableStringAdapter.toJson(writer, value.LL_RES_LAT_HIGH)
    writer.name("LL_RES_LAT_LOW")
    nullableStringAdapter.toJson(writer, value.LL_RES_LAT_LOW)
    writer.name("LL_RES_LONG_HIGH")
    nullableStringAdapter.toJson(writer, value.LL_RES_LONG_HIGH)
    writer.name("LL_RES_LONG_LOW")
    nullableStringAdapter.toJson(writer, value.LL_RES_LONG_LOW)
    writer.name("LSEARCH_FG_PUBLIC")
    nullableStringAdapter.toJson(writer, value.LSEARCH_FG_PUBLIC)
    writer.name("MAX_RESULTS")
    nullableStringAdapter.toJson(writer, value.MAX_RESULTS)
    writer.name("MS_FG_EMAIL")
    nullableStringAdapter.toJson(writer, value.MS_FG_EMAIL)
    writer.name("MS_FG_USERNOTIFICATION")
    nullableStringAdapter.toJson(writer, value.MS_FG_USERNOTIFICATION)
    writer.name("POLYGON")
    nullableStringAdapter.toJson(writer, value.POLYGON)
    writer.name("SITE")
    nullableStringAdapter.toJson(writer, value.SITE)
    writer.name("SPHINX_CONTEXT")
    nullableStringAdapter.toJson(writer, value.SPHINX_CONTEXT)
    writer.name("action")
    nullableStringAdapter.toJson(writer, value.action)
    writer.name("appVersion")
    nullableStringAdapter.toJson(writer, value.appVersion)
    writer.name("cd_Contact")
    nullableStringAdapter.toJson(writer, value.cd_Contact)
    writer.name("controller")
    nullableStringAdapter.toJson(writer, value.controller)
    writer.name("notificationToken")
    nullableStringAdapter.toJson(writer, value.notificationToken)
    writer.name("platform")
    nullableStringAdapter.toJson(writer, value.platform)
    writer.name("platformType")
    nullableStringAdapter.toJson(writer, value.platformType)
    writer.name("resolution")
    nullableStringAdapter.toJson(writer, value.resolution)
    writer.name("sc")
    nullableStringAdapter.toJson(writer, value.sc)
    writer.name("sd")
    nullableStringAdapter.toJson(writer, value.sd)
    writer.name("site")
    nullableStringAdapter.toJson(writer, value.site)
    writer.endObject()
  }
}
