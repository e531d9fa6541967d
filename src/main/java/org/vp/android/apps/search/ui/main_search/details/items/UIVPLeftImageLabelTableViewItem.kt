/*
 * Lays out a property-detail cell as an image followed by a text column, reading size, alignment,
 * image source and column weight from the cell's fields. bind() reads all values up front. It then
 * sizes the image, sets the text and its gravity, loads the image, and finally applies the column
 * weight.
 */
package org.vp.android.apps.search.ui.main_search.details.items

import android.view.View
import android.widget.LinearLayout
import com.squareup.picasso.Picasso
import org.vp.android.apps.search.R
import org.vp.android.apps.search.data.model.response.propertyDetails.CELLS
import org.vp.android.apps.search.data.utils.VPUtil
import org.vp.android.apps.search.databinding.VpLeftImageLabelTableViewCellBinding
import org.vp.android.apps.search.listingsearch.helpers.MushParser
import org.vp.android.apps.search.ui.utils.PropertyDetailsUtils

class UIVPLeftImageLabelTableViewItem(val itemData: PropertyDetailsUtils.BaseCellItemData) :
    UIPropertyDetailsBaseItem<VpLeftImageLabelTableViewCellBinding>(itemData, {}) {
    override fun getLayout(): Int = R.layout.vp_left_image_label_table_view_cell

    override fun initializeViewBinding(view: View): VpLeftImageLabelTableViewCellBinding = VpLeftImageLabelTableViewCellBinding.bind(view)

    override fun bind(viewBinding: VpLeftImageLabelTableViewCellBinding, position: Int) {
        val view = viewBinding.root
        // Throws if the item has no cell, so this row must always be built with one.
        val cell: CELLS = itemData.cell!!
        val v1 = cell.V1
        val a1 = cell.A1
        val i = cell.I ?: ""
        val w = cell.EQC?.toFloat()
        // CH is a size in dp applied to both sides of the image; for example, 24 gives a square of
        // 24 dp converted to pixels for the screen density.
        val h: Float? = cell.CH?.toFloat()
        val bgc = cell.A

        // init views
        val colOne = viewBinding.columnOne
        val imgView = viewBinding.imgView

        // column-text options
        if (h != null) {
            imgView.layoutParams.width = VPUtil.dpToPx(h, view.resources)
            imgView.layoutParams.height = VPUtil.dpToPx(h, view.resources)
        }

        colOne.text = MushParser.attributedStringFromMush(v1)
        // Without A1 the text keeps the gravity set in the layout.
        if (a1 != null) {
            colOne.gravity = a1
        }

        // column image
        if (i.startsWith("http")) {
            Picasso.get().load(i).into(imgView)
        } else {
            imgView.setImageResource(VPUtil.getIdentifierWithString(view.context, i, "drawable"))
        }

        // setting up weight
        if (w != null) {
            (colOne.layoutParams as LinearLayout.LayoutParams).weight = w
        }
    }


}
