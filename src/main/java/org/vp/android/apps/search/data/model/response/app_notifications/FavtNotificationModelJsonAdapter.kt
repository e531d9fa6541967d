/*
 * Converts FavtNotificationModel to and from a JSON object by streaming its keys, with every
 * property handled by one shared nullable String adapter. fromJson matches each key against a
 * fixed options table, keeps the last value seen per key, and builds the model once the object
 * closes. toJson emits the same 17 keys in the same order.
 */
package org.vp.android.apps.search.data.model.response.app_notifications

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Takes the Moshi instance only to obtain the String adapter; the generated constructor's
 * signature lets Moshi create it reflectively.
 */
public class FavtNotificationModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<FavtNotificationModel>() {
    /**
     * Position in this table is the index selectName returns, so the when branches in fromJson
     * depend on this order; inserting a name here shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cd_MLS", "sign",
        "priceTracker", "INFORMATION_LINE", "HEADER", "L_LISTING_PRICE", "L_LISTINGSTATUS", "LINE1",
        "LINE2", "LINE3", "LINE4", "MSFN_DS_MESSAGE", "MSFN_DT_LASTVIEWED", "PHOTO",
        "LP_PHOTO_URL", "L_MLS_NUMBER", "MSFN_CD_FAVORITENOTIFICATIONID")

    /**
     * No qualifier annotations, so one String adapter serves all 17 properties; "cd_MLS" is merely
     * the property name passed with the lookup.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "cd_MLS")

    /**
     * Capacity 43 is the exact length: 21 characters for "GeneratedJsonAdapter(", 21 for the class
     * name, and 1 for the closing parenthesis.
     */
    public override fun toString(): String = buildString(43) {
            append("GeneratedJsonAdapter(").append("FavtNotificationModel").append(')') }

    /**
     * Throws if the next token is not an object; a JSON null here fails unless the adapter is
     * wrapped with nullSafe.
     */
    public override fun fromJson(reader: JsonReader): FavtNotificationModel {
        reader.beginObject()
        var cd_MLS: String? = null
        var sign: String? = null
        var priceTracker: String? = null
        var INFORMATION_LINE: String? = null
        var HEADER: String? = null
        var L_LISTING_PRICE: String? = null
        var L_LISTINGSTATUS: String? = null
        var LINE1: String? = null
        var LINE2: String? = null
        var LINE3: String? = null
        var LINE4: String? = null
        var MSFN_DS_MESSAGE: String? = null
        var MSFN_DT_LASTVIEWED: String? = null
        var PHOTO: String? = null
        var LP_PHOTO_URL: String? = null
        var L_MLS_NUMBER: String? = null
        var MSFN_CD_FAVORITENOTIFICATIONID: String? = null
        // Each loop pass consumes one name and its value. A key repeated in the input overwrites
        // the earlier local, so the last one wins, and a missing key leaves its local at null.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null value yields Kotlin null here rather than an error, because the
                // String adapter's result type is nullable.
                0 -> cd_MLS = nullableStringAdapter.fromJson(reader)
                1 -> sign = nullableStringAdapter.fromJson(reader)
                2 -> priceTracker = nullableStringAdapter.fromJson(reader)
                3 -> INFORMATION_LINE = nullableStringAdapter.fromJson(reader)
                4 -> HEADER = nullableStringAdapter.fromJson(reader)
                5 -> L_LISTING_PRICE = nullableStringAdapter.fromJson(reader)
                6 -> L_LISTINGSTATUS = nullableStringAdapter.fromJson(reader)
                7 -> LINE1 = nullableStringAdapter.fromJson(reader)
                8 -> LINE2 = nullableStringAdapter.fromJson(reader)
                9 -> LINE3 = nullableStringAdapter.fromJson(reader)
                10 -> LINE4 = nullableStringAdapter.fromJson(reader)
                11 -> MSFN_DS_MESSAGE = nullableStringAdapter.fromJson(reader)
                12 -> MSFN_DT_LASTVIEWED = nullableStringAdapter.fromJson(reader)
                13 -> PHOTO = nullableStringAdapter.fromJson(reader)
                14 -> LP_PHOTO_URL = nullableStringAdapter.fromJson(reader)
                15 -> L_MLS_NUMBER = nullableStringAdapter.fromJson(reader)
                16 -> MSFN_CD_FAVORITENOTIFICATIONID = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both calls are needed: skipping only the name would leave its value to be
                    // read as the next name.
                    reader.skipValue()
                }
            }
        }
        // Verifies the object is fully consumed before construction, so trailing tokens inside the
        // object raise an error here.
        reader.endObject()
        return FavtNotificationModel(
            cd_MLS = cd_MLS,
            sign = sign,
            priceTracker = priceTracker,
            INFORMATION_LINE = INFORMATION_LINE,
            HEADER = HEADER,
            L_LISTING_PRICE = L_LISTING_PRICE,
            L_LISTINGSTATUS = L_LISTINGSTATUS,
            LINE1 = LINE1,
            LINE2 = LINE2,
            LINE3 = LINE3,
            LINE4 = LINE4,
            MSFN_DS_MESSAGE = MSFN_DS_MESSAGE,
            MSFN_DT_LASTVIEWED = MSFN_DT_LASTVIEWED,
            PHOTO = PHOTO,
            LP_PHOTO_URL = LP_PHOTO_URL,
            L_MLS_NUMBER = L_MLS_NUMBER,
            MSFN_CD_FAVORITENOTIFICATIONID = MSFN_CD_FAVORITENOTIFICATIONID
        )
    }

    /**
     * Every key is written even when its value is null; whether null pairs appear in the output
     * depends on the writer's serializeNulls setting.
     */
    public override fun toJson(writer: JsonWriter, value_: FavtNotificationModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Key order mirrors the options table, so round-tripping through fromJson and toJson gives
        // the same key order.
        writer.beginObject()
        writer.name("cd_MLS")
        nullableStringAdapter.toJson(writer, value_.cd_MLS)
        writer.name("sign")
        nullableStringAdapter.toJson(writer, value_.sign)
        writer.name("priceTracker")
        nullableStringAdapter.toJson(writer, value_.priceTracker)
        writer.name("INFORMATION_LINE")
        nullableStringAdapter.toJson(writer, value_.INFORMATION_LINE)
        writer.name("HEADER")
        nullableStringAdapter.toJson(writer, value_.HEADER)
        writer.name("L_LISTING_PRICE")
        nullableStringAdapter.toJson(writer, value_.L_LISTING_PRICE)
        writer.name("L_LISTINGSTATUS")
        nullableStringAdapter.toJson(writer, value_.L_LISTINGSTATUS)
        writer.name("LINE1")
        nullableStringAdapter.toJson(writer, value_.LINE1)
        writer.name("LINE2")
        nullableStringAdapter.toJson(writer, value_.LINE2)
        writer.name("LINE3")
        nullableStringAdapter.toJson(writer, value_.LINE3)
        writer.name("LINE4")
        nullableStringAdapter.toJson(writer, value_.LINE4)
        writer.name("MSFN_DS_MESSAGE")
        nullableStringAdapter.toJson(writer, value_.MSFN_DS_MESSAGE)
        writer.name("MSFN_DT_LASTVIEWED")
        nullableStringAdapter.toJson(writer, value_.MSFN_DT_LASTVIEWED)
        writer.name("PHOTO")
        nullableStringAdapter.toJson(writer, value_.PHOTO)
        writer.name("LP_PHOTO_URL")
        nullableStringAdapter.toJson(writer, value_.LP_PHOTO_URL)
        writer.name("L_MLS_NUMBER")
        nullableStringAdapter.toJson(writer, value_.L_MLS_NUMBER)
        writer.name("MSFN_CD_FAVORITENOTIFICATIONID")
        nullableStringAdapter.toJson(writer, value_.MSFN_CD_FAVORITENOTIFICATIONID)
        writer.endObject()
    }
}
