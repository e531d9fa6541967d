/*
 * Wraps a no-argument callback in a function object that runs that callback each time it is
 * invoked.
 */
package org.vp.android.apps.search.ui.collections.view

internal class SaveCollectionAddClick(
    private val onAddClick: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onAddClick()
    }
}
