/*
 * Reads a JSON object whose only recognised key is "CELLS" into a [GetPOIFromMapItemsResponse] and
 * writes one back out. The list is read and written by the adapter this Moshi instance supplies
 * for List<PoiCell>, so each element goes through whatever PoiCell adapter that instance holds.
 * When "CELLS" is absent, bit 0 of the mask stays set. The object is then built by a reflectively
 * found constructor that uses the parameter's default; in every other case the primary constructor
 * is called.
 */
package org.vp.android.apps.search.data.model.response.get_poi_from_map_params

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/** What Moshi's code generator makes for [GetPOIFromMapItemsResponse], written by hand: no annotation processor runs in this build. */
class GetPOIFromMapItemsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<GetPOIFromMapItemsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("CELLS")
    /**
     * Types.newParameterizedType keeps the element type PoiCell in the lookup, so Moshi resolves
     * an adapter for List<PoiCell> rather than for a bare List.
     */
    private val nullableListOfPoiCellAdapter: JsonAdapter<List<PoiCell>?> = moshi.adapter(Types.newParameterizedType(List::class.java, PoiCell::class.java), emptySet(), "CELLS")
    @Volatile
    private var constructorRef: Constructor<GetPOIFromMapItemsResponse>? = null

    override fun fromJson(reader: JsonReader): GetPOIFromMapItemsResponse {
        var CELLS: List<PoiCell>? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    CELLS = nullableListOfPoiCellAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
            }
        }
        reader.endObject()
        // every key with a default was read: the primary constructor takes them all
        if (mask0 == -2) {
            // For {} the mask stays -1 and the reflective path runs. For {"CELLS": null} bit 0 is
            // cleared, giving -2, so this constructor receives a null list instead of the default.
            return GetPOIFromMapItemsResponse(CELLS = CELLS)
        }
        // the constructor that fills in the defaults the mask names is looked up once
        var localConstructor = constructorRef
        if (localConstructor == null) {
            localConstructor = GetPOIFromMapItemsResponse::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            constructorRef = localConstructor
        }
        return localConstructor!!.newInstance(CELLS, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: GetPOIFromMapItemsResponse?) {
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("CELLS")
        nullableListOfPoiCellAdapter.toJson(writer, value_.CELLS)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(GetPOIFromMapItemsResponse)"
}
