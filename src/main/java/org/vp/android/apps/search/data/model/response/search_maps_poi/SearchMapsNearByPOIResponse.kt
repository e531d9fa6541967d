/*
 * Top-level nearby-search response: attribution list, paging token, result list and status string.
 * Each is nullable; when absent, the lists default to empty and the strings to null.
 */
package org.vp.android.apps.search.data.model.response.search_maps_poi

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchMapsNearByPOIResponse(val html_attributions: List<Any>? =
    ArrayList(),
                                       val next_page_token: String? =
                                           null,
                                       val results: List<MapResult>? =
                                           ArrayList(),
                                       val status: String? = null
)
