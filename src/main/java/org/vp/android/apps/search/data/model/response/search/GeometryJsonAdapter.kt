/*
 * Reads and writes Geometry as a JSON object with "coordinates" and "type" keys, handing each
 * value to an adapter obtained from the Moshi instance at construction. fromJson records which
 * keys appeared in a bitmask. When both appeared, it calls the constructor directly. Otherwise it
 * calls Kotlin's synthetic default-argument constructor through reflection, so absent fields take
 * their declared defaults. Unknown keys are skipped.
 */
package org.vp.android.apps.search.data.model.response.search

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GeometryJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Geometry>() {
    /**
     * selectName returns the index in this list, which is 0 for coordinates and 1 for type, or -1
     * for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("coordinates", "type")

    private val nullableListOfListOfListOfStringAdapter:
            JsonAdapter<List<List<List<String>>>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                Types.newParameterizedType(
                    List::class.java,
                    Types.newParameterizedType(
                        List::class.java,
                        String::class.java
                    )
                )
            ),
            emptySet(),
            "coordinates"
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "type")

    /**
     * This is looked up on first use and then reused; if threads race, the only effect is that the
     * lookup repeats.
     */
    @Volatile
    private var constructorRef: Constructor<Geometry>? = null

    override fun toString(): String {
        return buildString(30) {
            append("GeneratedJsonAdapter(")
            append("Geometry")
            append(')')
        }
    }

    override fun fromJson(reader: JsonReader): Geometry {
        var coordinates: List<List<List<String>>>? = null
        var type: String? = null
        // Cleared bits mark fields that were present in the JSON
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    coordinates = nullableListOfListOfListOfStringAdapter.fromJson(reader)
                    mask = mask and 0x00000001.inv()
                }
                1 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000002.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -4 is -1 with bits 0 and 1 cleared, which means both keys were seen, even if their
        // values were null.
        if (mask == -4) {
            return Geometry(
                coordinates = coordinates,
                type = type
            )
        }
        // Example: JSON holding only "type" leaves mask at -3, so this path runs and coordinates
        // gets its empty-list default instead of null.
        val localConstructor: Constructor<Geometry> = this.constructorRef
            ?: Geometry::class.java.getDeclaredConstructor(
                MutableList::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The mask tells the synthetic constructor which parameters take defaults; the trailing
        // null fills the marker parameter.
        return localConstructor.newInstance(
            coordinates,
            type,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: Geometry?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Both names are always written; whether a null value shows up depends on the writer's
        // serializeNulls setting.
        writer.name("coordinates")
        nullableListOfListOfListOfStringAdapter.toJson(writer, value.coordinates)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value.type)
        writer.endObject()
    }
}
