/*
 * Holds one JSON phone entry: an optional string value and its list of categories.
 */
package org.vp.android.apps.search.data.model.response.search_maps_poi.here.poi

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Phone(
    val categories: List<CategoryX>? = arrayListOf(),
    val value: String? = null
)
