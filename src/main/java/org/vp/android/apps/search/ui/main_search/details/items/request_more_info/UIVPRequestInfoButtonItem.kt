/*
 * Shows a full-width accent-tinted button for the request-info section and reports taps to the
 * owning list. bind tints the button, sets its label from the cell's BT value and attaches a click
 * listener that wraps this item's data in a ClickedAction before handing it to onItemClick.
 */
package org.vp.android.apps.search.ui.main_search.details.items.request_more_info

import android.graphics.Color
import android.view.View

import androidx.core.content.ContextCompat

import org.vp.android.apps.search.R
import org.vp.android.apps.search.databinding.ItemVpButtonBinding
import org.vp.android.apps.search.ui.main_search.details.items.UIPropertyDetailsBaseItem
import org.vp.android.apps.search.ui.main_search.details.items.click_action.ClickedAction
import org.vp.android.apps.search.ui.utils.PropertyDetailsUtils

class UIVPRequestInfoButtonItem(val itemData: PropertyDetailsUtils.BaseCellItemData, onItemClick: (ClickedAction) -> Unit) :
    UIPropertyDetailsBaseItem<ItemVpButtonBinding>(itemData, onItemClick) {
    /**
     * Holds the last action sent from this item; it is overwritten on each tap.
     */
    var clickedAction : ClickedAction = ClickedAction.none


    override fun bind(
        viewBinding: ItemVpButtonBinding,
        position: Int
    ) {
        // Runs the base item setup on the root view before any child view is styled.
        super.setup(viewBinding.root)

        // Button background is tinted with the app accent color
        viewBinding.button.backgroundTintList = ContextCompat.getColorStateList(viewBinding.root.context, R.color.colorAccent)
        // A null cell or BT value gives the button no text.
        viewBinding.button.text = itemData.cell?.BT
        // desired text color is defined by the accent color. Note: we're keeping it white for black and #c4122f accent color
        if (ContextCompat.getColor(viewBinding.root.context, R.color.colorAccent) == Color.BLACK ||
            ContextCompat.getColor(viewBinding.root.context, R.color.colorAccent) == Color.parseColor("#c4122f")) {
            viewBinding.button.setTextColor(ContextCompat.getColor(viewBinding.root.context, android.R.color.white))
        }

        // click listener
        viewBinding.button.setOnClickListener {
            // The data reference is attached to the action after it is chosen, so the receiver can
            // tell which row was tapped.
            clickedAction = ClickedAction.requestInfoButtonItemClicked
            clickedAction.baseItemData = itemData
            onItemClick.invoke(clickedAction)
        }
    }

    override fun getLayout(): Int {
        return R.layout.item_vp_button
    }

    override fun initializeViewBinding(view: View): ItemVpButtonBinding {
        return ItemVpButtonBinding.bind(view)
    }
}
