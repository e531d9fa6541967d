/*
 * Wraps a no-argument callback so that calling the object calls it.
 */
package org.vp.android.apps.search.ui.collections.view

internal class AddClickAction(private val onAddClick: () -> Unit): () -> Unit {
    override fun invoke() {
        onAddClick.invoke()
    }
}
