/*
 * Renders a property-details row that shows one to five text columns, picked by which CellItemData
 * subtype the item carries. Each bind first hides all five text views and sets them to start
 * alignment. It then builds a MortgageCalculator from the response's price and taxes. Only after
 * that does it show as many columns as the subtype has, fill each one through setHtmlText and
 * align it by its code. setHtmlText reads the calculator field, so the calculator must be set up
 * before any column text is written, and subtypes that are not column rows leave every text view
 * hidden.
 */
package org.vp.android.apps.search.ui.main_search.details.items

import android.view.Gravity
import android.view.View
import android.widget.TextView
import org.vp.android.apps.search.R
import org.vp.android.apps.search.common.helpers.ColorHelper
import org.vp.android.apps.search.data.model.response.propertyDetails.PropertyDetailsResponse
import org.vp.android.apps.search.databinding.ItemVpPolyColumnBinding
import org.vp.android.apps.search.listingsearch.helpers.MortgageCalculator
import org.vp.android.apps.search.listingsearch.helpers.MushParser
import org.vp.android.apps.search.ui.utils.PropertyDetailsUtils

/**
 * Holds the cell data that decides the column count and the full response whose PRICE and TAXES
 * feed the payment figure; the base class gets the same cell data and an empty lambda.
 */
class UIVPPolyColumnItem(
    val itemData: PropertyDetailsUtils.CellItemData,
    val propertyDetailsResponse: PropertyDetailsResponse
) : UIPropertyDetailsBaseItem<ItemVpPolyColumnBinding>(itemData, {}) {

    // Replaced with a new instance on every bind; setHtmlText uses it to fill the payment
    // placeholder, and while it is null that placeholder becomes an empty string.
    var mortgageCalculator: MortgageCalculator? = null

    override fun bind(viewBinding: ItemVpPolyColumnBinding, position: Int) {
        val view = viewBinding.root
        super.setup(view)
        // Every column starts hidden, so a view bound before with more columns shows only the ones
        // this item turns back on.
        viewBinding.tvText1.visibility = View.GONE
        viewBinding.tvText2.visibility = View.GONE
        viewBinding.tvText3.visibility = View.GONE
        viewBinding.tvText4.visibility = View.GONE
        viewBinding.tvText5.visibility = View.GONE

        // Gravity.LEFT has the value 3, which is neither 1 nor 2, so setAlignment falls through to
        // text-start alignment.
        setAlignment(viewBinding.tvText1, Gravity.LEFT)
        setAlignment(viewBinding.tvText2, Gravity.LEFT)
        setAlignment(viewBinding.tvText3, Gravity.LEFT)
        setAlignment(viewBinding.tvText4, Gravity.LEFT)
        setAlignment(viewBinding.tvText5, Gravity.LEFT)

        // Created and fed before the when block because every setHtmlText call below reads it.
        mortgageCalculator = MortgageCalculator(view.context)
        mortgageCalculator?.setPurchasePriceString(propertyDetailsResponse.PRICE)

        mortgageCalculator?.setPropertyTaxesString(propertyDetailsResponse.TAXES)

        // White unless the cell gives a BG string, which is then used as is.
        var color = "#FFFFFF"
        itemData.cell.let {
            if (it?.BG != null)
                color = it.BG!!
        }
        // Only the five column subtypes show views; the others leave all text views hidden and the
        // background as it was.
        when (itemData) {
            is PropertyDetailsUtils.CellItemData.OneColumn -> {
                viewBinding.tvText1.visibility = View.VISIBLE
                viewBinding.rootLayout.setBackgroundColor(ColorHelper.parseColor(color))
                // Passes the raw cell BG rather than color, so a cell without BG reaches
                // setHtmlText as null, which never equals "#000000", and no black-to-white swap is
                // done.
                setHtmlText(viewBinding.tvText1, itemData.htmlText, itemData.cell?.BG)
                viewBinding.rootLayout.setBackgroundColor(ColorHelper.parseColor(itemData.cell?.BG))
                setAlignment(viewBinding.tvText1, itemData.align1)
            }
            is PropertyDetailsUtils.CellItemData.TwoColumn -> {
                viewBinding.tvText1.visibility = View.VISIBLE
                viewBinding.tvText2.visibility = View.VISIBLE
                viewBinding.rootLayout.setBackgroundColor(ColorHelper.parseColor(color))
                setHtmlText(viewBinding.tvText1, itemData.htmlText1, itemData.cell?.BG)
                setHtmlText(viewBinding.tvText2, itemData.htmlText2, itemData.cell?.BG)
                setAlignment(viewBinding.tvText1, itemData.align1)
                setAlignment(viewBinding.tvText2, itemData.align2)
            }
            is PropertyDetailsUtils.CellItemData.ThreeColumn -> {
                viewBinding.tvText1.visibility = View.VISIBLE
                viewBinding.tvText2.visibility = View.VISIBLE
                viewBinding.tvText3.visibility = View.VISIBLE
                viewBinding.rootLayout.setBackgroundColor(ColorHelper.parseColor(color))
                setHtmlText(viewBinding.tvText1, itemData.htmlText1, itemData.cell?.BG)
                setHtmlText(viewBinding.tvText2, itemData.htmlText2, itemData.cell?.BG)
                setHtmlText(viewBinding.tvText3, itemData.htmlText3, itemData.cell?.BG)
                setAlignment(viewBinding.tvText1, itemData.align1)
                setAlignment(viewBinding.tvText2, itemData.align2)
                setAlignment(viewBinding.tvText3, itemData.align3)
            }
            is PropertyDetailsUtils.CellItemData.FourColumn -> {
                viewBinding.tvText1.visibility = View.VISIBLE
                viewBinding.tvText2.visibility = View.VISIBLE
                viewBinding.tvText3.visibility = View.VISIBLE
                viewBinding.tvText4.visibility = View.VISIBLE
                viewBinding.rootLayout.setBackgroundColor(ColorHelper.parseColor(color))
                setHtmlText(viewBinding.tvText1, itemData.htmlText1, itemData.cell?.BG)
                setHtmlText(viewBinding.tvText2, itemData.htmlText2, itemData.cell?.BG)
                setHtmlText(viewBinding.tvText3, itemData.htmlText3, itemData.cell?.BG)
                setHtmlText(viewBinding.tvText4, itemData.htmlText4, itemData.cell?.BG)
                setAlignment(viewBinding.tvText1, itemData.align1)
                setAlignment(viewBinding.tvText2, itemData.align2)
                setAlignment(viewBinding.tvText3, itemData.align3)
                setAlignment(viewBinding.tvText4, itemData.align4)
            }
            is PropertyDetailsUtils.CellItemData.FiveColumn -> {
                viewBinding.tvText1.visibility = View.VISIBLE
                viewBinding.tvText2.visibility = View.VISIBLE
                viewBinding.tvText3.visibility = View.VISIBLE
                viewBinding.tvText4.visibility = View.VISIBLE
                viewBinding.tvText5.visibility = View.VISIBLE
                viewBinding.rootLayout.setBackgroundColor(ColorHelper.parseColor(color))
                setHtmlText(viewBinding.tvText1, itemData.htmlText1, itemData.cell?.BG)
                setHtmlText(viewBinding.tvText2, itemData.htmlText2, itemData.cell?.BG)
                setHtmlText(viewBinding.tvText3, itemData.htmlText3, itemData.cell?.BG)
                setHtmlText(viewBinding.tvText4, itemData.htmlText4, itemData.cell?.BG)
                setHtmlText(viewBinding.tvText5, itemData.htmlText5, itemData.cell?.BG)
                setAlignment(viewBinding.tvText1, itemData.align1)
                setAlignment(viewBinding.tvText2, itemData.align2)
                setAlignment(viewBinding.tvText3, itemData.align3)
                setAlignment(viewBinding.tvText4, itemData.align4)
                setAlignment(viewBinding.tvText5, itemData.align5)
            }

            is PropertyDetailsUtils.CellItemData.BaseColumn,
            is PropertyDetailsUtils.CellItemData.CheckBoxData,
            is PropertyDetailsUtils.CellItemData.DrivingDirectionsData,
            is PropertyDetailsUtils.CellItemData.ExpandableTitle,
            is PropertyDetailsUtils.CellItemData.Gallery,
            is PropertyDetailsUtils.CellItemData.LineBreak,
            is PropertyDetailsUtils.CellItemData.MapViewData,
            is PropertyDetailsUtils.CellItemData.MortgageData,
            is PropertyDetailsUtils.CellItemData.POIMapData,
            is PropertyDetailsUtils.CellItemData.RightImageLabel,
            is PropertyDetailsUtils.CellItemData.SendMeInfoEditTextData -> {
            }
        }
    }

    // 1 = center, 2 = end, anything else = start
    private fun setAlignment(tvText: TextView, alignment: Int) {
        when (alignment) {
            1 -> tvText.textAlignment = View.TEXT_ALIGNMENT_CENTER
            // TEXT_END follows the text direction, so in a right-to-left layout it aligns to the
            // left.
            2 -> tvText.textAlignment = View.TEXT_ALIGNMENT_TEXT_END
            else -> tvText.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
        }
    }

    // The default bgColor applies only when a caller leaves it out; every call in bind passes
    // cell?.BG explicitly, even when that is null.
    private fun setHtmlText(tvText: TextView, htmlText: String, bgColor: String? = "#FFFFFF") {
        // Matching ignores case, so any casing of the placeholder is swapped for the calculator's
        // total payment string.
        val text = htmlText.replace("<MORT_REPLACEME>", mortgageCalculator?.totalPaymentString().orEmpty(), true)

        // Only when the background string is exactly "#000000" (case matters in this check) does
        // every "#000000" in the markup, in any case, become "#FFFFFF"; for example, a row on
        // black turns black text into white. The result goes to
        // MushParser.attributedStringFromMush.
        tvText.text = MushParser.attributedStringFromMush(
            if(bgColor == "#000000") text.replace("#000000", "#FFFFFF", true) else text
        )
    }

    // Layout inflated for this item; its views are reached through ItemVpPolyColumnBinding, built
    // from it by initializeViewBinding.
    override fun getLayout(): Int {
        return R.layout.item_vp_poly_column
    }

    override fun initializeViewBinding(view: View): ItemVpPolyColumnBinding {
        return ItemVpPolyColumnBinding.bind(view)
    }
}
