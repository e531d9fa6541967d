/*
 * Runs when the map goes idle: feeds the stored search response into the view model, then draws
 * the resulting map points on the main thread. When the view model has no search arguments, a
 * request centred on the camera target stands in, with a null center if the camera position is
 * null.
 */
package org.vp.android.apps.search.ui.main_search.tabs

import com.google.android.gms.maps.model.CameraPosition
import kotlinx.coroutines.withContext
import org.vp.android.apps.search.data.model.request.SearchArgsRequest
import org.vp.android.apps.search.data.utils.MyDispatchers

suspend fun RMapFragment.mapIdleSearch(cameraPosition: CameraPosition?) {
    // Returns without any work when no search response has been stored.
    val r = viewModel.mapStateManager.searchResponse ?: return
    viewModel.populateSearchResponseValues(
        r, childFragmentManager, viewModel.getSearchArgsRequest() ?: SearchArgsRequest(
            center = cameraPosition?.target,
        ), RMapFragment::class.java.simpleName,
    )
    // Map points are drawn on the main thread
    withContext(MyDispatchers.main) {
        // No points are drawn when populating left the UI model null.
        viewModel.searchUseCaseUIModel?.apply {
            populateMapPoints(this)
        }
    }
}
