/*
 * Holds a nullable latitude and longitude, each defaulting to 0.0.
 */
package org.vp.android.apps.search.data.model.response.search_maps_poi

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Northeast(
    val lat: Double? = 0.0,
    val lng: Double? = 0.0
)
