/*
 * Reads and writes Geometry as a JSON object, delegating the location and viewport values to Moshi
 * adapters fetched once at construction. fromJson matches keys through the options table, notes
 * each key seen in a bitmask, and builds the object directly when both appeared, otherwise through
 * the reflective default-argument constructor so absent properties keep their declared defaults.
 * toJson writes both keys in fixed order.
 */
package org.vp.android.apps.search.data.model.response.search_maps_poi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

internal class GeometryJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Geometry>() {
    /**
     * Positions here are the indexes selectName returns, so 0 must stay location and 1 viewport to
     * match fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "location",
        "viewport",
    )

    private val nullableLocationAdapter: JsonAdapter<Location?> =
        moshi.adapter<Location?>(Location::class.java, emptySet(), "location")

    private val nullableViewportAdapter: JsonAdapter<Viewport?> =
        moshi.adapter<Viewport?>(Viewport::class.java, emptySet(), "viewport")

    /**
     * Filled on the first read that lacks a key and reused afterwards; racing first reads may each
     * look it up.
     */
    @Volatile
    private var constructorRef: Constructor<Geometry>? = null

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("Geometry").append(')')
    }

    override fun fromJson(reader: JsonReader): Geometry {
        var location: Location? = null
        var viewport: Viewport? = null
        // Each cleared bit marks a property read from the JSON; the rest take their defaults
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    location = nullableLocationAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    viewport = nullableViewportAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
            }
        }
        reader.endObject()
        // -4 is -1 with bits 0 and 1 cleared, so both keys appeared; reading only location leaves
        // -2, and set bit 1 makes viewport default to null.
        if (mask0 == -4) {
            return Geometry(
                location = location,
                viewport = viewport,
            )
        }
        val localConstructorRef: Constructor<Geometry> = this.constructorRef
            ?: Geometry::class.java.getDeclaredConstructor(Location::class.java, Viewport::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
        return localConstructorRef.newInstance(
            /* location */
            location,
            /* viewport */
            viewport,
            /* mask0 */
            mask0,
            /* constructorMarker */
            null,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        `value`: Geometry?,
    ) {
        // A null Geometry is rejected rather than written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap " +
                    "in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("location")
        nullableLocationAdapter.toJson(writer, value.location)

        writer.name("viewport")
        nullableViewportAdapter.toJson(writer, value.viewport)

        writer.endObject()
    }
}
