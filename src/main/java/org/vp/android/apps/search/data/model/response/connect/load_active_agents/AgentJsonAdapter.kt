/*
 * Converts between JSON objects and Agent instances through Moshi, mapping 28 keys one-to-one onto
 * Agent's constructor parameters. Reading walks the object once: each key goes through a fixed
 * options table to a nested adapter, and a bit mask records which keys appeared. When every key
 * appeared, the primary constructor is called directly. Otherwise a reflective default-argument
 * constructor is called instead; it is cached in constructorRef after its first lookup and
 * receives the mask, so absent parameters take their Kotlin default values. Writing emits all 28
 * keys from the instance's properties, in the same fixed order.
 */
package org.vp.android.apps.search.data.model.response.connect.load_active_agents

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import org.vp.android.apps.search.data.model.response.connect.company_cells.Notes
import org.vp.android.apps.search.data.model.response.propertyDetails.CELLS

/**
 * The Moshi instance passed in supplies the nested adapters once, at construction, so they are not
 * looked up again on each parse.
 */
class AgentJsonAdapter(moshi: Moshi) : JsonAdapter<Agent>() {
    /**
     * The capacity 27 equals the output length: 21 characters for the prefix, 5 for Agent and 1
     * for the closing parenthesis.
     */
    public override fun toString(): String =
            buildString(27) {
                append("GeneratedJsonAdapter(")
                append("Agent")
                append(')')
            }

    /**
     * selectName returns the position of a matched key in this list, so position 0 is A_CD_AGENT
     * and 27 is DATA. The when branches in fromJson and the mask bits depend on this exact order.
     * Matching is exact and case-sensitive, so cd_Agent and A_CD_AGENT are distinct keys.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("A_CD_AGENT",
            "A_CD_AGENT_COLTYPE", "A_FIRSTNAME", "A_FIRSTNAME_COLTYPE", "A_FULLNAME",
            "A_FULLNAME_COLTYPE", "A_LASTNAME", "A_LASTNAME_COLTYPE", "cd_Agent",
            "cd_Agent_COLTYPE", "CELLS", "R", "A_DISABLE_DETAILPAGE", "A_FACEBOOKURL",
            "A_TWITTERURL", "A_LINKEDINURL", "A_PINTERESTURL", "A_PRIMARYPHONE", "PHOTO",
            "O_NM_OFFICE", "O_ADDRESS_01", "O_CITY", "O_CD_STATE", "O_ZIPCODE", "A_EMAIL",
            "A_MISC_TEXT", "BRANDING_LOGO", "DATA")

    /**
     * One adapter serves all 25 string members. The trailing name only identifies the member in
     * error messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "A_CD_AGENT")

    /**
     * Reads a JSON array whose elements are decoded as CELLS. A JSON null yields null rather than
     * an empty list, and it still counts as present in the mask.
     */
    private val nullableListOfCELLSAdapter: JsonAdapter<MutableList<CELLS>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, CELLS::class.java),
            emptySet(), "CELLS")

    /**
     * The R and DATA keys each hold a nested object decoded by its own type's adapter, and both
     * accept JSON null.
     */
    private val nullableNotesAdapter: JsonAdapter<Notes?> = moshi.adapter(Notes::class.java,
            emptySet(), "R")

    private val nullableAgentDataAdapter: JsonAdapter<AgentData?> =
            moshi.adapter(AgentData::class.java, emptySet(), "DATA")

    @Volatile
    private var constructorRef: Constructor<Agent>? = null

    /**
     * Expects the reader to be positioned at the start of an object, since beginObject throws
     * otherwise. A missing key is not an error, because every value is held in a nullable local.
     */
    public override fun fromJson(reader: JsonReader): Agent {
        // Bits 0 to 27 start set, and each is cleared when the key at that options position is
        // read. A bit still set later tells the default-argument constructor to substitute the
        // default for that parameter.
        var mask0 = -1
        var a_CD_AGENT: String? = null
        var a_CD_AGENT_COLTYPE: String? = null
        var a_FIRSTNAME: String? = null
        var a_FIRSTNAME_COLTYPE: String? = null
        var a_FULLNAME: String? = null
        var a_FULLNAME_COLTYPE: String? = null
        var a_LASTNAME: String? = null
        var a_LASTNAME_COLTYPE: String? = null
        var cd_Agent: String? = null
        var cd_Agent_COLTYPE: String? = null
        var cELLS: MutableList<CELLS>? = null
        var r: Notes? = null
        var a_DISABLE_DETAILPAGE: String? = null
        var a_FACEBOOKURL: String? = null
        var a_TWITTERURL: String? = null
        var a_LINKEDINURL: String? = null
        var a_PINTERESTURL: String? = null
        var a_PRIMARYPHONE: String? = null
        var pHOTO: String? = null
        var o_NM_OFFICE: String? = null
        var o_ADDRESS_01: String? = null
        var o_CITY: String? = null
        var o_CD_STATE: String? = null
        var o_ZIPCODE: String? = null
        var a_EMAIL: String? = null
        var a_MISC_TEXT: String? = null
        var bRANDING_LOGO: String? = null
        var dATA: AgentData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Keys are handled in whatever order the JSON gives them. If a key repeats, the later
            // value overwrites the earlier one and its bit is simply cleared again.
            when (reader.selectName(options)) {
                -1 -> {
                    // A key outside the options table is consumed together with its whole value,
                    // nested objects included, and ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    a_CD_AGENT = nullableStringAdapter.fromJson(reader)
                    // Clearing bit 0 marks A_CD_AGENT as present even when its value is JSON null,
                    // so an explicit null overrides any default for that parameter.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    a_CD_AGENT_COLTYPE = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    a_FIRSTNAME = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    a_FIRSTNAME_COLTYPE = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    a_FULLNAME = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    a_FULLNAME_COLTYPE = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    a_LASTNAME = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    a_LASTNAME_COLTYPE = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    cd_Agent = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    cd_Agent_COLTYPE = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    cELLS = nullableListOfCELLSAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    r = nullableNotesAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    a_DISABLE_DETAILPAGE = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                13 -> {
                    a_FACEBOOKURL = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                14 -> {
                    a_TWITTERURL = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffbfff.toInt()
                }
                15 -> {
                    a_LINKEDINURL = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffff7fff.toInt()
                }
                16 -> {
                    a_PINTERESTURL = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffeffff.toInt()
                }
                17 -> {
                    a_PRIMARYPHONE = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffdffff.toInt()
                }
                18 -> {
                    pHOTO = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffbffff.toInt()
                }
                19 -> {
                    o_NM_OFFICE = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfff7ffff.toInt()
                }
                20 -> {
                    o_ADDRESS_01 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffefffff.toInt()
                }
                21 -> {
                    o_CITY = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffdfffff.toInt()
                }
                22 -> {
                    o_CD_STATE = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffbfffff.toInt()
                }
                23 -> {
                    o_ZIPCODE = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xff7fffff.toInt()
                }
                24 -> {
                    a_EMAIL = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfeffffff.toInt()
                }
                25 -> {
                    a_MISC_TEXT = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfdffffff.toInt()
                }
                26 -> {
                    bRANDING_LOGO = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfbffffff.toInt()
                }
                27 -> {
                    // Bit 27 is the highest bit used, one bit for each options entry from 0 to 27.
                    dATA = nullableAgentDataAdapter.fromJson(reader)
                    mask0 = mask0 and 0xf7ffffff.toInt()
                }
            }
        }
        // Consumes the closing brace, leaving the reader just past this object, for example for a
        // surrounding list adapter.
        reader.endObject()
        // Bits 28 to 31 are never cleared. When all 28 keys appeared the mask is exactly
        // 0xf0000000, no defaults are needed, and the normal constructor runs without reflection.
        return if (mask0 == 0xf0000000.toInt()) {
            Agent(
                A_CD_AGENT = a_CD_AGENT,
                A_CD_AGENT_COLTYPE = a_CD_AGENT_COLTYPE,
                A_FIRSTNAME = a_FIRSTNAME,
                A_FIRSTNAME_COLTYPE = a_FIRSTNAME_COLTYPE,
                A_FULLNAME = a_FULLNAME,
                A_FULLNAME_COLTYPE = a_FULLNAME_COLTYPE,
                A_LASTNAME = a_LASTNAME,
                A_LASTNAME_COLTYPE = a_LASTNAME_COLTYPE,
                cd_Agent = cd_Agent,
                cd_Agent_COLTYPE = cd_Agent_COLTYPE,
                CELLS = cELLS,
                R = r,
                A_DISABLE_DETAILPAGE = a_DISABLE_DETAILPAGE,
                A_FACEBOOKURL = a_FACEBOOKURL,
                A_TWITTERURL = a_TWITTERURL,
                A_LINKEDINURL = a_LINKEDINURL,
                A_PINTERESTURL = a_PINTERESTURL,
                A_PRIMARYPHONE = a_PRIMARYPHONE,
                PHOTO = pHOTO,
                O_NM_OFFICE = o_NM_OFFICE,
                O_ADDRESS_01 = o_ADDRESS_01,
                O_CITY = o_CITY,
                O_CD_STATE = o_CD_STATE,
                O_ZIPCODE = o_ZIPCODE,
                A_EMAIL = a_EMAIL,
                A_MISC_TEXT = a_MISC_TEXT,
                BRANDING_LOGO = bRANDING_LOGO,
                DATA = dATA
            )
        } else {
            // The lookup targets Kotlin's synthetic constructor: the 28 parameter types in
            // declaration order, then an Int mask and a marker parameter. List stands for the
            // CELLS type because generic arguments are erased.
            val localConstructor = this.constructorRef
                    ?: Agent::class.java.getDeclaredConstructor(kotlin.String::class.java,
                    kotlin.String::class.java, kotlin.String::class.java, kotlin.String::class.java,
                    kotlin.String::class.java, kotlin.String::class.java, kotlin.String::class.java,
                    kotlin.String::class.java, kotlin.String::class.java, kotlin.String::class.java,
                    List::class.java, Notes::class.java, kotlin.String::class.java,
                    kotlin.String::class.java, kotlin.String::class.java, kotlin.String::class.java,
                    kotlin.String::class.java, kotlin.String::class.java, kotlin.String::class.java,
                    kotlin.String::class.java, kotlin.String::class.java, kotlin.String::class.java,
                    kotlin.String::class.java, kotlin.String::class.java, kotlin.String::class.java,
                    kotlin.String::class.java, kotlin.String::class.java, AgentData::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // The mask lets the constructor choose per parameter. For JSON holding only A_CD_AGENT
            // and DATA, mask0 is 0xf7fffffe, so parameters 0 and 27 take the values read and
            // parameters 1 to 26 take their defaults. The trailing null fills the marker
            // parameter.
            localConstructor.newInstance(
                a_CD_AGENT,
                a_CD_AGENT_COLTYPE,
                a_FIRSTNAME,
                a_FIRSTNAME_COLTYPE,
                a_FULLNAME,
                a_FULLNAME_COLTYPE,
                a_LASTNAME,
                a_LASTNAME_COLTYPE,
                cd_Agent,
                cd_Agent_COLTYPE,
                cELLS,
                r,
                a_DISABLE_DETAILPAGE,
                a_FACEBOOKURL,
                a_TWITTERURL,
                a_LINKEDINURL,
                a_PINTERESTURL,
                a_PRIMARYPHONE,
                pHOTO,
                o_NM_OFFICE,
                o_ADDRESS_01,
                o_CITY,
                o_CD_STATE,
                o_ZIPCODE,
                a_EMAIL,
                a_MISC_TEXT,
                bRANDING_LOGO,
                dATA,
                mask0,
                null
            )
        }
    }

    /**
     * Writes every key name in options-table order, whichever keys were present when the object
     * was read. For null properties the nested adapters write null, and whether those pairs appear
     * depends on the writer's serializeNulls setting.
     */
    public override fun toJson(writer: JsonWriter, value_: Agent?) {
        if (value_ == null) {
            // Null is rejected here rather than written as JSON null; the nullSafe() wrapper
            // handles that case before this method is reached.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("A_CD_AGENT")
        nullableStringAdapter.toJson(writer, value_.A_CD_AGENT)
        writer.name("A_CD_AGENT_COLTYPE")
        nullableStringAdapter.toJson(writer, value_.A_CD_AGENT_COLTYPE)
        writer.name("A_FIRSTNAME")
        nullableStringAdapter.toJson(writer, value_.A_FIRSTNAME)
        writer.name("A_FIRSTNAME_COLTYPE")
        nullableStringAdapter.toJson(writer, value_.A_FIRSTNAME_COLTYPE)
        writer.name("A_FULLNAME")
        nullableStringAdapter.toJson(writer, value_.A_FULLNAME)
        writer.name("A_FULLNAME_COLTYPE")
        nullableStringAdapter.toJson(writer, value_.A_FULLNAME_COLTYPE)
        writer.name("A_LASTNAME")
        nullableStringAdapter.toJson(writer, value_.A_LASTNAME)
        writer.name("A_LASTNAME_COLTYPE")
        nullableStringAdapter.toJson(writer, value_.A_LASTNAME_COLTYPE)
        writer.name("cd_Agent")
        nullableStringAdapter.toJson(writer, value_.cd_Agent)
        writer.name("cd_Agent_COLTYPE")
        nullableStringAdapter.toJson(writer, value_.cd_Agent_COLTYPE)
        writer.name("CELLS")
        // CELLS, R and DATA delegate to their own adapters, so nested structure is written by the
        // same adapters that read it.
        nullableListOfCELLSAdapter.toJson(writer, value_.CELLS)
        writer.name("R")
        nullableNotesAdapter.toJson(writer, value_.R)
        writer.name("A_DISABLE_DETAILPAGE")
        nullableStringAdapter.toJson(writer, value_.A_DISABLE_DETAILPAGE)
        writer.name("A_FACEBOOKURL")
        nullableStringAdapter.toJson(writer, value_.A_FACEBOOKURL)
        writer.name("A_TWITTERURL")
        nullableStringAdapter.toJson(writer, value_.A_TWITTERURL)
        writer.name("A_LINKEDINURL")
        nullableStringAdapter.toJson(writer, value_.A_LINKEDINURL)
        writer.name("A_PINTERESTURL")
        nullableStringAdapter.toJson(writer, value_.A_PINTERESTURL)
        writer.name("A_PRIMARYPHONE")
        nullableStringAdapter.toJson(writer, value_.A_PRIMARYPHONE)
        writer.name("PHOTO")
        nullableStringAdapter.toJson(writer, value_.PHOTO)
        writer.name("O_NM_OFFICE")
        nullableStringAdapter.toJson(writer, value_.O_NM_OFFICE)
        writer.name("O_ADDRESS_01")
        nullableStringAdapter.toJson(writer, value_.O_ADDRESS_01)
        writer.name("O_CITY")
        nullableStringAdapter.toJson(writer, value_.O_CITY)
        writer.name("O_CD_STATE")
        nullableStringAdapter.toJson(writer, value_.O_CD_STATE)
        writer.name("O_ZIPCODE")
        nullableStringAdapter.toJson(writer, value_.O_ZIPCODE)
        writer.name("A_EMAIL")
        nullableStringAdapter.toJson(writer, value_.A_EMAIL)
        writer.name("A_MISC_TEXT")
        nullableStringAdapter.toJson(writer, value_.A_MISC_TEXT)
        writer.name("BRANDING_LOGO")
        nullableStringAdapter.toJson(writer, value_.BRANDING_LOGO)
        writer.name("DATA")
        nullableAgentDataAdapter.toJson(writer, value_.DATA)
        writer.endObject()
    }
}
