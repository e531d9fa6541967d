package org.vp.android.apps.search.data.model.response.search_maps_poi.here.poi

import com.squareup.moshi.JsonClass

/**
 * The address of a HERE place; label is the whole address on one line.
 */
@JsonClass(generateAdapter = true)
data class Address(
    var label: String? = null
)
