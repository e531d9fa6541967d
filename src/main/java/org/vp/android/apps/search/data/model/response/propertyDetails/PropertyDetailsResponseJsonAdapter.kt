/*
 * Converts PropertyDetailsResponse to and from JSON with Moshi, matching keys by their position in
 * one options table and handing each value to an adapter for its type. fromJson records in a bit
 * mask which of the 15 keys it saw. If all of them were present it calls the primary constructor;
 * otherwise it looks up and caches the Kotlin default-argument constructor so that missing keys
 * take their declared defaults. toJson writes all 15 keys in a fixed order. The type adapters are
 * built once from the given Moshi and shared across calls.
 */
package org.vp.android.apps.search.data.model.response.propertyDetails

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PropertyDetailsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PropertyDetailsResponse>() {
    /**
     * The index of each name here is both its branch number in fromJson and its bit position in
     * mask0, so reordering, adding or removing a name must be mirrored in both places.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("CONTACT",
            "HEADER",
            "HEADER_CONTAINER_STYLE",
            "IMAGES",
            "INITIAL_HEADER_HEIGHT",
            "LEADBOOSTER_DATA",
            "PRESENTED_BY",
            "PRICE",
            "SHARE_TXT",
            "TABLE",
            "TAXES",
            "UNIVERSAL_DETAIL_LINK",
            "HEADER_PHOTO",
            "cd_MLS",
            "enc_site")

    /**
     * One nullable String adapter serves all eleven String fields; the last argument names only
     * the first field that uses it.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "CONTACT")

    private val nullableHEADERCONTAINERSTYLEAdapter:
            JsonAdapter<HEADERCONTAINERSTYLE?> =
            moshi.adapter(HEADERCONTAINERSTYLE::class.java, emptySet(),
                    "HEADER_CONTAINER_STYLE")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
                    emptySet(), "IMAGES")

    private val nullableLEADBOOSTERDATAAdapter: JsonAdapter<LEADBOOSTERDATA?> =
            moshi.adapter(LEADBOOSTERDATA::class.java, emptySet(), "LEADBOOSTER_DATA")

    /**
     * MutableList and List both map to java.util.List at runtime, so this adapter fits the
     * List-typed TABLE field.
     */
    private val nullableMutableListOfCellsTableAdapter: JsonAdapter<List<CellsTable?>?> =
            moshi.adapter(Types.newParameterizedType(MutableList::class.java, CellsTable::class.java), emptySet(),"TABLE")


    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("PropertyDetailsResponse").append(')')
    }


    /**
     * Filled by the first fromJson call that lacks at least one key; later calls reuse it and skip
     * the reflective lookup.
     */
    @Volatile                   //Java volatile keyword is used to indicate that a variable's value will be modified by different threads
    private var constructorRef: Constructor<PropertyDetailsResponse>? = null

    /**
     * Locals start at null rather than at the declared defaults; mask0 decides after the loop
     * which of them replace a default.
     */
    override fun fromJson(reader: JsonReader): PropertyDetailsResponse {
        var CONTACT: String? = null
        var HEADER: String? = null
        var HEADER_CONTAINER_STYLE: HEADERCONTAINERSTYLE? = null
        var images: List<String>? = null
        var INITIAL_HEADER_HEIGHT: String? = null
        var LEADBOOSTER_DATA: LEADBOOSTERDATA? = null
        var PRESENTED_BY: String? = null
        var PRICE: String? = null
        var SHARE_TXT: String? = null
        var tables: List<CellsTable?>? = null
        var TAXES: String? = null
        var UNIVERSAL_DETAIL_LINK: String? = null
        var HEADER_PHOTO: String? = null
        var cd_MLS: String? = null
        var enc_site: String? = null

        // A set bit marks a property that was not read and keeps its default value.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of a known name in options, or -1 for any other name.
            when (reader.selectName(options)) {
                // Each branch clears the bit for its index even when the value read is JSON null,
                // so an explicit null overrides the default: "IMAGES": null yields null, while a
                // missing IMAGES yields an empty list.
                0 -> CONTACT = nullableStringAdapter.fromJson(reader).also { mask0 = mask0 and 0x00000001.inv() }
                1 -> HEADER = nullableStringAdapter.fromJson(reader).also { mask0 = mask0 and 0x00000002.inv() }
                2 -> HEADER_CONTAINER_STYLE = nullableHEADERCONTAINERSTYLEAdapter.fromJson(reader).also { mask0 = mask0 and 0x00000004.inv() }
                3 -> images = nullableListOfStringAdapter.fromJson(reader).also { mask0 = mask0 and 0x00000008.inv() }
                4 -> INITIAL_HEADER_HEIGHT = nullableStringAdapter.fromJson(reader).also { mask0 = mask0 and 0x00000010.inv()}
                5 -> LEADBOOSTER_DATA = nullableLEADBOOSTERDATAAdapter.fromJson(reader).also { mask0 = mask0 and 0x00000020.inv() }
                6 -> PRESENTED_BY = nullableStringAdapter.fromJson(reader).also { mask0 = mask0 and 0x00000040.inv() }
                7 -> PRICE =nullableStringAdapter.fromJson(reader).also {mask0 = mask0 and 0x00000080.inv()}
                8 -> SHARE_TXT = nullableStringAdapter.fromJson(reader).also {mask0 = mask0 and 0x00000100.inv()}
                9 -> tables = nullableMutableListOfCellsTableAdapter.fromJson(reader).also {mask0= mask0 and 0x00000200.inv()}
                10 -> TAXES = nullableStringAdapter.fromJson(reader).also { mask0 = mask0 and 0x00000400.inv() }
                11 -> UNIVERSAL_DETAIL_LINK = nullableStringAdapter.fromJson(reader).also { mask0 = mask0 and 0x00000800.inv() }
                12 -> HEADER_PHOTO = nullableStringAdapter.fromJson(reader).also { mask0 = mask0 and 0x00001000.inv() }
                13 -> cd_MLS = nullableStringAdapter.fromJson(reader).also { mask0 = mask0 and 0x00002000.inv() }
                14 -> enc_site = nullableStringAdapter.fromJson(reader).also { mask0 = mask0 and 0x00004000.inv() }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject expects the closing brace next, which holds because the loop consumes every
        // name and its value.
        reader.endObject()

        // 0xffff8000 has only bits 15 to 31 set, so equality means bits 0 to 14, one per key, were
        // all cleared and every key appeared; the plain constructor then needs no defaults.
        if (mask0 == 0xffff8000.toInt()) {
            return PropertyDetailsResponse(CONTACT = CONTACT,
                    HEADER = HEADER,
                    HEADER_CONTAINER_STYLE = HEADER_CONTAINER_STYLE,
                    IMAGES = images,
                    INITIAL_HEADER_HEIGHT = INITIAL_HEADER_HEIGHT,
                    LEADBOOSTER_DATA = LEADBOOSTER_DATA,
                    PRESENTED_BY = PRESENTED_BY,
                    PRICE = PRICE,
                    SHARE_TXT = SHARE_TXT,
                    TABLE = tables,
                    TAXES = TAXES,
                    UNIVERSAL_DETAIL_LINK = UNIVERSAL_DETAIL_LINK,
                    HEADER_PHOTO = HEADER_PHOTO,
                    cd_MLS = cd_MLS,
                    enc_site = enc_site)
             }

        // Otherwise the synthetic constructor that Kotlin emits for default arguments is used: the
        // 15 fields, then an Int mask whose set bits select defaults, then a marker parameter. Its
        // parameter types must match the data class constructor exactly.
        val localConstructor = constructorRef ?: PropertyDetailsResponse::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                HEADERCONTAINERSTYLE::class.java,
                List::class.java,
                String::class.java,
                LEADBOOSTERDATA::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                MutableList::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType!!,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef =it }
        // Worked example: JSON with only CONTACT and PRICE leaves mask0 as -1 with bits 0 and 7
        // cleared, 0xffffff7e. The constructor keeps those two values and applies defaults to the
        // rest, giving null strings and empty ArrayLists for IMAGES and TABLE. The trailing null
        // fills the marker slot.
        return localConstructor.newInstance(CONTACT,
                HEADER,
                HEADER_CONTAINER_STYLE,
                images,
                INITIAL_HEADER_HEIGHT,
                LEADBOOSTER_DATA,
                PRESENTED_BY,
                PRICE,
                SHARE_TXT,
                tables,
                TAXES,
                UNIVERSAL_DETAIL_LINK,
                HEADER_PHOTO,
                cd_MLS,
                enc_site,
                mask0,
                null)
    }

    override fun toJson(writer: JsonWriter, value_: PropertyDetailsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys are written in the same order as options. Null property values go to the nullable
        // adapters, which emit JSON null; JsonWriter drops such name and value pairs unless
        // serializeNulls is enabled.
        writer.beginObject()
        writer.name("CONTACT")
        nullableStringAdapter.toJson(writer, value_.CONTACT)
        writer.name("HEADER")
        nullableStringAdapter.toJson(writer, value_.HEADER)
        writer.name("HEADER_CONTAINER_STYLE")
        nullableHEADERCONTAINERSTYLEAdapter.toJson(writer, value_.HEADER_CONTAINER_STYLE)
        writer.name("IMAGES")
        nullableListOfStringAdapter.toJson(writer, value_.IMAGES)
        writer.name("INITIAL_HEADER_HEIGHT")
        nullableStringAdapter.toJson(writer, value_.INITIAL_HEADER_HEIGHT)
        writer.name("LEADBOOSTER_DATA")
        nullableLEADBOOSTERDATAAdapter.toJson(writer, value_.LEADBOOSTER_DATA)
        writer.name("PRESENTED_BY")
        nullableStringAdapter.toJson(writer, value_.PRESENTED_BY)
        writer.name("PRICE")
        nullableStringAdapter.toJson(writer, value_.PRICE)
        writer.name("SHARE_TXT")
        nullableStringAdapter.toJson(writer, value_.SHARE_TXT)
        writer.name("TABLE")
        nullableMutableListOfCellsTableAdapter.toJson(writer,value_.TABLE)
        writer.name("TAXES")
        nullableStringAdapter.toJson(writer, value_.TAXES)
        writer.name("UNIVERSAL_DETAIL_LINK")
        nullableStringAdapter.toJson(writer, value_.UNIVERSAL_DETAIL_LINK)
        writer.name("HEADER_PHOTO")
        nullableStringAdapter.toJson(writer, value_.HEADER_PHOTO)
        writer.name("cd_MLS")
        nullableStringAdapter.toJson(writer, value_.cd_MLS)
        writer.name("enc_site")
        nullableStringAdapter.toJson(writer, value_.enc_site)
        writer.endObject()
    }
}
