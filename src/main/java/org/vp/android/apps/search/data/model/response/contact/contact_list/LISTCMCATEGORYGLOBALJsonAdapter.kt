/*
 * Converts JSON objects with LIST_NAME and LIST_VALUE keys to and from LISTCMCATEGORYGLOBAL
 * through Moshi. Reading matches each key against fixed options, decodes its value with one shared
 * nullable String adapter, and records which keys appeared in a bit mask. That mask chooses
 * between the plain constructor and a cached reflective constructor that fills in defaults for
 * absent keys.
 */
package org.vp.android.apps.search.data.model.response.contact.contact_list

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LISTCMCATEGORYGLOBALJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LISTCMCATEGORYGLOBAL>() {
    private val options: JsonReader.Options = JsonReader.Options.of("LIST_NAME",
        "LIST_VALUE")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "LIST_NAME")

    @Volatile
    private var constructorRef: Constructor<LISTCMCATEGORYGLOBAL>? = null

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("LISTCMCATEGORYGLOBAL").append(')') }

    override fun fromJson(reader: JsonReader): LISTCMCATEGORYGLOBAL {
        var result0: String? = null
        var result1: String? = null
        // Starts with all bits set; each key read clears its own bit, so any bit still set marks a
        // parameter that must take its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    result0 = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    result1 = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
            }
        }
        reader.endObject()
        // -4 is -1 with bits 0 and 1 cleared, so both keys appeared. With only LIST_NAME present,
        // mask0 is -2, and bit 1 tells the defaults constructor to use LIST_VALUE's default.
        if (mask0 == -4) {
            return LISTCMCATEGORYGLOBAL(
                LIST_NAME = result0,
                LIST_VALUE = result1
            )
        } else {
            val localConstructor: Constructor<LISTCMCATEGORYGLOBAL> = this.constructorRef ?:
            LISTCMCATEGORYGLOBAL::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
            return localConstructor.newInstance(
                result0,
                result1,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: LISTCMCATEGORYGLOBAL?) {
        // A null object is rejected instead of written, while null fields pass through the
        // nullable adapter.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("LIST_NAME")
        this.nullableStringAdapter.toJson(writer, value.LIST_NAME)
        writer.name("LIST_VALUE")
        this.nullableStringAdapter.toJson(writer, value.LIST_VALUE)
        writer.endObject()
    }
}
