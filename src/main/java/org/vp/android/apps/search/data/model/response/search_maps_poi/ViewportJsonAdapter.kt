/*
 * Converts Viewport to and from JSON objects keyed "northeast" and "southwest". Each nested value
 * is delegated to the Northeast or Southwest adapter obtained from the Moshi instance. fromJson
 * tracks the keys it sees in a bit mask. It calls the primary constructor when both keys are
 * present, and otherwise calls Kotlin's default-argument constructor, found by reflection and
 * cached in constructorRef. toJson writes both keys in the same fixed order.
 */
package org.vp.android.apps.search.data.model.response.search_maps_poi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
class ViewportJsonAdapter(moshi: Moshi) : JsonAdapter<Viewport>() {

    /**
     * Index 0 maps to northeast and bit 0, and index 1 maps to southwest and bit 1; the order must
     * match the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("northeast", "southwest")

    /**
     * Both nested adapters are resolved once, in the constructor, so the Moshi instance must
     * already be able to supply them.
     */
    private val nullableNortheastAdapter: JsonAdapter<Northeast?> =
        moshi.adapter(Northeast::class.java, emptySet(), "northeast")

    private val nullableSouthwestAdapter: JsonAdapter<Southwest?> =
        moshi.adapter(Southwest::class.java, emptySet(), "southwest")

    @Volatile
    private var constructorRef: Constructor<Viewport>? = null

    /**
     * 30 is the exact length of "GeneratedJsonAdapter(Viewport)".
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("Viewport").append(')')
    }

    override fun fromJson(reader: JsonReader): Viewport? = reader.run {

        // All bits set at the start; a bit left set tells the default-argument constructor to use
        // that field's default.
        var localMask = -1
        var northeast: Northeast? = null
        var southwest: Southwest? = null
        beginObject()
        while (hasNext()) {
            when (selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    skipName()
                    skipValue()
                }
                0 -> {
                    // Nested objects are parsed fully by the delegate adapter before the loop
                    // moves on; a repeated key overwrites the earlier value.
                    northeast = nullableNortheastAdapter.fromJson(this)
                    // Clear the bit: this property was present.
                    localMask = localMask and 1.inv()
                }
                1 -> {
                    southwest = nullableSouthwestAdapter.fromJson(this)
                    // Clear the bit: this property was present.
                    localMask = localMask and 2.inv()
                }
            }
        }
        endObject()
        // -1 with bits 0 and 1 cleared is -4. If only "southwest" is present the mask is -3, and
        // northeast takes its default of null, the same result as an explicit JSON null.
        if (localMask == -4) {
            // Every property was present, so no defaults are needed.
            return Viewport(
                northeast = northeast,
                southwest = southwest
            )
        } else {
            // Missing properties get their defaults through the synthetic constructor.
            val localConstructor: Constructor<Viewport> = this@ViewportJsonAdapter.constructorRef
                ?: Viewport::class.java.getDeclaredConstructor(Northeast::class.java,
                Southwest::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this@ViewportJsonAdapter.constructorRef = it }
            // The trailing null fills the marker parameter that the default-argument constructor
            // requires.
            return localConstructor.newInstance(
                northeast,
                southwest,
                localMask,
                null
            )
        }
    }

    /**
     * Nested values that are null are handed to the delegate adapters along with the writer.
     */
    override fun toJson(writer: JsonWriter, value_: Viewport?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("northeast")
        nullableNortheastAdapter.toJson(writer, value_.northeast)
        writer.name("southwest")
        nullableSouthwestAdapter.toJson(writer, value_.southwest)
        writer.endObject()
    }
}
