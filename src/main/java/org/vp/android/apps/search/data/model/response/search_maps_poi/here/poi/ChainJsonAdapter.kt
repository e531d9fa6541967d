/*
 * Reads and writes Chain as a JSON object with "id" and "name" keys, both strings that may be
 * null. fromJson clears one mask bit for each known key it meets and skips unknown keys. If both
 * keys were seen, it calls the constructor directly. Otherwise it looks up the defaults-aware
 * constructor through reflection once, caches it, and uses it. toJson writes both keys on every
 * call, in the same order.
 */
package org.vp.android.apps.search.data.model.response.search_maps_poi.here.poi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("SpellCheckingInspection", "DEPRECATION")
class ChainJsonAdapter(moshi: Moshi) : JsonAdapter<Chain>() {
    /**
     * The position of each name here is the index selectName returns: 0 for "id", 1 for "name".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "id")

    @Volatile
    private var constructorRef: Constructor<Chain>? = null

    override fun fromJson(reader: JsonReader): Chain {
        var mask0 = -1
        var id: String? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    name = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
            }
        }
        reader.endObject()
        // -4 is -1 with bits 0 and 1 cleared. If only "name" came in, mask0 is -1 with bit 1
        // cleared, which is -3. Bit 0 stays set, so the reflected constructor gives id its default
        // of null.
        if (mask0 == -4) {
            return Chain(
                id = id,
                name = name
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<Chain> = this.constructorRef ?:
                Chain::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            // Arguments follow the parameter order looked up above; the mask tells which defaults
            // to apply, and the trailing null fills the marker slot.
            return localConstructor.newInstance(
                id,
                name,
            mask0,
            null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Chain?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.nullableStringAdapter.toJson(writer, value_.id)
        writer.name("name")
        this.nullableStringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }

    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("Chain").append(')') }
}
