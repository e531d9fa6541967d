/*
 * Converts Acces to and from JSON objects keyed "lat" and "lng". fromJson reads both keys through
 * one Double adapter and marks in a bit mask which keys appeared. When both appear it calls the
 * primary constructor; otherwise it calls Kotlin's default-argument constructor, looked up by
 * reflection once and cached. toJson always writes lat before lng.
 */
package org.vp.android.apps.search.data.model.response.search_maps_poi.here.poi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
class AccesJsonAdapter(moshi: Moshi) : JsonAdapter<Acces>() {

    /**
     * selectName returns 0 for "lat" and 1 for "lng", matching bits 0 and 1 of the mask.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("lat", "lng")

    /**
     * This adapter was requested under the name "lat" but serves both keys.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "lat")

    /**
     * Volatile so that a constructor stored by one thread is seen by others; concurrent first
     * calls may each do the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<Acces>? = null

    /**
     * 27 is the exact length of "GeneratedJsonAdapter(Acces)".
     */
    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("Acces").append(')')
    }

    override fun fromJson(reader: JsonReader): Acces? = reader.run {

        // -1 sets every bit, and each key found clears its own bit.
        var localMask = -1
        var lat: Double? = null
        var lng: Double? = null
        beginObject()
        while (hasNext()) {
            when (selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    skipName()
                    skipValue()
                }
                0 -> {
                    lat = nullableDoubleAdapter.fromJson(this)
                    // Clear the bit: this property was present.
                    localMask = localMask and 1.inv()
                }
                1 -> {
                    lng = nullableDoubleAdapter.fromJson(this)
                    // Clear the bit: this property was present.
                    localMask = localMask and 2.inv()
                }
            }
        }
        endObject()
        // -4 means both bits are cleared. If only "lng" is present the mask is -2 and lat defaults
        // to null, so a missing key and an explicit null give the same object.
        if (localMask == -4) {
            // Every property was present, so no defaults are needed.
            return Acces(
                lat = lat,
                lng = lng
            )
        } else {
            // Missing properties get their defaults through the synthetic constructor.
            val localConstructor: Constructor<Acces> = this@AccesJsonAdapter.constructorRef
                ?: Acces::class.java.getDeclaredConstructor(Double::class.javaObjectType, Double::class.javaObjectType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this@AccesJsonAdapter.constructorRef = it }
            return localConstructor.newInstance(
                lat,
                lng,
                localMask,
                null
            )
        }
    }

    /**
     * A null value throws here rather than writing JSON null; wrapping with nullSafe handles that
     * case.
     */
    override fun toJson(writer: JsonWriter, value_: Acces?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("lat")
        nullableDoubleAdapter.toJson(writer, value_.lat)
        writer.name("lng")
        nullableDoubleAdapter.toJson(writer, value_.lng)
        writer.endObject()
    }
}
