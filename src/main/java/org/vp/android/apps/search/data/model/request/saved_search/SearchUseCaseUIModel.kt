/*
 * Pairs saved-search polygon coordinates with UI map points; both lists default to empty, so
 * either can be left out when constructing.
 */
package org.vp.android.apps.search.data.model.request.saved_search

import com.google.android.gms.maps.model.LatLng
import org.vp.android.apps.search.data.model.ui.UIMapPoint

data class SearchUseCaseUIModel(
    val savedSearchPolygonPoints: List<LatLng> = arrayListOf(),
    val listUIMapPoints: List<UIMapPoint> = arrayListOf()
)
