package org.vp.android.apps.search.data.model.response.search_maps_poi.here.poi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Reads and writes Address under its property names, in the shape of the generated adapters
 * beside it: unknown names are skipped, and a name that is absent keeps the property's default.
 */
class AddressJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Address>() {

    /**
     * The only name; selectName returns 0 for it and -1 for any other key, which the -1 branch
     * skips.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "label"
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "label")

    override fun fromJson(reader: JsonReader): Address {
        val value_ = Address()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> value_.label = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Consumes the value of the skipped name, so the loop resumes at the next
                    // name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return value_
    }

    override fun toJson(writer: JsonWriter, value_: Address?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("label")
        nullableStringAdapter.toJson(writer, value_.label)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Address)"
}
