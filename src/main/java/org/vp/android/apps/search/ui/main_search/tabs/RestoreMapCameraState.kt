/*
 * Suspending RMapFragment extension that restores the camera through moveMapToSavedCameraState.
 */
package org.vp.android.apps.search.ui.main_search.tabs

private suspend fun RMapFragment.restoreMapCameraState() {
    moveMapToSavedCameraState()
}
