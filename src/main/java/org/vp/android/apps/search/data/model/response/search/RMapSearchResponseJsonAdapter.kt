/*
 * Converts between JSON objects and RMapSearchResponse with Moshi, mapping 23 keys to constructor
 * parameters of the same names. fromJson reads keys in any order, matches each against the options
 * table, decodes it with one of five child adapters and clears that key's bit in a mask. When a
 * key is missing, the values are passed through a reflected constructor that fills the gaps with
 * default values; that constructor is looked up once and cached. toJson writes all 23 properties
 * back in a fixed order through the same child adapters. The options table, the when branches and
 * the mask bits share one index scheme and must change together.
 */
package org.vp.android.apps.search.data.model.response.search

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RMapSearchResponseJsonAdapter(moshi: Moshi) : JsonAdapter<RMapSearchResponse>() {
  /**
   * Index i in this table is the value selectName returns for that key, the branch number in
   * fromJson and the mask bit 1 shl i; for example "count" is index 19 and clears bit 0x80000.
   * Reordering or inserting a key without renumbering the branches and bits would store values in
   * the wrong variables.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("AVG_LIST_PRICE",
      "AVG_LIST_PRICE_SI", "AVG_SOLD_PRICE", "AVG_SOLD_PRICE_SI", "COLSELECT",
      "LEADBOOSTER_SEARCH_DATA", "MAX_LIST_PRICE", "MAX_LIST_PRICE_SI", "MAX_SOLD_PRICE",
      "MAX_SOLD_PRICE_SI", "MIN_LIST_PRICE", "MIN_LIST_PRICE_SI", "MIN_SOLD_PRICE",
      "MIN_SOLD_PRICE_SI", "SELECT_BUILDER", "SITE", "SPHINX_INDEX_DESC", "bubbles", "cd_MLS",
      "count", "criteria", "listings", "sortCriteria")

  /**
   * One nullable String adapter is shared by all 19 String properties, for both reading and
   * writing.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "AVG_LIST_PRICE")

  private val nullableLEADBOOSTERSEARCHDATAAdapter: JsonAdapter<LEADBOOSTERSEARCHDATA?> =
      moshi.adapter(LEADBOOSTERSEARCHDATA::class.java, emptySet(), "LEADBOOSTER_SEARCH_DATA")

  /**
   * Built from a parameterized List type so Moshi knows the element type, which List::class.java
   * alone would not carry.
   */
  private val nullableListOfSPHINXINDEXDESCAdapter: JsonAdapter<List<SPHINXINDEXDESC>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SPHINXINDEXDESC::class.java),
      emptySet(), "SPHINX_INDEX_DESC")

  private val nullableListOfBubbleAdapter: JsonAdapter<List<Bubble>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Bubble::class.java), emptySet(),
      "bubbles")

  private val nullableListOfPropertyListingCellAdapter:
      JsonAdapter<List<PropertyListingCell>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PropertyListingCell::class.java),
      emptySet(), "listings")

  @Volatile
  private var constructorRef: Constructor<RMapSearchResponse>? = null

  /**
   * The builder capacity 40 is the exact length of the resulting text: 21 characters of prefix, 18
   * of the class name and the closing parenthesis.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("RMapSearchResponse").append(')') }

  /**
   * The reader must be positioned at a JSON object, or beginObject throws. Every local stays null
   * until its key is seen, and a repeated key overwrites the earlier value.
   */
  override fun fromJson(reader: JsonReader): RMapSearchResponse {
    // All 32 bits start set; each key that is read clears its own bit, so a bit still set among
    // the low 23 marks a parameter that should take its default.
    var mask0 = -1
    var aVGLISTPRICE: String? = null
    var aVGLISTPRICESI: String? = null
    var aVGSOLDPRICE: String? = null
    var aVGSOLDPRICESI: String? = null
    var cOLSELECT: String? = null
    var lEADBOOSTERSEARCHDATA: LEADBOOSTERSEARCHDATA? = null
    var mAXLISTPRICE: String? = null
    var mAXLISTPRICESI: String? = null
    var mAXSOLDPRICE: String? = null
    var mAXSOLDPRICESI: String? = null
    var mINLISTPRICE: String? = null
    var mINLISTPRICESI: String? = null
    var mINSOLDPRICE: String? = null
    var mINSOLDPRICESI: String? = null
    var sELECTBUILDER: String? = null
    var sITE: String? = null
    var sPHINXINDEXDESC: List<SPHINXINDEXDESC>? = null
    var bubbles: List<Bubble>? = null
    var cdmls: String? = null
    var count: String? = null
    var criteria: String? = null
    var listings: List<PropertyListingCell>? = null
    var sortcrit: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for a name not in the table, so
      // unknown keys are skipped with their whole value and never fail the parse.
      when (reader.selectName(this.options)) {
        0 -> {
          aVGLISTPRICE = this.nullableStringAdapter.fromJson(reader)
          // A key present with an explicit JSON null still clears its bit, so the parameter gets
          // null rather than its default.
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          aVGLISTPRICESI = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          aVGSOLDPRICE = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          aVGSOLDPRICESI = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          cOLSELECT = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          // The nested object is consumed in full by its own adapter before the loop reads the
          // next key.
          lEADBOOSTERSEARCHDATA = this.nullableLEADBOOSTERSEARCHDATAAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          mAXLISTPRICE = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          mAXLISTPRICESI = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          mAXSOLDPRICE = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x100.inv()
        }
        9 -> {
          mAXSOLDPRICESI = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x200.inv()
        }
        10 -> {
          mINLISTPRICE = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x400.inv()
        }
        11 -> {
          mINLISTPRICESI = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x800.inv()
        }
        12 -> {
          mINSOLDPRICE = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1000.inv()
        }
        13 -> {
          mINSOLDPRICESI = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2000.inv()
        }
        14 -> {
          sELECTBUILDER = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4000.inv()
        }
        15 -> {
          sITE = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x8000.inv()
        }
        16 -> {
          sPHINXINDEXDESC = this.nullableListOfSPHINXINDEXDESCAdapter.fromJson(reader)
          mask0 = mask0 and 0x10000.inv()
        }
        17 -> {
          bubbles = this.nullableListOfBubbleAdapter.fromJson(reader)
          mask0 = mask0 and 0x20000.inv()
        }
        18 -> {
          cdmls = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x40000.inv()
        }
        19 -> {
          count = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x80000.inv()
        }
        20 -> {
          criteria = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x100000.inv()
        }
        21 -> {
          listings = this.nullableListOfPropertyListingCellAdapter.fromJson(reader)
          mask0 = mask0 and 0x200000.inv()
        }
        22 -> {
          sortcrit = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x400000.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace so the reader is left just past this object for any enclosing
    // adapter.
    reader.endObject()
    // 0xff800000 is -1 with the low 23 bits cleared, reached only when all 23 keys were read; if
    // only "criteria" (bit 0x100000) was absent, mask0 is 0xff900000 and the reflective path below
    // runs instead.
    if (mask0 == 0xff800000.toInt()) {
      // Every parameter up to and including index 22 was read, so no defaults are needed.
      return RMapSearchResponse(
        AVG_LIST_PRICE = aVGLISTPRICE,
        AVG_LIST_PRICE_SI = aVGLISTPRICESI,
        AVG_SOLD_PRICE = aVGSOLDPRICE,
        AVG_SOLD_PRICE_SI = aVGSOLDPRICESI,
        COLSELECT = cOLSELECT,
        LEADBOOSTER_SEARCH_DATA = lEADBOOSTERSEARCHDATA,
        MAX_LIST_PRICE = mAXLISTPRICE,
        MAX_LIST_PRICE_SI = mAXLISTPRICESI,
        MAX_SOLD_PRICE = mAXSOLDPRICE,
        MAX_SOLD_PRICE_SI = mAXSOLDPRICESI,
        MIN_LIST_PRICE = mINLISTPRICE,
        MIN_LIST_PRICE_SI = mINLISTPRICESI,
        MIN_SOLD_PRICE = mINSOLDPRICE,
        MIN_SOLD_PRICE_SI = mINSOLDPRICESI,
        SELECT_BUILDER = sELECTBUILDER,
        SITE = sITE,
        SPHINX_INDEX_DESC = sPHINXINDEXDESC,
        bubbles = bubbles,
        cd_MLS = cdmls,
        count = count,
        criteria = criteria,
        listings = listings,
        sortCriteria = sortcrit
      )
    }
    // Looks up the Kotlin defaults constructor, whose parameters are the 23 property types in
    // declaration order followed by an Int mask and a DefaultConstructorMarker; any mismatch in
    // types or order makes getDeclaredConstructor throw NoSuchMethodException. The result is
    // stored in constructorRef so later calls skip the lookup.
    val localConstructor: Constructor<RMapSearchResponse> = this.constructorRef ?:
        RMapSearchResponse::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        LEADBOOSTERSEARCHDATA::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, List::class.java, List::class.java, String::class.java,
        String::class.java, String::class.java, List::class.java, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also {  this.constructorRef = it }
    // A set bit at position i in mask0 makes the constructor ignore argument i and use that
    // parameter's default, and the trailing null fills the marker slot. Exceptions thrown by the
    // constructor arrive wrapped in InvocationTargetException.
    return localConstructor.newInstance(
      aVGLISTPRICE,
      aVGLISTPRICESI,
      aVGSOLDPRICE,
      aVGSOLDPRICESI,
      cOLSELECT,
      lEADBOOSTERSEARCHDATA,
      mAXLISTPRICE,
      mAXLISTPRICESI,
      mAXSOLDPRICE,
      mAXSOLDPRICESI,
      mINLISTPRICE,
      mINLISTPRICESI,
      mINSOLDPRICE,
      mINSOLDPRICESI,
      sELECTBUILDER,
      sITE,
      sPHINXINDEXDESC,
      bubbles,
      cdmls,
      count,
      criteria,
      listings,
      sortcrit,
      mask0,
      null
    )
  }

  /**
   * Writes each property under its JSON key in the same order as options, using the same child
   * adapters as reading; whether a null property appears as a JSON null or is dropped with its
   * name depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: RMapSearchResponse?) {
    // Only the top-level value is checked here; null properties are passed on to the child
    // adapters as usual.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("AVG_LIST_PRICE")
    this.nullableStringAdapter.toJson(writer, value_.AVG_LIST_PRICE)
    writer.name("AVG_LIST_PRICE_SI")
    this.nullableStringAdapter.toJson(writer, value_.AVG_LIST_PRICE_SI)
    writer.name("AVG_SOLD_PRICE")
    this.nullableStringAdapter.toJson(writer, value_.AVG_SOLD_PRICE)
    writer.name("AVG_SOLD_PRICE_SI")
    this.nullableStringAdapter.toJson(writer, value_.AVG_SOLD_PRICE_SI)
    writer.name("COLSELECT")
    this.nullableStringAdapter.toJson(writer, value_.COLSELECT)
    writer.name("LEADBOOSTER_SEARCH_DATA")
    this.nullableLEADBOOSTERSEARCHDATAAdapter.toJson(writer, value_.LEADBOOSTER_SEARCH_DATA)
    writer.name("MAX_LIST_PRICE")
    this.nullableStringAdapter.toJson(writer, value_.MAX_LIST_PRICE)
    writer.name("MAX_LIST_PRICE_SI")
    this.nullableStringAdapter.toJson(writer, value_.MAX_LIST_PRICE_SI)
    writer.name("MAX_SOLD_PRICE")
    this.nullableStringAdapter.toJson(writer, value_.MAX_SOLD_PRICE)
    writer.name("MAX_SOLD_PRICE_SI")
    this.nullableStringAdapter.toJson(writer, value_.MAX_SOLD_PRICE_SI)
    writer.name("MIN_LIST_PRICE")
    this.nullableStringAdapter.toJson(writer, value_.MIN_LIST_PRICE)
    writer.name("MIN_LIST_PRICE_SI")
    this.nullableStringAdapter.toJson(writer, value_.MIN_LIST_PRICE_SI)
    writer.name("MIN_SOLD_PRICE")
    this.nullableStringAdapter.toJson(writer, value_.MIN_SOLD_PRICE)
    writer.name("MIN_SOLD_PRICE_SI")
    this.nullableStringAdapter.toJson(writer, value_.MIN_SOLD_PRICE_SI)
    writer.name("SELECT_BUILDER")
    this.nullableStringAdapter.toJson(writer, value_.SELECT_BUILDER)
    writer.name("SITE")
    this.nullableStringAdapter.toJson(writer, value_.SITE)
    writer.name("SPHINX_INDEX_DESC")
    this.nullableListOfSPHINXINDEXDESCAdapter.toJson(writer, value_.SPHINX_INDEX_DESC)
    writer.name("bubbles")
    this.nullableListOfBubbleAdapter.toJson(writer, value_.bubbles)
    writer.name("cd_MLS")
    this.nullableStringAdapter.toJson(writer, value_.cd_MLS)
    writer.name("count")
    this.nullableStringAdapter.toJson(writer, value_.count)
    writer.name("criteria")
    this.nullableStringAdapter.toJson(writer, value_.criteria)
    writer.name("listings")
    this.nullableListOfPropertyListingCellAdapter.toJson(writer, value_.listings)
    writer.name("sortCriteria")
    this.nullableStringAdapter.toJson(writer, value_.sortCriteria)
    writer.endObject()
  }
}
