/*
 * Holds the optional, mutable inputs of a search: a raw argument map, saved search data, a map
 * center, a criteria string and LEADBOOSTERSEARCHDATA.
 */
package org.vp.android.apps.search.data.model.request

import com.google.android.gms.maps.model.LatLng
import org.vp.android.apps.search.data.model.request.saved_search.SavedSearchData
import org.vp.android.apps.search.data.model.response.search.LEADBOOSTERSEARCHDATA

data class SearchArgsRequest(
    var searchArgs: Map<String,Any>?=null,
    var savedSearchData: SavedSearchData?=null,
    var center: LatLng?=null,
    var searchCriteria: String?=null,
    var LEADBOOSTER_SEARCH_DATA: LEADBOOSTERSEARCHDATA?=null
)
