/*
 * Converts OpeningHour to and from a JSON object with the keys "categories", "isOpen",
 * "structured" and "text". Each key is handled by a nullable adapter that Moshi builds for the
 * matching list or Boolean type. fromJson skips unknown keys and clears one mask bit per key it
 * reads. It then chooses between the primary constructor and a cached reflective constructor that
 * substitutes defaults for keys that never appeared. toJson emits all four keys in the same order
 * as the options.
 */
package org.vp.android.apps.search.data.model.response.search_maps_poi.here.poi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OpeningHourJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<OpeningHour>() {
    /**
     * Positions 0 to 3 correspond to mask bits 1, 2, 4 and 8 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("categories", "isOpen", "structured", "text")

    /**
     * Types.newParameterizedType builds List<CategoryX> as a runtime type so Moshi can choose the
     * element adapter, and the last argument names the field when errors are reported.
     */
    private val nullableListOfCategoryXAdapter: JsonAdapter<List<CategoryX>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                CategoryX::class.java,
            ),
            emptySet(),
            "categories",
        )

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType,
            emptySet(),
            "isOpen",
        )

    private val nullableListOfStructuredAdapter: JsonAdapter<List<Structured>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                Structured::class.java,
            ),
            emptySet(),
            "structured",
        )

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                String::class.java,
            ),
            emptySet(),
            "text",
        )

    @Volatile
    private var constructorRef: Constructor<OpeningHour>? = null

    override fun fromJson(reader: JsonReader): OpeningHour {
        var categories: List<CategoryX>? = null
        var isOpen: Boolean? = null
        var structured: List<Structured>? = null
        var text: List<String>? = null
        // All bits start set, and an explicit null still clears its bit. So {"categories": null}
        // yields a null list, while leaving the key out yields the empty-list default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    categories = nullableListOfCategoryXAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    isOpen = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    structured = nullableListOfStructuredAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    text = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
            }
        }
        reader.endObject()
        // -16 is -1 with bits 1, 2, 4 and 8 cleared, meaning all four keys were read. If only
        // "isOpen" arrived, the mask is -3, and the set bits 0, 2 and 3 give the three lists their
        // empty defaults.
        if (mask0 == -16) {
            return OpeningHour(
                categories = categories,
                isOpen = isOpen,
                structured = structured,
                text = text,
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            var localConstructor = constructorRef
            if (localConstructor == null) {
                // The parameter order must match the class: the four properties, the int mask,
                // then the marker type. The lists use the raw List class because generics are
                // erased at runtime.
                localConstructor =
                    OpeningHour::class.java.getDeclaredConstructor(
                        List::class.java,
                        Boolean::class.javaObjectType,
                        List::class.java,
                        List::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    )
                this.constructorRef = localConstructor
            }
            // The trailing null fills the marker parameter.
            return localConstructor.newInstance(
                categories, isOpen, structured, text, mask0,
                null,
            )
        }
    }

    /**
     * Null properties are passed to the value adapters as well, and whether they appear in the
     * output depends on the writer's serializeNulls setting.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: OpeningHour?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("categories")
        nullableListOfCategoryXAdapter.toJson(writer, value_.categories)
        writer.name("isOpen")
        nullableBooleanAdapter.toJson(writer, value_.isOpen)
        writer.name("structured")
        nullableListOfStructuredAdapter.toJson(writer, value_.structured)
        writer.name("text")
        nullableListOfStringAdapter.toJson(writer, value_.text)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(33) {
            append("GeneratedJsonAdapter(").append("OpeningHour").append(')')
        }
}
