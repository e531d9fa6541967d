/*
 * A spacer row with no data. It passes null cell data and a no-op click callback to the parent,
 * and bind only paints the root layout white.
 */
package org.vp.android.apps.search.ui.main_search.details.items

import android.graphics.Color
import android.view.View
import org.vp.android.apps.search.R
import org.vp.android.apps.search.databinding.ItemVpEmptyBinding

class UIVPEmptyItem : UIPropertyDetailsBaseItem<ItemVpEmptyBinding>(
    null, { }
) {

    override fun getLayout(): Int {
        return R.layout.item_vp_empty
    }

    override fun bind(viewBinding: ItemVpEmptyBinding, position: Int) {
        viewBinding.rootLayout.setBackgroundColor(Color.WHITE)
    }

    override fun initializeViewBinding(view: View): ItemVpEmptyBinding {
        return ItemVpEmptyBinding.bind(view)
    }
}
