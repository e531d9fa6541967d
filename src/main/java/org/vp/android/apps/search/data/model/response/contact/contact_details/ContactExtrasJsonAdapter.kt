/*
 * Reads and writes ContactExtras, whose two string fields share a single String adapter. fromJson
 * records each key it sees in a bitmask. It uses the primary constructor when both keys appeared
 * and the cached Kotlin defaults constructor otherwise. toJson writes both keys in order.
 */
package org.vp.android.apps.search.data.model.response.contact.contact_details

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ContactExtrasJsonAdapter(moshi: Moshi) : JsonAdapter<ContactExtras>() {

    /**
     * Index 0 maps to bit 1 and index 1 to bit 2 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("FullName", "cd_Contact")

    /**
     * Created with the name FullName but also used for cd_Contact, since both fields are nullable
     * strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "FullName")

    @Volatile
    private var constructorRef: Constructor<ContactExtras>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(ContactExtras)"
    }

    override fun fromJson(reader: JsonReader): ContactExtras {
        // Each bit stays set while its field is absent, so the defaults constructor fills it in
        var mask: Int = -1

        var fullName: String? = null
        var cdContact: String? = null

        reader.beginObject()

        while (reader.hasNext())
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    fullName = nullableStringAdapter.fromJson(reader)

                    mask = mask and 1.inv()
                }

                1 -> {
                    // Clearing the bit even for a JSON null keeps that null rather than the
                    // default, which for both fields is null anyway.
                    cdContact = nullableStringAdapter.fromJson(reader)

                    mask = mask and 2.inv()
                }
            }

        return reader.run {
            endObject()

            // Both keys present clears bits 1 and 2 from -1, giving -4; with only FullName present
            // mask is -2, so the defaults constructor supplies cd_Contact.
            if (mask == -4)
                ContactExtras(
                    FullName = fullName,
                    cd_Contact = cdContact
                )
            else
                (constructorRef ?: ContactExtras::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).apply {
                    constructorRef = this
                }).newInstance(
                    fullName, cdContact, mask, null
                )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ContactExtras?) {
        value_ ?: throw NullPointerException("value_ was null! Wrap in " +
                ".nullSafe() to write nullable values.")
        writer.beginObject()

        writer.name("FullName")
        nullableStringAdapter.toJson(writer, value_.FullName)

        writer.name("cd_Contact")
        nullableStringAdapter.toJson(writer, value_.cd_Contact)

        writer.endObject()
    }

}
