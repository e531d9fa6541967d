/*
 * Reads and writes POIS as a JSON object with the keys "I" and "T", both handled by one String
 * adapter from Moshi, and skips any other key. fromJson marks in a bit mask which keys appeared.
 * It builds POIS directly when both keys are present and otherwise uses the cached defaults-aware
 * constructor. toJson always writes both keys.
 */
package org.vp.android.apps.search.data.model.response.propertyDetails

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class POISJsonAdapter(
    moshi: Moshi
) : JsonAdapter<POIS>() {
    private val options: JsonReader.Options = JsonReader.Options.of("I", "T")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "I")

    @Volatile
    private var constructorRef: Constructor<POIS>? = null

    override fun toString(): String = buildString(26) {
        append("GeneratedJsonAdapter(").append("POIS").append(')')
    }

    override fun fromJson(reader: JsonReader): POIS {
        var I: String? = null
        var T: String? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // With a duplicate key, the later value wins, and the mask bit is simply cleared
            // again.
            when (reader.selectName(options)) {
                0 -> {
                    I = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    T = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc has bits 0 and 1 both cleared, so both keys were present.
        return if (mask0 == 0xfffffffc.toInt()) {
            POIS(
                I = I,
                T = T
            )
        } else {
            // The argument types must follow the declaration order of POIS (String, String), then
            // the int mask, then the marker. Reordering the fields in POIS would break this
            // lookup.
            val localConstructor: Constructor<POIS> = this.constructorRef ?:
                    POIS::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(
                    /* i = */ I, 
                    /* t = */ T, 
                    /* mask0 = */ mask0,
                    /* constructorMarker = */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: POIS?) {
        if (value == null) {
            // The adapter refuses to write a null top-level value.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("I")
        nullableStringAdapter.toJson(writer, value.I)
        writer.name("T")
        nullableStringAdapter.toJson(writer, value.T)
        writer.endObject()
    }
}
