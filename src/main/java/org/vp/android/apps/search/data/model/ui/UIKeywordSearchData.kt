/*
 * Holds one keyword search result: its address, name, coordinates and viewport, with a zoom that
 * defaults to 12.
 */
package org.vp.android.apps.search.data.model.ui

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds

data class UIKeywordSearchData(val addressLine: String? = null, val latLong: LatLng? = null,
    val name: String? = null, val viewPort: LatLngBounds? = null, val zoom: Float = 12f)
