/*
 * Converts PasswordCellsResponse objects to and from JSON objects with the Moshi library. The
 * options table gives each accepted key an index, and fromJson reads keys in any order, fills one
 * local variable per matched key and builds the response once the object closes. The nested
 * PASSWORDCELLS value goes through Moshi's adapter for PasswordCells, while all nine string keys
 * share one nullable String adapter. toJson writes every field back in the same fixed key order.
 */
package org.vp.android.apps.search.data.model.response.login_sign_up.password_cells

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/** Moshi adapter generated for [PasswordCellsResponse]. */
public class PasswordCellsResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PasswordCellsResponse>() {
  /**
   * Key order fixes the indices that the when branches in fromJson test, so inserting or
   * reordering a key here means renumbering those branches. "SITE" and "site" are matched
   * case-sensitively as two separate keys.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("PASSWORDCELLS", "SITE", "action",
      "appVersion", "brokerName", "controller", "notificationToken", "platform", "platformType",
      "site")

  /**
   * The last argument only names the field in Moshi's error messages, so the shared String adapter
   * below serves every string key despite being labelled "SITE".
   */
  private val nullablePasswordCellsAdapter: JsonAdapter<PasswordCells?> =
      moshi.adapter<PasswordCells?>(PasswordCells::class.java, emptySet(), "PASSWORDCELLS")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "SITE")

  /**
   * 43 is the exact output length: the 21-character prefix, the 21-character class name and the
   * closing parenthesis.
   */
  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("PasswordCellsResponse").append(')') }

  /**
   * Keys absent from the input leave their field null. A key seen twice keeps its last value, so
   * {"site":"a","site":"b"} yields site "b".
   */
  public override fun fromJson(reader: JsonReader): PasswordCellsResponse {
    var PASSWORDCELLS: PasswordCells? = null
    var SITE: String? = null
    var action: String? = null
    var appVersion: String? = null
    var brokerName: String? = null
    var controller: String? = null
    var notificationToken: String? = null
    var platform: String? = null
    var platformType: String? = null
    var site: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> PASSWORDCELLS = nullablePasswordCellsAdapter.fromJson(reader)
        1 -> SITE = nullableStringAdapter.fromJson(reader)
        2 -> action = nullableStringAdapter.fromJson(reader)
        3 -> appVersion = nullableStringAdapter.fromJson(reader)
        4 -> brokerName = nullableStringAdapter.fromJson(reader)
        5 -> controller = nullableStringAdapter.fromJson(reader)
        6 -> notificationToken = nullableStringAdapter.fromJson(reader)
        7 -> platform = nullableStringAdapter.fromJson(reader)
        8 -> platformType = nullableStringAdapter.fromJson(reader)
        9 -> site = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well keeps the reader aligned; otherwise the unknown value would
          // be read as the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PasswordCellsResponse(
        PASSWORDCELLS = PASSWORDCELLS,
        SITE = SITE,
        action = action,
        appVersion = appVersion,
        brokerName = brokerName,
        controller = controller,
        notificationToken = notificationToken,
        platform = platform,
        platformType = platformType,
        site = site,
    )
  }

  /**
   * Null fields are still handed to the writer, so whether their keys appear in the output depends
   * on the writer's null-serialization setting.
   */
  public override fun toJson(writer: JsonWriter, value_: PasswordCellsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("PASSWORDCELLS")
    nullablePasswordCellsAdapter.toJson(writer, value_.PASSWORDCELLS)
    writer.name("SITE")
    nullableStringAdapter.toJson(writer, value_.SITE)
    writer.name("action")
    nullableStringAdapter.toJson(writer, value_.action)
    writer.name("appVersion")
    nullableStringAdapter.toJson(writer, value_.appVersion)
    writer.name("brokerName")
    nullableStringAdapter.toJson(writer, value_.brokerName)
    writer.name("controller")
    nullableStringAdapter.toJson(writer, value_.controller)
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
