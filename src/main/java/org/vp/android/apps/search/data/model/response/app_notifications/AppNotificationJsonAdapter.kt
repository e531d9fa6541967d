/*
 * Converts AppNotification objects to and from JSON objects whose keys are 34 upper-case column
 * names, each read and written as a nullable string. Reading walks the object once. It matches
 * each key by its position in options, stores the value in a local and clears that position's bit
 * in one of two Int masks. The masks then choose how to build the result: a plain constructor call
 * when every key appeared, otherwise a reflective constructor that takes the masks so absent
 * properties keep their declared defaults. That constructor is looked up once and cached in
 * constructorRef, and writing emits all 34 keys in one fixed order.
 */
package org.vp.android.apps.search.data.model.response.app_notifications

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Used to Serialize && Deserialize Using Moshi Adapter
 */
class AppNotificationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AppNotification>() {
    @Volatile
    private var constructorRef: Constructor<AppNotification>? = null

    /**
     * The position of each name here is the index selectName returns, and fromJson's when branches
     * and mask bits depend on that order. Indices 0 through 31 map to bits of mask0, and 32 and 33
     * map to bits 0 and 1 of mask1. Inserting, removing or reordering a name without renumbering
     * those branches would store values into the wrong properties. Names match exactly, so a key
     * that differs only in case counts as unknown.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "MSSN_CD_CONTACT",
        "MSSN_CD_CONTACT_COLTYPE",
        "MSSN_CD_SEARCHID",
        "MSSN_CD_SEARCHID_COLTYPE",
        "MSSN_CD_SEARCHNOTIFICATIONID",
        "MSSN_CD_SEARCHNOTIFICATIONID_COLTYPE",
        "MSSN_DT_DISABLED",
        "MSSN_DT_DISABLED_COLTYPE",
        "MSSN_DT_LASTVIEWED",
        "MSSN_DT_LASTVIEWED_COLTYPE",
        "MSSN_DT_RUN",
        "MSSN_DT_RUN_COLTYPE",
        "MSSN_JSONNEWLISTINGSLIST",
        "MSSN_JSONNEWLISTINGSLIST_COLTYPE",
        "MSSN_JSONNEWLISTINGSLIST_COUNT",
        "MSSN_JSONOPENHOUSELIST",
        "MSSN_JSONOPENHOUSELIST_COLTYPE",
        "MSSN_JSONOPENHOUSELIST_COUNT",
        "MSSN_JSONPRICECHANGELIST",
        "MSSN_JSONPRICECHANGELIST_COLTYPE",
        "MSSN_JSONPRICECHANGELIST_COUNT",
        "MSSN_JSONSOLDLIST",
        "MSSN_JSONSOLDLIST_COLTYPE",
        "MSSN_JSONSOLDLIST_COUNT",
        "MSSN_JSONSTATUSCHANGELIST",
        "MSSN_JSONSTATUSCHANGELIST_COLTYPE",
        "MSSN_JSONSTATUSCHANGELIST_COUNT",
        "MSSN_NOTIFICATIONTOKEN",
        "MSSN_NOTIFICATIONTOKEN_COLTYPE",
        "MSSN_SINGLE_CD_MLS",
        "MSSN_TOTALCOUNT",
        "MSS_NM_SEARCH",
        "MSS_NM_SEARCH_COLTYPE",
        "DA")

    /**
     * One adapter instance serves all 34 properties in both directions, since each is declared as
     * String?. The empty set means no qualifier annotations are applied to the lookup.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "MSSN_CD_CONTACT")

    /**
     * Gives the adapter a readable label in logs and debugger output.
     */
    override fun toString(): String {
        // A capacity of 37 is the exact final length: 21 characters for "GeneratedJsonAdapter(",
        // 15 for "AppNotification" and 1 for ')'. The builder therefore never has to grow.
        return buildString(37) {
            append("GeneratedJsonAdapter(").append("AppNotification").append(')')
        }
    }

    /**
     * Reads one JSON object into an AppNotification. A top-level JSON null or any non-object value
     * makes beginObject throw, so nullable reads need the adapter wrapped with nullSafe(). Keys
     * may arrive in any order and unknown keys are discarded. A key repeated later overwrites the
     * earlier value, and its bit simply stays cleared.
     */
    override fun fromJson(reader: JsonReader): AppNotification {
        // Every local starts null. After the loop, null alone cannot tell an absent key from an
        // explicit JSON null, which is why the masks are kept alongside these values.
        var MSSN_CD_CONTACT: String? = null
        var MSSN_CD_CONTACT_COLTYPE: String? = null
        var MSSN_CD_SEARCHID: String? = null
        var MSSN_CD_SEARCHID_COLTYPE: String? = null
        var MSSN_CD_SEARCHNOTIFICATIONID: String? = null
        var MSSN_CD_SEARCHNOTIFICATIONID_COLTYPE: String? = null
        var MSSN_DT_DISABLED: String? = null
        var MSSN_DT_DISABLED_COLTYPE: String? = null
        var MSSN_DT_LASTVIEWED: String? = null
        var MSSN_DT_LASTVIEWED_COLTYPE: String? = null
        var MSSN_DT_RUN: String? = null
        var MSSN_DT_RUN_COLTYPE: String? = null
        var MSSN_JSONNEWLISTINGSLIST: String? = null
        var MSSN_JSONNEWLISTINGSLIST_COLTYPE: String? = null
        var MSSN_JSONNEWLISTINGSLIST_COUNT: String? = null
        var MSSN_JSONOPENHOUSELIST: String? = null
        var MSSN_JSONOPENHOUSELIST_COLTYPE: String? = null
        var MSSN_JSONOPENHOUSELIST_COUNT: String? = null
        var MSSN_JSONPRICECHANGELIST: String? = null
        var MSSN_JSONPRICECHANGELIST_COLTYPE: String? = null
        var MSSN_JSONPRICECHANGELIST_COUNT: String? = null
        var MSSN_JSONSOLDLIST: String? = null
        var MSSN_JSONSOLDLIST_COLTYPE: String? = null
        var MSSN_JSONSOLDLIST_COUNT: String? = null
        var MSSN_JSONSTATUSCHANGELIST: String? = null
        var MSSN_JSONSTATUSCHANGELIST_COLTYPE: String? = null
        var MSSN_JSONSTATUSCHANGELIST_COUNT: String? = null
        var MSSN_NOTIFICATIONTOKEN: String? = null
        var MSSN_NOTIFICATIONTOKEN_COLTYPE: String? = null
        var MSSN_SINGLE_CD_MLS: String? = null
        var MSSN_TOTALCOUNT: String? = null
        var MSS_NM_SEARCH: String? = null
        var MSS_NM_SEARCH_COLTYPE: String? = null
        var DA: String? = null
        // A cleared bit marks a property that was present in the JSON
        var mask0 = -1
        // Only bits 0 and 1 of mask1 are ever cleared, so its other 30 bits stay set. With both of
        // its keys seen it ends as -1 minus the low two bits, which is -4 (binary ...11111100).
        var mask1 = -1

        // Consumes the opening brace; it has to come before selectName, which reads names only
        // inside an object.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of the next key within options, or -1 when the key is
            // not listed.
            when (reader.selectName(options)) {
                // The bit is cleared after reading even when the value was JSON null, so an
                // explicit null is passed on as null instead of being replaced by the property's
                // default. For example, {"MSSN_CD_CONTACT": null} clears bit 0 and mask0 becomes
                // -2.
                0 -> {
                    MSSN_CD_CONTACT = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    MSSN_CD_CONTACT_COLTYPE = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    MSSN_CD_SEARCHID = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    MSSN_CD_SEARCHID_COLTYPE = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    MSSN_CD_SEARCHNOTIFICATIONID = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                    MSSN_CD_SEARCHNOTIFICATIONID_COLTYPE = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }
                6 -> {
                    MSSN_DT_DISABLED = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }
                7 -> {
                    MSSN_DT_DISABLED_COLTYPE = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 7).inv()
                }
                8 -> {
                    MSSN_DT_LASTVIEWED = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 8).inv()
                }
                9 -> {
                    MSSN_DT_LASTVIEWED_COLTYPE = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 9).inv()
                }
                10 -> {
                    MSSN_DT_RUN = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 10).inv()
                }
                11 -> {
                    MSSN_DT_RUN_COLTYPE = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 11).inv()
                }
                12 -> {
                    MSSN_JSONNEWLISTINGSLIST = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 12).inv()
                }
                13 -> {
                    MSSN_JSONNEWLISTINGSLIST_COLTYPE = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 13).inv()
                }
                14 -> {
                    MSSN_JSONNEWLISTINGSLIST_COUNT = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 14).inv()
                }
                15 -> {
                    MSSN_JSONOPENHOUSELIST = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 15).inv()
                }
                16 -> {
                    MSSN_JSONOPENHOUSELIST_COLTYPE = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 16).inv()
                }
                17 -> {
                    MSSN_JSONOPENHOUSELIST_COUNT = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 17).inv()
                }
                18 -> {
                    MSSN_JSONPRICECHANGELIST = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 18).inv()
                }
                19 -> {
                    MSSN_JSONPRICECHANGELIST_COLTYPE = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 19).inv()
                }
                20 -> {
                    MSSN_JSONPRICECHANGELIST_COUNT = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 20).inv()
                }
                21 -> {
                    MSSN_JSONSOLDLIST = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 21).inv()
                }
                22 -> {
                    MSSN_JSONSOLDLIST_COLTYPE = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 22).inv()
                }
                23 -> {
                    MSSN_JSONSOLDLIST_COUNT = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 23).inv()
                }
                24 -> {
                    MSSN_JSONSTATUSCHANGELIST = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 24).inv()
                }
                25 -> {
                    MSSN_JSONSTATUSCHANGELIST_COLTYPE = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 25).inv()
                }
                26 -> {
                    MSSN_JSONSTATUSCHANGELIST_COUNT = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 26).inv()
                }
                27 -> {
                    MSSN_NOTIFICATIONTOKEN = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 27).inv()
                }
                28 -> {
                    MSSN_NOTIFICATIONTOKEN_COLTYPE = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 28).inv()
                }
                29 -> {
                    MSSN_SINGLE_CD_MLS = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 29).inv()
                }
                30 -> {
                    MSSN_TOTALCOUNT = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 30).inv()
                }
                // 1 shl 31 is Int.MIN_VALUE, the sign bit, and its inverse is Int.MAX_VALUE.
                // Clearing it is what lets mask0 reach exactly 0 once all 32 keys from index 0 to
                // 31 have been read.
                31 -> {
                    MSS_NM_SEARCH = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 31).inv()
                }
                // All 32 bits of mask0 are used, so the 33rd and 34th names start again at bit 0
                // of a second mask.
                32 -> {
                    MSS_NM_SEARCH_COLTYPE = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 0).inv()
                }
                33 -> {
                    DA = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 1).inv()
                }
                -1 -> {
                    // For an unknown key, both the name and its whole value are skipped, including
                    // any nested object or array. The loop then resumes at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // hasNext has returned false, so this consumes the closing brace and leaves the reader
        // just past this object for the caller.
        reader.endObject()
        // All 34 properties present: call the primary constructor directly
        if (mask0 == 0 && mask1 == -4) {
            // This path uses no reflection and runs only when mask0 is 0 and mask1 is -4, meaning
            // each of the 34 keys appeared at least once, even with a null value. For example, a
            // response missing only DA leaves bit 1 of mask1 set, so mask1 is -2, this test fails
            // and the reflective path runs instead.
            return AppNotification(
                    MSSN_CD_CONTACT = MSSN_CD_CONTACT,
                    MSSN_CD_CONTACT_COLTYPE = MSSN_CD_CONTACT_COLTYPE,
                    MSSN_CD_SEARCHID = MSSN_CD_SEARCHID,
                    MSSN_CD_SEARCHID_COLTYPE = MSSN_CD_SEARCHID_COLTYPE,
                    MSSN_CD_SEARCHNOTIFICATIONID = MSSN_CD_SEARCHNOTIFICATIONID,
                    MSSN_CD_SEARCHNOTIFICATIONID_COLTYPE = MSSN_CD_SEARCHNOTIFICATIONID_COLTYPE,
                    MSSN_DT_DISABLED = MSSN_DT_DISABLED,
                    MSSN_DT_DISABLED_COLTYPE = MSSN_DT_DISABLED_COLTYPE,
                    MSSN_DT_LASTVIEWED = MSSN_DT_LASTVIEWED,
                    MSSN_DT_LASTVIEWED_COLTYPE = MSSN_DT_LASTVIEWED_COLTYPE,
                    MSSN_DT_RUN = MSSN_DT_RUN,
                    MSSN_DT_RUN_COLTYPE = MSSN_DT_RUN_COLTYPE,
                    MSSN_JSONNEWLISTINGSLIST = MSSN_JSONNEWLISTINGSLIST,
                    MSSN_JSONNEWLISTINGSLIST_COLTYPE = MSSN_JSONNEWLISTINGSLIST_COLTYPE,
                    MSSN_JSONNEWLISTINGSLIST_COUNT = MSSN_JSONNEWLISTINGSLIST_COUNT,
                    MSSN_JSONOPENHOUSELIST = MSSN_JSONOPENHOUSELIST,
                    MSSN_JSONOPENHOUSELIST_COLTYPE = MSSN_JSONOPENHOUSELIST_COLTYPE,
                    MSSN_JSONOPENHOUSELIST_COUNT = MSSN_JSONOPENHOUSELIST_COUNT,
                    MSSN_JSONPRICECHANGELIST = MSSN_JSONPRICECHANGELIST,
                    MSSN_JSONPRICECHANGELIST_COLTYPE = MSSN_JSONPRICECHANGELIST_COLTYPE,
                    MSSN_JSONPRICECHANGELIST_COUNT = MSSN_JSONPRICECHANGELIST_COUNT,
                    MSSN_JSONSOLDLIST = MSSN_JSONSOLDLIST,
                    MSSN_JSONSOLDLIST_COLTYPE = MSSN_JSONSOLDLIST_COLTYPE,
                    MSSN_JSONSOLDLIST_COUNT = MSSN_JSONSOLDLIST_COUNT,
                    MSSN_JSONSTATUSCHANGELIST = MSSN_JSONSTATUSCHANGELIST,
                    MSSN_JSONSTATUSCHANGELIST_COLTYPE = MSSN_JSONSTATUSCHANGELIST_COLTYPE,
                    MSSN_JSONSTATUSCHANGELIST_COUNT = MSSN_JSONSTATUSCHANGELIST_COUNT,
                    MSSN_NOTIFICATIONTOKEN = MSSN_NOTIFICATIONTOKEN,
                    MSSN_NOTIFICATIONTOKEN_COLTYPE = MSSN_NOTIFICATIONTOKEN_COLTYPE,
                    MSSN_SINGLE_CD_MLS = MSSN_SINGLE_CD_MLS,
                    MSSN_TOTALCOUNT = MSSN_TOTALCOUNT,
                    MSS_NM_SEARCH = MSS_NM_SEARCH,
                    MSS_NM_SEARCH_COLTYPE = MSS_NM_SEARCH_COLTYPE,
                    DA = DA
            )
        } else {
            // Some properties missing: use the synthetic defaults constructor so their default values apply
            val localConstructor: Constructor<AppNotification> = this.constructorRef
                    ?: AppNotification::class.java.getDeclaredConstructor(
                            String::class.java, String::class.java, String::class.java, String::class.java,
                            String::class.java, String::class.java, String::class.java, String::class.java,
                            String::class.java, String::class.java, String::class.java, String::class.java,
                            String::class.java, String::class.java, String::class.java, String::class.java,
                            String::class.java, String::class.java, String::class.java, String::class.java,
                            String::class.java, String::class.java, String::class.java, String::class.java,
                            String::class.java, String::class.java, String::class.java, String::class.java,
                            String::class.java, String::class.java, String::class.java, String::class.java,
                            String::class.java, String::class.java,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
            // The constructor is looked up with 34 String parameters, two Int masks and Moshi's
            // marker class, and a parameter list that matches no declared constructor makes the
            // lookup throw NoSuchMethodException. Arguments must follow the declaration order. A
            // set bit in the masks makes the constructor use the default at that position, so the
            // null passed for an absent key is ignored. The final null fills the marker parameter,
            // and exceptions thrown inside the constructor come back wrapped in
            // InvocationTargetException.
            return localConstructor.newInstance(
                    MSSN_CD_CONTACT,
                    MSSN_CD_CONTACT_COLTYPE,
                    MSSN_CD_SEARCHID,
                    MSSN_CD_SEARCHID_COLTYPE,
                    MSSN_CD_SEARCHNOTIFICATIONID,
                    MSSN_CD_SEARCHNOTIFICATIONID_COLTYPE,
                    MSSN_DT_DISABLED,
                    MSSN_DT_DISABLED_COLTYPE,
                    MSSN_DT_LASTVIEWED,
                    MSSN_DT_LASTVIEWED_COLTYPE,
                    MSSN_DT_RUN,
                    MSSN_DT_RUN_COLTYPE,
                    MSSN_JSONNEWLISTINGSLIST,
                    MSSN_JSONNEWLISTINGSLIST_COLTYPE,
                    MSSN_JSONNEWLISTINGSLIST_COUNT,
                    MSSN_JSONOPENHOUSELIST,
                    MSSN_JSONOPENHOUSELIST_COLTYPE,
                    MSSN_JSONOPENHOUSELIST_COUNT,
                    MSSN_JSONPRICECHANGELIST,
                    MSSN_JSONPRICECHANGELIST_COLTYPE,
                    MSSN_JSONPRICECHANGELIST_COUNT,
                    MSSN_JSONSOLDLIST,
                    MSSN_JSONSOLDLIST_COLTYPE,
                    MSSN_JSONSOLDLIST_COUNT,
                    MSSN_JSONSTATUSCHANGELIST,
                    MSSN_JSONSTATUSCHANGELIST_COLTYPE,
                    MSSN_JSONSTATUSCHANGELIST_COUNT,
                    MSSN_NOTIFICATIONTOKEN,
                    MSSN_NOTIFICATIONTOKEN_COLTYPE,
                    MSSN_SINGLE_CD_MLS,
                    MSSN_TOTALCOUNT,
                    MSS_NM_SEARCH,
                    MSS_NM_SEARCH_COLTYPE,
                    DA,
                    mask0,
                    mask1,
                    null
            )
        }
    }

    /**
     * Writes every property as a name followed by a string or null. Passing a null object throws
     * rather than writing a JSON null, and nullSafe() is the wrapper for that case. Whether null
     * values reach the output depends on the writer: with serializeNulls off, Moshi's writer drops
     * a name whose value is null.
     */
    override fun toJson(writer: JsonWriter, value_: AppNotification?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Output keys follow the order of options. fromJson accepts keys in any order, so this
        // order is not needed for reading back.
        writer.beginObject()
        // Each name must be followed by exactly one value before the next name; the writer rejects
        // two names in a row.
        writer.name("MSSN_CD_CONTACT")
        nullableStringAdapter.toJson(writer, value_.MSSN_CD_CONTACT)
        writer.name("MSSN_CD_CONTACT_COLTYPE")
        nullableStringAdapter.toJson(writer, value_.MSSN_CD_CONTACT_COLTYPE)
        writer.name("MSSN_CD_SEARCHID")
        nullableStringAdapter.toJson(writer, value_.MSSN_CD_SEARCHID)
        writer.name("MSSN_CD_SEARCHID_COLTYPE")
        nullableStringAdapter.toJson(writer, value_.MSSN_CD_SEARCHID_COLTYPE)
        writer.name("MSSN_CD_SEARCHNOTIFICATIONID")
        nullableStringAdapter.toJson(writer, value_.MSSN_CD_SEARCHNOTIFICATIONID)
        writer.name("MSSN_CD_SEARCHNOTIFICATIONID_COLTYPE")
        nullableStringAdapter.toJson(writer, value_.MSSN_CD_SEARCHNOTIFICATIONID_COLTYPE)
        writer.name("MSSN_DT_DISABLED")
        nullableStringAdapter.toJson(writer, value_.MSSN_DT_DISABLED)
        writer.name("MSSN_DT_DISABLED_COLTYPE")
        nullableStringAdapter.toJson(writer, value_.MSSN_DT_DISABLED_COLTYPE)
        writer.name("MSSN_DT_LASTVIEWED")
        nullableStringAdapter.toJson(writer, value_.MSSN_DT_LASTVIEWED)
        writer.name("MSSN_DT_LASTVIEWED_COLTYPE")
        nullableStringAdapter.toJson(writer, value_.MSSN_DT_LASTVIEWED_COLTYPE)
        writer.name("MSSN_DT_RUN")
        nullableStringAdapter.toJson(writer, value_.MSSN_DT_RUN)
        writer.name("MSSN_DT_RUN_COLTYPE")
        nullableStringAdapter.toJson(writer, value_.MSSN_DT_RUN_COLTYPE)
        // The list-named properties are emitted as plain JSON strings, not arrays, because they
        // are typed String? here. Any JSON text held in them is written escaped inside the string.
        writer.name("MSSN_JSONNEWLISTINGSLIST")
        nullableStringAdapter.toJson(writer, value_.MSSN_JSONNEWLISTINGSLIST)
        writer.name("MSSN_JSONNEWLISTINGSLIST_COLTYPE")
        nullableStringAdapter.toJson(writer, value_.MSSN_JSONNEWLISTINGSLIST_COLTYPE)
        // Counts travel as strings too, so a count of three is written as "3" rather than 3.
        writer.name("MSSN_JSONNEWLISTINGSLIST_COUNT")
        nullableStringAdapter.toJson(writer, value_.MSSN_JSONNEWLISTINGSLIST_COUNT)
        writer.name("MSSN_JSONOPENHOUSELIST")
        nullableStringAdapter.toJson(writer, value_.MSSN_JSONOPENHOUSELIST)
        writer.name("MSSN_JSONOPENHOUSELIST_COLTYPE")
        nullableStringAdapter.toJson(writer, value_.MSSN_JSONOPENHOUSELIST_COLTYPE)
        writer.name("MSSN_JSONOPENHOUSELIST_COUNT")
        nullableStringAdapter.toJson(writer, value_.MSSN_JSONOPENHOUSELIST_COUNT)
        writer.name("MSSN_JSONPRICECHANGELIST")
        nullableStringAdapter.toJson(writer, value_.MSSN_JSONPRICECHANGELIST)
        writer.name("MSSN_JSONPRICECHANGELIST_COLTYPE")
        nullableStringAdapter.toJson(writer, value_.MSSN_JSONPRICECHANGELIST_COLTYPE)
        writer.name("MSSN_JSONPRICECHANGELIST_COUNT")
        nullableStringAdapter.toJson(writer, value_.MSSN_JSONPRICECHANGELIST_COUNT)
        writer.name("MSSN_JSONSOLDLIST")
        nullableStringAdapter.toJson(writer, value_.MSSN_JSONSOLDLIST)
        writer.name("MSSN_JSONSOLDLIST_COLTYPE")
        nullableStringAdapter.toJson(writer, value_.MSSN_JSONSOLDLIST_COLTYPE)
        writer.name("MSSN_JSONSOLDLIST_COUNT")
        nullableStringAdapter.toJson(writer, value_.MSSN_JSONSOLDLIST_COUNT)
        writer.name("MSSN_JSONSTATUSCHANGELIST")
        nullableStringAdapter.toJson(writer, value_.MSSN_JSONSTATUSCHANGELIST)
        writer.name("MSSN_JSONSTATUSCHANGELIST_COLTYPE")
        nullableStringAdapter.toJson(writer, value_.MSSN_JSONSTATUSCHANGELIST_COLTYPE)
        writer.name("MSSN_JSONSTATUSCHANGELIST_COUNT")
        nullableStringAdapter.toJson(writer, value_.MSSN_JSONSTATUSCHANGELIST_COUNT)
        writer.name("MSSN_NOTIFICATIONTOKEN")
        nullableStringAdapter.toJson(writer, value_.MSSN_NOTIFICATIONTOKEN)
        writer.name("MSSN_NOTIFICATIONTOKEN_COLTYPE")
        nullableStringAdapter.toJson(writer, value_.MSSN_NOTIFICATIONTOKEN_COLTYPE)
        // MSSN_SINGLE_CD_MLS and MSSN_TOTALCOUNT have no _COLTYPE companion key, so each is
        // written as a single pair.
        writer.name("MSSN_SINGLE_CD_MLS")
        nullableStringAdapter.toJson(writer, value_.MSSN_SINGLE_CD_MLS)
        writer.name("MSSN_TOTALCOUNT")
        nullableStringAdapter.toJson(writer, value_.MSSN_TOTALCOUNT)
        writer.name("MSS_NM_SEARCH")
        nullableStringAdapter.toJson(writer, value_.MSS_NM_SEARCH)
        writer.name("MSS_NM_SEARCH_COLTYPE")
        nullableStringAdapter.toJson(writer, value_.MSS_NM_SEARCH_COLTYPE)
        // DA is written last. It matches index 33 in options and bit 1 of mask1 on the read side.
        writer.name("DA")
        nullableStringAdapter.toJson(writer, value_.DA)
        // Closes the object and leaves the writer just past it, so this value can sit inside an
        // enclosing array or object.
        writer.endObject()
    }
}
