package org.vp.android.apps.search.ui.main_search.details.items.poi

import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.vp.android.apps.search.data.model.response.propertyDetails.POIS
import org.vp.android.apps.search.data.utils.MyDispatchers
import org.vp.android.apps.search.ui.main_search.viewmodel.RSearchViewModel

/**
 * Handler for POI marker clicks.
 * Loads the nearby POI cells on the IO dispatcher and reports the click on the main dispatcher
 * for every emitted result.
 */
class PoiMarkerClickHandler(
    private val coroutineScope: CoroutineScope,
    private val viewModel: RSearchViewModel,
    private val onItemClickSuccess: (String, UIPOIItemData) -> Unit
) : (String, UIPOIItemData, LatLng, POIS) -> Unit {

    /**
     * Each call launches its own coroutine in the given scope, so repeated clicks run concurrent
     * loads and cancelling that scope stops pending reports.
     */
    override fun invoke(text: String, data: UIPOIItemData, latLng: LatLng, poi: POIS) {
        coroutineScope.launch(MyDispatchers.IO) {
            // A null poi.T is sent as an empty string rather than skipping the request.
            viewModel.getNearByPOICells(
                latLng.latitude.toString(),
                latLng.longitude.toString(),
                poi.T ?: ""
            ).collect {
                // The callback runs once per emitted value, not once per click; the emitted value
                // itself is ignored.
                withContext(MyDispatchers.Main) {
                    onItemClickSuccess(text, data)
                }
            }
        }
    }
}
