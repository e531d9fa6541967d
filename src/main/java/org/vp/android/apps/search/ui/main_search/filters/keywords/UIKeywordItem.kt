/*
 * Shows one keyword string as a Groupie row on the shared single-line padded layout.
 */
package org.vp.android.apps.search.ui.main_search.filters.keywords

import android.view.View
import com.xwray.groupie.viewbinding.BindableItem
import org.vp.android.apps.search.R
import org.vp.android.apps.search.databinding.ItemSingleLinePaddingBinding

/**
 * keyword is mutable, but a new value only appears on screen when the row is bound again.
 */
class UIKeywordItem(var keyword: String) : BindableItem<ItemSingleLinePaddingBinding>()
{
    override fun getLayout() = R.layout.item_single_line_padding

    override fun bind(viewBinding: ItemSingleLinePaddingBinding, position: Int)
    {
        viewBinding.tvText.text = keyword
    }

    override fun initializeViewBinding(view: View): ItemSingleLinePaddingBinding =
            ItemSingleLinePaddingBinding.bind(view)
}
