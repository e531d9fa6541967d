package org.vp.android.apps.search.data.model.response.search_maps_poi.here.poi

import com.squareup.moshi.JsonClass

/**
 * A category of a HERE place.
 */
@JsonClass(generateAdapter = true)
data class Category(
    var id: String? = null,
    var name: String? = null
)
