/*
 * Shows one PoiCell as a single-line row in a Groupie list. The row's only content is the cell's
 * V1 field, which is turned into styled text before it is shown.
 */
package org.vp.android.apps.search.ui.main_search.details.items.poi

import android.view.View

import com.xwray.groupie.viewbinding.BindableItem

import org.vp.android.apps.search.R
import org.vp.android.apps.search.data.model.response.get_poi_from_map_params.PoiCell
import org.vp.android.apps.search.databinding.ItemPoiDetailSingleLineBinding
import org.vp.android.apps.search.listingsearch.helpers.MushParser

class UIVPPOIDetailListItem (
    val data : PoiCell
) : BindableItem<ItemPoiDetailSingleLineBinding>() {
    override fun getLayout(): Int {
        return R.layout.item_poi_detail_single_line
    }

    override fun bind(viewBinding: ItemPoiDetailSingleLineBinding, position: Int) {
        // The V1 field is parsed as mush markup, so the line shows styled text rather than the raw
        // string.
        viewBinding.tvText.text = MushParser.attributedStringFromMush(this.data.V1)
    }

    /**
     * Groupie calls this to wrap the inflated item_poi_detail_single_line view in its binding,
     * which bind then fills.
     */
    override fun initializeViewBinding(view: View): ItemPoiDetailSingleLineBinding {
        return ItemPoiDetailSingleLineBinding.bind(view)
    }

}
