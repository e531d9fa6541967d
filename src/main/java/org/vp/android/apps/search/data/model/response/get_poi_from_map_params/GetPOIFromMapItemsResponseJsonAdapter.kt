package org.vp.android.apps.search.data.model.response.get_poi_from_map_params

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetPOIFromMapItemsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<GetPOIFromMapItemsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("CELLS")
    private val nullableListOfPoiCellAdapter: JsonAdapter<List<PoiCell>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, PoiCell::class.java), emptySet(), "CELLS")
    @Volatile
    private var constructorRef: Constructor<GetPOIFromMapItemsResponse>? = null

    override fun fromJson(reader: JsonReader): GetPOIFromMapItemsResponse {
        var cells: List<PoiCell>? = null
        // Bit 0 tracks CELLS; left set, the declared default (an empty list) is used.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    cells = nullableListOfPoiCellAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
            }
        }
        reader.endObject()
        if (mask == -2) {
            return GetPOIFromMapItemsResponse(CELLS = cells)
        }
        var localConstructor = constructorRef
        if (localConstructor == null) {
            localConstructor = GetPOIFromMapItemsResponse::class.java.getDeclaredConstructor(List::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER)
            constructorRef = localConstructor
        }
        return localConstructor.newInstance(cells, mask, null)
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
