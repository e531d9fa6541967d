/*
 * Top-level result; items defaults to an empty list when omitted.
 */
package org.vp.android.apps.search.data.model.response.search_maps_poi.here.poi

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HerePOIResponse(
    val items: List<Item>? = mutableListOf()
)
