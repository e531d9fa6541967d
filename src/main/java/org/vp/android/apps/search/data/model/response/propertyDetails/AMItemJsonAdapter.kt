/*
 * Reads a JSON object into an [AMItem], for which "A" and "AL" are both required non-null strings,
 * and writes one back out. fromJson reads the keys in any order and skips the rest. If the adapter
 * yields null for a key, fromJson throws unexpectedNull at once. A key that never appears fails
 * only after the whole object has been read, with missingProperty. No defaults are involved, so
 * the primary constructor is the only way an object is made.
 */
package org.vp.android.apps.search.data.model.response.propertyDetails

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/** What Moshi's code generator makes for [AMItem], written by hand: no annotation processor runs in this build. */
class AMItemJsonAdapter(moshi: Moshi) : JsonAdapter<AMItem>() {
    private val options: JsonReader.Options = JsonReader.Options.of("A", "AL")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "A")
    @Volatile
    private var constructorRef: Constructor<AMItem>? = null

    override fun fromJson(reader: JsonReader): AMItem {
        var A: String? = null
        var AL: String? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // In the unexpectedNull and missingProperty calls, the first argument names
                    // the Kotlin property and the second names the JSON key; here they are the
                    // same text.
                    A = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("A", "A", reader)
                }
                1 -> {
                    AL = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("AL", "AL", reader)
                }
            }
        }
        reader.endObject()
        return AMItem(A = A ?: throw Util.missingProperty("A", "A", reader), AL = AL ?: throw Util.missingProperty("AL", "AL", reader))
    }

    override fun toJson(writer: JsonWriter, value_: AMItem?) {
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("A")
        stringAdapter.toJson(writer, value_.A)
        writer.name("AL")
        stringAdapter.toJson(writer, value_.AL)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AMItem)"
}
