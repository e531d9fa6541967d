/*
 * Converts between JSON objects and AgentDetailPSummeryClass instances through Moshi, reading and
 * writing all 26 properties as nullable strings. fromJson walks the object's names and matches
 * each against the options table. It stores the value in a local and clears that name's bit in an
 * Int mask. After the object closes, the mask decides whether the plain constructor or a
 * reflectively found defaults constructor builds the result. toJson writes every property back
 * under the same names, and the cached constructor is the only state kept between calls.
 */
package org.vp.android.apps.search.data.model.response.agent_info_response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class AgentDetailPSummeryClassJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AgentDetailPSummeryClass>() {
  /**
   * The position of each name here is the index selectName returns, and fromJson uses that index
   * both as its when branch and as its mask bit. Inserting or reordering a name therefore means
   * renumbering the branches and bits to match. Matching is exact and case-sensitive, so
   * L_LISTING_DATE and l_listing_date, or L_CD_MLS and cd_MLS, are separate properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("A_CD_COMPANY",
      "LA_FG_SHOWONWEB", "LC4_V34C", "LDID_I5NT", "LDID_I7NT", "LP_PHOTODESC_1", "LP_PHOTO_URL",
      "LSEARCH_DETAILURL", "LSEARCH_DT_LISTING_PRICECHG", "LSEARCH_PCT_LISTINGPRICECHG",
      "LS_NO_BATHROOMS", "LS_NO_BEDROOMS", "L_CD_LOCATION", "L_CD_MLS", "L_CD_SOURCE",
      "L_IND_OPENHOUSE", "L_LISTINGADDR1", "L_LISTINGCITY", "L_LISTINGSTATE", "L_LISTINGSTATUS",
      "L_LISTING_DATE", "L_LISTING_PRICE", "L_MLS_NUMBER", "O_NM_OFFICE", "cd_MLS",
      "l_listing_date")

  /**
   * One adapter serves every property because all of them are String?, and it reads a JSON null as
   * null instead of failing.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "A_CD_COMPANY")

  @Volatile
  private var constructorRef: Constructor<AgentDetailPSummeryClass>? = null

  /**
   * The capacity 46 is exactly the result's length: 21 characters for the prefix, 24 for the class
   * name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("AgentDetailPSummeryClass").append(')')
    }

  /**
   * Values stay null until their name is seen, so a key given as JSON null and a key left out both
   * hold null here. Only the mask tells them apart, and that difference reaches the result because
   * absent properties take the class's declared defaults.
   */
  override fun fromJson(reader: JsonReader): AgentDetailPSummeryClass {
    // Each bit cleared in mask0 marks a property that was present in the JSON.
    var mask0 = -1
    reader.beginObject()
    var A_CD_COMPANY: String? = null
    var LA_FG_SHOWONWEB: String? = null
    var LC4_V34C: String? = null
    var LDID_I5NT: String? = null
    var LDID_I7NT: String? = null
    var LP_PHOTODESC_1: String? = null
    var LP_PHOTO_URL: String? = null
    var LSEARCH_DETAILURL: String? = null
    var LSEARCH_DT_LISTING_PRICECHG: String? = null
    var LSEARCH_PCT_LISTINGPRICECHG: String? = null
    var LS_NO_BATHROOMS: String? = null
    var LS_NO_BEDROOMS: String? = null
    var L_CD_LOCATION: String? = null
    var L_CD_MLS: String? = null
    var L_CD_SOURCE: String? = null
    var L_IND_OPENHOUSE: String? = null
    var L_LISTINGADDR1: String? = null
    var L_LISTINGCITY: String? = null
    var L_LISTINGSTATE: String? = null
    var L_LISTINGSTATUS: String? = null
    var L_LISTING_DATE: String? = null
    var L_LISTING_PRICE: String? = null
    var L_MLS_NUMBER: String? = null
    var O_NM_OFFICE: String? = null
    var cd_MLS: String? = null
    var l_listing_date: String? = null
    while (reader.hasNext()) {
      // selectName returns -1 for a name not in options. A name that appears twice is read twice:
      // the later value replaces the earlier one, and clearing its bit again changes nothing.
      when (reader.selectName(options)) {
        0 -> {
          A_CD_COMPANY = nullableStringAdapter.fromJson(reader)
          // Example: (1 shl 0).inv() is 0xFFFFFFFE, so after A_CD_COMPANY the mask goes from -1 to
          // -2, with only bit 0 cleared.
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          LA_FG_SHOWONWEB = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          LC4_V34C = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          LDID_I5NT = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          LDID_I7NT = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          LP_PHOTODESC_1 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        6 -> {
          LP_PHOTO_URL = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 6).inv()
        }
        7 -> {
          LSEARCH_DETAILURL = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 7).inv()
        }
        8 -> {
          LSEARCH_DT_LISTING_PRICECHG = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 8).inv()
        }
        9 -> {
          LSEARCH_PCT_LISTINGPRICECHG = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 9).inv()
        }
        10 -> {
          LS_NO_BATHROOMS = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 10).inv()
        }
        11 -> {
          LS_NO_BEDROOMS = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 11).inv()
        }
        12 -> {
          L_CD_LOCATION = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 12).inv()
        }
        13 -> {
          L_CD_MLS = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 13).inv()
        }
        14 -> {
          L_CD_SOURCE = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 14).inv()
        }
        15 -> {
          L_IND_OPENHOUSE = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 15).inv()
        }
        16 -> {
          L_LISTINGADDR1 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 16).inv()
        }
        17 -> {
          L_LISTINGCITY = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 17).inv()
        }
        18 -> {
          L_LISTINGSTATE = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 18).inv()
        }
        19 -> {
          L_LISTINGSTATUS = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 19).inv()
        }
        20 -> {
          L_LISTING_DATE = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 20).inv()
        }
        21 -> {
          L_LISTING_PRICE = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 21).inv()
        }
        22 -> {
          L_MLS_NUMBER = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 22).inv()
        }
        23 -> {
          O_NM_OFFICE = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 23).inv()
        }
        24 -> {
          cd_MLS = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 24).inv()
        }
        25 -> {
          l_listing_date = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 25).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including nested objects or arrays; if the reader
          // was set to fail on unknown names, it throws here instead.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Bits 0 to 25 belong to the 26 properties and bits 26 to 31 are never touched, so a full read
    // leaves exactly 0xFC000000: the six high bits still set and the low 26 cleared. Adding a 27th
    // property would move this constant to 0xF8000000. Example: if only A_CD_COMPANY and
    // L_MLS_NUMBER arrive, bits 0 and 22 are cleared, the mask does not match, and control goes to
    // the else branch.
    if (mask0 == 0xfc000000.toInt()) {
      // Every property was present, so the primary constructor can be used directly.
      return AgentDetailPSummeryClass(
          A_CD_COMPANY = A_CD_COMPANY,
          LA_FG_SHOWONWEB = LA_FG_SHOWONWEB,
          LC4_V34C = LC4_V34C,
          LDID_I5NT = LDID_I5NT,
          LDID_I7NT = LDID_I7NT,
          LP_PHOTODESC_1 = LP_PHOTODESC_1,
          LP_PHOTO_URL = LP_PHOTO_URL,
          LSEARCH_DETAILURL = LSEARCH_DETAILURL,
          LSEARCH_DT_LISTING_PRICECHG = LSEARCH_DT_LISTING_PRICECHG,
          LSEARCH_PCT_LISTINGPRICECHG = LSEARCH_PCT_LISTINGPRICECHG,
          LS_NO_BATHROOMS = LS_NO_BATHROOMS,
          LS_NO_BEDROOMS = LS_NO_BEDROOMS,
          L_CD_LOCATION = L_CD_LOCATION,
          L_CD_MLS = L_CD_MLS,
          L_CD_SOURCE = L_CD_SOURCE,
          L_IND_OPENHOUSE = L_IND_OPENHOUSE,
          L_LISTINGADDR1 = L_LISTINGADDR1,
          L_LISTINGCITY = L_LISTINGCITY,
          L_LISTINGSTATE = L_LISTINGSTATE,
          L_LISTINGSTATUS = L_LISTINGSTATUS,
          L_LISTING_DATE = L_LISTING_DATE,
          L_LISTING_PRICE = L_LISTING_PRICE,
          L_MLS_NUMBER = L_MLS_NUMBER,
          O_NM_OFFICE = O_NM_OFFICE,
          cd_MLS = cd_MLS,
          l_listing_date = l_listing_date
      )
    } else {
      // Some properties were absent; use the synthetic defaults constructor with the mask.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<AgentDetailPSummeryClass> = this.constructorRef
          ?: AgentDetailPSummeryClass::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      // The argument order must match the parameter list given to getDeclaredConstructor: the 26
      // strings, then the mask, then the null marker. Each set bit among 0 to 25 tells the
      // constructor to ignore the passed null and use that property's default. In the example
      // above, every property except A_CD_COMPANY and L_MLS_NUMBER gets its default. An exception
      // thrown by the class's constructor comes out of newInstance wrapped rather than directly.
      return localConstructor.newInstance(
          A_CD_COMPANY,
          LA_FG_SHOWONWEB,
          LC4_V34C,
          LDID_I5NT,
          LDID_I7NT,
          LP_PHOTODESC_1,
          LP_PHOTO_URL,
          LSEARCH_DETAILURL,
          LSEARCH_DT_LISTING_PRICECHG,
          LSEARCH_PCT_LISTINGPRICECHG,
          LS_NO_BATHROOMS,
          LS_NO_BEDROOMS,
          L_CD_LOCATION,
          L_CD_MLS,
          L_CD_SOURCE,
          L_IND_OPENHOUSE,
          L_LISTINGADDR1,
          L_LISTINGCITY,
          L_LISTINGSTATE,
          L_LISTINGSTATUS,
          L_LISTING_DATE,
          L_LISTING_PRICE,
          L_MLS_NUMBER,
          O_NM_OFFICE,
          cd_MLS,
          l_listing_date,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * Refuses a null value instead of writing a JSON null; wrapping the adapter with nullSafe()
   * handles null before this method is reached.
   */
  override fun toJson(writer: JsonWriter, value_: AgentDetailPSummeryClass?) {
    if (value_ == null) {
      throw  NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Each property is written under the same name that fromJson reads, so this adapter can read
    // its own output back. With Moshi's default writer settings, a name followed by a null value
    // is dropped from the output. A property that is null here is therefore absent on the next
    // read and takes its declared default rather than null.
    writer.beginObject()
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
    writer.name("L_IND_OPENHOUSE")
    nullableStringAdapter.toJson(writer, value_.L_IND_OPENHOUSE)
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
    writer.name("O_NM_OFFICE")
    nullableStringAdapter.toJson(writer, value_.O_NM_OFFICE)
    writer.name("cd_MLS")
    nullableStringAdapter.toJson(writer, value_.cd_MLS)
    writer.name("l_listing_date")
    nullableStringAdapter.toJson(writer, value_.l_listing_date)
    writer.endObject()
  }
}
