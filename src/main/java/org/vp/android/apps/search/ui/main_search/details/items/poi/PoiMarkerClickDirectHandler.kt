package org.vp.android.apps.search.ui.main_search.details.items.poi

import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.vp.android.apps.search.data.model.response.propertyDetails.POIS
import org.vp.android.apps.search.data.utils.MyDispatchers
import org.vp.android.apps.search.ui.main_search.viewmodel.RSearchViewModel

/**
 * Direct handler for POI marker clicks.
 * Loads the nearby POI cells on the IO dispatcher and reports the click on the main dispatcher
 * for every emitted result.
 */
class PoiMarkerClickDirectHandler(
    private val coroutineScope: CoroutineScope,
    private val viewModel: RSearchViewModel,
    private val onItemClickSuccess: (String, UIPOIItemData) -> Unit
) : (String, UIPOIItemData, LatLng, POIS) -> Unit {

    /**
     * Invoked as the click function type, so it can be passed wherever a marker click callback is
     * expected.
     */
    override fun invoke(
        text: String,
        data: UIPOIItemData,
        latLng: LatLng,
        poi: POIS
    ) {
        coroutineScope.launch(MyDispatchers.IO) {
            // Coordinates go as Double.toString text, and a missing poi.T becomes an empty string.
            viewModel.getNearByPOICells(
                latLng.latitude.toString(),
                latLng.longitude.toString(),
                poi.T ?: ""
            ).collect {
                // Collection stays on IO; only the callback switches to Main, once for each
                // emission.
                withContext(MyDispatchers.Main) {
                    onItemClickSuccess(text, data)
                }
            }
        }
    }
}
