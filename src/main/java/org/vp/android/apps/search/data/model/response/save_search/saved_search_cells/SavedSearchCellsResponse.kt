/*
 * Wraps one nullable SavedSearches property, bound to the JSON key SAVEDSEARCHES and defaulting to
 * null.
 */
package org.vp.android.apps.search.data.model.response.save_search.saved_search_cells

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SavedSearchCellsResponse(
  @Json(name = "SAVEDSEARCHES")
  val SAVEDSEARCHES: SavedSearches? = null
)
