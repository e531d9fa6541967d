/*
 * Reads and writes UserAccount as a JSON object whose four keys are all required and non-null.
 * Values are collected into nullable locals during the scan, and unknown keys are skipped. The
 * object is built only after endObject, so a missing key is reported only once the whole object
 * has been read. No parameter has a default, so no mask or reflective constructor is needed.
 */
package org.vp.android.apps.search.data.model.response.login_sign_up.sign_up

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserAccountJsonAdapter(moshi: Moshi) : JsonAdapter<UserAccount>() {
    /**
     * Indexes 0 to 3 match the when-branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("emailAddress", "firstName", "id", "lastName")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(), "emailAddress")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, setOf(), "id")

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("UserAccount").append(')')
    }

    override fun fromJson(reader: JsonReader): UserAccount {
        var emailAddress: String? = null
        var firstName: String? = null
        var id: Int? = null
        var lastName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // A key present with JSON null fails at once through unexpectedNull instead of
                // waiting for the end of the object.
                0 -> emailAddress = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("emailAddress", "emailAddress", reader)

                1 -> firstName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("firstName", "firstName", reader)

                // The local is Int? only so that null can mark a key not yet seen.
                2 -> id = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)

                3 -> lastName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("lastName", "lastName", reader)
            }
        }
        reader.endObject()
        // Any key never seen is reported by missingProperty. Arguments are checked in this order,
        // so an object lacking both id and lastName reports id.
        return UserAccount(
            emailAddress = emailAddress ?: throw Util.missingProperty("emailAddress", "emailAddress", reader),
            firstName = firstName ?: throw Util.missingProperty("firstName", "firstName", reader),
            id = id ?: throw Util.missingProperty("id", "id", reader),
            lastName = lastName ?: throw Util.missingProperty("lastName", "lastName", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: UserAccount?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("emailAddress")
        stringAdapter.toJson(writer, value_.emailAddress)
        writer.name("firstName")
        stringAdapter.toJson(writer, value_.firstName)
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("lastName")
        stringAdapter.toJson(writer, value_.lastName)
        writer.endObject()
    }
}
