/*
 * Converts FilterOption to and from JSON objects with "key" and "value" fields. fromJson records
 * in a bitmask which fields appeared. When both appeared, it calls the constructor directly.
 * Otherwise it looks up the synthetic defaults constructor by reflection, caches it, and lets the
 * Kotlin defaults fill the missing fields. toJson always writes both fields, including null
 * values.
 */
package org.vp.android.apps.search.data.model.others

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class FilterOptionJsonAdapter(moshi: Moshi) : JsonAdapter<FilterOption>() {
    private val options: JsonReader.Options = JsonReader.Options.of("key", "value")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "key")

    @Volatile
    private var constructorRef: Constructor<FilterOption>? = null
    override fun toString(): String =
        "GeneratedJsonAdapter(" + "FilterOption" + ")"

    override fun fromJson(reader: JsonReader): FilterOption {
        var key: String? = null
        var value: String? = null
        // A cleared bit 0 means key was read and a cleared bit 1 means value was read, so reading
        // only key gives -2.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    key = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    value = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
            }
        }
        reader.endObject()
        // Both fields were read, so no defaults are needed
        if (mask0 == -4) {
            return FilterOption(
                key,
                value
            )
        } else {
            // The constructor is looked up once and cached in constructorRef, and the trailing
            // marker parameter selects the synthetic defaults constructor.
            val localConstructor: Constructor<FilterOption> = constructorRef
                ?: (FilterOption::class.java.getDeclaredConstructor(

                    String::class.java,
                    String::class.java,

                    Int::class.javaPrimitiveType,

                    Util.DEFAULT_CONSTRUCTOR_MARKER

                ).also { constructorRef = it })
            // Passing mask0 tells the constructor which parameters to replace with their declared
            // defaults, which are null here.
            return localConstructor.newInstance(
                key, value, mask0, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: FilterOption?) {
        // A null FilterOption is rejected here, so callers must handle nulls by wrapping the
        // adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        value_.let {
            writer.beginObject()
            writer.name("key")
            nullableStringAdapter.toJson(writer, it.key)
            writer.name("value")
            nullableStringAdapter.toJson(writer, it.value)
            writer.endObject()
        }

    }

}
