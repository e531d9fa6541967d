/*
 * Converts LoginCellsResponse to and from a JSON object with Moshi, matching fourteen keys by
 * exact name. fromJson reads keys in any order into locals and records in a bit mask which keys it
 * saw. It then builds the object through the plain constructor when all keys appeared, or
 * otherwise through a cached default-argument constructor found by reflection. toJson writes every
 * property back under the same keys, and nested objects and strings go through adapters taken from
 * the Moshi instance at construction.
 */
package org.vp.android.apps.search.data.model.response.login_sign_up.login_cells

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

@Suppress(
  "DEPRECATION",
  "UNCHECKED_CAST",
  "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
)
class LoginCellsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<LoginCellsResponse>() {
  /**
   * Key order here sets the index selectName returns in fromJson and the mask bit each key clears,
   * so the two must stay aligned. Matching is case-sensitive, which keeps SITE and site apart.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("LOGINCELLS", "REGISTRATIONCELLS",
      "SITE", "UsesHashedPasswords", "action", "appVersion", "brokerName", "cd_Agent", "controller",
      "isPromo", "notificationToken", "platform", "platformType", "site")

  private val nullableLoginCellsAdapter: JsonAdapter<LoginCells?> =
      moshi.adapter<LoginCells?>(LoginCells::class.java, emptySet(), "LOGINCELLS")

  private val nullableRegisterCellsAdapter: JsonAdapter<RegisterCells?> =
      moshi.adapter<RegisterCells?>(RegisterCells::class.java, emptySet(), "REGISTRATIONCELLS")

  /**
   * This one adapter serves all eleven String properties.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "SITE")

  private val nullableUSESHashedPASSWORDSAdapter: JsonAdapter<USESHashedPASSWORDS?> =
      moshi.adapter<USESHashedPASSWORDS?>(USESHashedPASSWORDS::class.java, emptySet(),
      "UsesHashedPasswords")

  /**
   * Holds the synthetic constructor after its first reflective lookup. Volatile makes the stored
   * reference visible across threads; concurrent first calls may each look it up, and the last
   * write is kept.
   */
  @Volatile
  private var constructorRef: Constructor<LoginCellsResponse>? = null

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("LoginCellsResponse").append(')') }

  public override fun fromJson(reader: JsonReader): LoginCellsResponse {
    var LOGINCELLS: LoginCells? = null
    var REGISTRATIONCELLS: RegisterCells? = null
    var SITE: String? = null
    var UsesHashedPasswords: USESHashedPASSWORDS? = null
    var action: String? = null
    var appVersion: String? = null
    var brokerName: String? = null
    var cd_Agent: String? = null
    var controller: String? = null
    var isPromo: String? = null
    var notificationToken: String? = null
    var platform: String? = null
    var platformType: String? = null
    var site: String? = null
    // Starts with all 32 bits set, and each key found clears its own bit. A bit still set among
    // the low fourteen means that property takes its declared default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the key's index in options, or -1 for an unknown name. A repeated key
      // overwrites the earlier value and clears the same bit again.
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null still counts as present: the local becomes null and the bit is
          // cleared.
          LOGINCELLS = nullableLoginCellsAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          REGISTRATIONCELLS = nullableRegisterCellsAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          SITE = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          UsesHashedPasswords = nullableUSESHashedPASSWORDSAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          action = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          appVersion = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        6 -> {
          brokerName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 6).inv()
        }
        7 -> {
          cd_Agent = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 7).inv()
        }
        8 -> {
          controller = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 8).inv()
        }
        9 -> {
          isPromo = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 9).inv()
        }
        10 -> {
          notificationToken = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 10).inv()
        }
        11 -> {
          platform = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 11).inv()
        }
        12 -> {
          platformType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 12).inv()
        }
        13 -> {
          site = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 13).inv()
        }
        -1 -> {
          // Unknown keys are consumed with their values, including nested objects, so reading
          // continues at the next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All 14 properties were present in the JSON
    if (mask0 == 0xffffc000.toInt()) {
      return LoginCellsResponse(
        LOGINCELLS = LOGINCELLS,
        REGISTRATIONCELLS = REGISTRATIONCELLS,
        SITE = SITE,
        UsesHashedPasswords = UsesHashedPasswords,
        action = action,
        appVersion = appVersion,
        brokerName = brokerName,
        cd_Agent = cd_Agent,
        controller = controller,
        isPromo = isPromo,
        notificationToken = notificationToken,
        platform = platform,
        platformType = platformType,
        site = site,
      )
    } else {
      // At least one key was missing. The Kotlin-generated constructor takes the fourteen values,
      // then the mask and a marker, and uses the declared default for each parameter whose bit is
      // still set.
      @Suppress("UNCHECKED_CAST")
       val localConstructor: Constructor<LoginCellsResponse> = this.constructorRef ?:
          LoginCellsResponse::class.java.getDeclaredConstructor(LoginCells::class.java,
          RegisterCells::class.java, String::class.java, USESHashedPASSWORDS::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // For example, JSON holding only action gives mask0 = -1 with bit 4 cleared (0xffffffef).
      // Action comes from the reader, the other thirteen fall back to null defaults, and the
      // trailing null fills the marker parameter.
      return localConstructor.newInstance(
        LOGINCELLS,
        REGISTRATIONCELLS,
        SITE,
        UsesHashedPasswords,
        action,
        appVersion,
        brokerName,
        cd_Agent,
        controller,
        isPromo,
        notificationToken,
        platform,
        platformType,
        site,
        mask0,
        null
      )
    }
  }

  /**
   * Writes all fourteen properties in a fixed order under the keys fromJson accepts. Whether null
   * values produce entries depends on the writer's serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, value_: LoginCellsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("LOGINCELLS")
    nullableLoginCellsAdapter.toJson(writer, value_.LOGINCELLS)
    writer.name("REGISTRATIONCELLS")
    nullableRegisterCellsAdapter.toJson(writer, value_.REGISTRATIONCELLS)
    writer.name("SITE")
    nullableStringAdapter.toJson(writer, value_.SITE)
    writer.name("UsesHashedPasswords")
    nullableUSESHashedPASSWORDSAdapter.toJson(writer, value_.UsesHashedPasswords)
    writer.name("action")
    nullableStringAdapter.toJson(writer, value_.action)
    writer.name("appVersion")
    nullableStringAdapter.toJson(writer, value_.appVersion)
    writer.name("brokerName")
    nullableStringAdapter.toJson(writer, value_.brokerName)
    writer.name("cd_Agent")
    nullableStringAdapter.toJson(writer, value_.cd_Agent)
    writer.name("controller")
    nullableStringAdapter.toJson(writer, value_.controller)
    writer.name("isPromo")
    nullableStringAdapter.toJson(writer, value_.isPromo)
    writer.name("notificationToken")
    nullableStringAdapter.toJson(writer, value_.notificationToken)
    writer.name("platform")
    nullableStringAdapter.toJson(writer, value_.platform)
    writer.name("platformType")
    nullableStringAdapter.toJson(writer, value_.platformType)
    writer.name("site")
    nullableStringAdapter.toJson(writer, value_.site)
    writer.endObject()
  }
}
