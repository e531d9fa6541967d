/*
 * A static driving-directions row. It inflates its layout, binds nothing beyond the base setup
 * call, and gives the parent a no-op click callback.
 */
package org.vp.android.apps.search.ui.main_search.details.items

import android.view.View
import org.vp.android.apps.search.R
import org.vp.android.apps.search.databinding.ItemVpDrivingDirectionsBinding
import org.vp.android.apps.search.ui.utils.PropertyDetailsUtils

/**
 * Taps on this row are picked up by UIVPExpandableItem's inner adapter, which matches on this type
 * and reads itemData.
 */
class UIVPDrivingDirectionsItem(
    val itemData: PropertyDetailsUtils.CellItemData,
) : UIPropertyDetailsBaseItem<ItemVpDrivingDirectionsBinding>(
    itemData, { }
) {

    override fun getLayout(): Int {
        return R.layout.item_vp_driving_directions
    }

    override fun bind(viewBinding: ItemVpDrivingDirectionsBinding, position: Int) {
        super.setup(viewBinding.root)
    }

    override fun initializeViewBinding(view: View): ItemVpDrivingDirectionsBinding {
        return ItemVpDrivingDirectionsBinding.bind(view)
    }
}
