/*
 * Converts OKResponse to and from a JSON object whose only known key is OK. fromJson matches each
 * key against the options table and records in a bitmask whether OK was seen. It then builds the
 * result through the plain constructor, or through Kotlin's defaults constructor when the key was
 * missing.
 */
package org.vp.android.apps.search.data.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OKResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<OKResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("OK")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "OK")

    @Volatile
    private var constructorRef: Constructor<OKResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(OKResponse)"

    override fun fromJson(reader: JsonReader): OKResponse? {
        var OK: String? = null
        // Bit 0 set means OK was not found; reading the key clears it, even for a JSON null, so -1
        // becomes -2.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> { OK = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0x01.inv() }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()

        // -2 means the key was present, so no default value is needed.
        if (mask0 == -2) return OKResponse(OK)

        @Suppress("UNCHECKED_CAST")
        val ctor = constructorRef ?: OKResponse::class.java.getDeclaredConstructor(
            String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { constructorRef = it }
        // The mask makes the defaults constructor apply the property default for OK; the
        // reflective lookup is cached in constructorRef for later calls.
        return ctor.newInstance(OK, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: OKResponse?) {
        if (value == null) {
            // Only a null top-level value is refused here; wrapping with nullSafe() allows null
            // output.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("OK"); nullableStringAdapter.toJson(writer, value.OK)
        writer.endObject()
    }
}
