/*
 * Reads and writes Telephone as a JSON object with one optional "mobile" string and skips any
 * other keys. A one-bit mask records whether "mobile" appeared. If it did, the plain constructor
 * is used; otherwise a cached reflective constructor supplies the parameter's default.
 */
package org.vp.android.apps.search.data.model.response.login_sign_up.sign_up

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TelephoneJsonAdapter(moshi: Moshi) : JsonAdapter<Telephone>() {
    private val options: JsonReader.Options = JsonReader.Options.of("mobile")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            setOf(), "mobile")

    @Volatile
    private var constructorRef: Constructor<Telephone>? = null

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("Telephone").append(')')
    }

    override fun fromJson(reader: JsonReader): Telephone {
        var mobile: String? = null
        // Bit 0 is cleared when "mobile" is read. Example: {"mobile":null} gives 0xfffffffe and
        // the plain constructor with null, while {} leaves -1 and takes the default path.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    mobile = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        if (mask0 == 0xfffffffe.toInt()) {
            return Telephone(
                    mobile,
            )
        } else {
            // Looked up on first need and kept in constructorRef; it takes the string, the mask
            // and a marker.
            val localConstructor: Constructor<Telephone> = this.constructorRef ?:
            Telephone::class.java.getDeclaredConstructor(String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            return localConstructor.newInstance(
                    mobile,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Telephone?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The key is written even when mobile is null.
        writer.name("mobile")
        nullableStringAdapter.toJson(writer, value_.mobile)
        writer.endObject()
    }
}
