/*
 * Holds the mutable data for one map marker: its bitmap icon, position, count, title, subtitle and
 * visibility.
 */
package org.vp.android.apps.search.data.model.ui

import android.graphics.Bitmap
import com.google.android.gms.maps.model.LatLng

data class UIVPMarker(
    var iconRes: Bitmap? = null,
    var latLng: LatLng? = null,
    var count: Int? = null,
    var title: String? = null,
    var subTitle: String? = null,
    var visible: Boolean = false
)
