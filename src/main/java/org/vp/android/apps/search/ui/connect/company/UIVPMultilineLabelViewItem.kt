/*
 * A list row that shows a CELLS entry's L value as a multi-line label. If the cell provides them,
 * it also applies the A1 value as gravity, the FN value as the font family and the FS value as the
 * text size.
 */
package org.vp.android.apps.search.ui.connect.company

import android.graphics.Typeface
import android.util.TypedValue
import android.view.View

import org.vp.android.apps.search.R
import org.vp.android.apps.search.data.model.response.propertyDetails.CELLS
import org.vp.android.apps.search.databinding.VpMultilineLabelViewCellBinding
import org.vp.android.apps.search.ui.base.BaseItem

class UIVPMultilineLabelViewItem(cell: CELLS) : BaseItem<VpMultilineLabelViewCellBinding>(cell) {
    override fun getLayout(): Int = R.layout.vp_multiline_label_view_cell

    override fun bind(viewBinding: VpMultilineLabelViewCellBinding, position: Int) {
        val fs = cell?.FS
        // The cast is safe, so an L value that is not a String leaves the label text null.
        val elements = cell?.L as? String
        val a1 = cell?.A1 ?: 0
        val fn = cell?.FN

        viewBinding.lbl.run {
            text = elements
            // A value of zero, whether present or missing, keeps the gravity set in the layout;
            // any other value is applied as raw Gravity flags.
            if (a1 != 0) {
                gravity = a1
            }

            // Typeface
            if (!fn.isNullOrEmpty()) {
                typeface = Typeface.create(fn, Typeface.NORMAL)
            }

            // Font size
            if (!fs.isNullOrBlank()) {
                // The text is parsed with toFloat and treated as dip, so "14" gives 14dp text.
                // Text that is not numeric throws NumberFormatException here.
                setTextSize(TypedValue.COMPLEX_UNIT_DIP, fs.toFloat())
            }
        }
    }

    override fun initializeViewBinding(view: View): VpMultilineLabelViewCellBinding {
        return VpMultilineLabelViewCellBinding.bind(view)
    }

}
