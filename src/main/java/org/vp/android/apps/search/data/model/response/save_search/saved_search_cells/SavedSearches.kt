/*
 * Holds the CELLS list, defaulting to an empty ArrayList, and the FOUNDSEARCH string, defaulting
 * to null, each bound to the JSON key of the same name.
 */
package org.vp.android.apps.search.data.model.response.save_search.saved_search_cells

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.vp.android.apps.search.data.model.response.propertyDetails.CELLS

@JsonClass(generateAdapter = true)
data class SavedSearches(
  @Json(name = "CELLS")
  val CELLS: List<CELLS>? = ArrayList(),
  @Json(name = "FOUNDSEARCH")
  val FOUNDSEARCH: String? = null
)
