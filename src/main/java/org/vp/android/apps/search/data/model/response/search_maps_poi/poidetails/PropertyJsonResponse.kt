/*
 * Wraps the list of map items; an absent key yields an empty list.
 */
package org.vp.android.apps.search.data.model.response.search_maps_poi.poidetails

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PropertyJsonResponse(
    var mapItems: MutableList<PropertyJsonItem>? = mutableListOf()
)
