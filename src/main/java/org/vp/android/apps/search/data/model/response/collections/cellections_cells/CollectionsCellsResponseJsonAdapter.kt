/*
 * Converts between JSON objects and CollectionsCellsResponse with Moshi. fromJson reads the three
 * list keys and clears one mask bit for each key it sees; toJson writes all three back. Both
 * CollectionCell lists share one adapter, which passes each element to whatever adapter Moshi
 * supplies for CollectionCell. A cached reflective constructor handles objects that lack a key.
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

class CollectionsCellsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CollectionsCellsResponse>() {
    /**
     * Index order here sets both the when branches and the mask bits in fromJson, so the two must
     * change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("collectionCells", "myCollectionCells", "messageCells")

    /**
     * Used for both collectionCells and myCollectionCells, since both hold List<CollectionCell>.
     */
    private val nullableListOfCollectionCellAdapter: JsonAdapter<List<CollectionCell>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, CollectionCell::class.java), emptySet(),
            "collectionCells")

    private val nullableListOfCELLSAdapter: JsonAdapter<List<CELLS>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, CELLS::class.java), emptySet(), "messageCells")

    @Volatile
    private var constructorRef: Constructor<CollectionsCellsResponse>? = null

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("CollectionsCellsResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): CollectionsCellsResponse? {
        reader.beginObject()
        // Bits 1, 2 and 4 track collectionCells, myCollectionCells and messageCells. A cleared bit
        // means the key was read, even if its value was JSON null.
        var mask = -1
        var collectionCells: List<CollectionCell>? = null
        var myCollectionCells: List<CollectionCell>? = null
        var messageCells: List<CELLS>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    collectionCells = nullableListOfCollectionCellAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    myCollectionCells = nullableListOfCollectionCellAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    messageCells = nullableListOfCELLSAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
            }
        }
        reader.endObject()
        // -1 with its low three bits cleared is -8, so all three keys were present. For example,
        // {"collectionCells": []} leaves mask at -2, so the defaults constructor runs and the
        // other two lists become the declared arrayListOf() defaults, while an explicit null for a
        // key stays null.
        if (mask == -8) {
            return CollectionsCellsResponse(
                collectionCells = collectionCells,
                myCollectionCells = myCollectionCells,
                messageCells = messageCells
            )
        } else {
            var localConstructor = constructorRef
            if (localConstructor == null) {
                // Three list parameters (java.util.List, hence MutableList::class.java), then the
                // int mask and the marker type, matching Kotlin's defaults constructor for this
                // three-property data class.
                localConstructor = CollectionsCellsResponse::class.java.getDeclaredConstructor(MutableList::class.java,
                        MutableList::class.java, MutableList::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructor
            }
            // Set bits in mask pick the defaults for the missing lists, and null fills the marker
            // slot.
            return localConstructor!!.newInstance(collectionCells, myCollectionCells, messageCells, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: CollectionsCellsResponse?) {
        // Throws IllegalArgumentException on null; callers that need null output wrap this adapter
        // with nullSafe().
        requireNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
        writer.beginObject()
        writer.name("collectionCells")
        nullableListOfCollectionCellAdapter.toJson(writer, value_.collectionCells)
        writer.name("myCollectionCells")
        nullableListOfCollectionCellAdapter.toJson(writer, value_.myCollectionCells)
        writer.name("messageCells")
        nullableListOfCELLSAdapter.toJson(writer, value_.messageCells)
        writer.endObject()
    }
}
