/*
 * Handles a POI item click by asking the view model for nearby POI cells at a location on the IO
 * dispatcher, then reporting the clicked text and item data back through a callback on the main
 * thread.
 */
package org.vp.android.apps.search.ui.main_search.details.items.poi

import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.vp.android.apps.search.data.model.response.propertyDetails.POIS
import org.vp.android.apps.search.data.utils.MyDispatchers
import org.vp.android.apps.search.ui.main_search.viewmodel.RSearchViewModel

class PoiClickHandler(
    private val coroutineScope: CoroutineScope,
    private val viewModel: RSearchViewModel,
    private val onItemClickSuccess: (category: String, group: UIPOIItemData) -> Unit
) {

   operator fun invoke(text: String, data: UIPOIItemData,latLng: LatLng,poi: POIS) {
        coroutineScope.launch(MyDispatchers.IO) {
            // Latitude and longitude go in as decimal strings, and a null T on the poi is sent as
            // an empty string.
            viewModel.getNearByPOICells(
                latLng.latitude.toString(),
                latLng.longitude.toString(),
                poi.T ?: ""
            ).collect {
                // The emitted value is ignored: the callback runs once per emission, and never if
                // the flow completes without emitting.
                withContext(MyDispatchers.Main) {//below for main thread
                    onItemClickSuccess(text,data)
                }
            }
        }
    }

}
