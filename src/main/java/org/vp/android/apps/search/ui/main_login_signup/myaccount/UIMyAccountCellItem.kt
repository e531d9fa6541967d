/*
 * Shows one CELLS entry as a Groupie row in the single-line padded layout. On bind, its L1 text
 * goes through MushParser.attributedStringFromMush, and the styled result is set on the row's text
 * view.
 */
package org.vp.android.apps.search.ui.main_login_signup.myaccount

import android.view.View
import com.xwray.groupie.viewbinding.BindableItem
import org.vp.android.apps.search.R
import org.vp.android.apps.search.data.model.response.propertyDetails.CELLS
import org.vp.android.apps.search.databinding.ItemSingleLinePaddingBinding
import org.vp.android.apps.search.listingsearch.helpers.MushParser

class UIMyAccountCellItem(
    val cell: CELLS
) : BindableItem<ItemSingleLinePaddingBinding>() {
    
    override fun getLayout() = R.layout.item_single_line_padding
    override fun bind(viewBinding: ItemSingleLinePaddingBinding, position: Int) {
        viewBinding.tvText.text = MushParser.attributedStringFromMush(cell.L1)
    }
    
    /**
     * Binds to a view Groupie has already inflated from getLayout, so the binding matches
     * item_single_line_padding.
     */
    override fun initializeViewBinding(view: View): ItemSingleLinePaddingBinding {
        return ItemSingleLinePaddingBinding.bind(view)
    }
}
