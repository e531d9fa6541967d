/*
 * Converts between a JSON object and a Listing in both directions with Moshi. Reading walks the
 * object's keys once and matches each key against a fixed name table. It decodes each value with
 * the address adapter or the shared string adapter and records in a bit mask which keys appeared.
 * The mask then picks between the plain constructor and a defaults constructor, which is found by
 * reflection once and then cached. Writing emits every property under its key, in the table's
 * order.
 */
package org.vp.android.apps.search.data.model.response.search

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ListingJsonAdapter(moshi: Moshi) : JsonAdapter<Listing>() {
  /**
   * selectName returns a key's position in this table, so the order here must match the numbered
   * branches in fromJson. Moving a name would route its value into a different variable.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("address", "bedrooms",
      "fullBaths", "halfBaths", "isCondo", "isLot", "isMultiFamily", "listingURL", "mlsId",
      "price", "schoolElementary", "schoolHigh", "schoolMiddle", "squareFeet", "subdivision")

  private val nullableAddressAdapter: JsonAdapter<Address?> =
      moshi.adapter(Address::class.java, emptySet(), "address")

  /**
   * This one adapter reads and writes all fourteen string properties, not only bedrooms.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "bedrooms")

  /**
   * Holds the defaults constructor after its first reflective lookup. Volatile makes a stored
   * value visible to other threads. Two threads racing may both look it up, but each stores the
   * same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<Listing>? = null

  override fun fromJson(reader: JsonReader): Listing? {
    var address: Address? = null
    var bedrooms: String? = null
    var fullBaths: String? = null
    var halfBaths: String? = null
    var isCondo: String? = null
    var isLot: String? = null
    var isMultiFamily: String? = null
    var listingURL: String? = null
    var mlsId: String? = null
    var price: String? = null
    var schoolElementary: String? = null
    var schoolHigh: String? = null
    var schoolMiddle: String? = null
    var squareFeet: String? = null
    var subdivision: String? = null
    // Starts with all 32 bits set, and each key read clears its own bit, 1 shl its index. A key
    // present with a JSON null still clears its bit, so null is passed instead of the property's
    // default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          address = nullableAddressAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          bedrooms = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          fullBaths = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          halfBaths = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          isCondo = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000010.inv()
        }
        5 -> {
          isLot = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000020.inv()
        }
        6 -> {
          isMultiFamily = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000040.inv()
        }
        7 -> {
          listingURL = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000080.inv()
        }
        8 -> {
          mlsId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000100.inv()
        }
        9 -> {
          price = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000200.inv()
        }
        10 -> {
          schoolElementary = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000400.inv()
        }
        11 -> {
          schoolHigh = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000800.inv()
        }
        12 -> {
          schoolMiddle = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00001000.inv()
        }
        13 -> {
          squareFeet = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00002000.inv()
        }
        14 -> {
          subdivision = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00004000.inv()
        }
        -1 -> {
          // Keys missing from the table are skipped together with their values, so extra fields in
          // the response do not stop parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every field was read: use the primary constructor, otherwise the synthetic one that fills defaults
    if (mask0 == 0xffff8000.toInt()) {
      return Listing(address, bedrooms, fullBaths, halfBaths, isCondo, isLot, isMultiFamily,
          listingURL, mlsId, price, schoolElementary, schoolHigh, schoolMiddle, squareFeet,
          subdivision)
    }
    // The parameter list is the fifteen property types followed by the int mask and the marker
    // type. It must stay in step with the Listing constructor, or the lookup throws.
    val localConstructor: Constructor<Listing> = this.constructorRef ?:
        Listing::class.java.getDeclaredConstructor(Address::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
      this.constructorRef = it
    }
    // Each bit still set in mask0 makes the matching parameter use its default. The final null
    // fills the marker slot.
    return localConstructor.newInstance(address, bedrooms, fullBaths, halfBaths, isCondo, isLot,
        isMultiFamily, listingURL, mlsId, price, schoolElementary, schoolHigh, schoolMiddle,
        squareFeet, subdivision, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value_: Listing?) {
    // A null Listing is refused here rather than written. Callers that need null output must wrap
    // this adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All fifteen keys are emitted in table order, whether or not they were present when the value
    // was read.
    writer.beginObject()
    writer.name("address")
    nullableAddressAdapter.toJson(writer, value_.address)
    writer.name("bedrooms")
    nullableStringAdapter.toJson(writer, value_.bedrooms)
    writer.name("fullBaths")
    nullableStringAdapter.toJson(writer, value_.fullBaths)
    writer.name("halfBaths")
    nullableStringAdapter.toJson(writer, value_.halfBaths)
    writer.name("isCondo")
    nullableStringAdapter.toJson(writer, value_.isCondo)
    writer.name("isLot")
    nullableStringAdapter.toJson(writer, value_.isLot)
    writer.name("isMultiFamily")
    nullableStringAdapter.toJson(writer, value_.isMultiFamily)
    writer.name("listingURL")
    nullableStringAdapter.toJson(writer, value_.listingURL)
    writer.name("mlsId")
    nullableStringAdapter.toJson(writer, value_.mlsId)
    writer.name("price")
    nullableStringAdapter.toJson(writer, value_.price)
    writer.name("schoolElementary")
    nullableStringAdapter.toJson(writer, value_.schoolElementary)
    writer.name("schoolHigh")
    nullableStringAdapter.toJson(writer, value_.schoolHigh)
    writer.name("schoolMiddle")
    nullableStringAdapter.toJson(writer, value_.schoolMiddle)
    writer.name("squareFeet")
    nullableStringAdapter.toJson(writer, value_.squareFeet)
    writer.name("subdivision")
    nullableStringAdapter.toJson(writer, value_.subdivision)
    writer.endObject()
  }

  /**
   * 29 is the exact length of the result: 21 characters for the prefix, 7 for the name and 1 for
   * the parenthesis.
   */
  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Listing").append(')') }
}
