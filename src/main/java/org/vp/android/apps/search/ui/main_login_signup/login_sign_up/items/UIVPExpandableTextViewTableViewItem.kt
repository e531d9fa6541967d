/*
 * Shows a cell's V text in a table row's text view after setup applies the row background, and
 * switches the typeface to the FN family when FS is positive.
 */
package org.vp.android.apps.search.ui.main_login_signup.login_sign_up.items

import android.graphics.Typeface
import android.view.View

import org.vp.android.apps.search.R
import org.vp.android.apps.search.data.model.response.propertyDetails.CELLS
import org.vp.android.apps.search.data.utils.StringHelper.isStringValid
import org.vp.android.apps.search.databinding.VpExpandableTextViewTableViewCellBinding

class UIVPExpandableTextViewTableViewItem(cell: CELLS, val loginSignUpEnum: LoginSignUpEnum) :
    UILoginSignUpBaseItem<VpExpandableTextViewTableViewCellBinding>(cell) {

    override fun bind(viewBinding: VpExpandableTextViewTableViewCellBinding, position: Int) {

        super.setup(viewBinding.root)

        val V = cell?.V
        val FN = cell?.FN
        // A missing FS counts as 0, which skips the typeface change below.
        val FS = cell?.FS?.toFloat() ?: 0.0f

        // With no valid value the text view is emptied, so a recycled row shows no earlier text.
        viewBinding.tv.text = if (V.isStringValid()) V else ""

        // FS only gates this step and its size is not applied; when the check fails the text view
        // keeps whatever typeface it had.
        if (FN.isStringValid() && FS > 0) {
            viewBinding.tv.typeface = Typeface.create(FN, Typeface.NORMAL)
        }
    }

    override fun initializeViewBinding(view: View): VpExpandableTextViewTableViewCellBinding {
        return VpExpandableTextViewTableViewCellBinding.bind(view)
    }

    override fun getLayout(): Int {
        return R.layout.vp_expandable_text_view_table_view_cell
    }
}
