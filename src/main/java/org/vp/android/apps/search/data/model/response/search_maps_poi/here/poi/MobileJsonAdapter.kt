/*
 * Reads and writes Mobile as a JSON object with the single key "value", passing the string to a
 * nullable adapter from Moshi. One bit of a mask marks whether the key was read. If it was not, a
 * cached reflective constructor applies the property's default instead.
 */
package org.vp.android.apps.search.data.model.response.search_maps_poi.here.poi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MobileJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Mobile>() {
    private val options: JsonReader.Options = JsonReader.Options.of("value")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "value",
        )

    @Volatile
    private var constructorRef: Constructor<Mobile>? = null

    override fun fromJson(reader: JsonReader): Mobile {
        var value: String? = null
        // Bit 0 is cleared when "value" is read, even when the JSON value is null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    value = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
            }
        }
        reader.endObject()
        // A mask of -2 means bit 0 was cleared, so the key was present. For an object like {} the
        // mask stays -1 and the default-filling constructor runs.
        if (mask0 == -2) {
            return Mobile(
                value = value,
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            var localConstructor = constructorRef
            if (localConstructor == null) {
                localConstructor =
                    Mobile::class.java.getDeclaredConstructor(
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    )
                this.constructorRef = localConstructor
            }
            return localConstructor.newInstance(
                value, mask0,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: Mobile?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("value")
        nullableStringAdapter.toJson(writer, value_.value)
        writer.endObject()
    }

    /**
     * Capacity 28 is the exact length of "GeneratedJsonAdapter(Mobile)".
     */
    override fun toString(): String =
        buildString(28) {
            append("GeneratedJsonAdapter(").append("Mobile").append(')')
        }
}
