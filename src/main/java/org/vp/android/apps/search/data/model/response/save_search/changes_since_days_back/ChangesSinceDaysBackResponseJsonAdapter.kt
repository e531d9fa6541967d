/*
 * Converts ChangesSinceDaysBackResponse to and from JSON with Moshi. Each listingUpdates element
 * is handled by the ListingUpdates adapter, and title by the string adapter. fromJson records the
 * fields it saw in mask0, then calls the primary constructor when both appeared, or else the
 * cached reflected defaults constructor. toJson writes listingUpdates and then title.
 */
package org.vp.android.apps.search.data.model.response.save_search.changes_since_days_back

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ChangesSinceDaysBackResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ChangesSinceDaysBackResponse>() {
  /**
   * selectName returns 0 for listingUpdates and 1 for title, matching the when branches below;
   * other names return -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("listingUpdates", "title")

  private val nullableListOfListingUpdatesAdapter:
      JsonAdapter<List<ListingUpdates>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ListingUpdates::class.java),
      emptySet(), "listingUpdates")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "title")

  @Volatile
  private var constructorRef: Constructor<ChangesSinceDaysBackResponse>? = null

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("ChangesSinceDaysBackResponse").append(')') }

  override fun fromJson(reader: JsonReader): ChangesSinceDaysBackResponse {
    var listingUpdates: List<ListingUpdates>? = null
    var title: String? = null
    // Bit 0 stands for listingUpdates and bit 1 for title; a bit still set after the loop means
    // that key was absent.
    var `mask0` = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          listingUpdates = nullableListOfListingUpdatesAdapter.fromJson(reader)
          `mask0` = `mask0` and 0x1.inv()
        }
        1 -> {
          title = nullableStringAdapter.fromJson(reader)
          `mask0` = `mask0` and 0x2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If only title arrives, mask0 ends at 0xfffffffe, so control falls through and listingUpdates
    // gets its empty-list default instead of null.
    if (`mask0` == 0xfffffffc.toInt()) {
      return ChangesSinceDaysBackResponse(
        listingUpdates = listingUpdates,
        title = title
      )
    }
    // Resolved once and stored in the volatile constructorRef, so later partial objects skip the
    // reflective lookup.
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    val localConstructor: Constructor<ChangesSinceDaysBackResponse> = this.constructorRef ?:
        ChangesSinceDaysBackResponse::class.java.getDeclaredConstructor(List::class.java,
        String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    return localConstructor.newInstance(
      listingUpdates,
      title,
      `mask0`,
      null
    )
  }

  override fun toJson(writer: JsonWriter, value_: ChangesSinceDaysBackResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("listingUpdates")
    nullableListOfListingUpdatesAdapter.toJson(writer, value_.listingUpdates)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.endObject()
  }
}
