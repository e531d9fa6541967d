/*
 * Converts CollectionComment objects to and from JSON objects with Moshi, reading all fourteen
 * string fields by key and writing them back in a fixed order. fromJson walks the object once,
 * matching each key against the options table, storing its value and clearing that field's bit in
 * a mask. When every key was seen it calls the primary constructor directly; otherwise it passes
 * the mask to the Kotlin default-arguments constructor, which is found by reflection once and
 * cached in constructorRef. toJson needs a non-null value and emits all fourteen names.
 */
package org.vp.android.apps.search.data.model.response.collections.comments

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CollectionCommentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CollectionComment>() {

    /**
     * Key order here fixes the index selectName returns, and both the when branches in fromJson
     * and the bit positions in mask0 depend on it; inserting a key in the middle shifts every
     * later index and bit.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "CC_FIRSTNAME", "CC_FIRSTNAME_COLTYPE", "CC_LASTNAME",
        "CC_LASTNAME_COLTYPE", "CE_EMAIL", "CE_EMAIL_COLTYPE",
        "MSCGC_CD_COLLECTION", "MSCGC_CD_COLLECTION_COLTYPE",
        "MSCGC_CD_CONTACT", "MSCGC_CD_CONTACT_COLTYPE",
        "MSCGC_DS_COMMENT", "MSCGC_DS_COMMENT_COLTYPE",
        "MSCGC_DT_CREATED", "MSCGC_DT_CREATED_COLTYPE"
    )

    /**
     * One adapter serves all fourteen fields because each is a nullable String, so a JSON null
     * becomes a Kotlin null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "CC_FIRSTNAME")

    @Volatile
    private var constructorRef: Constructor<CollectionComment>? = null

    override fun toString(): String = "GeneratedJsonAdapter(CollectionComment)"

    override fun fromJson(reader: JsonReader): CollectionComment {
        var CC_FIRSTNAME: String? = null
        var CC_FIRSTNAME_COLTYPE: String? = null
        var CC_LASTNAME: String? = null
        var CC_LASTNAME_COLTYPE: String? = null
        var CE_EMAIL: String? = null
        var CE_EMAIL_COLTYPE: String? = null
        var MSCGC_CD_COLLECTION: String? = null
        var MSCGC_CD_COLLECTION_COLTYPE: String? = null
        var MSCGC_CD_CONTACT: String? = null
        var MSCGC_CD_CONTACT_COLTYPE: String? = null
        var MSCGC_DS_COMMENT: String? = null
        var MSCGC_DS_COMMENT_COLTYPE: String? = null
        var MSCGC_DT_CREATED: String? = null
        var MSCGC_DT_CREATED_COLTYPE: String? = null
        // Each cleared bit marks a field present in the JSON; set bits fall back to defaults
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                // Bit i matches option index i, so index 0 clears 1 and index 13 clears 8192; a
                // repeated key overwrites the earlier value and clears the same bit again.
                0 -> { CC_FIRSTNAME = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 1.inv() }
                1 -> { CC_FIRSTNAME_COLTYPE = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 2.inv() }
                2 -> { CC_LASTNAME = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 4.inv() }
                3 -> { CC_LASTNAME_COLTYPE = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 8.inv() }
                4 -> { CE_EMAIL = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 16.inv() }
                5 -> { CE_EMAIL_COLTYPE = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 32.inv() }
                6 -> { MSCGC_CD_COLLECTION = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 64.inv() }
                7 -> { MSCGC_CD_COLLECTION_COLTYPE = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 128.inv() }
                8 -> { MSCGC_CD_CONTACT = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 256.inv() }
                9 -> { MSCGC_CD_CONTACT_COLTYPE = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 512.inv() }
                10 -> { MSCGC_DS_COMMENT = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 1024.inv() }
                11 -> { MSCGC_DS_COMMENT_COLTYPE = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 2048.inv() }
                12 -> { MSCGC_DT_CREATED = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 4096.inv() }
                13 -> { MSCGC_DT_CREATED_COLTYPE = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 8192.inv() }
            }
        }
        reader.endObject()
        // With all fourteen keys present, bits 0 to 13 are cleared: -1 and not 16383 gives -16384,
        // so the primary constructor receives every value as read, nulls included.
        if (mask0 == -16384) {
            return CollectionComment(
                CC_FIRSTNAME,
                CC_FIRSTNAME_COLTYPE,
                CC_LASTNAME,
                CC_LASTNAME_COLTYPE,
                CE_EMAIL,
                CE_EMAIL_COLTYPE,
                MSCGC_CD_COLLECTION,
                MSCGC_CD_COLLECTION_COLTYPE,
                MSCGC_CD_CONTACT,
                MSCGC_CD_CONTACT_COLTYPE,
                MSCGC_DS_COMMENT,
                MSCGC_DS_COMMENT_COLTYPE,
                MSCGC_DT_CREATED,
                MSCGC_DT_CREATED_COLTYPE
            )
        } else {
            // The default-arguments constructor takes the fourteen values, then an int mask whose
            // set bits tell it to use that property's default, then a marker argument. For
            // example, JSON holding only MSCGC_DS_COMMENT leaves bit 10 clear and the other low
            // bits set, so the other thirteen properties take their null defaults.
            val localConstructor: Constructor<CollectionComment> = this.constructorRef ?:
            CollectionComment::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // The trailing null fills the marker slot, and mask0 is passed unchanged so the
            // constructor sees which fields were absent.
            return localConstructor.newInstance(
                CC_FIRSTNAME,
                CC_FIRSTNAME_COLTYPE,
                CC_LASTNAME,
                CC_LASTNAME_COLTYPE,
                CE_EMAIL,
                CE_EMAIL_COLTYPE,
                MSCGC_CD_COLLECTION,
                MSCGC_CD_COLLECTION_COLTYPE,
                MSCGC_CD_CONTACT,
                MSCGC_CD_CONTACT_COLTYPE,
                MSCGC_DS_COMMENT,
                MSCGC_DS_COMMENT_COLTYPE,
                MSCGC_DT_CREATED,
                MSCGC_DT_CREATED_COLTYPE,
                mask0,
                null
            )
        }
    }

    /**
     * A null value is rejected instead of being written; callers that need a JSON null must wrap
     * this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: CollectionComment?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Names are written in the same order as the options table. A null property still goes
        // through the string adapter, and whether a name with a null value shows in the output
        // depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("CC_FIRSTNAME")
        nullableStringAdapter.toJson(writer, value_.CC_FIRSTNAME)
        writer.name("CC_FIRSTNAME_COLTYPE")
        nullableStringAdapter.toJson(writer, value_.CC_FIRSTNAME_COLTYPE)
        writer.name("CC_LASTNAME")
        nullableStringAdapter.toJson(writer, value_.CC_LASTNAME)
        writer.name("CC_LASTNAME_COLTYPE")
        nullableStringAdapter.toJson(writer, value_.CC_LASTNAME_COLTYPE)
        writer.name("CE_EMAIL")
        nullableStringAdapter.toJson(writer, value_.CE_EMAIL)
        writer.name("CE_EMAIL_COLTYPE")
        nullableStringAdapter.toJson(writer, value_.CE_EMAIL_COLTYPE)
        writer.name("MSCGC_CD_COLLECTION")
        nullableStringAdapter.toJson(writer, value_.MSCGC_CD_COLLECTION)
        writer.name("MSCGC_CD_COLLECTION_COLTYPE")
        nullableStringAdapter.toJson(writer, value_.MSCGC_CD_COLLECTION_COLTYPE)
        writer.name("MSCGC_CD_CONTACT")
        nullableStringAdapter.toJson(writer, value_.MSCGC_CD_CONTACT)
        writer.name("MSCGC_CD_CONTACT_COLTYPE")
        nullableStringAdapter.toJson(writer, value_.MSCGC_CD_CONTACT_COLTYPE)
        writer.name("MSCGC_DS_COMMENT")
        nullableStringAdapter.toJson(writer, value_.MSCGC_DS_COMMENT)
        writer.name("MSCGC_DS_COMMENT_COLTYPE")
        nullableStringAdapter.toJson(writer, value_.MSCGC_DS_COMMENT_COLTYPE)
        writer.name("MSCGC_DT_CREATED")
        nullableStringAdapter.toJson(writer, value_.MSCGC_DT_CREATED)
        writer.name("MSCGC_DT_CREATED_COLTYPE")
        nullableStringAdapter.toJson(writer, value_.MSCGC_DT_CREATED_COLTYPE)

        writer.endObject()
    }
}
