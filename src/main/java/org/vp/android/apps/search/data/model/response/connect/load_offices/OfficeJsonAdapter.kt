/*
 * Converts a flat JSON object of 63 nullable string keys to Office and back, using one string
 * adapter for every value. fromJson stores each key's value in a local and clears that key's bit
 * in one of two masks: mask0 covers option indices 0..31 and mask1 covers 32..62. Once the object
 * ends, it calls Office's primary constructor if every key was seen. Otherwise it calls Kotlin's
 * defaults constructor, found by reflection and cached in constructorRef, passing both masks so
 * that each absent key takes its declared default. toJson writes every property back under the
 * same names.
 */
package org.vp.android.apps.search.data.model.response.connect.load_offices

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/** What Moshi's code generator makes for [Office], written by hand: no annotation processor runs in this build. */
class OfficeJsonAdapter(moshi: Moshi) : JsonAdapter<Office>() {
    /**
     * Index i in this list is what selectName returns for that key and selects case i in fromJson.
     * That index fixes bit i of mask0 when i < 32, or bit i − 32 of mask1. newInstance passes
     * values in the same order, so the list must also follow Office's constructor parameter order.
     * Inserting a name anywhere but the end shifts every later case, bit and argument together.
     * The 63 names are 31 pairs, a value key followed by its _COLTYPE key, then O_MISC_TEXT alone.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("O_ADDRESS_01", "O_ADDRESS_01_COLTYPE", "O_ADDRESS_02", "O_ADDRESS_02_COLTYPE", "O_ADDRESS_03", "O_ADDRESS_03_COLTYPE", "O_CD_COMPANY", "O_CD_COMPANY_COLTYPE", "O_CD_OFFICE", "O_CD_OFFICE_COLTYPE", "O_CD_STATE", "O_CD_STATE_COLTYPE", "O_CITY", "O_CITY_COLTYPE", "O_COMMENTS", "O_COMMENTS_COLTYPE", "O_DFLT_PHOTO_URL", "O_DFLT_PHOTO_URL_COLTYPE", "O_DS_TEXT1", "O_DS_TEXT1_COLTYPE", "O_EMAIL", "O_EMAIL_COLTYPE", "O_FAX", "O_FAX_COLTYPE", "O_FG_ACTIVE", "O_FG_ACTIVE_COLTYPE", "O_FG_AUDIO", "O_FG_AUDIO_COLTYPE", "O_I1NT", "O_I1NT_COLTYPE", "O_NM_OFFICE", "O_NM_OFFICE_COLTYPE", "O_PHOTO_URL", "O_PHOTO_URL_COLTYPE", "O_RES_LAT", "O_RES_LAT_COLTYPE", "O_RES_LONG", "O_RES_LONG_COLTYPE", "O_TELEPHONE1", "O_TELEPHONE1_COLTYPE", "O_TELEPHONE2", "O_TELEPHONE2_COLTYPE", "O_URL", "O_URL_COLTYPE", "O_V13C", "O_V13C_COLTYPE", "O_V14C", "O_V14C_COLTYPE", "O_V15C", "O_V15C_COLTYPE", "O_V1C", "O_V1C_COLTYPE", "O_V34C", "O_V34C_COLTYPE", "O_V6C", "O_V6C_COLTYPE", "O_WWWSITE", "O_WWWSITE_COLTYPE", "O_ZIPCODE", "O_ZIPCODE_COLTYPE", "PHOTO", "PHOTO_COLTYPE", "O_MISC_TEXT")
    /**
     * All 63 properties are nullable Strings, so this single adapter reads and writes them all;
     * the name passed is only the first key's.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "O_ADDRESS_01")
    @Volatile
    private var constructorRef: Constructor<Office>? = null

    /**
     * Reads the object in one pass: unknown keys are skipped, known ones decoded into locals and
     * marked in the masks, and the Office is built only after endObject, so the choice of
     * constructor can depend on which keys were present.
     */
    override fun fromJson(reader: JsonReader): Office {
        // A local stays null when its key is absent, but then its bit also stays set, and the
        // defaults constructor uses Office's declared default for that parameter instead of the
        // null; a local reaches the object as-is only when its key was read.
        var O_ADDRESS_01: String? = null
        var O_ADDRESS_01_COLTYPE: String? = null
        var O_ADDRESS_02: String? = null
        var O_ADDRESS_02_COLTYPE: String? = null
        var O_ADDRESS_03: String? = null
        var O_ADDRESS_03_COLTYPE: String? = null
        var O_CD_COMPANY: String? = null
        var O_CD_COMPANY_COLTYPE: String? = null
        var O_CD_OFFICE: String? = null
        var O_CD_OFFICE_COLTYPE: String? = null
        var O_CD_STATE: String? = null
        var O_CD_STATE_COLTYPE: String? = null
        var O_CITY: String? = null
        var O_CITY_COLTYPE: String? = null
        var O_COMMENTS: String? = null
        var O_COMMENTS_COLTYPE: String? = null
        var O_DFLT_PHOTO_URL: String? = null
        var O_DFLT_PHOTO_URL_COLTYPE: String? = null
        var O_DS_TEXT1: String? = null
        var O_DS_TEXT1_COLTYPE: String? = null
        var O_EMAIL: String? = null
        var O_EMAIL_COLTYPE: String? = null
        var O_FAX: String? = null
        var O_FAX_COLTYPE: String? = null
        var O_FG_ACTIVE: String? = null
        var O_FG_ACTIVE_COLTYPE: String? = null
        var O_FG_AUDIO: String? = null
        var O_FG_AUDIO_COLTYPE: String? = null
        var O_I1NT: String? = null
        var O_I1NT_COLTYPE: String? = null
        var O_NM_OFFICE: String? = null
        var O_NM_OFFICE_COLTYPE: String? = null
        var O_PHOTO_URL: String? = null
        var O_PHOTO_URL_COLTYPE: String? = null
        var O_RES_LAT: String? = null
        var O_RES_LAT_COLTYPE: String? = null
        var O_RES_LONG: String? = null
        var O_RES_LONG_COLTYPE: String? = null
        var O_TELEPHONE1: String? = null
        var O_TELEPHONE1_COLTYPE: String? = null
        var O_TELEPHONE2: String? = null
        var O_TELEPHONE2_COLTYPE: String? = null
        var O_URL: String? = null
        var O_URL_COLTYPE: String? = null
        var O_V13C: String? = null
        var O_V13C_COLTYPE: String? = null
        var O_V14C: String? = null
        var O_V14C_COLTYPE: String? = null
        var O_V15C: String? = null
        var O_V15C_COLTYPE: String? = null
        var O_V1C: String? = null
        var O_V1C_COLTYPE: String? = null
        var O_V34C: String? = null
        var O_V34C_COLTYPE: String? = null
        var O_V6C: String? = null
        var O_V6C_COLTYPE: String? = null
        var O_WWWSITE: String? = null
        var O_WWWSITE_COLTYPE: String? = null
        var O_ZIPCODE: String? = null
        var O_ZIPCODE_COLTYPE: String? = null
        var PHOTO: String? = null
        var PHOTO_COLTYPE: String? = null
        var O_MISC_TEXT: String? = null
        // Bit i is set while option index i (0..31) is unread: -1 sets all 32 bits, each read
        // clears one, and 0 means every key of this half arrived.
        var mask0 = -1
        // Bit i stands for option index 32 + i, so indices 32..62 use bits 0..30; bit 31 has no
        // key and is never cleared, which makes the all-read value Int.MIN_VALUE rather than 0.
        var mask1 = -1
        // beginObject requires the next token to open an object; a JSON null or array here fails
        // with an exception instead of giving an Office.
        reader.beginObject()
        // hasNext turns false at the closing brace, and each turn consumes exactly one name and
        // its value, whichever branch runs.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // Reading a key clears its bit even when the value is JSON null, so
                // {"O_ADDRESS_01": null} yields a null property rather than the default; a
                // repeated key is read again, the later value wins, and the bit is simply already
                // clear.
                0 -> {
                    O_ADDRESS_01 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    O_ADDRESS_01_COLTYPE = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    O_ADDRESS_02 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    O_ADDRESS_02_COLTYPE = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                // Each constant is 1 shl index: index 4 gives 16 (binary 10000), and 16.inv()
                // keeps every bit except bit 4.
                4 -> {
                    O_ADDRESS_03 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    O_ADDRESS_03_COLTYPE = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }
                6 -> {
                    O_CD_COMPANY = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 64.inv()
                }
                7 -> {
                    O_CD_COMPANY_COLTYPE = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 128.inv()
                }
                // Index 8 gives 256 = 2^8, so this case clears bit 8 of mask0.
                8 -> {
                    O_CD_OFFICE = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 256.inv()
                }
                9 -> {
                    O_CD_OFFICE_COLTYPE = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 512.inv()
                }
                10 -> {
                    O_CD_STATE = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1024.inv()
                }
                11 -> {
                    O_CD_STATE_COLTYPE = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2048.inv()
                }
                // Index 12 gives 4096 = 2^12. If O_CITY is the only missing key, mask0 ends at
                // 4096 and mask1 at Int.MIN_VALUE, so the reflective path runs.
                12 -> {
                    O_CITY = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4096.inv()
                }
                13 -> {
                    O_CITY_COLTYPE = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8192.inv()
                }
                14 -> {
                    O_COMMENTS = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 16384.inv()
                }
                15 -> {
                    O_COMMENTS_COLTYPE = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 32768.inv()
                }
                16 -> {
                    O_DFLT_PHOTO_URL = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 65536.inv()
                }
                17 -> {
                    O_DFLT_PHOTO_URL_COLTYPE = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 131072.inv()
                }
                18 -> {
                    O_DS_TEXT1 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 262144.inv()
                }
                19 -> {
                    O_DS_TEXT1_COLTYPE = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 524288.inv()
                }
                // Index 20 gives 1048576 = 2^20, bit 20 of mask0.
                20 -> {
                    O_EMAIL = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1048576.inv()
                }
                21 -> {
                    O_EMAIL_COLTYPE = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2097152.inv()
                }
                22 -> {
                    O_FAX = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4194304.inv()
                }
                23 -> {
                    O_FAX_COLTYPE = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8388608.inv()
                }
                // Index 24 gives 16777216 = 2^24, bit 24 of mask0.
                24 -> {
                    O_FG_ACTIVE = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 16777216.inv()
                }
                25 -> {
                    O_FG_ACTIVE_COLTYPE = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 33554432.inv()
                }
                26 -> {
                    O_FG_AUDIO = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 67108864.inv()
                }
                27 -> {
                    O_FG_AUDIO_COLTYPE = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 134217728.inv()
                }
                28 -> {
                    O_I1NT = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 268435456.inv()
                }
                29 -> {
                    O_I1NT_COLTYPE = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 536870912.inv()
                }
                30 -> {
                    O_NM_OFFICE = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1073741824.inv()
                }
                // Index 31 is the sign bit: 1 shl 31 equals Int.MIN_VALUE, because 2147483648 does
                // not fit in an Int. Its inverse, Int.MAX_VALUE, clears just that bit, which is
                // why reading every first-half key leaves mask0 at exactly 0.
                31 -> {
                    O_NM_OFFICE_COLTYPE = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and Int.MIN_VALUE.inv()
                }
                // From index 32 the bits restart in mask1, so index 32 clears bit 0 (value 1) of
                // mask1, not any bit of mask0.
                32 -> {
                    O_PHOTO_URL = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 1.inv()
                }
                33 -> {
                    O_PHOTO_URL_COLTYPE = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 2.inv()
                }
                34 -> {
                    O_RES_LAT = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 4.inv()
                }
                35 -> {
                    O_RES_LAT_COLTYPE = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 8.inv()
                }
                36 -> {
                    O_RES_LONG = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 16.inv()
                }
                37 -> {
                    O_RES_LONG_COLTYPE = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 32.inv()
                }
                38 -> {
                    O_TELEPHONE1 = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 64.inv()
                }
                39 -> {
                    O_TELEPHONE1_COLTYPE = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 128.inv()
                }
                40 -> {
                    O_TELEPHONE2 = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 256.inv()
                }
                41 -> {
                    O_TELEPHONE2_COLTYPE = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 512.inv()
                }
                42 -> {
                    O_URL = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 1024.inv()
                }
                43 -> {
                    O_URL_COLTYPE = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 2048.inv()
                }
                // Index 44 maps to bit 44 − 32 = 12 of mask1, hence 4096 again, the same constant
                // O_CITY uses in mask0.
                44 -> {
                    O_V13C = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 4096.inv()
                }
                45 -> {
                    O_V13C_COLTYPE = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 8192.inv()
                }
                46 -> {
                    O_V14C = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 16384.inv()
                }
                47 -> {
                    O_V14C_COLTYPE = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 32768.inv()
                }
                48 -> {
                    O_V15C = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 65536.inv()
                }
                49 -> {
                    O_V15C_COLTYPE = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 131072.inv()
                }
                50 -> {
                    O_V1C = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 262144.inv()
                }
                // Index 51 maps to bit 19 of mask1, which is 524288 = 2^19.
                51 -> {
                    O_V1C_COLTYPE = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 524288.inv()
                }
                52 -> {
                    O_V34C = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 1048576.inv()
                }
                53 -> {
                    O_V34C_COLTYPE = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 2097152.inv()
                }
                54 -> {
                    O_V6C = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 4194304.inv()
                }
                55 -> {
                    O_V6C_COLTYPE = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 8388608.inv()
                }
                56 -> {
                    O_WWWSITE = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 16777216.inv()
                }
                57 -> {
                    O_WWWSITE_COLTYPE = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 33554432.inv()
                }
                58 -> {
                    O_ZIPCODE = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 67108864.inv()
                }
                // Index 59 maps to bit 27 of mask1, which is 134217728 = 2^27.
                59 -> {
                    O_ZIPCODE_COLTYPE = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 134217728.inv()
                }
                60 -> {
                    PHOTO = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 268435456.inv()
                }
                61 -> {
                    PHOTO_COLTYPE = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 536870912.inv()
                }
                // Last key, index 62, maps to bit 30 (1073741824); there is no index 63, so bit 31
                // of mask1 stays set for every input.
                62 -> {
                    O_MISC_TEXT = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 1073741824.inv()
                }
            }
        }
        // The loop only stops when hasNext finds no further name, so the reader is at the closing
        // brace that endObject expects.
        reader.endObject()
        // every key with a default was read: the primary constructor takes them all
        if (mask0 == 0 && mask1 == Int.MIN_VALUE) {
            // Reached only when mask0 is 0 and mask1 is exactly Int.MIN_VALUE, meaning all 63 keys
            // were present, null values included. Example: if only O_MISC_TEXT is missing, mask1
            // keeps bits 30 and 31 and equals -1073741824, so this branch is skipped.
            return Office(O_ADDRESS_01 = O_ADDRESS_01, O_ADDRESS_01_COLTYPE = O_ADDRESS_01_COLTYPE, O_ADDRESS_02 = O_ADDRESS_02, O_ADDRESS_02_COLTYPE = O_ADDRESS_02_COLTYPE, O_ADDRESS_03 = O_ADDRESS_03, O_ADDRESS_03_COLTYPE = O_ADDRESS_03_COLTYPE, O_CD_COMPANY = O_CD_COMPANY, O_CD_COMPANY_COLTYPE = O_CD_COMPANY_COLTYPE, O_CD_OFFICE = O_CD_OFFICE, O_CD_OFFICE_COLTYPE = O_CD_OFFICE_COLTYPE, O_CD_STATE = O_CD_STATE, O_CD_STATE_COLTYPE = O_CD_STATE_COLTYPE, O_CITY = O_CITY, O_CITY_COLTYPE = O_CITY_COLTYPE, O_COMMENTS = O_COMMENTS, O_COMMENTS_COLTYPE = O_COMMENTS_COLTYPE, O_DFLT_PHOTO_URL = O_DFLT_PHOTO_URL, O_DFLT_PHOTO_URL_COLTYPE = O_DFLT_PHOTO_URL_COLTYPE, O_DS_TEXT1 = O_DS_TEXT1, O_DS_TEXT1_COLTYPE = O_DS_TEXT1_COLTYPE, O_EMAIL = O_EMAIL, O_EMAIL_COLTYPE = O_EMAIL_COLTYPE, O_FAX = O_FAX, O_FAX_COLTYPE = O_FAX_COLTYPE, O_FG_ACTIVE = O_FG_ACTIVE, O_FG_ACTIVE_COLTYPE = O_FG_ACTIVE_COLTYPE, O_FG_AUDIO = O_FG_AUDIO, O_FG_AUDIO_COLTYPE = O_FG_AUDIO_COLTYPE, O_I1NT = O_I1NT, O_I1NT_COLTYPE = O_I1NT_COLTYPE, O_NM_OFFICE = O_NM_OFFICE, O_NM_OFFICE_COLTYPE = O_NM_OFFICE_COLTYPE, O_PHOTO_URL = O_PHOTO_URL, O_PHOTO_URL_COLTYPE = O_PHOTO_URL_COLTYPE, O_RES_LAT = O_RES_LAT, O_RES_LAT_COLTYPE = O_RES_LAT_COLTYPE, O_RES_LONG = O_RES_LONG, O_RES_LONG_COLTYPE = O_RES_LONG_COLTYPE, O_TELEPHONE1 = O_TELEPHONE1, O_TELEPHONE1_COLTYPE = O_TELEPHONE1_COLTYPE, O_TELEPHONE2 = O_TELEPHONE2, O_TELEPHONE2_COLTYPE = O_TELEPHONE2_COLTYPE, O_URL = O_URL, O_URL_COLTYPE = O_URL_COLTYPE, O_V13C = O_V13C, O_V13C_COLTYPE = O_V13C_COLTYPE, O_V14C = O_V14C, O_V14C_COLTYPE = O_V14C_COLTYPE, O_V15C = O_V15C, O_V15C_COLTYPE = O_V15C_COLTYPE, O_V1C = O_V1C, O_V1C_COLTYPE = O_V1C_COLTYPE, O_V34C = O_V34C, O_V34C_COLTYPE = O_V34C_COLTYPE, O_V6C = O_V6C, O_V6C_COLTYPE = O_V6C_COLTYPE, O_WWWSITE = O_WWWSITE, O_WWWSITE_COLTYPE = O_WWWSITE_COLTYPE, O_ZIPCODE = O_ZIPCODE, O_ZIPCODE_COLTYPE = O_ZIPCODE_COLTYPE, PHOTO = PHOTO, PHOTO_COLTYPE = PHOTO_COLTYPE, O_MISC_TEXT = O_MISC_TEXT)
        }
        // the constructor that fills in the defaults the mask names is looked up once
        var localConstructor = constructorRef
        // The field is copied to a local once, so the null check and the later call see the same
        // value even if another thread stores one meanwhile.
        if (localConstructor == null) {
            // Kotlin's defaults constructor takes the 63 String parameters, then one Int mask per
            // 32 parameters (two here), then the marker. getDeclaredConstructor throws
            // NoSuchMethodException unless Office declares exactly this list, so the list must
            // change whenever Office's parameters do.
            localConstructor = Office::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            constructorRef = localConstructor
        }
        // Each set bit tells the constructor to use that parameter's default. With only O_CITY
        // missing, mask0 = 4096 selects the default for parameter 12 and passes the other 62
        // locals through, and the trailing null fills the marker slot. An exception thrown inside
        // the constructor arrives wrapped in InvocationTargetException.
        return localConstructor!!.newInstance(O_ADDRESS_01, O_ADDRESS_01_COLTYPE, O_ADDRESS_02, O_ADDRESS_02_COLTYPE, O_ADDRESS_03, O_ADDRESS_03_COLTYPE, O_CD_COMPANY, O_CD_COMPANY_COLTYPE, O_CD_OFFICE, O_CD_OFFICE_COLTYPE, O_CD_STATE, O_CD_STATE_COLTYPE, O_CITY, O_CITY_COLTYPE, O_COMMENTS, O_COMMENTS_COLTYPE, O_DFLT_PHOTO_URL, O_DFLT_PHOTO_URL_COLTYPE, O_DS_TEXT1, O_DS_TEXT1_COLTYPE, O_EMAIL, O_EMAIL_COLTYPE, O_FAX, O_FAX_COLTYPE, O_FG_ACTIVE, O_FG_ACTIVE_COLTYPE, O_FG_AUDIO, O_FG_AUDIO_COLTYPE, O_I1NT, O_I1NT_COLTYPE, O_NM_OFFICE, O_NM_OFFICE_COLTYPE, O_PHOTO_URL, O_PHOTO_URL_COLTYPE, O_RES_LAT, O_RES_LAT_COLTYPE, O_RES_LONG, O_RES_LONG_COLTYPE, O_TELEPHONE1, O_TELEPHONE1_COLTYPE, O_TELEPHONE2, O_TELEPHONE2_COLTYPE, O_URL, O_URL_COLTYPE, O_V13C, O_V13C_COLTYPE, O_V14C, O_V14C_COLTYPE, O_V15C, O_V15C_COLTYPE, O_V1C, O_V1C_COLTYPE, O_V34C, O_V34C_COLTYPE, O_V6C, O_V6C_COLTYPE, O_WWWSITE, O_WWWSITE_COLTYPE, O_ZIPCODE, O_ZIPCODE_COLTYPE, PHOTO, PHOTO_COLTYPE, O_MISC_TEXT, mask0, mask1, null)
    }

    /**
     * Writes all 63 properties under the same keys and in the same order as options; no masks are
     * needed, since an existing Office has a value, possibly null, for each one.
     */
    override fun toJson(writer: JsonWriter, value_: Office?) {
        // Only a non-null Office is written; null throws NullPointerException instead of producing
        // JSON null.
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // Each key is named before its value. When the value is null, whether the pair appears as
        // null or is left out depends on the writer's serializeNulls setting, so the output may
        // omit keys whose properties are null.
        writer.name("O_ADDRESS_01")
        nullableStringAdapter.toJson(writer, value_.O_ADDRESS_01)
        writer.name("O_ADDRESS_01_COLTYPE")
        nullableStringAdapter.toJson(writer, value_.O_ADDRESS_01_COLTYPE)
        writer.name("O_ADDRESS_02")
        nullableStringAdapter.toJson(writer, value_.O_ADDRESS_02)
        writer.name("O_ADDRESS_02_COLTYPE")
        nullableStringAdapter.toJson(writer, value_.O_ADDRESS_02_COLTYPE)
        writer.name("O_ADDRESS_03")
        nullableStringAdapter.toJson(writer, value_.O_ADDRESS_03)
        writer.name("O_ADDRESS_03_COLTYPE")
        nullableStringAdapter.toJson(writer, value_.O_ADDRESS_03_COLTYPE)
        writer.name("O_CD_COMPANY")
        nullableStringAdapter.toJson(writer, value_.O_CD_COMPANY)
        writer.name("O_CD_COMPANY_COLTYPE")
        nullableStringAdapter.toJson(writer, value_.O_CD_COMPANY_COLTYPE)
        writer.name("O_CD_OFFICE")
        nullableStringAdapter.toJson(writer, value_.O_CD_OFFICE)
        writer.name("O_CD_OFFICE_COLTYPE")
        nullableStringAdapter.toJson(writer, value_.O_CD_OFFICE_COLTYPE)
        writer.name("O_CD_STATE")
        nullableStringAdapter.toJson(writer, value_.O_CD_STATE)
        writer.name("O_CD_STATE_COLTYPE")
        nullableStringAdapter.toJson(writer, value_.O_CD_STATE_COLTYPE)
        writer.name("O_CITY")
        nullableStringAdapter.toJson(writer, value_.O_CITY)
        writer.name("O_CITY_COLTYPE")
        nullableStringAdapter.toJson(writer, value_.O_CITY_COLTYPE)
        writer.name("O_COMMENTS")
        nullableStringAdapter.toJson(writer, value_.O_COMMENTS)
        writer.name("O_COMMENTS_COLTYPE")
        nullableStringAdapter.toJson(writer, value_.O_COMMENTS_COLTYPE)
        writer.name("O_DFLT_PHOTO_URL")
        nullableStringAdapter.toJson(writer, value_.O_DFLT_PHOTO_URL)
        writer.name("O_DFLT_PHOTO_URL_COLTYPE")
        nullableStringAdapter.toJson(writer, value_.O_DFLT_PHOTO_URL_COLTYPE)
        writer.name("O_DS_TEXT1")
        nullableStringAdapter.toJson(writer, value_.O_DS_TEXT1)
        writer.name("O_DS_TEXT1_COLTYPE")
        nullableStringAdapter.toJson(writer, value_.O_DS_TEXT1_COLTYPE)
        writer.name("O_EMAIL")
        nullableStringAdapter.toJson(writer, value_.O_EMAIL)
        writer.name("O_EMAIL_COLTYPE")
        nullableStringAdapter.toJson(writer, value_.O_EMAIL_COLTYPE)
        writer.name("O_FAX")
        nullableStringAdapter.toJson(writer, value_.O_FAX)
        writer.name("O_FAX_COLTYPE")
        nullableStringAdapter.toJson(writer, value_.O_FAX_COLTYPE)
        writer.name("O_FG_ACTIVE")
        nullableStringAdapter.toJson(writer, value_.O_FG_ACTIVE)
        writer.name("O_FG_ACTIVE_COLTYPE")
        nullableStringAdapter.toJson(writer, value_.O_FG_ACTIVE_COLTYPE)
        writer.name("O_FG_AUDIO")
        nullableStringAdapter.toJson(writer, value_.O_FG_AUDIO)
        writer.name("O_FG_AUDIO_COLTYPE")
        nullableStringAdapter.toJson(writer, value_.O_FG_AUDIO_COLTYPE)
        writer.name("O_I1NT")
        nullableStringAdapter.toJson(writer, value_.O_I1NT)
        writer.name("O_I1NT_COLTYPE")
        nullableStringAdapter.toJson(writer, value_.O_I1NT_COLTYPE)
        writer.name("O_NM_OFFICE")
        nullableStringAdapter.toJson(writer, value_.O_NM_OFFICE)
        writer.name("O_NM_OFFICE_COLTYPE")
        nullableStringAdapter.toJson(writer, value_.O_NM_OFFICE_COLTYPE)
        // Follows O_NM_OFFICE_COLTYPE directly; the split between mask0 and mask1 exists only
        // while reading and has no effect on output.
        writer.name("O_PHOTO_URL")
        nullableStringAdapter.toJson(writer, value_.O_PHOTO_URL)
        writer.name("O_PHOTO_URL_COLTYPE")
        nullableStringAdapter.toJson(writer, value_.O_PHOTO_URL_COLTYPE)
        writer.name("O_RES_LAT")
        nullableStringAdapter.toJson(writer, value_.O_RES_LAT)
        writer.name("O_RES_LAT_COLTYPE")
        nullableStringAdapter.toJson(writer, value_.O_RES_LAT_COLTYPE)
        writer.name("O_RES_LONG")
        nullableStringAdapter.toJson(writer, value_.O_RES_LONG)
        writer.name("O_RES_LONG_COLTYPE")
        nullableStringAdapter.toJson(writer, value_.O_RES_LONG_COLTYPE)
        writer.name("O_TELEPHONE1")
        nullableStringAdapter.toJson(writer, value_.O_TELEPHONE1)
        writer.name("O_TELEPHONE1_COLTYPE")
        nullableStringAdapter.toJson(writer, value_.O_TELEPHONE1_COLTYPE)
        writer.name("O_TELEPHONE2")
        nullableStringAdapter.toJson(writer, value_.O_TELEPHONE2)
        writer.name("O_TELEPHONE2_COLTYPE")
        nullableStringAdapter.toJson(writer, value_.O_TELEPHONE2_COLTYPE)
        writer.name("O_URL")
        nullableStringAdapter.toJson(writer, value_.O_URL)
        writer.name("O_URL_COLTYPE")
        nullableStringAdapter.toJson(writer, value_.O_URL_COLTYPE)
        writer.name("O_V13C")
        nullableStringAdapter.toJson(writer, value_.O_V13C)
        writer.name("O_V13C_COLTYPE")
        nullableStringAdapter.toJson(writer, value_.O_V13C_COLTYPE)
        writer.name("O_V14C")
        nullableStringAdapter.toJson(writer, value_.O_V14C)
        writer.name("O_V14C_COLTYPE")
        nullableStringAdapter.toJson(writer, value_.O_V14C_COLTYPE)
        writer.name("O_V15C")
        nullableStringAdapter.toJson(writer, value_.O_V15C)
        writer.name("O_V15C_COLTYPE")
        nullableStringAdapter.toJson(writer, value_.O_V15C_COLTYPE)
        writer.name("O_V1C")
        nullableStringAdapter.toJson(writer, value_.O_V1C)
        writer.name("O_V1C_COLTYPE")
        nullableStringAdapter.toJson(writer, value_.O_V1C_COLTYPE)
        writer.name("O_V34C")
        nullableStringAdapter.toJson(writer, value_.O_V34C)
        writer.name("O_V34C_COLTYPE")
        nullableStringAdapter.toJson(writer, value_.O_V34C_COLTYPE)
        writer.name("O_V6C")
        nullableStringAdapter.toJson(writer, value_.O_V6C)
        writer.name("O_V6C_COLTYPE")
        nullableStringAdapter.toJson(writer, value_.O_V6C_COLTYPE)
        writer.name("O_WWWSITE")
        nullableStringAdapter.toJson(writer, value_.O_WWWSITE)
        writer.name("O_WWWSITE_COLTYPE")
        nullableStringAdapter.toJson(writer, value_.O_WWWSITE_COLTYPE)
        writer.name("O_ZIPCODE")
        nullableStringAdapter.toJson(writer, value_.O_ZIPCODE)
        writer.name("O_ZIPCODE_COLTYPE")
        nullableStringAdapter.toJson(writer, value_.O_ZIPCODE_COLTYPE)
        writer.name("PHOTO")
        nullableStringAdapter.toJson(writer, value_.PHOTO)
        writer.name("PHOTO_COLTYPE")
        nullableStringAdapter.toJson(writer, value_.PHOTO_COLTYPE)
        // O_MISC_TEXT is the one key without a _COLTYPE partner, matching the end of options.
        writer.name("O_MISC_TEXT")
        nullableStringAdapter.toJson(writer, value_.O_MISC_TEXT)
        // A property added to Office needs its own name and value pair before this line, or it is
        // left out of the output.
        writer.endObject()
    }

    /**
     * Label shown when the adapter is printed, in the same form as the other adapters in this
     * package.
     */
    override fun toString(): String = "GeneratedJsonAdapter(Office)"
}
