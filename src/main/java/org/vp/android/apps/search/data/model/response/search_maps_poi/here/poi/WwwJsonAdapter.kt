/*
 * Maps a Www between JSON and Kotlin, with categories as a list of CategoryX and value as a
 * string. The list adapter comes from Moshi for the parameterized List<CategoryX> type, so each
 * element goes through whatever adapter Moshi holds for CategoryX. fromJson marks the fields it
 * sees in a bit mask and uses the direct constructor when both appear. Otherwise it uses a cached
 * reflective constructor that supplies defaults. toJson writes both fields in a fixed order.
 */
package org.vp.android.apps.search.data.model.response.search_maps_poi.here.poi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class WwwJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Www>() {
    private val options: JsonReader.Options = JsonReader.Options.of("categories", "value")

    /**
     * Built with Types.newParameterizedType so that Moshi keeps the element type, which a raw List
     * class would lose.
     */
    private val nullableListOfCategoryXAdapter: JsonAdapter<List<CategoryX>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, CategoryX::class.java), emptySet(),
        "categories")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "value")

    @Volatile
    private var constructorRef: Constructor<Www>? = null

    override fun toString(): String = buildString(25) {
        append("GeneratedJsonAdapter(").append("Www").append(')')
    }

    override fun fromJson(reader: JsonReader): Www {
        var categories: List<CategoryX>? = null
        var value: String? = null
        // Bit 0 tracks categories and bit 1 tracks value; a bit still set after the loop marks an
        // absent field.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> categories = nullableListOfCategoryXAdapter.fromJson(reader)
                    .also { mask0 = mask0 and 0x00000001.inv()}
                1 -> value = nullableStringAdapter.fromJson(reader)
                    .also { mask0 = mask0 and 0x00000002.inv()}
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reading both fields gives 0xfffffffc. For {"value":"x"}, mask0 is 0xfffffffd, so the
        // reflective constructor sees bit 0 set and gives categories an empty list, while
        // {"categories":null} keeps categories null.
        if (mask0 == 0xfffffffc.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return Www(
                categories = categories,
                value = value
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<Www> = this.constructorRef ?:
            Www::class.java.getDeclaredConstructor(List::class.java, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            return localConstructor.newInstance(
                categories,
                value,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Www?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("categories")
        nullableListOfCategoryXAdapter.toJson(writer, value_.categories)
        writer.name("value")
        nullableStringAdapter.toJson(writer, value_.value)
        writer.endObject()
    }
}
