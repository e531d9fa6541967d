/*
 * Holds one result whose snake_case property names match the JSON keys its generated Moshi adapter
 * reads. Every property is nullable; the lists default to new empty mutable lists, the numbers to
 * zero, and the rest to null.
 */
package org.vp.android.apps.search.data.model.response.search_maps_poi

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MapResult(
    val business_status: String? = null,
    val geometry: Geometry? = null,
    val icon: String? = null,
    val id: String? = null,
    val name: String? = null,
    val opening_hours: OpeningHours? = null,
    val photos: MutableList<Photo>? = mutableListOf(),
    val place_id: String? = null,
    val plus_code: PlusCode? = null,
    val price_level: Int? = 0,
    val rating: Double? = 0.0,
    val reference: String? = null,
    val scope: String? = null,
    val types: MutableList<String>? = mutableListOf(),
    val user_ratings_total: Int? = 0,
    val vicinity: String? = null,
    val formatted_address: String? = null,
)
