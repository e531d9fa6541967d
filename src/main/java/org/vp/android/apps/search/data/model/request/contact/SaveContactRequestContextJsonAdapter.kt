/*
 * Reads and writes SaveContactRequestContext as a JSON object keyed by its six field names,
 * handing lists and strings to adapters taken from the Moshi instance. fromJson keeps a bit mask
 * of the keys it saw. If all six were seen it calls the primary constructor. Otherwise it calls
 * Kotlin's synthetic defaults constructor, found once by reflection and cached in constructorRef.
 * toJson writes the six fields in a fixed order through the same adapters.
 */
package org.vp.android.apps.search.data.model.request.contact

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SaveContactRequestContextJsonAdapter(moshi: Moshi) :
    JsonAdapter<SaveContactRequestContext>() {

    /**
     * The position of each name here is the index selectName returns, which the when branches in
     * fromJson rely on, so reordering names means renumbering those branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "CM_PHONE_MAP",
            "cd_Contact",
            "CC_LASTNAME",
            "CC_FIRSTNAME",
            "FullName",
            "CM_ADDRESS_VIEW"
        )

    /**
     * Parameterized list adapter for phones; the empty set means no qualifier annotations, and the
     * field name is used by Moshi in error messages.
     */
    private val nullableListOfSaveContactRequestPhoneAdapter: JsonAdapter<MutableList<SaveContactRequestPhone>?> =
        moshi.adapter(
            Types.newParameterizedType(MutableList::class.java, SaveContactRequestPhone::class.java),
            emptySet(),
            "CM_PHONE_MAP"
        )

    /**
     * One string adapter serves all four string fields, even though it was requested under the
     * name cd_Contact.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "cd_Contact")

    private val nullableListOfSaveContactAddressViewAdapter: JsonAdapter<MutableList<SaveContactAddressView>?> =
        moshi.adapter(
            Types.newParameterizedType(MutableList::class.java, SaveContactAddressView::class.java),
            emptySet(),
            "CM_ADDRESS_VIEW"
        )

    /**
     * Volatile so a constructor cached by one thread is visible to others; a race only means the
     * reflective lookup runs twice.
     */
    @Volatile
    private var constructorRef: Constructor<SaveContactRequestContext>? = null

    override fun fromJson(reader: JsonReader): SaveContactRequestContext {
        reader.beginObject()
        // All bits start set, and reading field n clears bit n. For example, seeing only
        // cd_Contact and FullName clears bits 1 and 4, giving -1 & ~2 & ~16 = -19.
        var _mask0 = -1
        var cM_PHONE_MAP: MutableList<SaveContactRequestPhone>? = null
        var cd_Contact: String? = null
        var cC_LASTNAME: String? = null
        var cC_FIRSTNAME: String? = null
        var fullName: String? = null
        var cM_ADDRESS_VIEW: MutableList<SaveContactAddressView>? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown key: skipping both the name and its value keeps the reader aligned
                    // on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null still clears the bit, so the field ends up null rather than
                    // taking its default empty list.
                    cM_PHONE_MAP = this.nullableListOfSaveContactRequestPhoneAdapter.fromJson(reader)
                    _mask0 = _mask0 and (1.inv())
                }
                1 -> {
                    cd_Contact = this.nullableStringAdapter.fromJson(reader)
                    _mask0 = _mask0 and (2.inv())
                }
                2 -> {
                    cC_LASTNAME = this.nullableStringAdapter.fromJson(reader)
                    _mask0 = _mask0 and (4.inv())
                }
                3 -> {
                    cC_FIRSTNAME = this.nullableStringAdapter.fromJson(reader)
                    _mask0 = _mask0 and (8.inv())
                }
                4 -> {
                    fullName = this.nullableStringAdapter.fromJson(reader)
                    _mask0 = _mask0 and (16.inv())
                }
                5 -> {
                    cM_ADDRESS_VIEW = this.nullableListOfSaveContactAddressViewAdapter.fromJson(reader)
                    _mask0 = _mask0 and (32.inv())
                }
            }
        }
        reader.endObject()
        // All six fields present: use the primary constructor, otherwise the defaults constructor
        if (_mask0 == 0xffffffc0.toInt()) {
            return SaveContactRequestContext(
                cM_PHONE_MAP,
                cd_Contact,
                cC_LASTNAME,
                cC_FIRSTNAME,
                fullName,
                cM_ADDRESS_VIEW
            )
        } else {
            // The synthetic constructor takes the six values, then an int mask whose set bits mean
            // "use the declared default" for that parameter, then a marker argument that is passed
            // as null.
            val localConstructor: Constructor<SaveContactRequestContext> = this.constructorRef ?: SaveContactRequestContext::class.java.getDeclaredConstructor(
                MutableList::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                MutableList::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )!!
                .also { this.constructorRef = it }
            // With mask -19, bits 0, 2, 3 and 5 are set, so both lists get fresh empty defaults
            // and both name fields get null, while cd_Contact and FullName keep the values read.
            val localInstance: SaveContactRequestContext? = localConstructor.newInstance(
                cM_PHONE_MAP,
                cd_Contact,
                cC_LASTNAME,
                cC_FIRSTNAME,
                fullName,
                cM_ADDRESS_VIEW,
                _mask0,
                null
            )
            return localInstance as SaveContactRequestContext
        }
    }

    override fun toJson(writer: JsonWriter, value_: SaveContactRequestContext?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("CM_PHONE_MAP")
        this.nullableListOfSaveContactRequestPhoneAdapter.toJson(writer, value_.CM_PHONE_MAP)
        writer.name("cd_Contact")
        this.nullableStringAdapter.toJson(writer, value_.cd_Contact)
        writer.name("CC_LASTNAME")
        this.nullableStringAdapter.toJson(writer, value_.CC_LASTNAME)
        writer.name("CC_FIRSTNAME")
        this.nullableStringAdapter.toJson(writer, value_.CC_FIRSTNAME)
        writer.name("FullName")
        this.nullableStringAdapter.toJson(writer, value_.FullName)
        writer.name("CM_ADDRESS_VIEW")
        this.nullableListOfSaveContactAddressViewAdapter.toJson(writer, value_.CM_ADDRESS_VIEW)
        writer.endObject()
    }

    override fun toString(): String {
        // The 47 is only the builder's starting capacity; the result is
        // GeneratedJsonAdapter(SaveContactRequestContext).
        return buildString(47) {
            append("GeneratedJsonAdapter(").append("SaveContactRequestContext")
            append(')')
        }
    }
}
