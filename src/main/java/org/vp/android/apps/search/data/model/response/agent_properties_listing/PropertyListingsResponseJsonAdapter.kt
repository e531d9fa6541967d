/*
 * Converts PropertyListingsResponse to and from a JSON object with seven fixed keys. fromJson
 * reads the keys in any order and delegates each value to one of three nested adapters from the
 * shared Moshi instance. It ignores unknown keys and clears one mask bit per key it sees. When all
 * seven keys are present it calls the primary constructor. Otherwise it calls a default-argument
 * constructor, found by reflection and cached, so absent keys take their declared defaults. toJson
 * writes every key in declared order and rejects a null root.
 */
package org.vp.android.apps.search.data.model.response.agent_properties_listing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import org.vp.android.apps.search.data.model.response.search.PropertyListingCell

class PropertyListingsResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PropertyListingsResponse>() {
  /**
   * Index order matters: selectName returns 0 for LISTINGS through 6 for MSC_NM_COLLECTION, and
   * each index matches one branch below and one mask bit.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("LISTINGS", "NEW_LISTINGS",
      "OPEN_LISTINGS", "PRICE_LISTINGS", "STATUS_LISTINGS", "SOLD_LISTINGS",
        "MSC_NM_COLLECTION")

  private val nullablePropertyListingsAdapter: JsonAdapter<PropertyListings?> =
      moshi.adapter(PropertyListings::class.java, emptySet(), "LISTINGS")

  /**
   * One list adapter serves all five category keys; the "NEW_LISTINGS" name passed here is only a
   * label for that lookup.
   */
  private val nullableListOfPropertyListingCellAdapter:
      JsonAdapter<List<PropertyListingCell>?> = moshi.adapter(Types.newParameterizedType(List::class.java, PropertyListingCell::class.java), emptySet(),
      "NEW_LISTINGS")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "MSC_NM_COLLECTION")

  @Volatile
  private var constructorRef: Constructor<PropertyListingsResponse>? = null

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("PropertyListingsResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): PropertyListingsResponse {
    var lISTINGS: PropertyListings? = null
    var nEW_LISTINGS: List<PropertyListingCell>? = null
    var oPEN_LISTINGS: List<PropertyListingCell>? = null
    var pRICE_LISTINGS: List<PropertyListingCell>? = null
    var sTATUS_LISTINGS: List<PropertyListingCell>? = null
    var sOLD_LISTINGS: List<PropertyListingCell>? = null
    var mSC_NM_COLLECTION: String? = null
    // Starts with every bit set; bit i is cleared when key i is read, even if its value is JSON
    // null. A repeated key overwrites the earlier value, and its bit stays cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // An unknown key returns -1 and is skipped together with its value, so extra server fields
      // do not break parsing.
      when (reader.selectName(options)) {
        0 -> {
          lISTINGS = nullablePropertyListingsAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          nEW_LISTINGS = nullableListOfPropertyListingCellAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          oPEN_LISTINGS = nullableListOfPropertyListingCellAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          pRICE_LISTINGS = nullableListOfPropertyListingCellAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          sTATUS_LISTINGS = nullableListOfPropertyListingCellAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          sOLD_LISTINGS = nullableListOfPropertyListingCellAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          mSC_NM_COLLECTION = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Means the low seven bits are all cleared, so every key was present and no defaults are
    // needed.
    if (mask0 == 0xffffff80.toInt()) {
      return PropertyListingsResponse(
          LISTINGS = lISTINGS,
          NEW_LISTINGS = nEW_LISTINGS,
          OPEN_LISTINGS = oPEN_LISTINGS,
          PRICE_LISTINGS = pRICE_LISTINGS,
          STATUS_LISTINGS = sTATUS_LISTINGS,
          SOLD_LISTINGS = sOLD_LISTINGS,
          MSC_NM_COLLECTION = mSC_NM_COLLECTION
      )
    } else {
      // The parameter types must match the declared property order, followed by the int mask and
      // the marker type, or getDeclaredConstructor throws.
      val localConstructor: Constructor<PropertyListingsResponse> = this.constructorRef ?:
          PropertyListingsResponse::class.java.getDeclaredConstructor(PropertyListings::class.java,
          List::class.java, List::class.java, List::class.java, List::class.java, List::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Example: with only LISTINGS and SOLD_LISTINGS present, mask0 is 0xffffffde. NEW, OPEN,
      // PRICE and STATUS then get empty lists and MSC_NM_COLLECTION gets null. The trailing null
      // fills the marker parameter.
      return localConstructor.newInstance(
          lISTINGS,
          nEW_LISTINGS,
          oPEN_LISTINGS,
          pRICE_LISTINGS,
          sTATUS_LISTINGS,
          sOLD_LISTINGS,
          mSC_NM_COLLECTION,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: PropertyListingsResponse?) {
    // Nested values may be null, but the root may not; callers that need null output must wrap the
    // adapter.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in a fixed order no matter what order they had when read, and null
    // properties are passed to the nested adapters.
    writer.beginObject()
    writer.name("LISTINGS")
    nullablePropertyListingsAdapter.toJson(writer, value_.LISTINGS)
    writer.name("NEW_LISTINGS")
    nullableListOfPropertyListingCellAdapter.toJson(writer, value_.NEW_LISTINGS)
    writer.name("OPEN_LISTINGS")
    nullableListOfPropertyListingCellAdapter.toJson(writer, value_.OPEN_LISTINGS)
    writer.name("PRICE_LISTINGS")
    nullableListOfPropertyListingCellAdapter.toJson(writer, value_.PRICE_LISTINGS)
    writer.name("STATUS_LISTINGS")
    nullableListOfPropertyListingCellAdapter.toJson(writer, value_.STATUS_LISTINGS)
    writer.name("SOLD_LISTINGS")
    nullableListOfPropertyListingCellAdapter.toJson(writer, value_.SOLD_LISTINGS)
    writer.name("MSC_NM_COLLECTION")
    nullableStringAdapter.toJson(writer, value_.MSC_NM_COLLECTION)
    writer.endObject()
  }
}
