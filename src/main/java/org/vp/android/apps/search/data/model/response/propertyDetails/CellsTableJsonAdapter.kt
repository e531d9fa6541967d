/*
 * Converts CellsTable to and from JSON with Moshi. fromJson accepts keys in any order and records
 * in a bitmask which of the five it saw. When all five appeared it calls the plain constructor;
 * otherwise it calls a reflected defaults constructor. toJson writes the five keys back in a fixed
 * order. The field adapters and the constructor are created once per adapter and reused.
 */
package org.vp.android.apps.search.data.model.response.propertyDetails

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CellsTableJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CellsTable>() {

    /**
     * The index of each name here is the value selectName returns, so it must match the branches 0
     * to 4 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("CELLS", "COLLAPSED", "ID", "R",
            "S")

    private val nullableMutableListOfCELLSAdapter:
            JsonAdapter<kotlin.collections.MutableList<CELLS>?> =
        moshi.adapter(Types.newParameterizedType(MutableList::class.java, CELLS::class.java),
            emptySet(), "CELLS")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "COLLAPSED")

    private val nullableVPRAdapter: JsonAdapter<VPR?> = moshi.adapter(VPR::class.java,
            emptySet(), "R")

    @Volatile
    private var constructorRef: Constructor<CellsTable>? = null

    override fun fromJson(reader: JsonReader): CellsTable {
        // Starts with all 32 bits set; bits 0 to 4 stand for CELLS, COLLAPSED, ID, R and S, and
        // each is cleared once its key is read, even when the JSON value is null.
        var mask0 = -1
        var cELLS: kotlin.collections.MutableList<CELLS>? = null
        var cOLLAPSED: String? = null
        var iD: String? = null
        var r: VPR? = null
        var s: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    cELLS = nullableMutableListOfCELLSAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    cOLLAPSED = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    iD = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    r = nullableVPRAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    s = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffe0 is -1 with the low five bits cleared, meaning every key was present. If only
        // CELLS and ID came, mask0 is 0xfffffffa, so the defaults path runs.
        return if (mask0 == 0xffffffe0.toInt()) {
            CellsTable(
                CELLS = cELLS,
                COLLAPSED = cOLLAPSED,
                ID = iD,
                R = r,
                S = s)
        } else {
            val constructorRef = this.constructorRef ?:
                    CellsTable::class.java.getDeclaredConstructor(kotlin.collections.MutableList::class.java,
                    String::class.java, String::class.java, VPR::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            // The bits still set in mask0 tell the defaults constructor which arguments to replace
            // with their defaults, so a missing CELLS becomes an empty list while an explicit null
            // stays null; the trailing null fills the marker slot.
            constructorRef.newInstance(
                cELLS,
                cOLLAPSED,
                iD,
                r,
                s,
                mask0,
                null
            )
        }
    }

    /**
     * A null value is rejected; otherwise each field is written with the same adapter used to read
     * it.
     */
    override fun toJson(writer: JsonWriter, value: CellsTable?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("CELLS")
        nullableMutableListOfCELLSAdapter.toJson(writer, value.CELLS)
        writer.name("COLLAPSED")
        nullableStringAdapter.toJson(writer, value.COLLAPSED)
        writer.name("ID")
        nullableStringAdapter.toJson(writer, value.ID)
        writer.name("R")
        nullableVPRAdapter.toJson(writer, value.R)
        writer.name("S")
        nullableStringAdapter.toJson(writer, value.S)
        writer.endObject()
    }

    override fun toString(): String {
        return java.lang.StringBuilder(32)
            .append("GeneratedJsonAdapter(").append("CellsTable").append(')')
            .toString()
    }
}
