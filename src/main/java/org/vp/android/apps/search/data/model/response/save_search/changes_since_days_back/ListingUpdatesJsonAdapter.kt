/*
 * Converts ListingUpdates to and from a JSON object with the keys "listings" and "title", and
 * hands each value to a nested Moshi adapter. fromJson records which keys it saw in a bitmask.
 * When both keys appear, it calls the normal constructor. Otherwise it calls the synthetic
 * default-argument constructor through reflection, and the mask tells that constructor which
 * fields take their declared defaults. That constructor is looked up once and then cached. toJson
 * writes both names every time.
 */
package org.vp.android.apps.search.data.model.response.save_search.changes_since_days_back

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import org.vp.android.apps.search.data.model.response.search.PropertyListingCell

class ListingUpdatesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ListingUpdates>() {
  /**
   * Index order matters: selectName returns 0 for "listings" and 1 for "title", and the when
   * branches in fromJson depend on those numbers.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("listings",
      "title")

  private val nullableListOfPropertyListingCellAdapter:
      JsonAdapter<List<PropertyListingCell>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      PropertyListingCell::class.java), emptySet(), "listings")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  @Volatile
  private var constructorRef: Constructor<ListingUpdates>? = null

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("ListingUpdates").append(')') }

  override fun fromJson(reader: JsonReader): ListingUpdates {
    var listings: List<PropertyListingCell>? = null
    var title: String? = null
    // The mask starts as all ones, and each key that is read clears its own bit. If only "title"
    // arrives, the mask is 0xffffffff and 0xfffffffd, which gives 0xfffffffd. Bit 0 stays set, so
    // listings takes its default.
    var mask = 0xffffffff.toInt()
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          listings = nullableListOfPropertyListingCellAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          title = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // A -1 from selectName leaves the name unread, so the name and its value must both be
          // skipped.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc means bits 0 and 1 are both cleared, so both keys were present.
    if (mask == 0xfffffffc.toInt()) {
      return ListingUpdates(
        listings = listings,
        title = title
      )
    } else {
      // Parameter order must match the synthetic constructor: the two fields, the int mask, then
      // the marker, which receives null. Concurrent first calls may each do the lookup.
      val localConstructor: Constructor<ListingUpdates> = this.constructorRef ?:
          ListingUpdates::class.java.getDeclaredConstructor(List::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      return localConstructor.newInstance(
        listings,
        title,
        mask,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ListingUpdates?) {
    // Nulls are rejected here; a caller with nullable values wraps the adapter in nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("listings")
    nullableListOfPropertyListingCellAdapter.toJson(writer, value_.listings)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.endObject()
  }
}
