package org.vp.android.apps.search.ui.collections.view

// Forwards a click to onDismissRequest
class NewCollectionDismissAction(private val onDismissRequest: () -> Unit) : () -> Unit {
    /**
     * Calling this again calls onDismissRequest again.
     */
    override fun invoke() {
        onDismissRequest.invoke()
    }
}
