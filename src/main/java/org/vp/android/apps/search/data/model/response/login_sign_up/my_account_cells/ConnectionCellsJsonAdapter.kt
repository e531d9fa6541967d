/*
 * Converts ConnectionCells to and from a JSON object with a single CELLS key that holds a list.
 * fromJson notes in a bit mask whether the key appeared. If it did, the primary constructor is
 * called. Otherwise a cached reflective default-argument constructor supplies the class's
 * empty-list default. Any other keys are skipped.
 */
package org.vp.android.apps.search.data.model.response.login_sign_up.my_account_cells

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import org.vp.android.apps.search.data.model.response.propertyDetails.CELLS

class ConnectionCellsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ConnectionCells>() {
    private val options: JsonReader.Options = JsonReader.Options.of("CELLS")

    private val listOfCELLSAdapter: JsonAdapter<List<CELLS>?> = moshi.adapter(Types.newParameterizedType(List::class.java, CELLS::class.java), emptySet(), "CELLS")

    @Volatile
    private var constructorRef: Constructor<ConnectionCells>? = null

    override fun toString(): String = "GeneratedJsonAdapter(ConnectionCells)"

    override fun fromJson(reader: JsonReader): ConnectionCells {
        var cELLS: List<CELLS>? = null
        // A cleared bit marks a property read from JSON; unset ones take their defaults
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    cELLS = listOfCELLSAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only bit 0 is cleared here, meaning CELLS was present; an explicit JSON null therefore
        // yields a null list instead of the default.
        if (mask0 == 1.inv()) {
            return ConnectionCells(
                CELLS = cELLS
            )
        }
        // Reached when CELLS was absent, so mask0 is still -1 and the set bit tells the synthetic
        // constructor to use the default empty list. The lookup is cached in constructorRef after
        // the first use.
        val localConstructor: Constructor<ConnectionCells> = this.constructorRef
            ?: ConnectionCells::class.java.getDeclaredConstructor(List::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
        return localConstructor.newInstance(cELLS, mask0, null)
    }

    /**
     * Throws for null; otherwise it writes the CELLS key even when its list is null.
     */
    override fun toJson(writer: JsonWriter, value: ConnectionCells?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("CELLS")
        listOfCELLSAdapter.toJson(writer, value.CELLS)
        writer.endObject()
    }
}
