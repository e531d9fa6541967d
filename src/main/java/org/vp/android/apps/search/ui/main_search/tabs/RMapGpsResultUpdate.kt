/*
 * Asks the location provider for an update, then for another only if required.
 */
package org.vp.android.apps.search.ui.main_search.tabs

fun RMapFragment.updateGpsLocation() {
    locationProvider.updateLocation()
    locationProvider.updateLocationIfRequired()
}
