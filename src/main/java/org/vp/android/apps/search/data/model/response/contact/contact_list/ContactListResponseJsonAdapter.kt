/*
 * Reads and writes a contact list response object with four optional array fields, each decoded by
 * its own Moshi list adapter. fromJson walks the object once, storing each recognised field and
 * clearing one bit of a mask for each field seen. The final mask then picks either the plain
 * constructor or a reflective call to the Kotlin defaults constructor. The options table, the when
 * branches, the mask bits and the constructor argument order all follow one field order.
 */
package org.vp.android.apps.search.data.model.response.contact.contact_list

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi adapter for [ContactListResponse].
 */
class ContactListResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<ContactListResponse>() {

    /**
     * The index in this list is what selectName returns, so it fixes which when branch and which
     * mask bit each name maps to.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "LIST_CM_ADDRESS_TYPES",
            "LIST_CM_CATEGORY_GLOBAL",
            "LIST_CM_EMAIL",
            "LIST_CM_PHONE"
        )

    private val nullableListOfLISTCMADDRESSTYPESAdapter: JsonAdapter<List<LISTCMADDRESSTYPES?>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, LISTCMADDRESSTYPES::class.java),
            emptySet(),
            "LIST_CM_ADDRESS_TYPES"
        )

    private val nullableListOfLISTCMCATEGORYGLOBALAdapter: JsonAdapter<List<LISTCMCATEGORYGLOBAL?>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, LISTCMCATEGORYGLOBAL::class.java),
            emptySet(),
            "LIST_CM_CATEGORY_GLOBAL"
        )

    /**
     * Element type Any lets Moshi decode each email entry as whatever JSON value it holds, such as
     * a map, list, string, number or boolean.
     */
    private val nullableListOfAnyAdapter: JsonAdapter<List<Any?>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Any::class.java),
        emptySet(),
        "LIST_CM_EMAIL"
    )

    private val nullableListOfLISTCMPHONEAdapter: JsonAdapter<List<LISTCMPHONE?>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, LISTCMPHONE::class.java),
            emptySet(),
            "LIST_CM_PHONE"
        )

    /**
     * Cached after the first reflective lookup; Volatile makes the stored reference visible to
     * other threads, and concurrent first calls may each look it up.
     */
    @Volatile
    private var constructorRef: Constructor<ContactListResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(ContactListResponse)"

    override fun fromJson(reader: JsonReader): ContactListResponse {
        var listCmAddressTypes: List<LISTCMADDRESSTYPES?>? = null
        var listCmCategoryGlobal: List<LISTCMCATEGORYGLOBAL?>? = null
        var listCmEmail: List<Any?>? = null
        var listCmPhone: List<LISTCMPHONE?>? = null
        // All bits start set and bit i is cleared when field i appears, so reading only
        // LIST_CM_PHONE leaves 0xFFFFFFF7.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    listCmAddressTypes = nullableListOfLISTCMADDRESSTYPESAdapter.fromJson(reader)
                    // Cleared even when the JSON value is null, so an explicit null counts as
                    // present and skips the default.
                    mask0 = mask0 and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    listCmCategoryGlobal =
                        nullableListOfLISTCMCATEGORYGLOBALAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    listCmEmail = nullableListOfAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFB.toInt()
                }
                3 -> {
                    listCmPhone = nullableListOfLISTCMPHONEAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFF7.toInt()
                }
                -1 -> {
                    // A name outside options makes selectName return -1, and the name and its
                    // value are discarded rather than stored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Equal only when all four low bits are cleared, meaning every field was present and no
        // default is needed.
        return if (mask0 == 0xFFFFFFF0.toInt()) {
            ContactListResponse(
                listCmAddressTypes,
                listCmCategoryGlobal,
                listCmEmail,
                listCmPhone
            )
        } else {
            var ctor = constructorRef
            if (ctor == null) {
                // This is the synthetic constructor taking the four lists, the mask and a marker;
                // Kotlin applies the declared default for each parameter whose mask bit is still
                // set.
                ctor = ContactListResponse::class.java.getDeclaredConstructor(
                    List::class.java,
                    List::class.java,
                    List::class.java,
                    List::class.java,
                    Int::class.java,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                constructorRef = ctor
            }
            // With only LIST_CM_PHONE read, the mask 0xFFFFFFF7 leaves bits 0 to 2 set, so the
            // first three fields take their null defaults and the phone list comes from the JSON.
            ctor.newInstance(
                listCmAddressTypes,
                listCmCategoryGlobal,
                listCmEmail,
                listCmPhone,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: ContactListResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every field name is written on each call, in the same order as options, whatever the
        // values are.
        writer.beginObject()
        writer.name("LIST_CM_ADDRESS_TYPES")
        nullableListOfLISTCMADDRESSTYPESAdapter.toJson(writer, value.LIST_CM_ADDRESS_TYPES)
        writer.name("LIST_CM_CATEGORY_GLOBAL")
        nullableListOfLISTCMCATEGORYGLOBALAdapter.toJson(writer, value.LIST_CM_CATEGORY_GLOBAL)
        writer.name("LIST_CM_EMAIL")
        nullableListOfAnyAdapter.toJson(writer, value.LIST_CM_EMAIL)
        writer.name("LIST_CM_PHONE")
        nullableListOfLISTCMPHONEAdapter.toJson(writer, value.LIST_CM_PHONE)
        writer.endObject()
    }
}
