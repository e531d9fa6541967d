/*
 * Wraps the invite callback as a function object that forwards each call unchanged.
 */
package org.vp.android.apps.search.ui.collections.view

class InviteClickAction(private val onInviteToCollectionClick: () -> Unit) : () -> Unit {
    override fun invoke() {
        onInviteToCollectionClick()
    }
}
