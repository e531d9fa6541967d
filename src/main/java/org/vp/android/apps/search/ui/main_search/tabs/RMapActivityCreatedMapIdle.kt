/*
 * Invokes the fragment's map-idle callback with Unit, notifying whatever listener it holds.
 */
package org.vp.android.apps.search.ui.main_search.tabs

fun RMapFragment.notifyMapIdle() {
    mapIdleCallback.invoke(Unit)
}
