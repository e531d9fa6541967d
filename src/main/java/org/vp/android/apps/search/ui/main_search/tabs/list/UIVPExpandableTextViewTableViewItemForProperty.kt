/*
 * Shows a listing cell's text value in one text view, styled with the cell's font name and size
 * when both are usable.
 */
package org.vp.android.apps.search.ui.main_search.tabs.list

import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import org.vp.android.apps.search.R
import org.vp.android.apps.search.data.model.response.search.PropertyListingCell
import org.vp.android.apps.search.data.utils.StringHelper
import org.vp.android.apps.search.databinding.VpExpandableTextViewTableViewCellBinding

class UIVPExpandableTextViewTableViewItemForProperty(cell: PropertyListingCell) : UIBasePropertyItem<VpExpandableTextViewTableViewCellBinding>(null, cell) {
    override fun getLayout(): Int {
        return R.layout.vp_expandable_text_view_table_view_cell
    }

    override fun bind(viewBinding: VpExpandableTextViewTableViewCellBinding, position: Int) {
        val value = cell?.V
        val fontName = cell?.FN
        // A null FS yields 0, which skips the font styling below.
        val fontSize = cell?.FS?.toFloat() ?: 0f

        // With no valid value the text view is emptied, so a recycled row shows no earlier text.
        viewBinding.tv.text = if (StringHelper.isStringValid(value)) value else ""
        // Font and size are applied only together; a valid FN with FS 14 sets that family at 14
        // dp, while FS 0 or an invalid FN leaves the view's current typeface and size.
        if (StringHelper.isStringValid(fontName) && fontSize > 0f) {
            viewBinding.tv.typeface = Typeface.create(fontName, Typeface.NORMAL)
            viewBinding.tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, fontSize)
        }
    }

    override fun initializeViewBinding(view: View): VpExpandableTextViewTableViewCellBinding {
        return VpExpandableTextViewTableViewCellBinding.bind(view)
    }
}
