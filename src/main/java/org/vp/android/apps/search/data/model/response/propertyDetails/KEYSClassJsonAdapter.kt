/*
 * Reads and writes KEYSClass as a JSON object for Moshi. While reading, each known key goes into a
 * local and clears that key's bit in a 32-bit mask, and unknown keys are skipped. The mask then
 * decides between the primary constructor and a reflective defaults constructor that fills in the
 * properties that were not read. Writing emits all fourteen names in a fixed order. The options
 * table, the mask bits and the constructor parameters all follow one property order, so adding or
 * moving a property means updating all three together.
 */
package org.vp.android.apps.search.data.model.response.propertyDetails

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import org.vp.android.apps.search.data.model.response.contact.add_address.CmAddressView

class KEYSClassJsonAdapter(
    moshi: Moshi
) : JsonAdapter<KEYSClass>() {

    /**
     * The index in this table is the value selectName returns and the bit position cleared in
     * mask0, so its order must match the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("CC_FIRSTNAME",
        "CC_LASTNAME",
        "CE_EMAIL",
        "CI_DS_NOTES",
        "CI_MLS_NUMBER",
        "CPHONE_PHONENUM",
        "IS_SHOWING",
        "RETURNCELL",
        "cd_MLS",
        "CC_PASSWORD",
        "CC_PASSWORD2",
        "TYPE",
        "cd_Agent",
        "CM_ADDRESS_VIEW")

    /**
     * One adapter serves all thirteen string properties; the name passed here is only a label
     * Moshi can use in error messages.
     */
    private val nullableStringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "CC_FIRSTNAME")

    private val nullableCmAddressViewAdapter: JsonAdapter<CmAddressView> =
        moshi.adapter(CmAddressView::class.java, emptySet(), "CM_ADDRESS_VIEW")

    /**
     * The defaults constructor is looked up by reflection when first needed and then reused.
     * Volatile makes a value stored by one thread visible to the others, and a race at worst
     * repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<KEYSClass>? = null

    override fun toString(): String = "GeneratedJsonAdapter(KEYSClass)"

    /**
     * Duplicate keys are accepted and the last value wins. An explicit JSON null still counts as
     * present and clears its bit.
     */
    override fun fromJson(reader: JsonReader): KEYSClass {
        var CC_FIRSTNAME: String? = null
        var CC_LASTNAME: String? = null
        var CE_EMAIL: String? = null
        var CI_DS_NOTES: String? = null
        var CI_MLS_NUMBER: String? = null
        var CPHONE_PHONENUM: String? = null
        var IS_SHOWING: String? = null
        var RETURNCELL: String? = null
        var cd_MLS: String? = null
        var CC_PASSWORD: String? = null
        var CC_PASSWORD2: String? = null
        var TYPE: String? = null
        var cd_Agent: String? = null
        var CM_ADDRESS_VIEW: CmAddressView? = null
        // All 32 bits start set; bit i stands for entry i of the options table and is cleared once
        // that key is read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    CC_FIRSTNAME = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    CC_LASTNAME = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    CE_EMAIL = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    CI_DS_NOTES = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    CI_MLS_NUMBER = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    CPHONE_PHONENUM = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    IS_SHOWING = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    RETURNCELL = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    cd_MLS = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    CC_PASSWORD = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    CC_PASSWORD2 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    TYPE = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    cd_Agent = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                13 -> {
                    CM_ADDRESS_VIEW = nullableCmAddressViewAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }

                -1 -> {
                    // selectName returns -1 without consuming the unknown name, so the name and
                    // then its value must both be skipped to reach the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffc000 has its low 14 bits clear, which means every key was read, so the plain
        // constructor can take all the locals directly.
        return if (mask0 == 0xffffc000.toInt()) {
            KEYSClass(
                CC_FIRSTNAME = CC_FIRSTNAME,
                CC_LASTNAME = CC_LASTNAME,
                CE_EMAIL = CE_EMAIL,
                CI_DS_NOTES = CI_DS_NOTES,
                CI_MLS_NUMBER = CI_MLS_NUMBER,
                CPHONE_PHONENUM = CPHONE_PHONENUM,
                IS_SHOWING = IS_SHOWING,
                RETURNCELL = RETURNCELL,
                cd_MLS = cd_MLS,
                CC_PASSWORD = CC_PASSWORD,
                CC_PASSWORD2 = CC_PASSWORD2,
                TYPE = TYPE,
                cd_Agent = cd_Agent,
                CM_ADDRESS_VIEW = CM_ADDRESS_VIEW,
            )
        } else {
            // The lookup needs the 14 property types, plus an Int for the mask and the marker type
            // that tells this constructor apart from the primary one.
            val constructorRef =
                    this.constructorRef ?:
                    KEYSClass::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, String::class.java, String::class.java, String::class.java,
                        String::class.java, String::class.java, String::class.java, String::class.java,
                        String::class.java, String::class.java, String::class.java, String::class.java,
                        CmAddressView::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this.constructorRef = it }
            // For example, if only CC_FIRSTNAME and CE_EMAIL were read, mask0 is 0xfffffffa. Its
            // set bits 1 and 3 through 13 make the constructor use defaults for the other twelve
            // properties, and the trailing null fills the marker slot.
            constructorRef.newInstance(CC_FIRSTNAME,
                CC_LASTNAME, CE_EMAIL, CI_DS_NOTES, CI_MLS_NUMBER, CPHONE_PHONENUM, IS_SHOWING, RETURNCELL,
                cd_MLS, CC_PASSWORD, CC_PASSWORD2, TYPE, cd_Agent, CM_ADDRESS_VIEW, mask0, null)
        }
    }

    /**
     * A null value throws instead of writing a JSON null; a caller that needs a JSON null must
     * wrap this adapter with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value: KEYSClass?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every name is written even when its property is null; whether it then appears as null or
        // is dropped depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("CC_FIRSTNAME")
        nullableStringAdapter.toJson(writer, value.CC_FIRSTNAME)
        writer.name("CC_LASTNAME")
        nullableStringAdapter.toJson(writer, value.CC_LASTNAME)
        writer.name("CE_EMAIL")
        nullableStringAdapter.toJson(writer, value.CE_EMAIL)
        writer.name("CI_DS_NOTES")
        nullableStringAdapter.toJson(writer, value.CI_DS_NOTES)
        writer.name("CI_MLS_NUMBER")
        nullableStringAdapter.toJson(writer, value.CI_MLS_NUMBER)
        writer.name("CPHONE_PHONENUM")
        nullableStringAdapter.toJson(writer, value.CPHONE_PHONENUM)
        writer.name("IS_SHOWING")
        nullableStringAdapter.toJson(writer, value.IS_SHOWING)
        writer.name("RETURNCELL")
        nullableStringAdapter.toJson(writer, value.RETURNCELL)
        writer.name("cd_MLS")
        nullableStringAdapter.toJson(writer, value.cd_MLS)
        writer.name("CC_PASSWORD")
        nullableStringAdapter.toJson(writer, value.CC_PASSWORD)
        writer.name("CC_PASSWORD2")
        nullableStringAdapter.toJson(writer, value.CC_PASSWORD2)
        writer.name("TYPE")
        nullableStringAdapter.toJson(writer, value.TYPE)
        writer.name("cd_Agent")
        nullableStringAdapter.toJson(writer, value.cd_Agent)
        writer.name("CM_ADDRESS_VIEW")
        // The nested address is written through its own delegate adapter, which decides that
        // object's shape.
        nullableCmAddressViewAdapter.toJson(writer, value.CM_ADDRESS_VIEW)
        writer.endObject()
    }
}
