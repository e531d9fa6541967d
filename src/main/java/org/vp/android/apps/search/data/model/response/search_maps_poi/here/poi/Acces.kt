/*
 * Holds nullable lat and lng values that stay null when not supplied.
 */
package org.vp.android.apps.search.data.model.response.search_maps_poi.here.poi

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Acces(
    val lat: Double? = null,
    val lng: Double? = null
)
