/*
 * Pairs a location and a viewport; either stays null when JSON omits it.
 */
package org.vp.android.apps.search.data.model.response.search_maps_poi

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Geometry(
    val location: Location? = null,
    val viewport: Viewport? = null
)
