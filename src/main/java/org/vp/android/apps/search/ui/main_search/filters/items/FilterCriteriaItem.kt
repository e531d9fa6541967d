/*
 * Shows one filter criterion as a Groupie row on the shared single-line padded layout, made from
 * its label and the first component of its current value.
 */
package org.vp.android.apps.search.ui.main_search.filters.items

import android.view.View
import com.xwray.groupie.viewbinding.BindableItem
import org.vp.android.apps.search.R
import org.vp.android.apps.search.data.model.others.FiltersCriteriaData
import org.vp.android.apps.search.databinding.ItemSingleLinePaddingBinding

class FilterCriteriaItem(val data: FiltersCriteriaData) :
        BindableItem<ItemSingleLinePaddingBinding>()
{
    override fun getLayout() = R.layout.item_single_line_padding

    override fun bind(viewBinding: ItemSingleLinePaddingBinding, position: Int)
    {
        // A null current value still leaves the label and ": " in place, with nothing after them.
        viewBinding.tvText.text =
                data.text0 + ": " + (data.currentFilterValue?.first ?: "")
    }

    override fun initializeViewBinding(view: View): ItemSingleLinePaddingBinding =
            ItemSingleLinePaddingBinding.bind(view)
}
