/*
 * Groups PropertyListingCell entries under an optional title; listings defaults to an empty list
 * and title to null.
 */
package org.vp.android.apps.search.data.model.response.save_search.changes_since_days_back

import com.squareup.moshi.JsonClass
import org.vp.android.apps.search.data.model.response.search.PropertyListingCell

@JsonClass(generateAdapter = true)
data class ListingUpdates (
    val listings: List<PropertyListingCell>? = ArrayList(),
    val title: String? = null
    )
