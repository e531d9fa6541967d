/*
 * Converts between JSON objects and CollectionCell values with Moshi. fromJson reads fourteen
 * known keys into locals and records in a bitmask which keys it saw; toJson writes all fourteen
 * back out. The child adapters are fetched from the Moshi instance once, at construction, and then
 * shared: one String adapter covers the eleven text keys, and there is one adapter each for the
 * nullable Int and the two list types. When every key is present the primary constructor is
 * called. Otherwise a reflective constructor that takes the bitmask is looked up once, cached in
 * constructorRef, and used so that absent keys fall back to the class's parameter defaults.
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

class CollectionCellJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CollectionCell>() {
    /**
     * Key order matters: selectName returns a key's index in this table, and that index picks the
     * branch in fromJson and the mask bit it clears (1 shl index), so reordering or inserting keys
     * means renumbering both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("A", "C", "CGC", "CH", "DT_C", "DT_LU",
            "MSC_CD_COLLECTION", "N", "PB", "PHOTO", "PR", "V1", "listings", "cells")

    /**
     * Shared by all eleven text keys; the "A" label is only the name passed to the lookup and does
     * not limit the adapter to that key.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "A")

    /**
     * Looked up with the boxed Integer class so the adapter can produce null for CGC instead of a
     * primitive int.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "CGC")

    private val nullableListOfPropertyListingCellAdapter: JsonAdapter<List<PropertyListingCell>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, PropertyListingCell::class.java),
            emptySet(), "listings")

    private val nullableListOfCELLSAdapter: JsonAdapter<List<CELLS>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
            CELLS::class.java), emptySet(), "cells")

    @Volatile
    private var constructorRef: Constructor<CollectionCell>? = null

    /**
     * Capacity 36 is exactly the length of the built text: "GeneratedJsonAdapter(" (21) plus
     * "CollectionCell" (14) plus ")" (1).
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("CollectionCell").append(')')
    }

    override fun fromJson(reader: JsonReader): CollectionCell? {
        reader.beginObject()
        // All 32 bits start set, and each recognised key clears bit 1 shl index, so a bit still
        // set later means that key never appeared. A key given as JSON null still clears its bit
        // and passes null instead of the default. A repeated key overwrites the earlier value.
        var mask = -1
        var a: String? = null
        var c: String? = null
        var cgc: Int? = null
        var ch: String? = null
        var dt_c: String? = null
        var dt_lu: String? = null
        var msc_cd_collection: String? = null
        var n: String? = null
        var pb: String? = null
        var photo: String? = null
        var pr: String? = null
        var v1: String? = null
        var listings: List<PropertyListingCell>? = null
        var cells: List<CELLS>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped along with their values, so extra fields in the
                    // input do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    a = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    c = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    cgc = nullableIntAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    ch = nullableStringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    dt_c = nullableStringAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }
                5 -> {
                    dt_lu = nullableStringAdapter.fromJson(reader)
                    mask = mask and 32.inv()
                }
                6 -> {
                    msc_cd_collection = nullableStringAdapter.fromJson(reader)
                    mask = mask and 64.inv()
                }
                7 -> {
                    n = nullableStringAdapter.fromJson(reader)
                    mask = mask and 128.inv()
                }
                8 -> {
                    pb = nullableStringAdapter.fromJson(reader)
                    mask = mask and 256.inv()
                }
                9 -> {
                    photo = nullableStringAdapter.fromJson(reader)
                    mask = mask and 512.inv()
                }
                10 -> {
                    pr = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1024.inv()
                }
                11 -> {
                    v1 = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2048.inv()
                }
                12 -> {
                    listings = nullableListOfPropertyListingCellAdapter.fromJson(reader)
                    mask = mask and 4096.inv()
                }
                13 -> {
                    cells = nullableListOfCELLSAdapter.fromJson(reader)
                    mask = mask and 8192.inv()
                }
            }
        }
        reader.endObject()
        // With all fourteen low bits cleared, -1 becomes -1 - (2^14 - 1) = -16384, meaning every
        // key was present and no default is needed. An empty object keeps mask at -1 and takes the
        // other branch.
        if (mask == -16384) {
            return CollectionCell(
                A = a,
                C = c,
                CGC = cgc,
                CH = ch,
                DT_C = dt_c,
                DT_LU = dt_lu,
                MSC_CD_COLLECTION = msc_cd_collection,
                N = n,
                PB = pb,
                PHOTO = photo,
                PR = pr,
                V1 = v1,
                listings = listings,
                cells = cells
            )
        } else {
            var localConstructor = constructorRef
            if (localConstructor == null) {
                // Kotlin's synthetic defaults constructor takes the fourteen property types in
                // declaration order, then the int mask and the marker type. List properties match
                // MutableList::class.java because both map to java.util.List. Changing
                // CollectionCell's parameters requires updating this type list and the newInstance
                // arguments together.
                localConstructor = CollectionCell::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                        Int::class.javaObjectType, String::class.java, String::class.java, String::class.java, String::class.java,
                        String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
                        MutableList::class.java, MutableList::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructor
            }
            // Each set bit in mask makes the constructor use that parameter's default, and the
            // trailing null fills the marker slot.
            return localConstructor!!.newInstance(a, c, cgc, ch, dt_c, dt_lu, msc_cd_collection, n, pb, photo, pr, v1, listings,
                    cells, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: CollectionCell?) {
        // Non-null input is required here; null values are handled by Moshi's nullSafe wrapper.
        requireNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
        // Every key is written on every call, in the same order as the options table; null fields
        // are handed to the child adapters rather than skipped here.
        writer.beginObject()
        writer.name("A")
        nullableStringAdapter.toJson(writer, value_.A)
        writer.name("C")
        nullableStringAdapter.toJson(writer, value_.C)
        writer.name("CGC")
        nullableIntAdapter.toJson(writer, value_.CGC)
        writer.name("CH")
        nullableStringAdapter.toJson(writer, value_.CH)
        writer.name("DT_C")
        nullableStringAdapter.toJson(writer, value_.DT_C)
        writer.name("DT_LU")
        nullableStringAdapter.toJson(writer, value_.DT_LU)
        writer.name("MSC_CD_COLLECTION")
        nullableStringAdapter.toJson(writer, value_.MSC_CD_COLLECTION)
        writer.name("N")
        nullableStringAdapter.toJson(writer, value_.N)
        writer.name("PB")
        nullableStringAdapter.toJson(writer, value_.PB)
        writer.name("PHOTO")
        nullableStringAdapter.toJson(writer, value_.PHOTO)
        writer.name("PR")
        nullableStringAdapter.toJson(writer, value_.PR)
        writer.name("V1")
        nullableStringAdapter.toJson(writer, value_.V1)
        writer.name("listings")
        nullableListOfPropertyListingCellAdapter.toJson(writer, value_.listings)
        writer.name("cells")
        nullableListOfCELLSAdapter.toJson(writer, value_.cells)
        writer.endObject()
    }
}
