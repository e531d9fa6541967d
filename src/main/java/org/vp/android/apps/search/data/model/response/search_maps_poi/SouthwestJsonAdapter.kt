/*
 * Converts Southwest to and from JSON objects keyed "lat" and "lng". fromJson matches each key
 * against options, reads each value through one shared Double adapter, and records which keys
 * appeared in a bit mask. If any key was missing, the mask goes to Kotlin's default-argument
 * constructor, so omitted fields take their declared defaults. That constructor is found by
 * reflection once and cached in constructorRef. toJson writes both keys in a fixed order.
 */
package org.vp.android.apps.search.data.model.response.search_maps_poi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
class SouthwestJsonAdapter(moshi: Moshi) : JsonAdapter<Southwest>() {

    /**
     * selectName returns 0 for "lat" and 1 for "lng", and those indices choose the mask bit
     * cleared below, so reordering breaks the mapping.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("lat", "lng")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "lat")

    @Volatile
    private var constructorRef: Constructor<Southwest>? = null

    /**
     * 31 is the exact length of "GeneratedJsonAdapter(Southwest)".
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("Southwest").append(')')
    }

    override fun fromJson(reader: JsonReader): Southwest? = reader.run {

        // Starts with all bits set; bit 0 stands for lat and bit 1 for lng, and a bit still set
        // means use the default.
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
                    // A repeated key is read again, and the last value wins.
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
        // Clearing bits 0 and 1 from -1 gives -4. If only "lat" is present the mask is -2, so lng
        // becomes 0.0; an explicit JSON null clears its bit and yields null, not 0.0.
        if (localMask == -4) {
            // Every property was present, so no defaults are needed.
            return Southwest(
                lat = lat,
                lng = lng
            )
        } else {
            // Missing properties get their defaults through the synthetic constructor.
            val localConstructor: Constructor<Southwest> = this@SouthwestJsonAdapter.constructorRef
                ?: Southwest::class.java.getDeclaredConstructor(Double::class.javaObjectType,
                Double::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this@SouthwestJsonAdapter.constructorRef = it }
            return localConstructor.newInstance(
                lat,
                lng,
                localMask,
                null
            )
        }
    }

    /**
     * Null lat or lng values are passed on, and the writer's null-serialization setting decides
     * whether those keys appear.
     */
    override fun toJson(writer: JsonWriter, value_: Southwest?) {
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
