/*
 * Holds one map item as six nullable strings, each left null when its JSON key is absent.
 */
package org.vp.android.apps.search.data.model.response.search_maps_poi.poidetails

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PropertyJsonItem(
    var name: String? = null,
    var place_id: String? = null,
    var address: String? = null,
    var lat: String? = null,
    var long: String? = null,
    var distance: String? = null
)
