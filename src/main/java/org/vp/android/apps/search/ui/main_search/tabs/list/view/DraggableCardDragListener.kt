package org.vp.android.apps.search.ui.main_search.tabs.list.view

import androidx.compose.ui.input.pointer.PointerInputChange

/**
 * Turns vertical drag amounts from pointer input into expand or collapse callbacks for one card.
 */
internal class DraggableCardDragListener(
    private val onExpand: () -> Unit,
    private val onCollapse: () -> Unit,
) : Function2<PointerInputChange, Float, Unit> {

    // A drag of 20 or more expands the card, one below -20 collapses it.
    override fun invoke(change: PointerInputChange, dragAmount: Float) {
        // The bounds differ: exactly -20 does nothing, and any drag strictly between -20 and 20 is
        // ignored.
        when {
            dragAmount >= 20f -> onExpand()
            dragAmount < -20f -> onCollapse()
        }
    }
}
