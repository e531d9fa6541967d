/*
 * Optional latitude and longitude pair from JSON; either may be null or absent.
 */
package org.vp.android.apps.search.data.model.response.search_maps_poi.here.poi

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Position(
    val lat: Double? = null,
    val lng: Double? = null
)
