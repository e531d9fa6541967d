/*
 * Converts a Supplier to and from a JSON object holding one optional id string. fromJson skips
 * unknown names and tracks whether id appeared in a one-bit mask. It then calls the plain
 * constructor, or, if id was missing, a cached reflective constructor that takes the mask and
 * fills in the default. toJson always passes id to the writer, whether it is null or not.
 */
package org.vp.android.apps.search.data.model.response.search_maps_poi.here.poi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SupplierJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Supplier>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "id")

    @Volatile
    private var constructorRef: Constructor<Supplier>? = null

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("Supplier").append(')')
    }

    override fun fromJson(reader: JsonReader): Supplier {
        var id: String? = null
        // Bit 0 stays set only if id never appears; a present "id": null still clears it.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = nullableStringAdapter.fromJson(reader)
                    .also { mask0 = mask0 and 0x00000001.inv()}
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing bit 0 of -1 gives 0xfffffffe, so this branch means id was present. For an empty
        // object {} the mask stays -1 and the reflective branch runs.
        if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return Supplier(
                id = id
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<Supplier> = this.constructorRef ?:
            Supplier::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // The int argument carries the mask, and the last argument is the marker slot, passed
            // as null.
            return localConstructor.newInstance(
                id,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Supplier?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }
}
