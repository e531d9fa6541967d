/*
 * Converts SendMeInfoRequest objects to and from JSON objects with sixteen fixed keys. It uses one
 * shared string adapter plus separate adapters for the Listing and Boolean fields. Reading fills
 * local variables and clears one bit per key in a mask. When all sixteen keys were seen it calls
 * the constructor directly; otherwise it hands the mask to the synthetic defaults constructor,
 * which is looked up once and cached in constructorRef, so absent keys keep their declared
 * defaults. Writing emits every key in the same order as the options list.
 */
package org.vp.android.apps.search.data.model.request.send_me_info

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import org.vp.android.apps.search.data.model.response.search.Listing

class SendMeInfoRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SendMeInfoRequest>() {
    /**
     * The position of each name here is the index selectName returns, and index i owns mask bit 1
     * shl i. Reordering this list therefore means renumbering the when branches and their bits
     * together. Names are matched exactly, so "cd_MLS" and "CD_MLS" are different keys.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "CC_FIRSTNAME",
            "CC_LASTNAME",
            "cd_MLS",
            "CE_EMAIL",
            "CI_DS_NOTES",
            "CI_MLS_NUMBER",
            "CPHONE_PHONENUM",
            "IS_SHOWING",
            "RETURNCELL",
            "WL_ACTION",
            "cd_Agent",
            "cd_Contact",
            "leadBoosterEventType",
            "relatedListing",
            "isPromo",
            "isHostAgent",
        )

    /**
     * This one adapter serves all fourteen String fields; the trailing name does not restrict
     * which keys use it.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "CC_FIRSTNAME",
        )

    private val nullableListingAdapter: JsonAdapter<Listing?> =
        moshi.adapter(
            Listing::class.java,
            emptySet(),
            "relatedListing",
        )

    /**
     * The boxed Boolean class is requested so that a JSON null can be read into the nullable
     * isHostAgent.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType,
            emptySet(),
            "isHostAgent",
        )

    @Volatile
    private var constructorRef: Constructor<SendMeInfoRequest>? = null

    override fun toString(): String = "GeneratedJsonAdapter(${SendMeInfoRequest::class.java.simpleName})"

    override fun fromJson(reader: JsonReader): SendMeInfoRequest {
        // Starts with all 32 bits set. Bit i is cleared once key i is read, so any low-16 bit
        // still set afterwards means that parameter takes its default.
        var mask0 = -1
        var CC_FIRSTNAME: String? = null
        var CC_LASTNAME: String? = null
        var cd_MLS: String? = null
        var CE_EMAIL: String? = null
        var CI_DS_NOTES: String? = null
        var CI_MLS_NUMBER: String? = null
        var CPHONE_PHONENUM: String? = null
        var IS_SHOWING: String? = null
        var RETURNCELL: String? = null
        var WL_ACTION: String? = null
        var cd_Agent: String? = null
        var cd_Contact: String? = null
        var leadBoosterEventType: String? = null
        var relatedListing: Listing? = null
        var isPromo: String? = null
        var isHostAgent: Boolean? = null

        reader.beginObject()

        @Suppress("LoopWithTooManyJumpStatements") // Match generated code
        while (reader.hasNext()) {
            // selectName returns -1 for any name not in options, so unknown keys fall to the skip
            // branch and are ignored rather than rejected.
            when (reader.selectName(options)) {
                0 -> {
                    CC_FIRSTNAME = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the JSON value is null, so an explicit null
                    // overrides the default while a missing key keeps it. A repeated key
                    // overwrites the earlier value and clears the same bit again.
                    mask0 = mask0 and 0x1.inv()
                }

                1 -> {
                    CC_LASTNAME = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }

                2 -> {
                    cd_MLS = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }

                3 -> {
                    CE_EMAIL = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }

                4 -> {
                    CI_DS_NOTES = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }

                5 -> {
                    CI_MLS_NUMBER = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }

                6 -> {
                    CPHONE_PHONENUM = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }

                7 -> {
                    IS_SHOWING = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }

                8 -> {
                    RETURNCELL = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }

                9 -> {
                    WL_ACTION = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }

                10 -> {
                    cd_Agent = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }

                11 -> {
                    cd_Contact = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800.inv()
                }

                12 -> {
                    leadBoosterEventType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000.inv()
                }

                13 -> {
                    relatedListing = nullableListingAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000.inv()
                }

                14 -> {
                    isPromo = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4000.inv()
                }

                15 -> {
                    isHostAgent = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8000.inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The closing brace is consumed before construction, leaving the reader positioned after
        // this object for the caller.
        reader.endObject()

        // 0xFFFF0000 means all sixteen low bits were cleared, so every key appeared. For example,
        // if only CC_FIRSTNAME and isHostAgent appeared, only bits 0 and 15 are cleared, giving
        // 0xFFFF7FFE, which takes the reflective path below.
        if (mask0 == 0xFFFF0000.toInt()) {
            // All parameters were read, invoke the constructor directly.
            return SendMeInfoRequest(
                CC_FIRSTNAME = CC_FIRSTNAME,
                CC_LASTNAME = CC_LASTNAME,
                cd_MLS = cd_MLS,
                CE_EMAIL = CE_EMAIL,
                CI_DS_NOTES = CI_DS_NOTES,
                CI_MLS_NUMBER = CI_MLS_NUMBER,
                CPHONE_PHONENUM = CPHONE_PHONENUM,
                IS_SHOWING = IS_SHOWING,
                RETURNCELL = RETURNCELL,
                WL_ACTION = WL_ACTION,
                cd_Agent = cd_Agent,
                cd_Contact = cd_Contact,
                leadBoosterEventType = leadBoosterEventType,
                relatedListing = relatedListing,
                isPromo = isPromo,
                isHostAgent = isHostAgent,
            )
        }

        // Reflectively invoke the synthetic defaults constructor.
        @Suppress("UNCHECKED_CAST")
        val localConstructor =
            constructorRef
                ?: (
                    SendMeInfoRequest::class.java
                        .getDeclaredConstructor(
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            Listing::class.java,
                            String::class.java,
                            Boolean::class.javaObjectType,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER,
                        ).also {
                            constructorRef = it
                        }
                )
        // The arguments must follow the parameter types listed above: the sixteen values, then the
        // mask telling the constructor which parameters get defaults, then null for the marker
        // parameter.
        return localConstructor.newInstance(
            CC_FIRSTNAME,
            CC_LASTNAME,
            cd_MLS,
            CE_EMAIL,
            CI_DS_NOTES,
            CI_MLS_NUMBER,
            CPHONE_PHONENUM,
            IS_SHOWING,
            RETURNCELL,
            WL_ACTION,
            cd_Agent,
            cd_Contact,
            leadBoosterEventType,
            relatedListing,
            isPromo,
            isHostAgent,
            mask0,
            null,
        )
    }

    /**
     * Every key is written in options order, and each value, including null, goes through its
     * adapter, so whether null fields appear in the output depends on the writer's own null
     * handling.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: SendMeInfoRequest?,
    ) {
        requireNotNull(value_) {
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        }
        writer.beginObject()
        writer.name("CC_FIRSTNAME")
        nullableStringAdapter.toJson(writer, value_.CC_FIRSTNAME)
        writer.name("CC_LASTNAME")
        nullableStringAdapter.toJson(writer, value_.CC_LASTNAME)
        writer.name("cd_MLS")
        nullableStringAdapter.toJson(writer, value_.cd_MLS)
        writer.name("CE_EMAIL")
        nullableStringAdapter.toJson(writer, value_.CE_EMAIL)
        writer.name("CI_DS_NOTES")
        nullableStringAdapter.toJson(writer, value_.CI_DS_NOTES)
        writer.name("CI_MLS_NUMBER")
        nullableStringAdapter.toJson(writer, value_.CI_MLS_NUMBER)
        writer.name("CPHONE_PHONENUM")
        nullableStringAdapter.toJson(writer, value_.CPHONE_PHONENUM)
        writer.name("IS_SHOWING")
        nullableStringAdapter.toJson(writer, value_.IS_SHOWING)
        writer.name("RETURNCELL")
        nullableStringAdapter.toJson(writer, value_.RETURNCELL)
        writer.name("WL_ACTION")
        nullableStringAdapter.toJson(writer, value_.WL_ACTION)
        writer.name("cd_Agent")
        nullableStringAdapter.toJson(writer, value_.cd_Agent)
        writer.name("cd_Contact")
        nullableStringAdapter.toJson(writer, value_.cd_Contact)
        writer.name("leadBoosterEventType")
        nullableStringAdapter.toJson(writer, value_.leadBoosterEventType)
        writer.name("relatedListing")
        nullableListingAdapter.toJson(writer, value_.relatedListing)
        writer.name("isPromo")
        nullableStringAdapter.toJson(writer, value_.isPromo)
        writer.name("isHostAgent")
        nullableBooleanAdapter.toJson(writer, value_.isHostAgent)
        writer.endObject()
    }
}
