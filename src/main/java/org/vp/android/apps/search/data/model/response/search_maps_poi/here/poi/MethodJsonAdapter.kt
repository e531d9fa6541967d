/*
 * Converts between Method values and JSON objects with the keys "accepted" and "id", reading each
 * key through a nullable Boolean or String adapter taken from Moshi. fromJson records in a bit
 * mask which keys appeared. When a key is missing, it builds Method through a cached reflective
 * constructor that fills the absent properties with their declared defaults. toJson writes both
 * keys in a fixed order.
 */
package org.vp.android.apps.search.data.model.response.search_maps_poi.here.poi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MethodJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Method>() {
    /**
     * The index order here fixes what selectName returns: 0 for "accepted" and 1 for "id".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("accepted", "id")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType,
            emptySet(),
            "accepted",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "id",
        )

    @Volatile
    private var constructorRef: Constructor<Method>? = null

    override fun fromJson(reader: JsonReader): Method {
        var accepted: Boolean? = null
        var id: String? = null
        // Every bit starts set, and reading a key clears its bit even when the JSON value is null,
        // so an explicit null is kept instead of being replaced by a default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    accepted = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
            }
        }
        reader.endObject()
        // With both bits cleared, -1 and not 1 and not 2 gives -4, so every key was present and
        // the plain constructor is used. If only "id" was read, the mask is -3, bit 0 stays set,
        // and the other branch lets accepted take its default.
        if (mask0 == -4) {
            return Method(
                accepted = accepted,
                id = id,
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            var localConstructor = constructorRef
            if (localConstructor == null) {
                localConstructor =
                    Method::class.java.getDeclaredConstructor(
                        Boolean::class.javaObjectType,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    )
                this.constructorRef = localConstructor
            }
            return localConstructor.newInstance(
                accepted, id, mask0,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: Method?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("accepted")
        nullableBooleanAdapter.toJson(writer, value_.accepted)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(28) {
            append("GeneratedJsonAdapter(").append("Method").append(')')
        }
}
