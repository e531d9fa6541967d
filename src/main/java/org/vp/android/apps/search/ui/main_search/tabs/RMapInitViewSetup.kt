/*
 * Registers the fragment's observers before setting up the map, passing the reset flag through.
 */
package org.vp.android.apps.search.ui.main_search.tabs

fun RMapFragment.setupAfterInit(isReset: Boolean) {
    setupObservers()
    setupMapIfNeeded(isReset)
}
