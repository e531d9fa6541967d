/*
 * Converts a two-field JSON object to and from LISTCMADDRESSTYPES, using one shared nullable
 * string adapter for both fields. fromJson records which names appeared in a bit mask. It builds
 * the object directly when both names appeared, and otherwise goes through the reflective defaults
 * constructor cached in constructorRef. toJson writes both names, in a fixed order.
 */
package org.vp.android.apps.search.data.model.response.contact.contact_list

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi adapter for [LISTCMADDRESSTYPES].
 */
class LISTCMADDRESSTYPESJsonAdapter(moshi: Moshi) :
    JsonAdapter<LISTCMADDRESSTYPES>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("LIST_NAME", "LIST_VALUE")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "LIST_NAME")

    @Volatile
    private var constructorRef: Constructor<LISTCMADDRESSTYPES>? = null

    override fun toString(): String = "GeneratedJsonAdapter(LISTCMADDRESSTYPES)"

    override fun fromJson(reader: JsonReader): LISTCMADDRESSTYPES {
        var listName: String? = null
        var listValue: String? = null
        // Bit 0 tracks LIST_NAME and bit 1 tracks LIST_VALUE; each bit is cleared when its name is
        // seen, even when the value is JSON null.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    listName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    listValue = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFD.toInt()
                }
                -1 -> {
                    // Names other than the two options are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // 0xFFFFFFFC means both low bits are cleared. With only LIST_VALUE present the mask is
        // 0xFFFFFFFE, so LIST_NAME's bit stays set and the defaults constructor supplies its null
        // default.
        return if (mask0 == 0xFFFFFFFC.toInt()) {
            LISTCMADDRESSTYPES(listName, listValue)
        } else {
            var ctor = constructorRef
            if (ctor == null) {
                ctor = LISTCMADDRESSTYPES::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Int::class.java,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                constructorRef = ctor
            }
            // The trailing null fills the marker parameter that separates this constructor from
            // the public one.
            ctor.newInstance(listName, listValue, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: LISTCMADDRESSTYPES?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("LIST_NAME")
        nullableStringAdapter.toJson(writer, value.LIST_NAME)
        writer.name("LIST_VALUE")
        nullableStringAdapter.toJson(writer, value.LIST_VALUE)
        writer.endObject()
    }
}
