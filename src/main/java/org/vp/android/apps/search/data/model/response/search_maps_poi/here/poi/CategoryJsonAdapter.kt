package org.vp.android.apps.search.data.model.response.search_maps_poi.here.poi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Reads and writes Category under its property names, in the shape of the generated adapters
 * beside it: unknown names are skipped, and a name that is absent keeps the property's default.
 */
class CategoryJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Category>() {

    /**
     * The order sets the indices fromJson matches on: 0 is id, 1 is name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "name"
    )

    /**
     * Shared by both properties; the "id" only names the field in error messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")

    override fun fromJson(reader: JsonReader): Category {
        val value_ = Category()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> value_.id = nullableStringAdapter.fromJson(reader)
                1 -> value_.name = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Without this the value of an unknown key would remain pending and the next
                    // selectName would fail.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return value_
    }

    override fun toJson(writer: JsonWriter, value_: Category?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Category)"
}
