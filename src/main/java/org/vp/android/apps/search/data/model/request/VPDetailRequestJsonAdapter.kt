/*
 * Converts VPDetailRequest to and from JSON objects with Moshi. fromJson matches each name against
 * options by position, reads the value with the shared nullable String adapter, and clears one
 * mask bit per field seen. The final mask then chooses between the plain constructor and a
 * synthetic one found by reflection. toJson writes the three fields in a fixed order, and the
 * cached constructor is the only state kept between calls.
 */
package org.vp.android.apps.search.data.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class VPDetailRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VPDetailRequest>() {

    /**
     * Positions here must match the 0, 1 and 2 branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options
            .of("cd_MLS", "cd_Agent", "cd_Contact")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "cd_MLS")

    /**
     * Looked up on first need and cached; a race between threads only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<VPDetailRequest>? = null

    override fun toString(): String {
        // 37 is the exact length: 21 for the prefix, 15 for the class name and 1 for the
        // parenthesis.
        return buildString(37) {
            append("GeneratedJsonAdapter(").append("VPDetailRequest").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): VPDetailRequest {
        // Each cleared bit marks a field that was present in the JSON
        var mask = -1
            var cdMls: String? = null
            var cdAgent: String? = null
            var cdContact: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index in options, or -1 for a name not listed.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    cdMls = nullableStringAdapter.fromJson(reader)
                    mask =mask and 0x01.inv()
                }
                1 -> {
                    cdAgent = nullableStringAdapter.fromJson(reader)
                    mask =mask and 0x02.inv()
                }
                2 -> {
                    cdContact = nullableStringAdapter.fromJson(reader)
                    mask =mask and 0x04.inv()
                }
            }
        }
        reader.endObject()
        // Equality holds only when bits 0 to 2 are all cleared, meaning all three names appeared;
        // JSON with only cd_MLS leaves mask at -2 and takes the reflective path.
        return if (mask == 0xfffffff8.toInt()) {
            VPDetailRequest(
                    cdMls,
                    cdAgent,
                    cdContact
            )
        } else {
            // The Kotlin synthetic constructor takes the mask as its int argument and applies the
            // declared default for each parameter whose bit is still set.
            val localConstructor = constructorRef ?:
                    VPDetailRequest::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            localConstructor.newInstance(
                    cdMls,
                    cdAgent,
                    cdContact,
                    mask,
                    /* DefaultConstructorMarker */null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: VPDetailRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cd_MLS")
        nullableStringAdapter.toJson(writer, value_.cd_MLS)
        writer.name("cd_Agent")
        nullableStringAdapter.toJson(writer, value_.cd_Agent)
        writer.name("cd_Contact")
        nullableStringAdapter.toJson(writer, value_.cd_Contact)
        writer.endObject()
    }
}
