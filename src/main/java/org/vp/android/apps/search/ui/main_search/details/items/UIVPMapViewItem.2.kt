package org.vp.android.apps.search.ui.main_search.details.items

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import org.vp.android.apps.search.data.utils.MyDispatchers
import org.vp.android.apps.search.ui.utils.PropertyDetailsUtils
import org.vp.android.apps.search.ui.utils.map.rememberMapViewLiteWithLifecycle

@Composable
fun MapViewContainer(
    itemData: PropertyDetailsUtils.CellItemData.MapViewData,
    onMapClick: () -> Unit
) {
    val mapView = rememberMapViewLiteWithLifecycle()

    val scope = rememberCoroutineScope()

    Box(
        modifier = Modifier
            .fillMaxSize(),
    ) {
        // The factory returns the remembered view, so it is created once; update re-runs on
        // recomposition and launches a fresh configuration pass each time.
        AndroidView(
            factory = { mapView },
            update = {
                scope.launch(MyDispatchers.main) {
                    // getMapAsync is callback-based; wrapping it lets the settings below run in
                    // order once the map is ready, on the main dispatcher the map requires.
                    val googleMap = suspendCoroutine<GoogleMap> { cont ->
                        mapView.getMapAsync {
                            cont.resume(it)
                        }
                    }
                    // Scroll and zoom gestures are off so the map acts as a static preview; a tap
                    // is passed to onMapClick instead.
                    googleMap.apply {
                        uiSettings.isScrollGesturesEnabled = false
                        uiSettings.isZoomGesturesEnabled = false
                        uiSettings.isScrollGesturesEnabledDuringRotateOrZoom = false
                        mapType = if (itemData.isSatellite) GoogleMap.MAP_TYPE_SATELLITE else GoogleMap.MAP_TYPE_NORMAL
                        // Zoom 15 is a fixed street-level view centered on the marker coordinates.
                        val zoom = CameraUpdateFactory.newLatLngZoom(
                            LatLng(itemData.markerLat, itemData.markerLng),
                            15f
                        )
                        moveCamera(zoom)
                        setOnMapClickListener {
                            onMapClick()
                        }
                    }
                }
            }
        )
    }
}
