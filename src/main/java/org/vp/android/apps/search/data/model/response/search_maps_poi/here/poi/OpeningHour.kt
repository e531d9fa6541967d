/*
 * Holds opening-hour data whose three lists default to new empty lists and whose isOpen defaults
 * to null when not supplied.
 */
package org.vp.android.apps.search.data.model.response.search_maps_poi.here.poi

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OpeningHour(
    val categories: List<CategoryX>? = ArrayList(),
    val isOpen: Boolean? = null,
    val structured: List<Structured>? = ArrayList(),
    val text: List<String>? = ArrayList()
)
