/*
 * Function object that forwards each call to the onDismiss callback unchanged.
 */
package org.vp.android.apps.search.ui.collections.view

internal class DeleteCollectionDismissClick(private val onDismiss: () -> Unit) : () -> Unit {
    override fun invoke() = onDismiss()
}
