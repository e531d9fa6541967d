/*
 * Converts AddEditCollectionCellsResponse to and from JSON with Moshi. fromJson walks the object
 * once, matches each key against a fixed options table, and decodes values through three delegate
 * adapters built in the constructor. It clears one bit in a mask for each key seen. After the loop
 * the mask picks how the object is built: the plain constructor when all five keys appeared,
 * otherwise a default-arguments constructor found by reflection and cached in a volatile field,
 * which fills in the missing ones. toJson writes the same five keys in the same order.
 */
package org.vp.android.apps.search.data.model.response.collections.cellections_cells

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import org.vp.android.apps.search.data.model.response.propertyDetails.CELLS
import org.vp.android.apps.search.data.model.response.search.PropertyListingCell

class AddEditCollectionCellsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AddEditCollectionCellsResponse>() {
    /**
     * Key order here fixes the indices selectName returns, so it must stay aligned with the when
     * branches and mask bits in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "MSC_CD_COLLECTION",
        "MSC_DS_DESCRIPTION",
        "MSC_NM_COLLECTION",
        "cells",
        "listings"
    )

    /**
     * One adapter serves all three string fields, though it is created under the first key's name.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(),
        "MSC_CD_COLLECTION"
    )

    /**
     * Builds the nested type List<List<CELLS>> explicitly, since erased class literals alone would
     * not tell Moshi the element type.
     */
    private val nullableListOfListOfCELLSAdapter: JsonAdapter<List<List<CELLS>>?> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            Types.newParameterizedType(
                List::class.java,
                CELLS::class.java
            )
        ),
        emptySet(),
        "cells"
    )

    private val nullableListOfPropertyListingCellAdapter: JsonAdapter<List<PropertyListingCell>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                PropertyListingCell::class.java
            ),
            emptySet(),
            "listings"
        )

    override fun toString(): String =
        StringBuilder(52).append("GeneratedJsonAdapter(")
            .append("AddEditCollectionCellsResponse")
            .append(')').toString()

    /**
     * Caches the reflective lookup so it normally runs once per adapter; concurrent first calls
     * may each look it up, and either finds the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<AddEditCollectionCellsResponse>? = null

    override fun fromJson(reader: JsonReader): AddEditCollectionCellsResponse {
        var mSCCDCOLLECTION: String? = null
        var mSCDSDESCRIPTION: String? = null
        var mSCNMCOLLECTION: String? = null
        var mutableSTM: List<List<CELLS>>? = null
        var listings: List<PropertyListingCell>?=null;
        // Each cleared bit marks a field that was present in the JSON
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the matching options index, or -1 for a key not in the table.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped together with their values so the reader stays
                    // positioned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    mSCCDCOLLECTION = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    mSCDSDESCRIPTION = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    mSCNMCOLLECTION = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    // An explicit JSON null still clears the bit, so the field becomes null rather
                    // than the empty-list default.
                    mutableSTM = nullableListOfListOfCELLSAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4->{
                    listings=nullableListOfPropertyListingCellAdapter.fromJson(reader);
                    mask0=mask0 and 0x00000010.inv()
                }
            }
        }
        reader.endObject()

        // 0xffffffe0 has every bit set except the low five, meaning all five keys were read.
        // Example: JSON lacking only listings leaves bit 4 set (0xfffffff0), so the else branch
        // runs and listings gets its declared default.
        return if (mask0 == 0xffffffe0.toInt()) {
            AddEditCollectionCellsResponse(
                MSC_CD_COLLECTION = mSCCDCOLLECTION,
                MSC_DS_DESCRIPTION = mSCDSDESCRIPTION,
                MSC_NM_COLLECTION = mSCNMCOLLECTION,
                cells = mutableSTM,
                listings = listings
            )
        } else {
            // Kotlin's synthetic default-arguments constructor takes the five values, then the int
            // mask whose set bits select defaults, then a DefaultConstructorMarker.
            val localConstructor = constructorRef ?: AddEditCollectionCellsResponse::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java,
                List::class.java, List::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                constructorRef = it
            }

            // Values passed for set-bit fields are replaced by defaults; the marker argument is
            // passed as null.
            localConstructor.newInstance(
                mSCCDCOLLECTION,
                mSCDSDESCRIPTION,
                mSCNMCOLLECTION,
                mutableSTM,
                listings,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: AddEditCollectionCellsResponse?) {
        // Null is rejected outright; nullSafe wraps this adapter to emit JSON null instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys go out in the options-table order; null fields are written or omitted according to
        // the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("MSC_CD_COLLECTION")
        nullableStringAdapter.toJson(writer, value_.MSC_CD_COLLECTION)
        writer.name("MSC_DS_DESCRIPTION")
        nullableStringAdapter.toJson(writer, value_.MSC_DS_DESCRIPTION)
        writer.name("MSC_NM_COLLECTION")
        nullableStringAdapter.toJson(writer, value_.MSC_NM_COLLECTION)
        writer.name("cells")
        nullableListOfListOfCELLSAdapter.toJson(writer, value_.cells)
        writer.name("listings")
        nullableListOfPropertyListingCellAdapter.toJson(writer, value_.listings)
        writer.endObject()
    }
}
