/*
 * Keeps the mutable map-drawing state for a search screen in one place, so the screen's code can
 * share it.
 */
package org.vp.android.apps.search.ui.main_search

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Polygon
import com.google.android.gms.maps.model.Polyline
import org.vp.android.apps.search.ui.main_search.tabs.RMapFragment

/**
 * Every field is a var with a default, so a no-argument instance starts with empty lists, null
 * references and drawing hidden.
 */
data class RSearchActivityData(
    var mapFragment: RMapFragment? = null,
    var listPolylines: MutableList<Polyline> = mutableListOf(),
    var isDrawVisible: Boolean = false,
    var listDrawPoints: MutableList<LatLng> = mutableListOf(),
    var drawnPolygon: Polygon? = null
)
