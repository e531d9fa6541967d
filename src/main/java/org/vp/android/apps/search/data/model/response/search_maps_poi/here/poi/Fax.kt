/*
 * Fax entry; categories defaults to an empty mutable list and value to null.
 */
package org.vp.android.apps.search.data.model.response.search_maps_poi.here.poi

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Fax(
    val categories: List<CategoryX>? = mutableListOf(),
    val value: String? = null
)
