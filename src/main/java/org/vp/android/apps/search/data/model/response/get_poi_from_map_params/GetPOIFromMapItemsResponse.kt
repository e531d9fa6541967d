/*
 * Moshi parses the server response into a CELLS list of PoiCell entries.
 */
package org.vp.android.apps.search.data.model.response.get_poi_from_map_params

import com.squareup.moshi.JsonClass

/**
 * A missing CELLS key gives an empty list instead of null.
 */
@JsonClass(generateAdapter = true)
data class GetPOIFromMapItemsResponse(
    val CELLS: List<PoiCell>? = ArrayList()
)
