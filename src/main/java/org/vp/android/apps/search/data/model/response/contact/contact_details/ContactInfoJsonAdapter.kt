/*
 * Reads and writes ContactInfo, whose single CELLS list goes through a MutableList adapter
 * obtained from the Moshi instance. fromJson tracks in one mask bit whether CELLS appeared and
 * chooses the primary constructor or the cached defaults constructor accordingly. toJson always
 * writes the CELLS key.
 */
package org.vp.android.apps.search.data.model.response.contact.contact_details

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import org.vp.android.apps.search.data.model.response.propertyDetails.CELLS
import java.lang.reflect.Constructor

class ContactInfoJsonAdapter(moshi: Moshi) : JsonAdapter<ContactInfo>() {

    private val options: JsonReader.Options = JsonReader.Options.of("CELLS")

    /**
     * Built once per adapter instance; every ContactInfo read or written reuses it for the CELLS
     * value.
     */
    private val nullableMutableListOfCELLSAdapter: JsonAdapter<MutableList<CELLS>?> =
        moshi.adapter(
            Types.newParameterizedType(MutableList::class.java, CELLS::class.java),
            emptySet(), "CELLS"
        )

    @Volatile
    private var constructorRef: Constructor<ContactInfo>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(ContactInfo)"
    }

    override fun fromJson(reader: JsonReader): ContactInfo {
        // The bit stays set while the field is absent, so the defaults constructor fills it in
        var mask: Int = -1

        var cells: MutableList<CELLS>? = null

        reader.beginObject()

        while (reader.hasNext())
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    cells = nullableMutableListOfCELLSAdapter.fromJson(reader)

                    // The bit clears even when the value is a JSON null, so an explicit null
                    // leaves CELLS null rather than the default empty mutable list.
                    mask = mask and 1.inv()
                }
            }

        return reader.run {
            endObject()

            // A mask of -2 means CELLS appeared; when it did not, the mask stays -1 and the
            // defaults constructor applies the declared default, a new empty mutable list.
            if (mask == -2)
                ContactInfo(
                    CELLS = cells
                )
            else
                (constructorRef ?: ContactInfo::class.java.getDeclaredConstructor(
                    MutableList::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).apply {
                    constructorRef = this
                }).newInstance(
                    cells, mask, null
                )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ContactInfo?) {
        value_ ?: throw NullPointerException("value_ was null! Wrap in " +
                ".nullSafe() to write nullable values.")
        writer.beginObject()

        writer.name("CELLS")
        nullableMutableListOfCELLSAdapter.toJson(writer, value_.CELLS)

        writer.endObject()
    }

}
