/*
 * Draws a thin divider cell. The line and the layout behind it get colors parsed from the item
 * data. The root's height and the line's alpha come from optional values that fall back to
 * defaults.
 */
package org.vp.android.apps.search.ui.main_search.details.items

import android.view.View
import org.vp.android.apps.search.R
import org.vp.android.apps.search.common.helpers.ColorHelper
import org.vp.android.apps.search.databinding.ItemVpLineBreakBinding
import org.vp.android.apps.search.ui.utils.PropertyDetailsUtils

class UIVPLineBreakItem(val itemData: PropertyDetailsUtils.CellItemData.LineBreak):
    UIPropertyDetailsBaseItem<ItemVpLineBreakBinding>(itemData, {   }) {
    override fun getLayout(): Int = R.layout.item_vp_line_break


    override fun bind(viewBinding: ItemVpLineBreakBinding, position: Int) {
        super.setup(viewBinding.root)
        viewBinding.viewLine.setBackgroundColor(ColorHelper.parseColor(itemData.lineColor))
        viewBinding.rootLayout.setBackgroundColor(ColorHelper.parseColor(itemData.bgColor))
        // A null height falls back to 44, which is set directly as a layout height in pixels.
        viewBinding.root.rootView.layoutParams.height = (itemData.height?:44).toInt()
        // A null alpha leaves the line fully opaque.
        viewBinding.viewLine.alpha = (itemData.alpha?:1).toFloat()
    }

    override fun initializeViewBinding(view: View): ItemVpLineBreakBinding {
        return ItemVpLineBreakBinding.bind(view)
    }
}
