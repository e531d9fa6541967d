/*
 * Renders one property-detail row of formatted text beside a favorite icon, and reports taps on
 * that icon. bind() first runs the base setup on the row root. It then colors the background,
 * fills the text from the row's markup through MushParser, and picks the selected or plain
 * favorite drawable from the cell flag. A tap on the icon sets clickAction to the image-label
 * action, attaches this row's data and passes it to the callback given at construction.
 */
package org.vp.android.apps.search.ui.main_search.details.items

import android.view.View
import java.util.Locale
import org.vp.android.apps.search.R
import org.vp.android.apps.search.common.helpers.ColorHelper
import org.vp.android.apps.search.data.model.response.propertyDetails.CELLS
import org.vp.android.apps.search.databinding.ItemVpImageLabelBinding
import org.vp.android.apps.search.listingsearch.helpers.MushParser
import org.vp.android.apps.search.ui.main_search.details.items.click_action.ClickedAction
import org.vp.android.apps.search.ui.utils.PropertyDetailsUtils

class UIVPImageLabelItem(val itemData: PropertyDetailsUtils.CellItemData.RightImageLabel,
                         onItemClick: ((ClickedAction) -> Unit)
): UIPropertyDetailsBaseItem<ItemVpImageLabelBinding>(itemData, onItemClick) {
    /**
     * Holds the last action handed out; it starts as none and is replaced on the first icon tap.
     */
    var clickAction: ClickedAction = ClickedAction.none

    override fun getLayout(): Int = R.layout.item_vp_image_label

    override fun initializeViewBinding(view: View): ItemVpImageLabelBinding = ItemVpImageLabelBinding.bind(view)

    override fun bind(viewBinding: ItemVpImageLabelBinding, position: Int) {
        val view = viewBinding.root
        super.setup(view)
        clickAction.baseItemData = itemData

        // A missing cell or a missing BG value falls back to white.
        viewBinding.rootLayout.setBackgroundColor(ColorHelper.parseColor(itemData.cell?.BG ?: "#FFFFFF"))
        viewBinding.tvText.text = MushParser.attributedStringFromMush(itemData.htmlText)
        // Lowercasing with the English locale lets YES or Yes match on any device locale; a null
        // flag shows the plain icon.
        if (itemData.cell?.IS_FAVORITE?.lowercase(Locale.ENGLISH) == "yes") {
            viewBinding.ivPhoto.setImageResource(R.drawable.favorite_icon_sel)
        } else {
            viewBinding.ivPhoto.setImageResource(R.drawable.favorite_icon)
        }

        viewBinding.ivPhoto.setOnClickListener{
            clickAction = ClickedAction.imageLabelItemClicked
            clickAction.baseItemData = itemData
            onItemClick(clickAction)
        }

    }
}
