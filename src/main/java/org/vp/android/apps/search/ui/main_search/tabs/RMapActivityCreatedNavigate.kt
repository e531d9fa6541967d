/*
 * Clears the saved search data, then, when the navigated search item carries coordinates, animates
 * the camera to them at the item's zoom.
 */
package org.vp.android.apps.search.ui.main_search.tabs

import com.google.android.gms.maps.CameraUpdateFactory

fun RMapFragment.navigateToSearchedItem() {
    viewModel.savedSearchData = null
    // The saved search is cleared even when no coordinates exist and the camera stays put.
    viewModel.navigatedSearchedItem?.data?.latLong?.let {
        animateCamera(
            CameraUpdateFactory.newLatLngZoom(
                it, viewModel.navigatedSearchedItem?.data?.zoom ?: 12f
            )
        )
    }
}
