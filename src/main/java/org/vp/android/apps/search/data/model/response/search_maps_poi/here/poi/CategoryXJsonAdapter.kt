/*
 * Reads and writes CategoryX as a JSON object with a single "id" key through Moshi. fromJson walks
 * the object's keys, skips any it does not know, and records in a bit mask whether "id" appeared.
 * That mask decides between calling the constructor directly and calling, through reflection, the
 * constructor that fills in defaults, which is looked up once and kept in constructorRef. toJson
 * writes the "id" key on every call and hands a null id to the nullable string adapter.
 */
package org.vp.android.apps.search.data.model.response.search_maps_poi.here.poi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("SpellCheckingInspection", "DEPRECATION")
class CategoryXJsonAdapter(moshi: Moshi) : JsonAdapter<CategoryX>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "id")

    @Volatile
    private var constructorRef: Constructor<CategoryX>? = null

    override fun fromJson(reader: JsonReader): CategoryX {
        // All bits set means no property has been seen yet; reading "id" clears bit 0.
        var mask0 = -1
        var id: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
            }
        }
        reader.endObject()
        // -1 with bit 0 cleared is -2, so this branch runs only when "id" was in the JSON, even as
        // an explicit null.
        if (mask0 == -2) {
            return CategoryX(
                id = id
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<CategoryX> = this.constructorRef ?:
                CategoryX::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                id,
            mask0,
            null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: CategoryX?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.nullableStringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }

    /**
     * Capacity 31 is the length of "GeneratedJsonAdapter(CategoryX)": 21 + 9 + 1.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("CategoryX").append(')') }
}
