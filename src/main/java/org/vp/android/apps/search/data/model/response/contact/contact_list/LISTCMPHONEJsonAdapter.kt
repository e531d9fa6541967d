/*
 * Reads and writes LISTCMPHONE as a JSON object with LIST_NAME and LIST_VALUE keys. fromJson
 * matches names by index, skips unknown ones, and clears one mask bit per key found. A full mask
 * goes to the normal constructor, and a partial one goes to a cached Kotlin defaults constructor.
 * toJson writes both keys in a fixed order.
 */
package org.vp.android.apps.search.data.model.response.contact.contact_list

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LISTCMPHONEJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LISTCMPHONE>() {
    private val options: JsonReader.Options = JsonReader.Options.of("LIST_NAME",
        "LIST_VALUE")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "LIST_NAME")

    @Volatile
    private var constructorRef: Constructor<LISTCMPHONE>? = null

    /**
     * The capacity 33 equals the 21 characters of the prefix, plus 11 for the class name, plus 1
     * for the closing parenthesis.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("LISTCMPHONE").append(')') }

    override fun fromJson(reader: JsonReader): LISTCMPHONE {
        var result0: String? = null
        var result1: String? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives 0 or 1 by position in options, and -1 for any other key, whose name
            // and value are then skipped together so the reader stays aligned.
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
        // Both bits cleared gives -4. Otherwise, for example, with only LIST_VALUE read, mask0 is
        // -1 & ~2 = -3, and bit 0 still set makes LIST_NAME take its default.
        if (mask0 == -4) {
            return LISTCMPHONE(
                LIST_NAME = result0,
                LIST_VALUE = result1
            )
        } else {
            val localConstructor: Constructor<LISTCMPHONE> = this.constructorRef ?:
            LISTCMPHONE::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
            // The trailing null fills the marker parameter, which distinguishes this constructor
            // signature from the primary one.
            return localConstructor.newInstance(
                result0,
                result1,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: LISTCMPHONE?) {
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
