/*
 * Reads and writes Location as a JSON object with lat and lng numbers. fromJson records each key
 * found in a bitmask; when both are present it calls the constructor directly, otherwise it
 * invokes the cached default-argument constructor so a missing coordinate becomes 0.0 rather than
 * null. toJson emits both keys in fixed order, passing null coordinates to the Double adapter.
 */
package org.vp.android.apps.search.data.model.response.search_maps_poi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

internal class LocationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Location>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "lat",
        "lng",
    )

    /**
     * One Double adapter serves both lat and lng since they share a type.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter<Double?>(Double::class.javaObjectType, emptySet(), "lat")

    @Volatile
    private var constructorRef: Constructor<Location>? = null

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("Location").append(')')
    }

    override fun fromJson(reader: JsonReader): Location {
        var lat: Double? = null
        var lng: Double? = null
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
                    // A repeated key overwrites the earlier value; the bit is already cleared.
                    lat = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    lng = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
            }
        }
        reader.endObject()
        // An object with lat only, like {"lat": 1.5}, leaves mask0 at -2; the default constructor
        // then sets lng to 0.0, whereas an explicit "lng": null stays null.
        if (mask0 == -4) {
            return Location(
                lat = lat,
                lng = lng,
            )
        }
        // Parameter types must match the synthetic constructor: two boxed Doubles, the int mask,
        // then the marker.
        val localConstructorRef: Constructor<Location> = this.constructorRef
            ?: Location::class.java.getDeclaredConstructor(Double::class.javaObjectType, Double::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
        return localConstructorRef.newInstance(
            /* lat */
            lat,
            /* lng */
            lng,
            /* mask0 */
            mask0,
            /* constructorMarker */
            null,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        `value`: Location?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap " +
                    "in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("lat")
        nullableDoubleAdapter.toJson(writer, value.lat)

        writer.name("lng")
        nullableDoubleAdapter.toJson(writer, value.lng)

        writer.endObject()
    }
}
