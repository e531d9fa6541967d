/*
 * Toggle callback for RMapFragment that asks for a location update, then a conditional one,
 * whatever flag is passed.
 */
package org.vp.android.apps.search.ui.main_search.tabs

private class LocationToggleListener(private val fragment: RMapFragment) : (Boolean) -> Unit {
    override fun invoke(isLive: Boolean) {
        fragment.locationProvider.updateLocation()
        fragment.locationProvider.updateLocationIfRequired()
    }
}
