/*
 * Empty no-argument callback that does nothing when invoked, for use as a click handler.
 */
package org.vp.android.apps.search.ui.main_search.tabs

object RMapNoOpClick : () -> Unit {
    override fun invoke() {
    }
}
