/*
 * Reads and writes a Structured as a JSON object with three optional strings: duration, recurrence
 * and start. fromJson matches each name against a fixed options table and records which fields it
 * saw in a bit mask. It then builds the object with the plain constructor, or, when any field was
 * absent, with a cached reflective constructor that applies Kotlin defaults for the fields it did
 * not see. toJson always writes the three names in the same fixed order.
 */
package org.vp.android.apps.search.data.model.response.search_maps_poi.here.poi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StructuredJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Structured>() {
    /**
     * The index order here must match the when branches in fromJson: 0 is duration, 1 is
     * recurrence and 2 is start.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("duration", "recurrence", "start")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "duration")

    /**
     * Caches the defaults constructor, filled on the first read that misses a field; concurrent
     * first reads may each look it up, and either stored value behaves the same.
     */
    @Volatile
    private var constructorRef: Constructor<Structured>? = null

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("Structured").append(')')
    }

    override fun fromJson(reader: JsonReader): Structured {
        var duration: String? = null
        var recurrence: String? = null
        var start: String? = null
        // Starts with every bit set, and reading field i clears bit i, so a bit still set means
        // that field was absent and should take its default. A JSON null still clears the bit.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> duration = nullableStringAdapter.fromJson(reader)
                    .also { mask0 = mask0 and 0x00000001.inv()}
                1 -> recurrence = nullableStringAdapter.fromJson(reader)
                    .also { mask0 = mask0 and 0x00000002.inv()}
                2 -> start = nullableStringAdapter.fromJson(reader)
                    .also { mask0 = mask0 and 0x00000004.inv()}
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reading all three clears bits 0 to 2 of -1, giving 0xfffffff8. With only start present,
        // mask0 is 0xfffffffb and the reflective branch runs instead.
        if (mask0 == 0xfffffff8.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return Structured(
                duration = duration,
                recurrence = recurrence,
                start = start
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<Structured> = this.constructorRef ?:
            Structured::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            return localConstructor.newInstance(
                duration,
                recurrence,
                start,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Structured?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("duration")
        nullableStringAdapter.toJson(writer, value_.duration)
        writer.name("recurrence")
        nullableStringAdapter.toJson(writer, value_.recurrence)
        writer.name("start")
        nullableStringAdapter.toJson(writer, value_.start)
        writer.endObject()
    }
}
