/*
 * Maps a JSON object with a "methods" array to Payment and back, parsing the array through a Moshi
 * list adapter built around an element adapter for Method. A one-bit mask tracks whether "methods"
 * appeared. If it did not, the empty-list default is applied through a cached reflective
 * constructor.
 */
package org.vp.android.apps.search.data.model.response.search_maps_poi.here.poi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PaymentJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Payment>() {
    private val options: JsonReader.Options = JsonReader.Options.of("methods")

    private val nullableListOfMethodAdapter: JsonAdapter<List<Method>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                Method::class.java,
            ),
            emptySet(),
            "methods",
        )

    @Volatile
    private var constructorRef: Constructor<Payment>? = null

    override fun fromJson(reader: JsonReader): Payment {
        var methods: List<Method>? = null
        // Only bit 0 is used, and it is cleared once "methods" is read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    methods = nullableListOfMethodAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
            }
        }
        reader.endObject()
        // For {"methods": []} the mask is -2 and the list is passed as read. For {} the mask stays
        // -1 and methods becomes an empty list, while {"methods": null} keeps the null.
        if (mask0 == -2) {
            return Payment(
                methods = methods,
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            var localConstructor = constructorRef
            if (localConstructor == null) {
                localConstructor =
                    Payment::class.java.getDeclaredConstructor(
                        List::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    )
                // Stored so that later partial objects skip the reflective lookup.
                this.constructorRef = localConstructor
            }
            return localConstructor.newInstance(
                methods, mask0,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: Payment?,
    ) {
        // Rejecting null here makes callers opt into null handling through nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("methods")
        nullableListOfMethodAdapter.toJson(writer, value_.methods)
        writer.endObject()
    }

    /**
     * Capacity 29 matches the length of "GeneratedJsonAdapter(Payment)".
     */
    override fun toString(): String =
        buildString(29) {
            append("GeneratedJsonAdapter(").append("Payment").append(')')
        }
}
