/*
 * Maps LEADBOOSTERSEARCHDATA to and from a JSON object with "geoJSON" and "resultsCount" keys,
 * passing each value to an adapter from the Moshi instance and skipping any other key. fromJson
 * tracks which keys it has seen in a bitmask. When a key is missing, it falls back to the
 * reflective default-argument constructor.
 */
package org.vp.android.apps.search.data.model.response.search

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LEADBOOSTERSEARCHDATAJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LEADBOOSTERSEARCHDATA>() {
    /**
     * These indices match the when branches in fromJson: 0 for geoJSON and 1 for resultsCount.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("geoJSON", "resultsCount")

    private val nullableGeoJSONAdapter: JsonAdapter<GeoJSON?> =
        moshi.adapter(GeoJSON::class.java, emptySet(), "geoJSON")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "resultsCount")

    /**
     * This is cached after the first reflective lookup; concurrent first calls may each do the
     * lookup.
     */
    @Volatile
    private var constructorRef: Constructor<LEADBOOSTERSEARCHDATA>? = null

    override fun toString(): String {
        return buildString(43) {
            append("GeneratedJsonAdapter(")
            append("LEADBOOSTERSEARCHDATA")
            append(')')
        }
    }

    override fun fromJson(reader: JsonReader): LEADBOOSTERSEARCHDATA {
        var geoJSON: GeoJSON? = null
        var resultsCount: String? = null
        // Cleared bits mark fields that were present in the JSON
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    geoJSON = nullableGeoJSONAdapter.fromJson(reader)
                    mask = mask and 0x00000001.inv()
                }
                1 -> {
                    resultsCount = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000002.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both bits are cleared here. Both defaults are null, so this direct call gives the same
        // values the reflective path would.
        if (mask == -4) {
            return LEADBOOSTERSEARCHDATA(
                geoJSON = geoJSON,
                resultsCount = resultsCount
            )
        }
        // This runs only when a key was missing; for example, JSON with just resultsCount leaves
        // mask at -3.
        val localConstructor: Constructor<LEADBOOSTERSEARCHDATA> = this.constructorRef
            ?: LEADBOOSTERSEARCHDATA::class.java.getDeclaredConstructor(
                GeoJSON::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        return localConstructor.newInstance(
            geoJSON,
            resultsCount,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: LEADBOOSTERSEARCHDATA?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Both names are written every time; whether a null value appears depends on the writer's
        // serializeNulls setting.
        writer.name("geoJSON")
        nullableGeoJSONAdapter.toJson(writer, value.geoJSON)
        writer.name("resultsCount")
        nullableStringAdapter.toJson(writer, value.resultsCount)
        writer.endObject()
    }
}
