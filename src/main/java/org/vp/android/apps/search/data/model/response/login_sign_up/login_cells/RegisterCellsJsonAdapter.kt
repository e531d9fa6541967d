/*
 * Turns a JSON object with keys CELLS, R and S into a RegisterCells and back, passing each value
 * to an adapter for its type that is obtained from Moshi at construction. fromJson accepts keys in
 * any order and records in a bit mask which ones appeared. It then calls either the plain
 * constructor or a cached default-argument constructor found by reflection. toJson always emits
 * the three keys in a fixed order.
 */
package org.vp.android.apps.search.data.model.response.login_sign_up.login_cells

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import org.vp.android.apps.search.data.model.response.propertyDetails.CELLS
import org.vp.android.apps.search.data.model.response.propertyDetails.KEYSClass

class RegisterCellsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RegisterCells>() {
    /**
     * selectName returns the index into this list, so the order here must match the 0, 1 and 2
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("CELLS", "R", "S")

    private val listOfCELLSAdapter: JsonAdapter<List<CELLS>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, CELLS::class.java), emptySet(),
            "CELLS")

    private val keysClassAdapter: JsonAdapter<KEYSClass?> = moshi.adapter(KEYSClass::class.java,
        emptySet(), "R")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "S")

    /**
     * Filled on first need; two threads may both look it up, but each stores the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<RegisterCells>? = null

    override fun toString(): String = "GeneratedJsonAdapter(RegisterCells)"

    override fun fromJson(reader: JsonReader): RegisterCells {
        var cELLS: List<CELLS>? = null
        var r: KEYSClass? = null
        var s: String? = null
        // Each cleared bit marks a property read from JSON; unset ones take their defaults
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys give -1 and are skipped along with their values; a repeated key simply
            // overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> {
                    cELLS = listOfCELLSAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    r = keysClassAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    s = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All three bits are cleared, so every property came from JSON, explicit nulls included,
        // and no defaults are needed.
        if (mask0 == 7.inv()) {
            return RegisterCells(
                CELLS = cELLS,
                R = r,
                S = s
            )
        }
        // This is Kotlin's synthetic default-argument constructor, where a set bit in the mask
        // makes it use that parameter's default. For JSON holding only CELLS, mask0 is 1.inv() =
        // -2, so R and S get their declared defaults.
        val localConstructor: Constructor<RegisterCells> = this.constructorRef
            ?: RegisterCells::class.java.getDeclaredConstructor(List::class.java, KEYSClass::class.java,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
        return localConstructor.newInstance(cELLS, r, s, mask0, null)
    }

    /**
     * Null fields are passed to the writer too; whether they appear in the output depends on the
     * writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: RegisterCells?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("CELLS")
        listOfCELLSAdapter.toJson(writer, value.CELLS)
        writer.name("R")
        keysClassAdapter.toJson(writer, value.R)
        writer.name("S")
        stringAdapter.toJson(writer, value.S)
        writer.endObject()
    }
}
