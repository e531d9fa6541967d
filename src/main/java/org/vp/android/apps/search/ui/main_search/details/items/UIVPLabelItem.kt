/*
 * Shows a single row of formatted text with no tap handling, passing an empty callback to the base
 * item.
 */
package org.vp.android.apps.search.ui.main_search.details.items

import android.view.View
import org.vp.android.apps.search.R
import org.vp.android.apps.search.databinding.ItemVpLabelBinding
import org.vp.android.apps.search.listingsearch.helpers.MushParser
import org.vp.android.apps.search.ui.utils.PropertyDetailsUtils

class UIVPLabelItem(val itemData: PropertyDetailsUtils.CellItemData.RightImageLabel):
    UIPropertyDetailsBaseItem<ItemVpLabelBinding>(itemData,{}) {

    override fun getLayout(): Int = R.layout.item_vp_label

    override fun initializeViewBinding(view: View): ItemVpLabelBinding = ItemVpLabelBinding.bind(view)

    override fun bind(viewBinding: ItemVpLabelBinding, position: Int) {
        // Base setup is applied to the layoutExpand container rather than to the binding root.
        val view = viewBinding.layoutExpand
        super.setup(view)
        viewBinding.tvExpandItemTitle.text = MushParser.attributedStringFromMush(itemData.htmlText)
    }
}
