/*
 * Converts JSON objects to and from CollectionCollaborator with Moshi, mapping seven upper-case
 * keys to seven properties. fromJson matches each key by its index in options and reads it with
 * one shared string adapter. It also clears one bit in mask for each key it finds. When every key
 * was present, the primary constructor is called directly. Otherwise a reflected default-argument
 * constructor, cached in constructorRef, receives the mask so that absent properties take their
 * defaults. toJson writes all seven keys in a fixed order.
 */
package org.vp.android.apps.search.data.model.response.propertyDetails

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JsonAdapter for [CollectionCollaborator].
 *
 * All 7 properties are nullable String?
 */
class CollectionCollaboratorJsonAdapter(moshi: Moshi) : JsonAdapter<CollectionCollaborator>() {

    /**
     * Key order fixes the indices selectName returns, from 0 for CC_FIRSTNAME to 6 for
     * MSCC_DS_STATUS, and each index must match its branch and its bit in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "CC_FIRSTNAME",
        "CC_LASTNAME",
        "CE_EMAIL",
        "INITIALS",
        "MSCC_CD_COLLECTION",
        "MSCC_CD_CONTACT",
        "MSCC_DS_STATUS"
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "CC_FIRSTNAME")

    @Volatile
    private var constructorRef: Constructor<CollectionCollaborator>? = null

    override fun fromJson(reader: JsonReader): CollectionCollaborator {
        reader.beginObject()
        // Starts with all bits set; bit n is cleared when the key at index n is read, so a set bit
        // marks a property left to its default.
        var mask = -1
        var ccFirstname: String? = null
        var ccLastname: String? = null
        var ceEmail: String? = null
        var initials: String? = null
        var mscdCdCollection: String? = null
        var mscdCdContact: String? = null
        var mscdDsStatus: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    ccFirstname = nullableStringAdapter.fromJson(reader)
                    // A repeated key overwrites the earlier value and clears the same bit again,
                    // and an explicit JSON null still counts as present.
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    ccLastname = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    ceEmail = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    initials = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    mscdCdCollection = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    mscdCdContact = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    mscdDsStatus = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffbf.toInt()
                }
            }
        }
        reader.endObject()

        // This value is -1 with the low seven bits cleared, which is reached only when all seven
        // keys appeared.
        if (mask == 0xffffff80.toInt()) {
            // Full 7-field construction
            return CollectionCollaborator(
                CC_FIRSTNAME = ccFirstname,
                CC_LASTNAME = ccLastname,
                CE_EMAIL = ceEmail,
                INITIALS = initials,
                MSCC_CD_COLLECTION = mscdCdCollection,
                MSCC_CD_CONTACT = mscdCdContact,
                MSCC_DS_STATUS = mscdDsStatus,
            )
        }

        // Example: a body with only CC_FIRSTNAME and CE_EMAIL leaves mask at 0xfffffffa (bits 0
        // and 2 cleared), so the other five properties take their defaults through this
        // constructor.
        var ctor = constructorRef
        if (ctor == null) {
            ctor = CollectionCollaborator::class.java.getDeclaredConstructor(
                String::class.java, // CC_FIRSTNAME
                String::class.java, // CC_LASTNAME
                String::class.java, // CE_EMAIL
                String::class.java, // INITIALS
                String::class.java, // MSCC_CD_COLLECTION
                String::class.java, // MSCC_CD_CONTACT
                String::class.java, // MSCC_DS_STATUS
                Int::class.java,    // mask
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            )
            constructorRef = ctor
        }
        // The trailing null fills the DefaultConstructorMarker parameter.
        return ctor.newInstance(
            ccFirstname, ccLastname, ceEmail, initials,
            mscdCdCollection, mscdCdContact, mscdDsStatus,
            mask, null
        )
    }

    override fun toJson(writer: JsonWriter, value_: CollectionCollaborator?) {
        // Null input throws instead of writing JSON null.
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("CC_FIRSTNAME")
        // Null properties are passed on too, and the writer's serializeNulls setting decides
        // whether it emits null or drops the key.
        nullableStringAdapter.toJson(writer, value_.CC_FIRSTNAME)
        writer.name("CC_LASTNAME")
        nullableStringAdapter.toJson(writer, value_.CC_LASTNAME)
        writer.name("CE_EMAIL")
        nullableStringAdapter.toJson(writer, value_.CE_EMAIL)
        writer.name("INITIALS")
        nullableStringAdapter.toJson(writer, value_.INITIALS)
        writer.name("MSCC_CD_COLLECTION")
        nullableStringAdapter.toJson(writer, value_.MSCC_CD_COLLECTION)
        writer.name("MSCC_CD_CONTACT")
        nullableStringAdapter.toJson(writer, value_.MSCC_CD_CONTACT)
        writer.name("MSCC_DS_STATUS")
        nullableStringAdapter.toJson(writer, value_.MSCC_DS_STATUS)
        writer.endObject()
    }

    /**
     * 44 is the exact length of the result: 21 prefix characters, 22 for the class name and one
     * parenthesis.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("CollectionCollaborator").append(')')
    }
}
