/*
 * No-argument callback that delegates to the fragment, which moves the map to the user's location
 * when needed.
 */
package org.vp.android.apps.search.ui.main_search.tabs

class RMapNavigateToUserLocation(private val fragment: RMapFragment) : () -> Unit {
    override fun invoke() {
        fragment.navigateMapToUserLocationIfNeeded()
    }
}
