/*
 * Reads a flat JSON object with 65 recognised keys into a [LoadSavedSearchResponse] and writes one
 * back out. Every value is read and written as a nullable string, except "MS_DS_PARAMETERPAIRS",
 * which goes through a Moshi-supplied adapter for MSDSPARAMETERPAIRS. fromJson walks the keys in
 * any order, stores each value in a local, and clears that key's bit in one of three Int masks.
 * After the object ends, it calls the primary constructor if all 65 keys were seen. Otherwise it
 * calls a reflectively found constructor, cached in constructorRef, which puts in defaults for the
 * keys whose bits remain set. toJson writes all 65 keys in the order of the options list.
 */
package org.vp.android.apps.search.data.model.response.save_search.load_saved_search

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/** What Moshi's code generator makes for [LoadSavedSearchResponse], written by hand: no annotation processor runs in this build. */
class LoadSavedSearchResponseJsonAdapter(moshi: Moshi) : JsonAdapter<LoadSavedSearchResponse>() {
    /**
     * selectName returns a key's position in this list, which picks the when branch below; the
     * same index also decides the key's mask bit, with index i in mask i / 32 at bit i % 32. These
     * bits must also match the parameter positions of the data class's constructor, and the
     * getDeclaredConstructor and newInstance calls below follow the same order. Inserting a key
     * anywhere but the end shifts every later branch, bit and argument. Matching is exact and
     * case-sensitive, so "SITE" (index 54) and "site" (index 64) are separate keys and separate
     * fields, as are "MS_CD_CONTACT" and "cd_Contact".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("MS_CD_CONTACT", "MS_CD_CONTACT_COLTYPE", "MS_CD_SEARCHID", "MS_CD_SEARCHID_COLTYPE", "MS_DS_ARGS1", "MS_DS_ARGS1_COLTYPE", "MS_DS_ARGS2", "MS_DS_ARGS2_COLTYPE", "MS_DS_ARGS3", "MS_DS_ARGS3_COLTYPE", "MS_DS_ARGS4", "MS_DS_ARGS4_COLTYPE", "MS_DS_PARAMETERPAIRS", "MS_DS_PARAMETERPAIRS_COLTYPE", "MS_DS_SEARCHDISPLAY", "MS_DS_SEARCHDISPLAY_COLTYPE", "MS_DS_SEARCHNAME", "MS_DS_SEARCHNAME_COLTYPE", "MS_DS_SQL", "MS_DS_SQL_COLTYPE", "MS_DT_CREATED", "MS_DT_CREATED_COLTYPE", "MS_DT_EXPIRE", "MS_DT_EXPIRE_COLTYPE", "MS_DT_LASTUPDATED", "MS_DT_LASTUPDATED_COLTYPE", "MS_FG_1", "MS_FG_1_COLTYPE", "MS_FG_2", "MS_FG_2_COLTYPE", "MS_FG_3", "MS_FG_3_COLTYPE", "MS_FG_4", "MS_FG_4_COLTYPE", "MS_FG_AGENTNOTIFICATION", "MS_FG_AGENTNOTIFICATION_COLTYPE", "MS_FG_EMAIL", "MS_FG_EMAIL_COLTYPE", "MS_FG_FREQ", "MS_FG_FREQ_COLTYPE", "MS_FG_RECEIVESTATS", "MS_FG_RECEIVESTATS_COLTYPE", "MS_FG_STATSFREQ", "MS_FG_STATSFREQ_COLTYPE", "MS_FG_USERNOTIFICATION", "MS_FG_USERNOTIFICATION_COLTYPE", "MS_NM_SEARCH", "MS_NM_SEARCH_COLTYPE", "MS_SOURCE", "MS_SOURCE_COLTYPE", "MS_TP_SEARCH", "MS_TP_SEARCH_COLTYPE", "MS_USERID_LASTUPDATED", "MS_USERID_LASTUPDATED_COLTYPE", "SITE", "action", "appVersion", "cd_Contact", "cd_SearchID", "controller", "ds_ParameterPairs", "notificationToken", "platform", "platformType", "site")
    /**
     * A single nullable String adapter serves 64 of the 65 keys. The last argument only names a
     * field for Moshi's messages; it does not limit which keys use this adapter.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "MS_CD_CONTACT")
    /**
     * The only value that is not a string. Its adapter is whatever this Moshi instance resolves
     * for MSDSPARAMETERPAIRS, so the value under "MS_DS_PARAMETERPAIRS" is read in that adapter's
     * form rather than as text.
     */
    private val nullableMSDSPARAMETERPAIRSAdapter: JsonAdapter<MSDSPARAMETERPAIRS?> = moshi.adapter(MSDSPARAMETERPAIRS::class.java, emptySet(), "MS_DS_PARAMETERPAIRS")
    @Volatile
    private var constructorRef: Constructor<LoadSavedSearchResponse>? = null

    /**
     * Returns a new LoadSavedSearchResponse for one JSON object. The reader must be positioned at
     * the start of an object, because beginObject throws otherwise. The reader is left just after
     * the object's closing brace.
     */
    override fun fromJson(reader: JsonReader): LoadSavedSearchResponse {
        // Each key has a local that starts as null. For a key that is never read, this null is not
        // what the object receives: its bit stays set, so the constructor substitutes the declared
        // default.
        var MS_CD_CONTACT: String? = null
        var MS_CD_CONTACT_COLTYPE: String? = null
        var MS_CD_SEARCHID: String? = null
        var MS_CD_SEARCHID_COLTYPE: String? = null
        var MS_DS_ARGS1: String? = null
        var MS_DS_ARGS1_COLTYPE: String? = null
        var MS_DS_ARGS2: String? = null
        var MS_DS_ARGS2_COLTYPE: String? = null
        var MS_DS_ARGS3: String? = null
        var MS_DS_ARGS3_COLTYPE: String? = null
        var MS_DS_ARGS4: String? = null
        var MS_DS_ARGS4_COLTYPE: String? = null
        var MS_DS_PARAMETERPAIRS: MSDSPARAMETERPAIRS? = null
        var MS_DS_PARAMETERPAIRS_COLTYPE: String? = null
        var MS_DS_SEARCHDISPLAY: String? = null
        var MS_DS_SEARCHDISPLAY_COLTYPE: String? = null
        var MS_DS_SEARCHNAME: String? = null
        var MS_DS_SEARCHNAME_COLTYPE: String? = null
        var MS_DS_SQL: String? = null
        var MS_DS_SQL_COLTYPE: String? = null
        var MS_DT_CREATED: String? = null
        var MS_DT_CREATED_COLTYPE: String? = null
        var MS_DT_EXPIRE: String? = null
        var MS_DT_EXPIRE_COLTYPE: String? = null
        var MS_DT_LASTUPDATED: String? = null
        var MS_DT_LASTUPDATED_COLTYPE: String? = null
        var MS_FG_1: String? = null
        var MS_FG_1_COLTYPE: String? = null
        var MS_FG_2: String? = null
        var MS_FG_2_COLTYPE: String? = null
        var MS_FG_3: String? = null
        var MS_FG_3_COLTYPE: String? = null
        var MS_FG_4: String? = null
        var MS_FG_4_COLTYPE: String? = null
        var MS_FG_AGENTNOTIFICATION: String? = null
        var MS_FG_AGENTNOTIFICATION_COLTYPE: String? = null
        var MS_FG_EMAIL: String? = null
        var MS_FG_EMAIL_COLTYPE: String? = null
        var MS_FG_FREQ: String? = null
        var MS_FG_FREQ_COLTYPE: String? = null
        var MS_FG_RECEIVESTATS: String? = null
        var MS_FG_RECEIVESTATS_COLTYPE: String? = null
        var MS_FG_STATSFREQ: String? = null
        var MS_FG_STATSFREQ_COLTYPE: String? = null
        var MS_FG_USERNOTIFICATION: String? = null
        var MS_FG_USERNOTIFICATION_COLTYPE: String? = null
        var MS_NM_SEARCH: String? = null
        var MS_NM_SEARCH_COLTYPE: String? = null
        var MS_SOURCE: String? = null
        var MS_SOURCE_COLTYPE: String? = null
        var MS_TP_SEARCH: String? = null
        var MS_TP_SEARCH_COLTYPE: String? = null
        var MS_USERID_LASTUPDATED: String? = null
        var MS_USERID_LASTUPDATED_COLTYPE: String? = null
        var SITE: String? = null
        var action: String? = null
        var appVersion: String? = null
        var cd_Contact: String? = null
        var cd_SearchID: String? = null
        var controller: String? = null
        var ds_ParameterPairs: String? = null
        var notificationToken: String? = null
        var platform: String? = null
        var platformType: String? = null
        var site: String? = null
        // Three masks cover the 65 keys: mask0 holds indices 0 to 31, mask1 holds 32 to 63, and
        // mask2 holds only index 64. Every bit starts at 1, meaning "use the default". Reading a
        // key clears its bit whether the value was a string or JSON null, so an explicit null
        // reaches the object as null rather than as the default. The 31 upper bits of mask2 match
        // no key and stay set throughout.
        var mask0 = -1
        var mask1 = -1
        var mask2 = -1
        reader.beginObject()
        // The loop ends when hasNext is false at the closing brace. A repeated key runs its branch
        // again, overwriting the local with the later value and clearing a bit that is already
        // clear.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName does not consume a name it fails to match, so the name is skipped
                    // before its value. skipValue passes over a whole nested object or array, so
                    // unknown keys of any shape are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // Index 0 clears bit value 1 shl 0 = 1, so mask0 goes from -1 to -2. Each
                    // later index i below 32 clears 1 shl i in the same way; for example, index 4
                    // clears 16.
                    MS_CD_CONTACT = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    MS_CD_CONTACT_COLTYPE = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    MS_CD_SEARCHID = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    MS_CD_SEARCHID_COLTYPE = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    MS_DS_ARGS1 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    MS_DS_ARGS1_COLTYPE = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }
                6 -> {
                    MS_DS_ARGS2 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 64.inv()
                }
                7 -> {
                    MS_DS_ARGS2_COLTYPE = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 128.inv()
                }
                8 -> {
                    MS_DS_ARGS3 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 256.inv()
                }
                9 -> {
                    MS_DS_ARGS3_COLTYPE = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 512.inv()
                }
                10 -> {
                    MS_DS_ARGS4 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1024.inv()
                }
                11 -> {
                    MS_DS_ARGS4_COLTYPE = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2048.inv()
                }
                12 -> {
                    // Read through the MSDSPARAMETERPAIRS adapter. A JSON null here still clears
                    // bit value 4096 (1 shl 12) and leaves the field null.
                    MS_DS_PARAMETERPAIRS = nullableMSDSPARAMETERPAIRSAdapter.fromJson(reader)
                    mask0 = mask0 and 4096.inv()
                }
                13 -> {
                    MS_DS_PARAMETERPAIRS_COLTYPE = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8192.inv()
                }
                14 -> {
                    MS_DS_SEARCHDISPLAY = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 16384.inv()
                }
                15 -> {
                    MS_DS_SEARCHDISPLAY_COLTYPE = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 32768.inv()
                }
                16 -> {
                    MS_DS_SEARCHNAME = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 65536.inv()
                }
                17 -> {
                    MS_DS_SEARCHNAME_COLTYPE = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 131072.inv()
                }
                18 -> {
                    MS_DS_SQL = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 262144.inv()
                }
                19 -> {
                    MS_DS_SQL_COLTYPE = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 524288.inv()
                }
                20 -> {
                    MS_DT_CREATED = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1048576.inv()
                }
                21 -> {
                    MS_DT_CREATED_COLTYPE = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2097152.inv()
                }
                22 -> {
                    MS_DT_EXPIRE = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4194304.inv()
                }
                23 -> {
                    MS_DT_EXPIRE_COLTYPE = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8388608.inv()
                }
                24 -> {
                    MS_DT_LASTUPDATED = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 16777216.inv()
                }
                25 -> {
                    MS_DT_LASTUPDATED_COLTYPE = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 33554432.inv()
                }
                26 -> {
                    MS_FG_1 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 67108864.inv()
                }
                27 -> {
                    MS_FG_1_COLTYPE = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 134217728.inv()
                }
                28 -> {
                    MS_FG_2 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 268435456.inv()
                }
                29 -> {
                    MS_FG_2_COLTYPE = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 536870912.inv()
                }
                30 -> {
                    MS_FG_3 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1073741824.inv()
                }
                31 -> {
                    MS_FG_3_COLTYPE = nullableStringAdapter.fromJson(reader)
                    // Index 31 is the sign bit: Int.MIN_VALUE is 1 shl 31, and its inv() is
                    // Int.MAX_VALUE, so clearing it turns mask0 non-negative. Once all 32 keys of
                    // this group have been read, mask0 is exactly 0, which is what the final check
                    // requires.
                    mask0 = mask0 and Int.MIN_VALUE.inv()
                }
                32 -> {
                    MS_FG_4 = nullableStringAdapter.fromJson(reader)
                    // Index 32 moves to mask1 and starts again at bit value 1, since 32 % 32 = 0.
                    // Writing mask0 here instead would make this key and index 0 clear the same
                    // bit.
                    mask1 = mask1 and 1.inv()
                }
                33 -> {
                    MS_FG_4_COLTYPE = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 2.inv()
                }
                34 -> {
                    MS_FG_AGENTNOTIFICATION = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 4.inv()
                }
                35 -> {
                    MS_FG_AGENTNOTIFICATION_COLTYPE = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 8.inv()
                }
                36 -> {
                    MS_FG_EMAIL = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 16.inv()
                }
                37 -> {
                    MS_FG_EMAIL_COLTYPE = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 32.inv()
                }
                38 -> {
                    MS_FG_FREQ = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 64.inv()
                }
                39 -> {
                    MS_FG_FREQ_COLTYPE = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 128.inv()
                }
                40 -> {
                    MS_FG_RECEIVESTATS = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 256.inv()
                }
                41 -> {
                    MS_FG_RECEIVESTATS_COLTYPE = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 512.inv()
                }
                42 -> {
                    MS_FG_STATSFREQ = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 1024.inv()
                }
                43 -> {
                    MS_FG_STATSFREQ_COLTYPE = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 2048.inv()
                }
                44 -> {
                    MS_FG_USERNOTIFICATION = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 4096.inv()
                }
                45 -> {
                    MS_FG_USERNOTIFICATION_COLTYPE = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 8192.inv()
                }
                46 -> {
                    MS_NM_SEARCH = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 16384.inv()
                }
                47 -> {
                    MS_NM_SEARCH_COLTYPE = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 32768.inv()
                }
                48 -> {
                    MS_SOURCE = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 65536.inv()
                }
                49 -> {
                    MS_SOURCE_COLTYPE = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 131072.inv()
                }
                50 -> {
                    MS_TP_SEARCH = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 262144.inv()
                }
                51 -> {
                    MS_TP_SEARCH_COLTYPE = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 524288.inv()
                }
                52 -> {
                    MS_USERID_LASTUPDATED = nullableStringAdapter.fromJson(reader)
                    // Index 52 is bit 20 of mask1 (52 − 32), so it clears 1 shl 20 = 1048576. In
                    // general, a key in mask1 clears 1 shl (index − 32).
                    mask1 = mask1 and 1048576.inv()
                }
                53 -> {
                    MS_USERID_LASTUPDATED_COLTYPE = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 2097152.inv()
                }
                54 -> {
                    // Upper-case "SITE" fills the SITE field. Lower-case "site" at index 64 fills
                    // a different field, and a response may carry either key, both or neither.
                    SITE = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 4194304.inv()
                }
                55 -> {
                    action = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 8388608.inv()
                }
                56 -> {
                    appVersion = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 16777216.inv()
                }
                57 -> {
                    cd_Contact = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 33554432.inv()
                }
                58 -> {
                    cd_SearchID = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 67108864.inv()
                }
                59 -> {
                    controller = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 134217728.inv()
                }
                60 -> {
                    // The "ds_ParameterPairs" key is kept as raw text in its own field and is not
                    // parsed into MSDSPARAMETERPAIRS; only "MS_DS_PARAMETERPAIRS" goes through
                    // that adapter.
                    ds_ParameterPairs = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 268435456.inv()
                }
                61 -> {
                    notificationToken = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 536870912.inv()
                }
                62 -> {
                    platform = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 1073741824.inv()
                }
                63 -> {
                    platformType = nullableStringAdapter.fromJson(reader)
                    // The last bit of mask1; as with index 31, Int.MIN_VALUE is 1 shl 31, and
                    // after keys 32 to 63 have all been read, mask1 is 0.
                    mask1 = mask1 and Int.MIN_VALUE.inv()
                }
                64 -> {
                    site = nullableStringAdapter.fromJson(reader)
                    // The only key in mask2: clearing bit value 1 turns -1 into -2, the value the
                    // final check looks for.
                    mask2 = mask2 and 1.inv()
                }
            }
        }
        // The constructor is chosen only after the closing brace, so the choice depends on the
        // whole object and not on the order in which keys arrived. A failure while parsing
        // anywhere in the object means no constructor is called at all.
        reader.endObject()
        // every key with a default was read: the primary constructor takes them all
        if (mask0 == 0 && mask1 == 0 && mask2 == -2) {
            // Example: if only "platform" is absent, its bit (index 62, mask1 bit value 1 shl 30 =
            // 1073741824) stays set. mask1 then ends as 1073741824 rather than 0, so this return
            // is skipped, and the reflective constructor receives that mask and uses platform's
            // default. Arguments here are passed by name, so their order does not matter here,
            // unlike in newInstance below.
            return LoadSavedSearchResponse(MS_CD_CONTACT = MS_CD_CONTACT, MS_CD_CONTACT_COLTYPE = MS_CD_CONTACT_COLTYPE, MS_CD_SEARCHID = MS_CD_SEARCHID, MS_CD_SEARCHID_COLTYPE = MS_CD_SEARCHID_COLTYPE, MS_DS_ARGS1 = MS_DS_ARGS1, MS_DS_ARGS1_COLTYPE = MS_DS_ARGS1_COLTYPE, MS_DS_ARGS2 = MS_DS_ARGS2, MS_DS_ARGS2_COLTYPE = MS_DS_ARGS2_COLTYPE, MS_DS_ARGS3 = MS_DS_ARGS3, MS_DS_ARGS3_COLTYPE = MS_DS_ARGS3_COLTYPE, MS_DS_ARGS4 = MS_DS_ARGS4, MS_DS_ARGS4_COLTYPE = MS_DS_ARGS4_COLTYPE, MS_DS_PARAMETERPAIRS = MS_DS_PARAMETERPAIRS, MS_DS_PARAMETERPAIRS_COLTYPE = MS_DS_PARAMETERPAIRS_COLTYPE, MS_DS_SEARCHDISPLAY = MS_DS_SEARCHDISPLAY, MS_DS_SEARCHDISPLAY_COLTYPE = MS_DS_SEARCHDISPLAY_COLTYPE, MS_DS_SEARCHNAME = MS_DS_SEARCHNAME, MS_DS_SEARCHNAME_COLTYPE = MS_DS_SEARCHNAME_COLTYPE, MS_DS_SQL = MS_DS_SQL, MS_DS_SQL_COLTYPE = MS_DS_SQL_COLTYPE, MS_DT_CREATED = MS_DT_CREATED, MS_DT_CREATED_COLTYPE = MS_DT_CREATED_COLTYPE, MS_DT_EXPIRE = MS_DT_EXPIRE, MS_DT_EXPIRE_COLTYPE = MS_DT_EXPIRE_COLTYPE, MS_DT_LASTUPDATED = MS_DT_LASTUPDATED, MS_DT_LASTUPDATED_COLTYPE = MS_DT_LASTUPDATED_COLTYPE, MS_FG_1 = MS_FG_1, MS_FG_1_COLTYPE = MS_FG_1_COLTYPE, MS_FG_2 = MS_FG_2, MS_FG_2_COLTYPE = MS_FG_2_COLTYPE, MS_FG_3 = MS_FG_3, MS_FG_3_COLTYPE = MS_FG_3_COLTYPE, MS_FG_4 = MS_FG_4, MS_FG_4_COLTYPE = MS_FG_4_COLTYPE, MS_FG_AGENTNOTIFICATION = MS_FG_AGENTNOTIFICATION, MS_FG_AGENTNOTIFICATION_COLTYPE = MS_FG_AGENTNOTIFICATION_COLTYPE, MS_FG_EMAIL = MS_FG_EMAIL, MS_FG_EMAIL_COLTYPE = MS_FG_EMAIL_COLTYPE, MS_FG_FREQ = MS_FG_FREQ, MS_FG_FREQ_COLTYPE = MS_FG_FREQ_COLTYPE, MS_FG_RECEIVESTATS = MS_FG_RECEIVESTATS, MS_FG_RECEIVESTATS_COLTYPE = MS_FG_RECEIVESTATS_COLTYPE, MS_FG_STATSFREQ = MS_FG_STATSFREQ, MS_FG_STATSFREQ_COLTYPE = MS_FG_STATSFREQ_COLTYPE, MS_FG_USERNOTIFICATION = MS_FG_USERNOTIFICATION, MS_FG_USERNOTIFICATION_COLTYPE = MS_FG_USERNOTIFICATION_COLTYPE, MS_NM_SEARCH = MS_NM_SEARCH, MS_NM_SEARCH_COLTYPE = MS_NM_SEARCH_COLTYPE, MS_SOURCE = MS_SOURCE, MS_SOURCE_COLTYPE = MS_SOURCE_COLTYPE, MS_TP_SEARCH = MS_TP_SEARCH, MS_TP_SEARCH_COLTYPE = MS_TP_SEARCH_COLTYPE, MS_USERID_LASTUPDATED = MS_USERID_LASTUPDATED, MS_USERID_LASTUPDATED_COLTYPE = MS_USERID_LASTUPDATED_COLTYPE, SITE = SITE, action = action, appVersion = appVersion, cd_Contact = cd_Contact, cd_SearchID = cd_SearchID, controller = controller, ds_ParameterPairs = ds_ParameterPairs, notificationToken = notificationToken, platform = platform, platformType = platformType, site = site)
        }
        // the constructor that fills in the defaults the mask names is looked up once
        var localConstructor = constructorRef
        // constructorRef is copied once into a local, so the null check and the later use see the
        // same reference even if another thread writes the field in between.
        if (localConstructor == null) {
            // The parameter types are the 65 field types in the same order as the values passed to
            // newInstance, with MSDSPARAMETERPAIRS as the 13th, followed by one Int per mask and
            // the marker class. If this list does not match a declared constructor, the lookup
            // throws NoSuchMethodException. Three masks are needed because 65 parameters need 65
            // bits; a 97th parameter would need a fourth mask.
            localConstructor = LoadSavedSearchResponse::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, MSDSPARAMETERPAIRS::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            // The field is written only after a successful lookup, so a lookup that throws leaves
            // nothing cached and is tried again on the next call.
            constructorRef = localConstructor
        }
        // Arguments here are positional: the 65 values in the same order as the types above, then
        // the three masks, then null for the marker parameter, whose only job is to keep this
        // constructor's signature distinct from the primary one. A value placed in the wrong slot
        // would land in the wrong field, or fail if the types differ.
        return localConstructor!!.newInstance(MS_CD_CONTACT, MS_CD_CONTACT_COLTYPE, MS_CD_SEARCHID, MS_CD_SEARCHID_COLTYPE, MS_DS_ARGS1, MS_DS_ARGS1_COLTYPE, MS_DS_ARGS2, MS_DS_ARGS2_COLTYPE, MS_DS_ARGS3, MS_DS_ARGS3_COLTYPE, MS_DS_ARGS4, MS_DS_ARGS4_COLTYPE, MS_DS_PARAMETERPAIRS, MS_DS_PARAMETERPAIRS_COLTYPE, MS_DS_SEARCHDISPLAY, MS_DS_SEARCHDISPLAY_COLTYPE, MS_DS_SEARCHNAME, MS_DS_SEARCHNAME_COLTYPE, MS_DS_SQL, MS_DS_SQL_COLTYPE, MS_DT_CREATED, MS_DT_CREATED_COLTYPE, MS_DT_EXPIRE, MS_DT_EXPIRE_COLTYPE, MS_DT_LASTUPDATED, MS_DT_LASTUPDATED_COLTYPE, MS_FG_1, MS_FG_1_COLTYPE, MS_FG_2, MS_FG_2_COLTYPE, MS_FG_3, MS_FG_3_COLTYPE, MS_FG_4, MS_FG_4_COLTYPE, MS_FG_AGENTNOTIFICATION, MS_FG_AGENTNOTIFICATION_COLTYPE, MS_FG_EMAIL, MS_FG_EMAIL_COLTYPE, MS_FG_FREQ, MS_FG_FREQ_COLTYPE, MS_FG_RECEIVESTATS, MS_FG_RECEIVESTATS_COLTYPE, MS_FG_STATSFREQ, MS_FG_STATSFREQ_COLTYPE, MS_FG_USERNOTIFICATION, MS_FG_USERNOTIFICATION_COLTYPE, MS_NM_SEARCH, MS_NM_SEARCH_COLTYPE, MS_SOURCE, MS_SOURCE_COLTYPE, MS_TP_SEARCH, MS_TP_SEARCH_COLTYPE, MS_USERID_LASTUPDATED, MS_USERID_LASTUPDATED_COLTYPE, SITE, action, appVersion, cd_Contact, cd_SearchID, controller, ds_ParameterPairs, notificationToken, platform, platformType, site, mask0, mask1, mask2, null)
    }

    /**
     * Writes all 65 keys in options order, whatever their values. A null value_ throws at once, so
     * callers that may pass null need a wrapping adapter that handles it. A null field is written
     * as JSON null, and whether that name appears in the output depends on the writer's
     * serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: LoadSavedSearchResponse?) {
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("MS_CD_CONTACT")
        nullableStringAdapter.toJson(writer, value_.MS_CD_CONTACT)
        writer.name("MS_CD_CONTACT_COLTYPE")
        nullableStringAdapter.toJson(writer, value_.MS_CD_CONTACT_COLTYPE)
        writer.name("MS_CD_SEARCHID")
        nullableStringAdapter.toJson(writer, value_.MS_CD_SEARCHID)
        writer.name("MS_CD_SEARCHID_COLTYPE")
        nullableStringAdapter.toJson(writer, value_.MS_CD_SEARCHID_COLTYPE)
        writer.name("MS_DS_ARGS1")
        nullableStringAdapter.toJson(writer, value_.MS_DS_ARGS1)
        writer.name("MS_DS_ARGS1_COLTYPE")
        nullableStringAdapter.toJson(writer, value_.MS_DS_ARGS1_COLTYPE)
        writer.name("MS_DS_ARGS2")
        nullableStringAdapter.toJson(writer, value_.MS_DS_ARGS2)
        writer.name("MS_DS_ARGS2_COLTYPE")
        nullableStringAdapter.toJson(writer, value_.MS_DS_ARGS2_COLTYPE)
        writer.name("MS_DS_ARGS3")
        nullableStringAdapter.toJson(writer, value_.MS_DS_ARGS3)
        writer.name("MS_DS_ARGS3_COLTYPE")
        nullableStringAdapter.toJson(writer, value_.MS_DS_ARGS3_COLTYPE)
        writer.name("MS_DS_ARGS4")
        nullableStringAdapter.toJson(writer, value_.MS_DS_ARGS4)
        writer.name("MS_DS_ARGS4_COLTYPE")
        nullableStringAdapter.toJson(writer, value_.MS_DS_ARGS4_COLTYPE)
        // This is the one value written through the MSDSPARAMETERPAIRS adapter, so it comes out in
        // that adapter's form; the "_COLTYPE" key that follows is still a plain string.
        writer.name("MS_DS_PARAMETERPAIRS")
        nullableMSDSPARAMETERPAIRSAdapter.toJson(writer, value_.MS_DS_PARAMETERPAIRS)
        writer.name("MS_DS_PARAMETERPAIRS_COLTYPE")
        nullableStringAdapter.toJson(writer, value_.MS_DS_PARAMETERPAIRS_COLTYPE)
        writer.name("MS_DS_SEARCHDISPLAY")
        nullableStringAdapter.toJson(writer, value_.MS_DS_SEARCHDISPLAY)
        writer.name("MS_DS_SEARCHDISPLAY_COLTYPE")
        nullableStringAdapter.toJson(writer, value_.MS_DS_SEARCHDISPLAY_COLTYPE)
        writer.name("MS_DS_SEARCHNAME")
        nullableStringAdapter.toJson(writer, value_.MS_DS_SEARCHNAME)
        writer.name("MS_DS_SEARCHNAME_COLTYPE")
        nullableStringAdapter.toJson(writer, value_.MS_DS_SEARCHNAME_COLTYPE)
        writer.name("MS_DS_SQL")
        nullableStringAdapter.toJson(writer, value_.MS_DS_SQL)
        writer.name("MS_DS_SQL_COLTYPE")
        nullableStringAdapter.toJson(writer, value_.MS_DS_SQL_COLTYPE)
        writer.name("MS_DT_CREATED")
        nullableStringAdapter.toJson(writer, value_.MS_DT_CREATED)
        writer.name("MS_DT_CREATED_COLTYPE")
        nullableStringAdapter.toJson(writer, value_.MS_DT_CREATED_COLTYPE)
        writer.name("MS_DT_EXPIRE")
        nullableStringAdapter.toJson(writer, value_.MS_DT_EXPIRE)
        writer.name("MS_DT_EXPIRE_COLTYPE")
        nullableStringAdapter.toJson(writer, value_.MS_DT_EXPIRE_COLTYPE)
        writer.name("MS_DT_LASTUPDATED")
        nullableStringAdapter.toJson(writer, value_.MS_DT_LASTUPDATED)
        writer.name("MS_DT_LASTUPDATED_COLTYPE")
        nullableStringAdapter.toJson(writer, value_.MS_DT_LASTUPDATED_COLTYPE)
        writer.name("MS_FG_1")
        nullableStringAdapter.toJson(writer, value_.MS_FG_1)
        writer.name("MS_FG_1_COLTYPE")
        nullableStringAdapter.toJson(writer, value_.MS_FG_1_COLTYPE)
        writer.name("MS_FG_2")
        nullableStringAdapter.toJson(writer, value_.MS_FG_2)
        writer.name("MS_FG_2_COLTYPE")
        nullableStringAdapter.toJson(writer, value_.MS_FG_2_COLTYPE)
        writer.name("MS_FG_3")
        nullableStringAdapter.toJson(writer, value_.MS_FG_3)
        writer.name("MS_FG_3_COLTYPE")
        nullableStringAdapter.toJson(writer, value_.MS_FG_3_COLTYPE)
        writer.name("MS_FG_4")
        nullableStringAdapter.toJson(writer, value_.MS_FG_4)
        writer.name("MS_FG_4_COLTYPE")
        nullableStringAdapter.toJson(writer, value_.MS_FG_4_COLTYPE)
        writer.name("MS_FG_AGENTNOTIFICATION")
        nullableStringAdapter.toJson(writer, value_.MS_FG_AGENTNOTIFICATION)
        writer.name("MS_FG_AGENTNOTIFICATION_COLTYPE")
        nullableStringAdapter.toJson(writer, value_.MS_FG_AGENTNOTIFICATION_COLTYPE)
        writer.name("MS_FG_EMAIL")
        nullableStringAdapter.toJson(writer, value_.MS_FG_EMAIL)
        writer.name("MS_FG_EMAIL_COLTYPE")
        nullableStringAdapter.toJson(writer, value_.MS_FG_EMAIL_COLTYPE)
        writer.name("MS_FG_FREQ")
        nullableStringAdapter.toJson(writer, value_.MS_FG_FREQ)
        writer.name("MS_FG_FREQ_COLTYPE")
        nullableStringAdapter.toJson(writer, value_.MS_FG_FREQ_COLTYPE)
        writer.name("MS_FG_RECEIVESTATS")
        nullableStringAdapter.toJson(writer, value_.MS_FG_RECEIVESTATS)
        writer.name("MS_FG_RECEIVESTATS_COLTYPE")
        nullableStringAdapter.toJson(writer, value_.MS_FG_RECEIVESTATS_COLTYPE)
        writer.name("MS_FG_STATSFREQ")
        nullableStringAdapter.toJson(writer, value_.MS_FG_STATSFREQ)
        writer.name("MS_FG_STATSFREQ_COLTYPE")
        nullableStringAdapter.toJson(writer, value_.MS_FG_STATSFREQ_COLTYPE)
        writer.name("MS_FG_USERNOTIFICATION")
        nullableStringAdapter.toJson(writer, value_.MS_FG_USERNOTIFICATION)
        writer.name("MS_FG_USERNOTIFICATION_COLTYPE")
        nullableStringAdapter.toJson(writer, value_.MS_FG_USERNOTIFICATION_COLTYPE)
        writer.name("MS_NM_SEARCH")
        nullableStringAdapter.toJson(writer, value_.MS_NM_SEARCH)
        writer.name("MS_NM_SEARCH_COLTYPE")
        nullableStringAdapter.toJson(writer, value_.MS_NM_SEARCH_COLTYPE)
        writer.name("MS_SOURCE")
        nullableStringAdapter.toJson(writer, value_.MS_SOURCE)
        writer.name("MS_SOURCE_COLTYPE")
        nullableStringAdapter.toJson(writer, value_.MS_SOURCE_COLTYPE)
        writer.name("MS_TP_SEARCH")
        nullableStringAdapter.toJson(writer, value_.MS_TP_SEARCH)
        writer.name("MS_TP_SEARCH_COLTYPE")
        nullableStringAdapter.toJson(writer, value_.MS_TP_SEARCH_COLTYPE)
        writer.name("MS_USERID_LASTUPDATED")
        nullableStringAdapter.toJson(writer, value_.MS_USERID_LASTUPDATED)
        writer.name("MS_USERID_LASTUPDATED_COLTYPE")
        nullableStringAdapter.toJson(writer, value_.MS_USERID_LASTUPDATED_COLTYPE)
        // "SITE" here and "site" near the end are both written, each from its own field, so
        // reading this output back fills both fields.
        writer.name("SITE")
        nullableStringAdapter.toJson(writer, value_.SITE)
        writer.name("action")
        nullableStringAdapter.toJson(writer, value_.action)
        writer.name("appVersion")
        nullableStringAdapter.toJson(writer, value_.appVersion)
        writer.name("cd_Contact")
        nullableStringAdapter.toJson(writer, value_.cd_Contact)
        writer.name("cd_SearchID")
        nullableStringAdapter.toJson(writer, value_.cd_SearchID)
        writer.name("controller")
        nullableStringAdapter.toJson(writer, value_.controller)
        writer.name("ds_ParameterPairs")
        nullableStringAdapter.toJson(writer, value_.ds_ParameterPairs)
        writer.name("notificationToken")
        nullableStringAdapter.toJson(writer, value_.notificationToken)
        writer.name("platform")
        nullableStringAdapter.toJson(writer, value_.platform)
        writer.name("platformType")
        nullableStringAdapter.toJson(writer, value_.platformType)
        writer.name("site")
        nullableStringAdapter.toJson(writer, value_.site)
        // Round trip: if the writer drops null pairs, a field that was null is absent from the
        // output. Reading that output back with fromJson leaves the field's bit set, so the field
        // comes back with its default rather than null, and the reflective path runs instead of
        // the primary constructor.
        writer.endObject()
    }

    /**
     * Returns a fixed label naming the target type; it reflects no state of the adapter.
     */
    override fun toString(): String = "GeneratedJsonAdapter(LoadSavedSearchResponse)"
}
