/*
 * Converts CollectionPickerCellsResponse to and from JSON with Moshi. fromJson walks the object's
 * keys, hands "cells" to the nested list adapter and skips every other key. A bitmask records
 * whether "cells" was read. If it was, the primary constructor is called directly. If not, the
 * Kotlin defaults constructor is looked up by reflection once and cached in constructorRef, so the
 * property takes its declared default. toJson writes the one field back out.
 */
package org.vp.android.apps.search.data.model.response.collections

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import org.vp.android.apps.search.data.model.response.collections.cellections_cells.CollectionCell
import java.lang.reflect.Constructor

class CollectionPickerCellsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CollectionPickerCellsResponse>() {
    /**
     * Option indexes must match the when branches in fromJson, where index 0 is "cells".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cells")

    /**
     * The parameterized type makes Moshi resolve an element adapter for CollectionCell, and
     * "cells" names the field in error messages.
     */
    private val listOfCollectionCellAdapter: JsonAdapter<List<CollectionCell>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, CollectionCell::class.java),
            emptySet(), "cells")

    /**
     * Volatile makes a constructor cached on one thread visible to other threads, and a race only
     * repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<CollectionPickerCellsResponse>? = null

    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("CollectionPickerCellsResponse").append(')') }

    override fun fromJson(reader: JsonReader): CollectionPickerCellsResponse {
        var cells: List<CollectionCell>? = null
        reader.beginObject()
        // All bits start set, and bit 0 is cleared once "cells" is read.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null throws here instead of being stored, because the property is
                    // non-null.
                    cells = listOfCollectionCellAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("cells", "cells", reader)
                    mask = mask and 0x00000001.inv()
                }
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields do not
                    // break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"cells":[]} leaves mask 0xFFFFFFFE, which equals 0x1.inv(), so no
        // reflection is needed.
        if (mask == 0x00000001.inv()) {
            return CollectionPickerCellsResponse(cells as List<CollectionCell>)
        }
        // Fields missing from the JSON keep their mask bit set and take the Kotlin defaults
        val localConstructor: Constructor<CollectionPickerCellsResponse> = this.constructorRef
            ?: CollectionPickerCellsResponse::class.java.getDeclaredConstructor(List::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // When "cells" is absent the mask stays -1, so bit 0 tells the defaults constructor to use
        // ArrayList(); the null fills the marker parameter.
        return localConstructor.newInstance(cells, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: CollectionPickerCellsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cells")
        listOfCollectionCellAdapter.toJson(writer, value_.cells)
        writer.endObject()
    }
}
