/*
 * Converts JSON objects to ActivityModel and back with Moshi. While reading, a bit mask records
 * which of the five keys appeared. If all five appeared, the plain constructor is called;
 * otherwise the Kotlin defaults constructor is used, so absent keys take the class defaults.
 * Writing emits all five keys in a fixed order through the shared delegate adapters.
 */
package org.vp.android.apps.search.data.model.response.contact.contact_details

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import org.vp.android.apps.search.data.model.response.propertyDetails.CELLS
import java.lang.reflect.Constructor

/**
 * Moshi adapter for ActivityModel.
 */
class ActivityModelJsonAdapter(moshi: Moshi) : JsonAdapter<ActivityModel>() {
    /**
     * Key positions are the indexes that selectName returns, so they must match the when branches
     * and the mask bits.
     */
    private val options = JsonReader.Options.of(
        "CELLS", "EXPANDABLE", "EXPANDED", "SH", "VT"
    )

    private val nullableListOfCELLSAdapter: JsonAdapter<List<CELLS>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, CELLS::class.java), emptySet(), "CELLS")
    /**
     * One String adapter is shared by all four string fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "EXPANDABLE")

    /**
     * Caches the reflective constructor; volatile makes it visible across threads, and a race only
     * repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ActivityModel>? = null

    override fun toString(): String = "GeneratedJsonAdapter(ActivityModel)"

    override fun fromJson(reader: JsonReader): ActivityModel {
        reader.beginObject()
        var CELLS: List<CELLS>? = null
        var EXPANDABLE: String? = null
        var EXPANDED: String? = null
        var SH: String? = null
        var VT: String? = null
        // All bits start set, and reading a key clears its bit, so a bit still set means that key
        // was absent.
        var mask: Int = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null still clears the bit, so CELLS becomes null rather than
                // the default empty list.
                0 -> { CELLS = nullableListOfCELLSAdapter.fromJson(reader); mask = mask and (1 shl 0).inv() }
                1 -> { EXPANDABLE = nullableStringAdapter.fromJson(reader); mask = mask and (1 shl 1).inv() }
                2 -> { EXPANDED = nullableStringAdapter.fromJson(reader); mask = mask and (1 shl 2).inv() }
                3 -> { SH = nullableStringAdapter.fromJson(reader); mask = mask and (1 shl 3).inv() }
                4 -> { VT = nullableStringAdapter.fromJson(reader); mask = mask and (1 shl 4).inv() }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()

        // -32 is -1 with the five low bits cleared, which means every key was present.
        if (mask == -32) {
            return ActivityModel(CELLS, EXPANDABLE, EXPANDED, SH, VT)
        }

        val localConstructor = constructorRef ?: ActivityModel::class.java.getDeclaredConstructor(
            List::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }

        // Example: if only VT is missing, the mask is -32 plus 16 = -16, and set bit 4 tells the
        // constructor to default VT to null.
        return localConstructor.newInstance(CELLS, EXPANDABLE, EXPANDED, SH, VT, mask, /* DefaultConstructorMarker */ null)
    }

    override fun toJson(writer: JsonWriter, value_: ActivityModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("CELLS")
        nullableListOfCELLSAdapter.toJson(writer, value_.CELLS)

        writer.name("EXPANDABLE")
        nullableStringAdapter.toJson(writer, value_.EXPANDABLE)

        writer.name("EXPANDED")
        nullableStringAdapter.toJson(writer, value_.EXPANDED)

        writer.name("SH")
        nullableStringAdapter.toJson(writer, value_.SH)

        writer.name("VT")
        nullableStringAdapter.toJson(writer, value_.VT)
        writer.endObject()
    }
}
