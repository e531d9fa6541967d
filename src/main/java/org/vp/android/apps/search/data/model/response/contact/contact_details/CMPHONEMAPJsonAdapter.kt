/*
 * Converts JSON objects to CMPHONEMAP and back with Moshi, recording in a bit mask which of the
 * three phone keys appeared. Complete input uses the plain constructor. Partial input goes through
 * the cached Kotlin defaults constructor, so absent keys become null.
 */
package org.vp.android.apps.search.data.model.response.contact.contact_details

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi adapter for CMPHONEMAP.
 */
class CMPHONEMAPJsonAdapter(moshi: Moshi) : JsonAdapter<CMPHONEMAP>() {
    /**
     * The order must match the when branch indexes and the mask bits.
     */
    private val options = JsonReader.Options.of(
        "CPHONE_CD_TYPE", "CPHONE_DS_TYPE", "CPHONE_PHONENUM"
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "CPHONE_CD_TYPE")

    /**
     * Caches the reflective constructor; volatile makes it visible across threads, and a race only
     * repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<CMPHONEMAP>? = null

    override fun toString(): String = "GeneratedJsonAdapter(CMPHONEMAP)"

    override fun fromJson(reader: JsonReader): CMPHONEMAP {
        reader.beginObject()
        var CPHONE_CD_TYPE: String? = null
        var CPHONE_DS_TYPE: String? = null
        var CPHONE_PHONENUM: String? = null
        // Every bit starts set, and each key read clears its bit.
        var mask: Int = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> { CPHONE_CD_TYPE = nullableStringAdapter.fromJson(reader); mask = mask and (1 shl 0).inv() }
                1 -> { CPHONE_DS_TYPE = nullableStringAdapter.fromJson(reader); mask = mask and (1 shl 1).inv() }
                2 -> { CPHONE_PHONENUM = nullableStringAdapter.fromJson(reader); mask = mask and (1 shl 2).inv() }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()

        // -8 is -1 with bits 0 to 2 cleared, which means all three keys arrived.
        if (mask == -8) {
            return CMPHONEMAP(CPHONE_CD_TYPE, CPHONE_DS_TYPE, CPHONE_PHONENUM)
        }

        val localConstructor = constructorRef ?: CMPHONEMAP::class.java.getDeclaredConstructor(
            String::class.java, String::class.java, String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }

        // Example: if CPHONE_PHONENUM is absent, the mask is -8 plus 4 = -4, and set bit 2 makes
        // the constructor use its null default.
        return localConstructor.newInstance(CPHONE_CD_TYPE, CPHONE_DS_TYPE, CPHONE_PHONENUM, mask, /* DefaultConstructorMarker */ null)
    }

    /**
     * Writes all three keys in a fixed order; whether null values appear depends on the writer's
     * serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: CMPHONEMAP?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("CPHONE_CD_TYPE")
        nullableStringAdapter.toJson(writer, value_.CPHONE_CD_TYPE)

        writer.name("CPHONE_DS_TYPE")
        nullableStringAdapter.toJson(writer, value_.CPHONE_DS_TYPE)

        writer.name("CPHONE_PHONENUM")
        nullableStringAdapter.toJson(writer, value_.CPHONE_PHONENUM)
        writer.endObject()
    }
}
