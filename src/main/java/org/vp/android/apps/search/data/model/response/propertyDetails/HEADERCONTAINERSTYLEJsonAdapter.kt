/*
 * Reads and writes HEADERCONTAINERSTYLE as a JSON object with BG and ICT keys, using one shared
 * nullable string adapter. Unknown keys are skipped, and each known key that is read clears its
 * bit in a mask. Only a mask with both bits cleared takes the direct constructor. Any other mask
 * goes through a reflected default-argument constructor, which is looked up once and cached.
 */
package org.vp.android.apps.search.data.model.response.propertyDetails

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JsonAdapter for [HEADERCONTAINERSTYLE].
 */
class HEADERCONTAINERSTYLEJsonAdapter(moshi: Moshi) : JsonAdapter<HEADERCONTAINERSTYLE>() {

    /**
     * Index 0 is BG and index 1 is ICT, and the branches and mask bits in fromJson rely on this
     * order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "BG",
        "ICT"
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "BG")

    @Volatile
    private var constructorRef: Constructor<HEADERCONTAINERSTYLE>? = null

    override fun fromJson(reader: JsonReader): HEADERCONTAINERSTYLE {
        reader.beginObject()
        var mask = -1
        var bgVal: String? = null
        var ictVal: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    bgVal = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    ictVal = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()

        // 0xfffffffc equals -4, with both low bits cleared; a body with only BG yields 0xfffffffd
        // and leaves ICT to its default.
        if (mask == 0xfffffffc.toInt()) {
            // Full 2-field construction
            return HEADERCONTAINERSTYLE(
                BG = bgVal,
                ICT = ictVal,
            )
        }

        var ctor = constructorRef
        if (ctor == null) {
            ctor = HEADERCONTAINERSTYLE::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Int::class.java,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            )
            constructorRef = ctor
        }
        return ctor.newInstance(
            bgVal,
            ictVal,
            mask, null
        )
    }

    override fun toJson(writer: JsonWriter, value_: HEADERCONTAINERSTYLE?) {
        // Null input throws, so callers that want JSON null must wrap the adapter with nullSafe().
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("BG")
        nullableStringAdapter.toJson(writer, value_.BG)

        writer.name("ICT")
        nullableStringAdapter.toJson(writer, value_.ICT)

        writer.endObject()
    }

    /**
     * 42 is the exact length of the result: 21 prefix characters, 20 for the class name and one
     * parenthesis.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("HEADERCONTAINERSTYLE").append(')')
    }
}
