/*
 * Keeps lat and lng, defaulting each to 0.0 when omitted.
 */
package org.vp.android.apps.search.data.model.response.search_maps_poi

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Location(
    val lat: Double? = 0.0,
    val lng: Double? = 0.0
)
