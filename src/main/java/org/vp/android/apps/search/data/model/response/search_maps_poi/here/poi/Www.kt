/*
 * Holds categories, an empty ArrayList when absent, and value, null when absent.
 */
package org.vp.android.apps.search.data.model.response.search_maps_poi.here.poi

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Www(
    val categories: List<CategoryX>? = ArrayList(),
    val value: String? = null
)
