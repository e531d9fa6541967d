/*
 * Converts between JSON objects and AgentDetailPSummerySoldClass, whose 31 properties are all
 * nullable strings stored under the same names in JSON. fromJson walks the object once and matches
 * each name against a fixed options table. It stores the value in a local and clears the matching
 * bit of a mask. When every property was seen, it calls the plain constructor; otherwise it looks
 * up, caches and invokes the default-argument constructor, passing the mask so that missing
 * properties take their declared defaults. toJson writes every name and value in table order
 * through the same String adapter.
 */
package org.vp.android.apps.search.data.model.response.agent_info_response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * The Moshi instance is used only to obtain the String adapter at construction. After that, the
 * cached constructor is the only state the adapter keeps between calls.
 */
class AgentDetailPSummerySoldClassJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AgentDetailPSummerySoldClass>() {

    /**
     * Entries here are matched by position: the index selectName returns picks the branch in
     * fromJson and also the mask bit that branch clears. Inserting, removing or reordering a name
     * means renumbering the when branches and their bit constants to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "A1_CD_COMPANY",
        "A1_CD_OFFICE",
        "A_CD_COMPANY",
        "LA_FG_SHOWONWEB",
        "LC4_V34C",
        "LDID_I5NT",
        "LDID_I7NT",
        "LP_PHOTODESC_1",
        "LP_PHOTO_URL",
        "LSALE_AMT_SALE_PRICE",
        "LSEARCH_DETAILURL",
        "LSEARCH_DT_LISTING_PRICECHG",
        "LSEARCH_PCT_LISTINGPRICECHG",
        "LS_NO_BATHROOMS",
        "LS_NO_BEDROOMS",
        "L_CD_LOCATION",
        "L_CD_MLS",
        "L_CD_SOURCE",
        "L_LISTINGADDR1",
        "L_LISTINGCITY",
        "L_LISTINGSTATE",
        "L_LISTINGSTATUS",
        "L_LISTING_DATE",
        "L_LISTING_PRICE",
        "L_MLS_NUMBER",
        "NUM_PHOTOS",
        "O1_NM_OFFICE",
        "O_NM_OFFICE",
        "cd_MLS",
        "l_listing_date",
        "lsale_dt_sale"
    )

    /**
     * One adapter serves every property because all of them are String?. It reads a JSON string or
     * null; a JSON number is accepted and kept as its text, while an object or array makes the
     * read fail.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "A1_CD_COMPANY")

    /**
     * Holds the default-argument constructor after its first reflective lookup, so later partial
     * objects skip getDeclaredConstructor. Volatile makes a stored reference visible across
     * threads. If two threads race, each simply performs the lookup and stores the same
     * constructor.
     */
    @Volatile
    private var constructorRef: Constructor<AgentDetailPSummerySoldClass>? = null

    /**
     * Builds a new instance per JSON object. A property absent from the JSON ends up with whatever
     * default the class declares, while a property present with JSON null is passed as null.
     */
    override fun fromJson(reader: JsonReader): AgentDetailPSummerySoldClass? {
        // Each local starts null and is assigned only when its name appears. Null alone cannot
        // tell an absent name from an explicit JSON null, which is why mask0 is tracked beside
        // these locals.
        var A1_CD_COMPANY: String? = null
        var A1_CD_OFFICE: String? = null
        var A_CD_COMPANY: String? = null
        var LA_FG_SHOWONWEB: String? = null
        var LC4_V34C: String? = null
        var LDID_I5NT: String? = null
        var LDID_I7NT: String? = null
        var LP_PHOTODESC_1: String? = null
        var LP_PHOTO_URL: String? = null
        var LSALE_AMT_SALE_PRICE: String? = null
        var LSEARCH_DETAILURL: String? = null
        var LSEARCH_DT_LISTING_PRICECHG: String? = null
        var LSEARCH_PCT_LISTINGPRICECHG: String? = null
        var LS_NO_BATHROOMS: String? = null
        var LS_NO_BEDROOMS: String? = null
        var L_CD_LOCATION: String? = null
        var L_CD_MLS: String? = null
        var L_CD_SOURCE: String? = null
        var L_LISTINGADDR1: String? = null
        var L_LISTINGCITY: String? = null
        var L_LISTINGSTATE: String? = null
        var L_LISTINGSTATUS: String? = null
        var L_LISTING_DATE: String? = null
        var L_LISTING_PRICE: String? = null
        var L_MLS_NUMBER: String? = null
        var NUM_PHOTOS: String? = null
        var O1_NM_OFFICE: String? = null
        var O_NM_OFFICE: String? = null
        var cd_MLS: String? = null
        var l_listing_date: String? = null
        var lsale_dt_sale: String? = null
        // Starts with all 32 bits set. Each recognised name clears bit n, where n is its options
        // index. After the loop, a set bit among 0..30 marks a property that never appeared, and
        // bit 31, which no branch touches, stays set.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the options index of the next name, or -1 without consuming the
            // name when it is not in the table.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well keeps the reader aligned on the next name.
                    // Unknown keys, nested objects included, are therefore ignored instead of
                    // failing the read.
                    reader.skipValue()
                }
                // Branch n clears only bit n: branch 0 uses 0xfffffffe, and branch 16 uses
                // 0xfffeffff. A repeated name overwrites the earlier value and clears an already
                // clear bit, so the last occurrence wins.
                0 -> {
                    A1_CD_COMPANY = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    A1_CD_OFFICE = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    A_CD_COMPANY = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    LA_FG_SHOWONWEB = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    LC4_V34C = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    LDID_I5NT = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    LDID_I7NT = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    LP_PHOTODESC_1 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    LP_PHOTO_URL = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    LSALE_AMT_SALE_PRICE = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    LSEARCH_DETAILURL = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    LSEARCH_DT_LISTING_PRICECHG = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    LSEARCH_PCT_LISTINGPRICECHG = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                13 -> {
                    LS_NO_BATHROOMS = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                14 -> {
                    LS_NO_BEDROOMS = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffbfff.toInt()
                }
                15 -> {
                    L_CD_LOCATION = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffff7fff.toInt()
                }
                16 -> {
                    L_CD_MLS = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffeffff.toInt()
                }
                17 -> {
                    L_CD_SOURCE = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffdffff.toInt()
                }
                18 -> {
                    L_LISTINGADDR1 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffbffff.toInt()
                }
                19 -> {
                    L_LISTINGCITY = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfff7ffff.toInt()
                }
                20 -> {
                    L_LISTINGSTATE = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffefffff.toInt()
                }
                21 -> {
                    L_LISTINGSTATUS = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffdfffff.toInt()
                }
                22 -> {
                    L_LISTING_DATE = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffbfffff.toInt()
                }
                23 -> {
                    L_LISTING_PRICE = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xff7fffff.toInt()
                }
                24 -> {
                    L_MLS_NUMBER = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfeffffff.toInt()
                }
                25 -> {
                    NUM_PHOTOS = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfdffffff.toInt()
                }
                26 -> {
                    O1_NM_OFFICE = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfbffffff.toInt()
                }
                27 -> {
                    O_NM_OFFICE = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xf7ffffff.toInt()
                }
                28 -> {
                    cd_MLS = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xefffffff.toInt()
                }
                29 -> {
                    l_listing_date = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xdfffffff.toInt()
                }
                // Bit 30 is the highest property bit. With 31 properties, bit 31 of the Int mask
                // belongs to no property, which is what the completeness check below relies on.
                30 -> {
                    lsale_dt_sale = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xbfffffff.toInt()
                }
            }
        }
        // endObject requires the closing brace, so the comparison below runs only after a complete
        // object has been consumed.
        reader.endObject()
        // The mask equals 0x80000000 only when bits 0..30 were all cleared, meaning all 31 names
        // appeared at least once. In that case no defaults are needed, and the ordinary
        // constructor is called without reflection.
        if (mask0 == 0x80000000.toInt()) {
            return AgentDetailPSummerySoldClass(
                A1_CD_COMPANY,
                A1_CD_OFFICE,
                A_CD_COMPANY,
                LA_FG_SHOWONWEB,
                LC4_V34C,
                LDID_I5NT,
                LDID_I7NT,
                LP_PHOTODESC_1,
                LP_PHOTO_URL,
                LSALE_AMT_SALE_PRICE,
                LSEARCH_DETAILURL,
                LSEARCH_DT_LISTING_PRICECHG,
                LSEARCH_PCT_LISTINGPRICECHG,
                LS_NO_BATHROOMS,
                LS_NO_BEDROOMS,
                L_CD_LOCATION,
                L_CD_MLS,
                L_CD_SOURCE,
                L_LISTINGADDR1,
                L_LISTINGCITY,
                L_LISTINGSTATE,
                L_LISTINGSTATUS,
                L_LISTING_DATE,
                L_LISTING_PRICE,
                L_MLS_NUMBER,
                NUM_PHOTOS,
                O1_NM_OFFICE,
                O_NM_OFFICE,
                cd_MLS,
                l_listing_date,
                lsale_dt_sale
            )
        } else {
            // Example: JSON carrying only A1_CD_COMPANY and L_CD_MLS leaves mask0 = 0xfffefffe
            // (bits 0 and 16 cleared), so this branch is taken. The constructor looked up here
            // takes the 31 strings, then an Int mask, then a marker type, which is the shape
            // Kotlin gives a constructor with default arguments. The first lookup is cached in
            // constructorRef.
            val localConstructorRef = this.constructorRef ?:
                AgentDetailPSummerySoldClass::class.java.getDeclaredConstructor(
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
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Each set bit in mask0 tells that constructor to use the declared default for that
            // parameter, so the null locals passed for absent names are not used. The trailing
            // null fills the marker parameter. An exception thrown inside the constructor reaches
            // the caller wrapped in InvocationTargetException.
            return localConstructorRef.newInstance(
                A1_CD_COMPANY,
                A1_CD_OFFICE,
                A_CD_COMPANY,
                LA_FG_SHOWONWEB,
                LC4_V34C,
                LDID_I5NT,
                LDID_I7NT,
                LP_PHOTODESC_1,
                LP_PHOTO_URL,
                LSALE_AMT_SALE_PRICE,
                LSEARCH_DETAILURL,
                LSEARCH_DT_LISTING_PRICECHG,
                LSEARCH_PCT_LISTINGPRICECHG,
                LS_NO_BATHROOMS,
                LS_NO_BEDROOMS,
                L_CD_LOCATION,
                L_CD_MLS,
                L_CD_SOURCE,
                L_LISTINGADDR1,
                L_LISTINGCITY,
                L_LISTINGSTATE,
                L_LISTINGSTATUS,
                L_LISTING_DATE,
                L_LISTING_PRICE,
                L_MLS_NUMBER,
                NUM_PHOTOS,
                O1_NM_OFFICE,
                O_NM_OFFICE,
                cd_MLS,
                l_listing_date,
                lsale_dt_sale,
                mask0,
                null
            )
        }
    }

    /**
     * A null value_ is rejected with an exception instead of being written. Callers that may hold
     * null must use a null-safe wrapper of this adapter.
     */
    override fun toJson(writer: JsonWriter, value_: AgentDetailPSummerySoldClass?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The names written here match the options table, so fromJson recognises every key this
        // method produces. A renamed key must be changed here and in options together.
        writer.beginObject()
        writer.name("A1_CD_COMPANY")
        nullableStringAdapter.toJson(writer, value_.A1_CD_COMPANY)
        writer.name("A1_CD_OFFICE")
        nullableStringAdapter.toJson(writer, value_.A1_CD_OFFICE)
        writer.name("A_CD_COMPANY")
        nullableStringAdapter.toJson(writer, value_.A_CD_COMPANY)
        writer.name("LA_FG_SHOWONWEB")
        nullableStringAdapter.toJson(writer, value_.LA_FG_SHOWONWEB)
        writer.name("LC4_V34C")
        nullableStringAdapter.toJson(writer, value_.LC4_V34C)
        writer.name("LDID_I5NT")
        nullableStringAdapter.toJson(writer, value_.LDID_I5NT)
        writer.name("LDID_I7NT")
        nullableStringAdapter.toJson(writer, value_.LDID_I7NT)
        writer.name("LP_PHOTODESC_1")
        nullableStringAdapter.toJson(writer, value_.LP_PHOTODESC_1)
        writer.name("LP_PHOTO_URL")
        nullableStringAdapter.toJson(writer, value_.LP_PHOTO_URL)
        writer.name("LSALE_AMT_SALE_PRICE")
        nullableStringAdapter.toJson(writer, value_.LSALE_AMT_SALE_PRICE)
        writer.name("LSEARCH_DETAILURL")
        nullableStringAdapter.toJson(writer, value_.LSEARCH_DETAILURL)
        writer.name("LSEARCH_DT_LISTING_PRICECHG")
        nullableStringAdapter.toJson(writer, value_.LSEARCH_DT_LISTING_PRICECHG)
        writer.name("LSEARCH_PCT_LISTINGPRICECHG")
        nullableStringAdapter.toJson(writer, value_.LSEARCH_PCT_LISTINGPRICECHG)
        writer.name("LS_NO_BATHROOMS")
        nullableStringAdapter.toJson(writer, value_.LS_NO_BATHROOMS)
        writer.name("LS_NO_BEDROOMS")
        nullableStringAdapter.toJson(writer, value_.LS_NO_BEDROOMS)
        writer.name("L_CD_LOCATION")
        nullableStringAdapter.toJson(writer, value_.L_CD_LOCATION)
        writer.name("L_CD_MLS")
        nullableStringAdapter.toJson(writer, value_.L_CD_MLS)
        writer.name("L_CD_SOURCE")
        nullableStringAdapter.toJson(writer, value_.L_CD_SOURCE)
        writer.name("L_LISTINGADDR1")
        nullableStringAdapter.toJson(writer, value_.L_LISTINGADDR1)
        writer.name("L_LISTINGCITY")
        nullableStringAdapter.toJson(writer, value_.L_LISTINGCITY)
        writer.name("L_LISTINGSTATE")
        nullableStringAdapter.toJson(writer, value_.L_LISTINGSTATE)
        writer.name("L_LISTINGSTATUS")
        nullableStringAdapter.toJson(writer, value_.L_LISTINGSTATUS)
        writer.name("L_LISTING_DATE")
        nullableStringAdapter.toJson(writer, value_.L_LISTING_DATE)
        writer.name("L_LISTING_PRICE")
        nullableStringAdapter.toJson(writer, value_.L_LISTING_PRICE)
        writer.name("L_MLS_NUMBER")
        nullableStringAdapter.toJson(writer, value_.L_MLS_NUMBER)
        writer.name("NUM_PHOTOS")
        nullableStringAdapter.toJson(writer, value_.NUM_PHOTOS)
        writer.name("O1_NM_OFFICE")
        nullableStringAdapter.toJson(writer, value_.O1_NM_OFFICE)
        writer.name("O_NM_OFFICE")
        nullableStringAdapter.toJson(writer, value_.O_NM_OFFICE)
        writer.name("cd_MLS")
        nullableStringAdapter.toJson(writer, value_.cd_MLS)
        writer.name("l_listing_date")
        nullableStringAdapter.toJson(writer, value_.l_listing_date)
        writer.name("lsale_dt_sale")
        nullableStringAdapter.toJson(writer, value_.lsale_dt_sale)
        writer.endObject()
    }

    /**
     * Labels the adapter with the type it handles when it is printed. The 50 is only the
     * StringBuilder's starting capacity, not a length limit.
     */
    override fun toString(): String {
        return StringBuilder(50)
            .append("GeneratedJsonAdapter(")
            .append("AgentDetailPSummerySoldClass")
            .append(')')
            .toString()
    }
}
