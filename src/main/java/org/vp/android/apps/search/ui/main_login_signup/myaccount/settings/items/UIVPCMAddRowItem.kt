/*
 * Settings row that shows the cell's L value as its label in the vp_cm_add_row_cell layout.
 */
package org.vp.android.apps.search.ui.main_login_signup.myaccount.settings.items

import android.view.View
import org.vp.android.apps.search.R
import org.vp.android.apps.search.data.model.response.propertyDetails.CELLS
import org.vp.android.apps.search.data.utils.StringHelper
import org.vp.android.apps.search.databinding.VpCmAddRowCellBinding

class UIVPCMAddRowItem(cell : CELLS) : UISettingsBaseItem<VpCmAddRowCellBinding>(cell) {

    override fun getLayout() = R.layout.vp_cm_add_row_cell

    override fun bind(viewBinding: VpCmAddRowCellBinding, position: Int) {
        // A null cell or L gives an empty label rather than the text "null".
        val labelV = cell?.L?.toString() ?: ""
        val plusIcon = cell?.EA
        viewBinding.label.text = labelV
        StringHelper.isStringValid(plusIcon)
    }

    /**
     * Binds the generated view binding to the inflated view so that bind can reach the label.
     */
    override fun initializeViewBinding(view: View) = VpCmAddRowCellBinding.bind(view)
}
