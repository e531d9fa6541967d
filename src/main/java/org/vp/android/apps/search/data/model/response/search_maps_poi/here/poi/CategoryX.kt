package org.vp.android.apps.search.data.model.response.search_maps_poi.here.poi

import com.squareup.moshi.JsonClass

/**
 * The category reference that a HERE contact entry (phone, email, fax, web site) or opening-hours
 * entry carries.
 */
@JsonClass(generateAdapter = true)
data class CategoryX(
    val id: String? = null
)
