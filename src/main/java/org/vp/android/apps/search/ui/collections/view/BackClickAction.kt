/*
 * Wraps a back-click callback so that calling the instance runs it.
 */
package org.vp.android.apps.search.ui.collections.view

private class BackClickAction(private val onBackClick: () -> Unit) {
    operator fun invoke() {
        onBackClick()
    }
}
