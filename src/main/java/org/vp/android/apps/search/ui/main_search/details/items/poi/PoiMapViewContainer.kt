/*
 * Shows a fixed-height map above a horizontal row of point-of-interest categories, all driven by
 * state collected from the view model's flows. A new POI result recomposes the AndroidView update
 * block, which redraws every marker on the map. Category taps pass the coroutine scope, view model
 * and callback to PoiMarkerClickHandler, which is created once.
 */
package org.vp.android.apps.search.ui.main_search.details.items.poi

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.airbnb.mvrx.Success
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import kotlinx.coroutines.launch
import org.vp.android.apps.search.data.model.response.propertyDetails.POIS
import org.vp.android.apps.search.data.utils.MyDispatchers
import org.vp.android.apps.search.ui.main_search.viewmodel.RSearchViewModel
import org.vp.android.apps.search.ui.utils.PropertyDetailsUtils
import org.vp.android.apps.search.ui.utils.map.awaitMap
import org.vp.android.apps.search.ui.utils.map.rememberMapViewWithLifecycle

/**
 * Map of the listing with the places of the chosen point-of-interest category, and the row of
 * categories (the view model's listPoiItemsData). A tap on a category loads its places near the
 * listing and then reports the category to [onPOIClick].
 */
@Composable
fun MapViewContainer(
    itemData: PropertyDetailsUtils.CellItemData.POIMapData,
    viewModel: RSearchViewModel,
    onPOIClick: (String, UIPOIItemData) -> Unit
) {
    val mapView = rememberMapViewWithLifecycle()
    // This scope is cancelled when the composable leaves the composition, along with the marker
    // coroutines and any work the click handler starts in it.
    val scope = rememberCoroutineScope()
    val categories by viewModel.listPoiItemsData.collectAsState()
    val poiCells by viewModel.poiItemsFlow.collectAsState()
    val listingLatLng = LatLng(itemData.markerLat, itemData.markerLng)
    // Because remember has no keys, the handler keeps the scope, view model and onPOIClick from
    // the first composition, and later values of these arguments are not passed to it.
    val onCategoryClick = remember { PoiMarkerClickHandler(scope, viewModel, onPOIClick) }

    Column(modifier = Modifier.fillMaxWidth()) {
        AndroidView(
            factory = { mapView },
            modifier = Modifier
                .fillMaxWidth()
                .height(200.dp)
        ) { view ->
            // read here, not in the coroutine, so that a loaded category reruns this block
            val cells = (poiCells as? Success)?.invoke()
            // awaitMap suspends until the map is ready, and GoogleMap calls must run on the main
            // thread.
            scope.launch(MyDispatchers.main) {
                val map = view.awaitMap()
                // Each rerun starts from an empty map, so markers from an earlier category or
                // result don't pile up.
                map.clear()
                map.addMarker(MarkerOptions().position(listingLatLng))
                // When poiCells is not Success, for example while loading or after a failure,
                // cells is null and only the listing marker is shown.
                cells?.forEach { cell ->
                    val lat = cell.lat?.toDoubleOrNull()
                    val lng = cell.long?.toDoubleOrNull()
                    if (lat != null && lng != null) {
                        map.addMarker(MarkerOptions().position(LatLng(lat, lng)).title(cell.AMT))
                    }
                }
                // The camera is centred on the listing at zoom 14, wherever the places are.
                map.moveCamera(CameraUpdateFactory.newLatLngZoom(listingLatLng, 14f))
            }
        }

        LazyRow(modifier = Modifier.fillMaxWidth()) {
            items(categories) { data ->
                // the count of a loaded category comes from the view model
                val count = viewModel.mapCountPOI.value[data.text] ?: data.count
                // A count of 3 for "Schools" shows "3 Schools", while a count of 0 shows just
                // "Schools".
                Text(
                    text = if (count > 0) "$count ${data.text}" else data.text,
                    modifier = Modifier
                        .clickable {
                            onCategoryClick(data.text, data, listingLatLng, POIS(I = data.imageUrl, T = data.text))
                        }
                        .padding(8.dp)
                )
            }
        }
    }
}
