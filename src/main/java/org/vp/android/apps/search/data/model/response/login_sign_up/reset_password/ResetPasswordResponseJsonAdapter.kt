/*
 * Converts ResetPasswordResponse objects to and from JSON with Moshi, covering the "msg" and
 * "status" strings. Both keys share one nullable String adapter. fromJson matches each key against
 * the options table, ignores any other key and leaves missing ones null. toJson writes msg and
 * then status.
 */
package org.vp.android.apps.search.data.model.response.login_sign_up.reset_password

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/** Moshi adapter generated for [ResetPasswordResponse]. */
public class ResetPasswordResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ResetPasswordResponse>() {
  /**
   * Index 0 is msg and 1 is status, which the when branches in fromJson rely on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("msg", "status")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "msg")

  /**
   * 43 is the 21-character prefix, the 21-character class name and the closing parenthesis.
   */
  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("ResetPasswordResponse").append(')') }

  public override fun fromJson(reader: JsonReader): ResetPasswordResponse {
    var msg: String? = null
    var status: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, so {"msg":"a","msg":"b"} ends with msg "b".
      when (reader.selectName(options)) {
        0 -> msg = nullableStringAdapter.fromJson(reader)
        1 -> status = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ResetPasswordResponse(
        msg = msg,
        status = status,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ResetPasswordResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("msg")
    nullableStringAdapter.toJson(writer, value_.msg)
    writer.name("status")
    nullableStringAdapter.toJson(writer, value_.status)
    writer.endObject()
  }
}
