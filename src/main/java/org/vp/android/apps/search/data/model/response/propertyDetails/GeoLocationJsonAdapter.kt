/*
 * Reads and writes GeoLocation as a JSON object with latitude and longitude keys. fromJson tracks
 * the keys that appeared in a bit mask. With both keys present it calls the primary constructor.
 * Otherwise it uses a cached reflected default-argument constructor, which fills the missing
 * values with their defaults.
 */
package org.vp.android.apps.search.data.model.response.propertyDetails

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GeoLocationJsonAdapter(moshi: Moshi) : JsonAdapter<GeoLocation>() {
    private val options: JsonReader.Options = JsonReader.Options.of("latitude", "longitude")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "latitude")
    @Volatile
    private var constructorRef: Constructor<GeoLocation>? = null

    override fun fromJson(reader: JsonReader): GeoLocation {
        var latitude: String? = null
        var longitude: String? = null
        // Bit 0 stands for latitude and bit 1 for longitude, and a bit still set means that key
        // was absent.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    latitude = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    longitude = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
            }
        }
        reader.endObject()
        // -4 is -1 with bits 0 and 1 cleared (binary ...11111100), so both keys were read;
        // latitude alone leaves -2 and takes the reflected path.
        if (mask == -4) {
            return GeoLocation(latitude = latitude, longitude = longitude)
        }
        var localConstructor = constructorRef
        if (localConstructor == null) {
            localConstructor = GeoLocation::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER)
            constructorRef = localConstructor
        }
        // mask tells the synthetic constructor which arguments to replace with defaults, and the
        // final null fills its marker parameter.
        return localConstructor.newInstance(latitude, longitude, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: GeoLocation?) {
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("latitude")
        nullableStringAdapter.toJson(writer, value_.latitude)
        writer.name("longitude")
        nullableStringAdapter.toJson(writer, value_.longitude)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(GeoLocation)"
}
