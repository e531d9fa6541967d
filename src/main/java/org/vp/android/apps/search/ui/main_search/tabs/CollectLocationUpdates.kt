/*
 * Moves the RMapFragment map camera in response to location results. A position inside the box set
 * by the MINX, MAXX, MINY and MAXY app values is zoomed into at level 16. A position outside it
 * makes the camera fit the whole box. Each success event is handled at most once through its
 * consume flag.
 */
package org.vp.android.apps.search.ui.main_search.tabs

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import kotlinx.coroutines.flow.collectLatest
import org.vp.android.apps.search.data.utils.Result
import org.vp.android.apps.search.data.utils.StringHelper

private suspend inline fun RMapFragment.collectLocationUpdates() {
    // runCatching captures any exception thrown while collecting, so collection just stops instead
    // of propagating to the caller.
    runCatching {
        // collectLatest cancels handling of an older value when a newer one arrives, so only the
        // latest location moves the camera.
        locationProvider.locationLiveData.collectLatest { apiResult ->
            val showSuccess = apiResult.showSuccess
            // Already consumed events are skipped, and a null from consume() also ends handling of
            // this emission.
            if (showSuccess != null && !showSuccess.consumed) {
                val result = showSuccess.consume() ?: return@collectLatest
                when (result) {
                    is Result.Success -> {
                        // X bounds are compared with longitude and Y bounds with latitude below.
                        val maxX = StringHelper.doubleValue(appDefaults.getAppValue("MAXX"))
                        val maxY = StringHelper.doubleValue(appDefaults.getAppValue("MAXY"))
                        val minX = StringHelper.doubleValue(appDefaults.getAppValue("MINX"))
                        val minY = StringHelper.doubleValue(appDefaults.getAppValue("MINY"))

                        val currentLocation = result.data ?: return@collectLatest

                        // Example: with MINY 40 and MAXY 41, latitude 42 is outside, so the camera
                        // fits the box instead of centring on the position.
                        if (currentLocation.latitude < minY ||
                            currentLocation.latitude > maxY ||
                            currentLocation.longitude > maxX ||
                            currentLocation.longitude < minX
                        ) {
                            val bounds = LatLngBounds(
                                LatLng(minY, minX), LatLng(maxY, maxX)
                            )

                            // The 12 pixel padding keeps the box edges off the map border, and
                            // nothing moves while mMap is null.
                            mMap?.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 12))
                        } else {
                            mMap?.moveCamera(
                                CameraUpdateFactory.newLatLngZoom(
                                    LatLng(currentLocation.latitude, currentLocation.longitude), 16f
                                )
                            )
                        }
                    }
                    is Result.Error -> {
                    }
                }
            }
        }
    }
}
