/*
 * Pairs an optional string id with an optional Supplier, both defaulting to null.
 */
package org.vp.android.apps.search.data.model.response.search_maps_poi.here.poi

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Reference(
    val id: String? = null,
    val supplier: Supplier? = null
)
