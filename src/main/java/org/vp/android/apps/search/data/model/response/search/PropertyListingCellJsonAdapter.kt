/*
 * Turns one JSON object into a PropertyListingCell and back, field by field, with no reflection.
 * fromJson builds a default cell, then walks the object's names. It matches each name against
 * options to get an index, and assigns the string read by the shared string adapter to the
 * property at that index. toJson goes the other way, writing every property under its key in a
 * fixed order. The order of keys in options and the branch numbers in fromJson must stay in step,
 * since selectName reports only a position in that list.
 */
package org.vp.android.apps.search.data.model.response.search

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Reads and writes PropertyListingCell under its property names, in the shape of the generated adapters
 * beside it: unknown names are skipped, and a name that is absent keeps the property's default.
 */
class PropertyListingCellJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PropertyListingCell>() {

    /**
     * Position N in this list is branch N in fromJson, so inserting or moving a key shifts every
     * later branch and sends values into the wrong properties. Keys are case sensitive, which is
     * why CD_MLS and cd_MLS are two separate entries (1 and 40).
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "C", "CD_MLS", "FN", "FS", "GALLERYOVERLAYCOLOR", "GALLERYOVERLAYLABEL", "HEADER",
        "INFORMATION_LINE", "ISFAVORITE", "LINE1", "LINE2", "LINE3", "LINE4", "LL_RES_LAT",
        "LL_RES_LONG", "LP_PHOTO_URL", "LSALE_AMT_SALE_PRICE", "LSALE_AMT_SALE_PRICE_UNFORMATTED",
        "LSEARCH_NO_PHOTOS", "L_CD_MLS", "L_LISTINGCITY", "L_LISTINGSTATUS", "L_LISTING_PRICE",
        "L_LISTING_PRICE_UNFORMATTED", "L_MLS_NUMBER", "MAP_SUBTITLE", "MAP_TITLE",
        "OVERLAY1COLOR", "OVERLAY1LABEL", "OVERLAY1VALUE", "OVERLAY2COLOR", "OVERLAY2LABEL",
        "OVERLAY2VALUE", "OVERLAY3COLOR", "OVERLAY3LABEL", "OVERLAY3VALUE", "PHOTO", "SIGN",
        "TRACKERHISTORY", "V", "cd_MLS", "priceTracker"
    )

    /**
     * Every property is a nullable String, so one adapter serves all 42 of them; the "C" argument
     * only names a field for the lookup and does not tie the adapter to C.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "C")

    /**
     * Starting from PropertyListingCell() means every key missing from the JSON stays null, and
     * each matched key overwrites its property. A key that appears twice is assigned twice, so the
     * later value wins. Example: for {"HEADER":"3 bd","X":[1]}, selectName returns 6 for HEADER,
     * which sets HEADER to "3 bd", then -1 for X, which is skipped; the other 41 properties stay
     * null.
     */
    override fun fromJson(reader: JsonReader): PropertyListingCell {
        val value_ = PropertyListingCell()
        reader.beginObject()
        // hasNext is false at the closing brace, so an empty object yields an all-null cell.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // C, V, FN and FS are read exactly like listing fields, so a text row and a
                // listing both come out as the same type and differ only in which properties are
                // set.
                0 -> value_.C = nullableStringAdapter.fromJson(reader)
                1 -> value_.CD_MLS = nullableStringAdapter.fromJson(reader)
                2 -> value_.FN = nullableStringAdapter.fromJson(reader)
                3 -> value_.FS = nullableStringAdapter.fromJson(reader)
                4 -> value_.GALLERYOVERLAYCOLOR = nullableStringAdapter.fromJson(reader)
                5 -> value_.GALLERYOVERLAYLABEL = nullableStringAdapter.fromJson(reader)
                6 -> value_.HEADER = nullableStringAdapter.fromJson(reader)
                7 -> value_.INFORMATION_LINE = nullableStringAdapter.fromJson(reader)
                8 -> value_.ISFAVORITE = nullableStringAdapter.fromJson(reader)
                9 -> value_.LINE1 = nullableStringAdapter.fromJson(reader)
                10 -> value_.LINE2 = nullableStringAdapter.fromJson(reader)
                11 -> value_.LINE3 = nullableStringAdapter.fromJson(reader)
                12 -> value_.LINE4 = nullableStringAdapter.fromJson(reader)
                // Coordinates arrive and stay as text; the string adapter also accepts a JSON
                // number, but anything that needs a Double has to parse it.
                13 -> value_.LL_RES_LAT = nullableStringAdapter.fromJson(reader)
                14 -> value_.LL_RES_LONG = nullableStringAdapter.fromJson(reader)
                15 -> value_.LP_PHOTO_URL = nullableStringAdapter.fromJson(reader)
                16 -> value_.LSALE_AMT_SALE_PRICE = nullableStringAdapter.fromJson(reader)
                // Unformatted prices are kept as strings too, so numeric comparison or sorting
                // needs a parse step outside this adapter.
                17 -> value_.LSALE_AMT_SALE_PRICE_UNFORMATTED = nullableStringAdapter.fromJson(reader)
                18 -> value_.LSEARCH_NO_PHOTOS = nullableStringAdapter.fromJson(reader)
                19 -> value_.L_CD_MLS = nullableStringAdapter.fromJson(reader)
                20 -> value_.L_LISTINGCITY = nullableStringAdapter.fromJson(reader)
                21 -> value_.L_LISTINGSTATUS = nullableStringAdapter.fromJson(reader)
                22 -> value_.L_LISTING_PRICE = nullableStringAdapter.fromJson(reader)
                23 -> value_.L_LISTING_PRICE_UNFORMATTED = nullableStringAdapter.fromJson(reader)
                24 -> value_.L_MLS_NUMBER = nullableStringAdapter.fromJson(reader)
                25 -> value_.MAP_SUBTITLE = nullableStringAdapter.fromJson(reader)
                26 -> value_.MAP_TITLE = nullableStringAdapter.fromJson(reader)
                27 -> value_.OVERLAY1COLOR = nullableStringAdapter.fromJson(reader)
                28 -> value_.OVERLAY1LABEL = nullableStringAdapter.fromJson(reader)
                29 -> value_.OVERLAY1VALUE = nullableStringAdapter.fromJson(reader)
                30 -> value_.OVERLAY2COLOR = nullableStringAdapter.fromJson(reader)
                31 -> value_.OVERLAY2LABEL = nullableStringAdapter.fromJson(reader)
                32 -> value_.OVERLAY2VALUE = nullableStringAdapter.fromJson(reader)
                33 -> value_.OVERLAY3COLOR = nullableStringAdapter.fromJson(reader)
                34 -> value_.OVERLAY3LABEL = nullableStringAdapter.fromJson(reader)
                35 -> value_.OVERLAY3VALUE = nullableStringAdapter.fromJson(reader)
                36 -> value_.PHOTO = nullableStringAdapter.fromJson(reader)
                37 -> value_.SIGN = nullableStringAdapter.fromJson(reader)
                38 -> value_.TRACKERHISTORY = nullableStringAdapter.fromJson(reader)
                39 -> value_.V = nullableStringAdapter.fromJson(reader)
                40 -> value_.cd_MLS = nullableStringAdapter.fromJson(reader)
                41 -> value_.priceTracker = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName consumes no name when it returns -1, so skipName must come first.
                    // skipValue then drops the whole value, including nested objects and arrays,
                    // which leaves the reader on the next name.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace; without it, an enclosing array read would still be inside
        // this object and fail on its next element.
        reader.endObject()
        return value_
    }

    /**
     * Writes all 42 keys in options order. A null property reaches writer.nullValue, which Moshi
     * drops together with its name unless serializeNulls is on, so by default only non-null fields
     * appear. Reading that output back gives an equal cell, because missing keys stay null.
     */
    override fun toJson(writer: JsonWriter, value_: PropertyListingCell?) {
        // A null element in a listing array reaches this check and stops the whole write.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The output order does not need to match options for reading, since selectName matches by
        // name, not by position.
        writer.name("C")
        nullableStringAdapter.toJson(writer, value_.C)
        writer.name("CD_MLS")
        nullableStringAdapter.toJson(writer, value_.CD_MLS)
        writer.name("FN")
        nullableStringAdapter.toJson(writer, value_.FN)
        writer.name("FS")
        nullableStringAdapter.toJson(writer, value_.FS)
        writer.name("GALLERYOVERLAYCOLOR")
        nullableStringAdapter.toJson(writer, value_.GALLERYOVERLAYCOLOR)
        writer.name("GALLERYOVERLAYLABEL")
        nullableStringAdapter.toJson(writer, value_.GALLERYOVERLAYLABEL)
        writer.name("HEADER")
        nullableStringAdapter.toJson(writer, value_.HEADER)
        writer.name("INFORMATION_LINE")
        nullableStringAdapter.toJson(writer, value_.INFORMATION_LINE)
        writer.name("ISFAVORITE")
        nullableStringAdapter.toJson(writer, value_.ISFAVORITE)
        writer.name("LINE1")
        nullableStringAdapter.toJson(writer, value_.LINE1)
        writer.name("LINE2")
        nullableStringAdapter.toJson(writer, value_.LINE2)
        writer.name("LINE3")
        nullableStringAdapter.toJson(writer, value_.LINE3)
        writer.name("LINE4")
        nullableStringAdapter.toJson(writer, value_.LINE4)
        writer.name("LL_RES_LAT")
        nullableStringAdapter.toJson(writer, value_.LL_RES_LAT)
        writer.name("LL_RES_LONG")
        nullableStringAdapter.toJson(writer, value_.LL_RES_LONG)
        writer.name("LP_PHOTO_URL")
        nullableStringAdapter.toJson(writer, value_.LP_PHOTO_URL)
        writer.name("LSALE_AMT_SALE_PRICE")
        nullableStringAdapter.toJson(writer, value_.LSALE_AMT_SALE_PRICE)
        writer.name("LSALE_AMT_SALE_PRICE_UNFORMATTED")
        nullableStringAdapter.toJson(writer, value_.LSALE_AMT_SALE_PRICE_UNFORMATTED)
        writer.name("LSEARCH_NO_PHOTOS")
        nullableStringAdapter.toJson(writer, value_.LSEARCH_NO_PHOTOS)
        writer.name("L_CD_MLS")
        nullableStringAdapter.toJson(writer, value_.L_CD_MLS)
        writer.name("L_LISTINGCITY")
        nullableStringAdapter.toJson(writer, value_.L_LISTINGCITY)
        writer.name("L_LISTINGSTATUS")
        nullableStringAdapter.toJson(writer, value_.L_LISTINGSTATUS)
        writer.name("L_LISTING_PRICE")
        nullableStringAdapter.toJson(writer, value_.L_LISTING_PRICE)
        writer.name("L_LISTING_PRICE_UNFORMATTED")
        nullableStringAdapter.toJson(writer, value_.L_LISTING_PRICE_UNFORMATTED)
        writer.name("L_MLS_NUMBER")
        nullableStringAdapter.toJson(writer, value_.L_MLS_NUMBER)
        writer.name("MAP_SUBTITLE")
        nullableStringAdapter.toJson(writer, value_.MAP_SUBTITLE)
        writer.name("MAP_TITLE")
        nullableStringAdapter.toJson(writer, value_.MAP_TITLE)
        writer.name("OVERLAY1COLOR")
        nullableStringAdapter.toJson(writer, value_.OVERLAY1COLOR)
        writer.name("OVERLAY1LABEL")
        nullableStringAdapter.toJson(writer, value_.OVERLAY1LABEL)
        writer.name("OVERLAY1VALUE")
        nullableStringAdapter.toJson(writer, value_.OVERLAY1VALUE)
        writer.name("OVERLAY2COLOR")
        nullableStringAdapter.toJson(writer, value_.OVERLAY2COLOR)
        writer.name("OVERLAY2LABEL")
        nullableStringAdapter.toJson(writer, value_.OVERLAY2LABEL)
        writer.name("OVERLAY2VALUE")
        nullableStringAdapter.toJson(writer, value_.OVERLAY2VALUE)
        writer.name("OVERLAY3COLOR")
        nullableStringAdapter.toJson(writer, value_.OVERLAY3COLOR)
        writer.name("OVERLAY3LABEL")
        nullableStringAdapter.toJson(writer, value_.OVERLAY3LABEL)
        writer.name("OVERLAY3VALUE")
        nullableStringAdapter.toJson(writer, value_.OVERLAY3VALUE)
        writer.name("PHOTO")
        nullableStringAdapter.toJson(writer, value_.PHOTO)
        writer.name("SIGN")
        nullableStringAdapter.toJson(writer, value_.SIGN)
        writer.name("TRACKERHISTORY")
        nullableStringAdapter.toJson(writer, value_.TRACKERHISTORY)
        writer.name("V")
        nullableStringAdapter.toJson(writer, value_.V)
        // cd_MLS is written in addition to CD_MLS and L_CD_MLS; each of the three keys is emitted
        // from its own property.
        writer.name("cd_MLS")
        nullableStringAdapter.toJson(writer, value_.cd_MLS)
        writer.name("priceTracker")
        nullableStringAdapter.toJson(writer, value_.priceTracker)
        writer.endObject()
    }

    /**
     * Names this adapter in toString output, such as logs and debugger views.
     */
    override fun toString(): String = "GeneratedJsonAdapter(PropertyListingCell)"
}
