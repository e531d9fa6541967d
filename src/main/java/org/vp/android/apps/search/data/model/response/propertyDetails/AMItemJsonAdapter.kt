package org.vp.android.apps.search.data.model.response.propertyDetails

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AMItemJsonAdapter(moshi: Moshi) : JsonAdapter<AMItem>() {
    private val options: JsonReader.Options = JsonReader.Options.of("A", "AL")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "A")

    override fun fromJson(reader: JsonReader): AMItem {
        var a: String? = null
        var al: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> a = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("A", "A", reader)
                1 -> al = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("AL", "AL", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both properties are required: a key that never appeared throws once the object is read.
        return AMItem(
            A = a ?: throw Util.missingProperty("A", "A", reader),
            AL = al ?: throw Util.missingProperty("AL", "AL", reader)
        )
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
