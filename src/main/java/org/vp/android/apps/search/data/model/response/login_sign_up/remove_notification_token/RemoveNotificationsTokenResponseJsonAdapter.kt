/*
 * Converts RemoveNotificationsTokenResponse objects to and from JSON with Moshi, handling a single
 * optional "status" string. fromJson reads an object, keeps status if present and skips every
 * other key. toJson writes back an object holding only that key.
 */
package org.vp.android.apps.search.data.model.response.login_sign_up.remove_notification_token

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/** Moshi adapter generated for [RemoveNotificationsTokenResponse]. */
public class RemoveNotificationsTokenResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RemoveNotificationsTokenResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("status")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "status")

  /**
   * 54 is the exact output length: the 21-character prefix, the 32-character class name and the
   * closing parenthesis.
   */
  public override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("RemoveNotificationsTokenResponse").append(')') }

  public override fun fromJson(reader: JsonReader): RemoveNotificationsTokenResponse {
    var status: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> status = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Without skipValue, the unknown key's value would be read as the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RemoveNotificationsTokenResponse(
        status = status,
    )
  }

  /**
   * A null response throws instead of writing JSON null, so callers needing null output must wrap
   * the adapter with nullSafe().
   */
  public override fun toJson(writer: JsonWriter, value_: RemoveNotificationsTokenResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    nullableStringAdapter.toJson(writer, value_.status)
    writer.endObject()
  }
}
