/*
 * Builds a camera update that fits the given bounds within the screen's pixel width and height,
 * with a 20 dp padding.
 */
package org.vp.android.apps.search.common.helpers

import android.content.Context

import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLngBounds

import org.vp.android.apps.search.data.utils.VPUtil

/**
 * Map Helper
 */

object MapHelper {

    fun buildLatLngBoundsForMap(ctx: Context?, bounds: LatLngBounds?): CameraUpdate {
        // Bounds must be non-null or this throws. A null ctx leaves width and height at 0 and
        // passes null resources to dpToPx.
        val latLngBounds = bounds!!
        val width = ctx?.resources?.displayMetrics?.widthPixels ?: 0
        val height = ctx?.resources?.displayMetrics?.heightPixels ?: 0
        return CameraUpdateFactory.newLatLngBounds(
            latLngBounds, width, height,
            VPUtil.dpToPx(20, ctx?.resources)
        )
    }
}
