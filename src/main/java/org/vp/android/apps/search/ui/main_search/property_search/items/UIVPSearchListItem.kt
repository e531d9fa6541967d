/*
 * Groupie list row that shows one keyword search result in the single-line layout, binding only
 * the result's address line into the row's text view.
 */
package org.vp.android.apps.search.ui.main_search.property_search.items

import android.view.View
import com.xwray.groupie.viewbinding.BindableItem
import org.vp.android.apps.search.R
import org.vp.android.apps.search.data.model.ui.UIKeywordSearchData
import org.vp.android.apps.search.databinding.ItemPoiDetailSingleLineBinding

class UIVPSearchListItem(val data: UIKeywordSearchData) :
    BindableItem<ItemPoiDetailSingleLineBinding>() {
    override fun getLayout() = R.layout.item_poi_detail_single_line
    override fun bind(viewBinding: ItemPoiDetailSingleLineBinding, position: Int) {
        viewBinding.tvText.text = data.addressLine
    }

    /**
     * Wraps the view inflated from getLayout in its binding class, so bind receives typed views.
     */
    override fun initializeViewBinding(view: View) = ItemPoiDetailSingleLineBinding.bind(view)
}
