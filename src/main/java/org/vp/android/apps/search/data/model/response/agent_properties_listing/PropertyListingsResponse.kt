/*
 * Holds a response of listing cells grouped by category, plus a nested PropertyListings and a
 * collection string.
 */
package org.vp.android.apps.search.data.model.response.agent_properties_listing

import com.squareup.moshi.JsonClass
import org.vp.android.apps.search.data.model.response.search.PropertyListingCell

@JsonClass(generateAdapter = true)
data class PropertyListingsResponse(
    val LISTINGS: PropertyListings? = null,
    val NEW_LISTINGS: List<PropertyListingCell>? = ArrayList(),
    val OPEN_LISTINGS: List<PropertyListingCell>? = ArrayList(),
    val PRICE_LISTINGS: List<PropertyListingCell>? = ArrayList(),
    val STATUS_LISTINGS: List<PropertyListingCell>? = ArrayList(),
    val SOLD_LISTINGS: List<PropertyListingCell>? = ArrayList(),
    val MSC_NM_COLLECTION: String? = null
) {
  /**
   * Concatenates the five category lists in the order NEW, OPEN, PRICE, STATUS, SOLD, skips null
   * lists and keeps duplicates. LISTINGS is not included. Example: 2 new, 1 open and null sold
   * give 3 cells with the new ones first.
   */
  fun allListings(): List<PropertyListingCell> {
    val listings = ArrayList<PropertyListingCell>()
    NEW_LISTINGS?.forEach { listings.add(it) }
    OPEN_LISTINGS?.forEach { listings.add(it) }
    PRICE_LISTINGS?.forEach { listings.add(it) }
    STATUS_LISTINGS?.forEach { listings.add(it) }
    SOLD_LISTINGS?.forEach { listings.add(it) }
    return listings
  }
}
