/*
 * Holds a JSON object of listing cells and a FOUNDPROPERTY string; a missing CELLS key yields an
 * empty list.
 */
package org.vp.android.apps.search.data.model.response.agent_properties_listing

import com.squareup.moshi.JsonClass
import org.vp.android.apps.search.data.model.response.search.PropertyListingCell

@JsonClass(generateAdapter = true)
data class PropertyListings(
    val CELLS: List<PropertyListingCell>? = ArrayList(),
    val FOUNDPROPERTY: String? = null
)
