/*
 * Displays one table-like row with up to four text columns, driven by the CellItemData variant it
 * is built with. bind sets the row height and then hides every column and start-aligns it. It then
 * shows and fills only the columns that the variant carries: each gets parsed text, a text color
 * picked for contrast with the background, and its own alignment. A tap on the first column is
 * forwarded as a click on the root view, with clickedAction flagged for the length of that call so
 * that a root listener can tell where the click came from.
 */
package org.vp.android.apps.search.ui.connect.company

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import org.vp.android.apps.search.R
import org.vp.android.apps.search.common.helpers.ColorHelper
import org.vp.android.apps.search.data.utils.VPUtil
import org.vp.android.apps.search.databinding.ItemVpPolyColumnConnectBinding
import org.vp.android.apps.search.listingsearch.helpers.MushParser
import org.vp.android.apps.search.ui.base.BaseItem
import org.vp.android.apps.search.ui.utils.PropertyDetailsUtils

class UIVPPolyColumnConnectItem(
    val itemData: PropertyDetailsUtils.CellItemData,
) : BaseItem<ItemVpPolyColumnConnectBinding>(itemData.cell) {

    /**
     * Marks the origin of a root click: clicked only while a first-column tap is being forwarded,
     * none otherwise.
     */
    sealed class ClickedAction {
        object none : ClickedAction()
        object clicked : ClickedAction()
    }

    /**
     * Set and reset inside the tvText1 listener around a synchronous performClick, so it reads
     * clicked only during that call.
     */
    var clickedAction: ClickedAction =
        ClickedAction.none

    override fun getLayout(): Int = R.layout.item_vp_poly_column_connect

    override fun bind(
        viewBinding: ItemVpPolyColumnConnectBinding,
        position: Int,
    ) {
        val rootView = viewBinding.root
        // A null cellHeight is passed as 0f rather than leaving the layout's own height, so a cell
        // without a height gets whatever dpToPx yields for zero.
        viewBinding.rootLayout.layoutParams.height =
            VPUtil.dpToPx(itemData.cellHeight?.toFloat() ?: 0f, rootView.resources)

        // Hiding all columns first lets each branch show only what it needs; without this, a
        // binding last used for four columns would keep stale columns visible for a one-column
        // item.
        viewBinding.tvText1.isVisible = false
        viewBinding.tvText2.isVisible = false

        viewBinding.tvText3.isVisible = false
        viewBinding.tvText4.isVisible = false

        // 3 is not 1 or 2, so it falls to the start-alignment default; each branch then overrides
        // the columns it shows.
        setAlignment(viewBinding.tvText1, 3)
        setAlignment(viewBinding.tvText2, 3)
        setAlignment(viewBinding.tvText3, 3)
        setAlignment(viewBinding.tvText4, 3)

        // Any variant other than the four handled ones leaves every column hidden, with only the
        // height applied.
        when (itemData) {
            is PropertyDetailsUtils.CellItemData.OneColumn -> {
                viewBinding.tvText1.isVisible = true

                // A missing bgColor defaults to white, which also makes setHtmlText pick black
                // text.
                val bgColor = ColorHelper.parseColor(itemData.bgColor ?: "#FFFFFF")
                viewBinding.rootLayout.setBackgroundColor(bgColor)
                setHtmlText(
                    viewBinding.tvText1,
                    itemData.htmlText,
                    bgColor
                )
                viewBinding.rootLayout.setBackgroundColor(
                    ColorHelper.parseColor(itemData.bgColor)
                )
                setAlignment(viewBinding.tvText1, itemData.align1)
            }

            is PropertyDetailsUtils.CellItemData.TwoColumn -> {
                viewBinding.tvText1.isVisible = true
                viewBinding.tvText2.isVisible = true

                val bgColor = ColorHelper.parseColor(itemData.bgColor ?: "#FFFFFF")
                viewBinding.rootLayout.setBackgroundColor(bgColor)
                setHtmlText(
                    viewBinding.tvText1,
                    itemData.htmlText1,
                    bgColor
                )
                setHtmlText(
                    viewBinding.tvText2,
                    itemData.htmlText2,
                    bgColor
                )

                setAlignment(viewBinding.tvText1, itemData.align1)
                setAlignment(viewBinding.tvText2, itemData.align2)
            }

            is PropertyDetailsUtils.CellItemData.ThreeColumn -> {
                viewBinding.tvText1.isVisible = true
                viewBinding.tvText2.isVisible = true
                viewBinding.tvText3.isVisible = true

                val bgColor = ColorHelper.parseColor(itemData.bgColor ?: "#FFFFFF")
                viewBinding.rootLayout.setBackgroundColor(bgColor)
                setHtmlText(
                    viewBinding.tvText1,
                    itemData.htmlText1,
                    bgColor
                )
                setHtmlText(
                    viewBinding.tvText2,
                    itemData.htmlText2,
                    bgColor
                )
                setHtmlText(
                    viewBinding.tvText3,
                    itemData.htmlText3,
                    bgColor
                )

                setAlignment(viewBinding.tvText1, itemData.align1)
                setAlignment(viewBinding.tvText2, itemData.align2)
                setAlignment(viewBinding.tvText3, itemData.align3)
            }

            is PropertyDetailsUtils.CellItemData.FourColumn -> {
                viewBinding.tvText1.isVisible = true
                viewBinding.tvText2.isVisible = true
                viewBinding.tvText3.isVisible = true
                viewBinding.tvText4.isVisible = true

                val bgColor = ColorHelper.parseColor(itemData.bgColor ?: "#FFFFFF")
                viewBinding.rootLayout.setBackgroundColor(bgColor)
                setHtmlText(
                    viewBinding.tvText1,
                    itemData.htmlText1,
                    bgColor
                )
                setHtmlText(
                    viewBinding.tvText2,
                    itemData.htmlText2,
                    bgColor
                )
                setHtmlText(
                    viewBinding.tvText3,
                    itemData.htmlText3,
                    bgColor
                )
                setHtmlText(
                    viewBinding.tvText4,
                    itemData.htmlText4,
                    bgColor
                )

                setAlignment(viewBinding.tvText1, itemData.align1)
                setAlignment(viewBinding.tvText2, itemData.align2)
                setAlignment(viewBinding.tvText3, itemData.align3)
                setAlignment(viewBinding.tvText4, itemData.align4)
            }

            else -> {

            }
        }

        // Only the first column forwards taps; the reset runs after performClick returns, so
        // listeners invoked later never see clicked.
        viewBinding.tvText1.setOnClickListener {
            clickedAction = ClickedAction.clicked
            rootView.performClick()
            clickedAction = ClickedAction.none
        }}

    /**
     * Supplies the binding for the inflated R.layout.item_vp_poly_column_connect view that bind
     * receives.
     */
    override fun initializeViewBinding(view: View) = ItemVpPolyColumnConnectBinding.bind(view)

    // 1 = center, 2 = end, anything else = start
    private fun setAlignment(tvText: TextView, alignment: Int) {
        when (alignment) {
            1 -> tvText.textAlignment = View.TEXT_ALIGNMENT_CENTER
            // VIEW_END and VIEW_START follow layout direction, so in a right-to-left locale 2
            // aligns to the left edge and the default aligns to the right.
            2 -> tvText.textAlignment = View.TEXT_ALIGNMENT_VIEW_END
            else -> tvText.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
        }
    }

    /**
     * Text color depends only on whether the background int equals Color.BLACK. For example, a
     * background parsed from black gets white text, while a near-black value such as one parsed
     * from "#111111" fails the equality and gets black text.
     */
    private fun setHtmlText(textView: TextView, htmlText: String?, bgColor: Int) {
        // The raw htmlText, null included, goes straight to MushParser, and whatever it returns
        // replaces any earlier text.
        textView.text = MushParser.attributedStringFromMush(htmlText)
        if (bgColor == Color.BLACK) {
            textView.setTextColor(Color.WHITE)
        } else {
            textView.setTextColor(Color.BLACK)
        }
    }

}
