package org.vp.android.apps.search.ui.main_search.details.items.request_more_info

import android.graphics.Color
import android.view.View

import org.vp.android.apps.search.R
import org.vp.android.apps.search.common.helpers.ColorHelper
import org.vp.android.apps.search.databinding.ItemVpCheckboxBinding
import org.vp.android.apps.search.listingsearch.helpers.MushParser
import org.vp.android.apps.search.ui.main_search.details.items.UIPropertyDetailsBaseItem
import org.vp.android.apps.search.ui.main_search.details.items.click_action.ClickedAction
import org.vp.android.apps.search.ui.utils.PropertyDetailsUtils

class UIVPRequestInfoCheckboxItem(
    val itemData: PropertyDetailsUtils.CellItemData.CheckBoxData,
    onItemClicked: (ClickedAction) -> Unit
) : UIPropertyDetailsBaseItem<ItemVpCheckboxBinding>(itemData, onItemClicked) {
    var clickedAction: ClickedAction = ClickedAction.none

    /**
     * Set by a touch and cleared by the next checked change, so it marks only user-driven toggles.
     */
    private var isTouched = false

    override fun bind(
        viewBinding: ItemVpCheckboxBinding,
        position: Int
    ) {
        super.setup(viewBinding.root)

        // Runs with isTouched still false, so restoring the stored state is not reported back as a
        // user change.
        viewBinding.checkbox.isChecked = itemData.isChecked

        // Setting the background color of root layout
        viewBinding.rootLayout.setBackgroundColor(ColorHelper.parseColor(itemData.cell?.BG, Color.WHITE))

        // Setting the text for checkbox
        viewBinding.checkbox.text = MushParser.attributedStringFromMush(itemData.cell?.V1 ?: "")

        viewBinding.checkbox.setOnTouchListener { v, event ->
            isTouched = true
            // Returning false leaves the touch unconsumed, so the checkbox still toggles normally.
            false
        }

        viewBinding.checkbox.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isTouched) {
                // Example: a tap on an unchecked box sets the flag, the box turns checked, the
                // flag is reset here, itemData.isChecked becomes true and
                // RequestInfoCheckboxItemChecked(true) is sent.
                isTouched = false
                itemData.isChecked = isChecked

                // Notify the list that the current item has been changed
                notifyChanged()

                // Need to send the change to the listener
                clickedAction = ClickedAction.RequestInfoCheckboxItemChecked(isChecked)
                clickedAction.baseItemData = itemData
                onItemClick.invoke(clickedAction)
            }
        }
    }

    override fun getLayout(): Int {
        return R.layout.item_vp_checkbox
    }

    override fun initializeViewBinding(view: View): ItemVpCheckboxBinding {
        return ItemVpCheckboxBinding.bind(view)
    }
}
