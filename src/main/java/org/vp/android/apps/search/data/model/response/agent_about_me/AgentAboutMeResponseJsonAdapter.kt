/*
 * Converts AgentAboutMeResponse to and from a JSON object whose only known key is TABLE,
 * delegating the nested value to Moshi's CellsTable adapter. fromJson reads keys, tracks with a
 * bitmask whether TABLE appeared, then constructs the result directly or through Kotlin's defaults
 * constructor found by reflection.
 */
package org.vp.android.apps.search.data.model.response.agent_about_me

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import org.vp.android.apps.search.data.model.response.propertyDetails.CellsTable

class AgentAboutMeResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AgentAboutMeResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("TABLE")
    private val nullableCellsTableAdapter: JsonAdapter<CellsTable?> =
        moshi.adapter(CellsTable::class.java, emptySet(), "TABLE")

    @Volatile
    private var constructorRef: Constructor<AgentAboutMeResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(AgentAboutMeResponse)"

    override fun fromJson(reader: JsonReader): AgentAboutMeResponse? {
        var TABLE: CellsTable? = null
        // Starts with every bit set; bit 0 stays set only if TABLE never appears.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null still counts as present, and a repeated TABLE key overwrites the
                // earlier value.
                0 -> { TABLE = nullableCellsTableAdapter.fromJson(reader); mask0 = mask0 and 0x01.inv() }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()

        // Mask -2 means TABLE was read, so the ordinary constructor is enough.
        if (mask0 == -2) return AgentAboutMeResponse(TABLE)

        // The constructor taking a defaults mask and marker is looked up once and reused through
        // the volatile field.
        @Suppress("UNCHECKED_CAST")
        val ctor = constructorRef ?: AgentAboutMeResponse::class.java.getDeclaredConstructor(
            CellsTable::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { constructorRef = it }
        return ctor.newInstance(TABLE, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: AgentAboutMeResponse?) {
        // toJson rejects a null top-level value rather than writing a JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("TABLE"); nullableCellsTableAdapter.toJson(writer, value.TABLE)
        writer.endObject()
    }
}
