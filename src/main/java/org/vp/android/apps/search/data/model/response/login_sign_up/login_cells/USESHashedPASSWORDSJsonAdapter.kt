/*
 * Reads any JSON object into a new USESHashedPASSWORDS, discarding its contents, and writes any
 * instance back as an empty object.
 */
package org.vp.android.apps.search.data.model.response.login_sign_up.login_cells

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class USESHashedPASSWORDSJsonAdapter(
    moshi: Moshi
) : JsonAdapter<USESHashedPASSWORDS>() {
    /**
     * With no names listed, selectName returns -1 for every key, so the loop below skips each name
     * and its value.
     */
    private val options: JsonReader.Options = JsonReader.Options.of()

    override fun toString(): String = "GeneratedJsonAdapter(USESHashedPASSWORDS)"

    override fun fromJson(reader: JsonReader): USESHashedPASSWORDS {
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return USESHashedPASSWORDS()
    }

    /**
     * A null value is rejected rather than written; a present value always becomes {}.
     */
    override fun toJson(writer: JsonWriter, value: USESHashedPASSWORDS?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        writer.endObject()
    }
}
