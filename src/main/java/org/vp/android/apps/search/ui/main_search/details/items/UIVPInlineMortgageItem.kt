/*
 * Shows an inline mortgage breakdown inside property details, with every label's text taken from
 * the MortgageCalculator's formatted strings. bind() runs the base setup, then populateView fills
 * the inputs and the monthly payment parts. It also wires six input labels to click actions and
 * may post a tracking event. Values are read only when the row is bound, so changed calculator
 * results appear on the next bind.
 */
package org.vp.android.apps.search.ui.main_search.details.items

import android.content.Context
import android.view.View
import org.vp.android.apps.search.R
import org.vp.android.apps.search.common.application.VPBaseApplication
import org.vp.android.apps.search.data.helpers.AppDefaults
import org.vp.android.apps.search.data.utils.LeadBoosterUtils
import org.vp.android.apps.search.databinding.VpInlineMortgageCellBinding
import org.vp.android.apps.search.listingsearch.helpers.MortgageCalculator
import org.vp.android.apps.search.ui.main_search.details.items.click_action.ClickedAction
import org.vp.android.apps.search.ui.utils.PropertyDetailsUtils

class UIVPInlineMortgageItem(var itemData: PropertyDetailsUtils.CellItemData.MortgageData,
                             context: Context?,
                             private val mortgageCalculator: MortgageCalculator,
                             private val leadBoosterUtils: LeadBoosterUtils,
                             onItemClick: ((ClickedAction) -> Unit)
) :
    UIPropertyDetailsBaseItem<VpInlineMortgageCellBinding>(itemData, onItemClick) {

    /**
     * Resolved on first access from the application context. It is null when no context was given
     * or the application is not a VPBaseApplication, and a null value turns tracking off.
     */
    val appDefaults: AppDefaults? by lazy {
        (context?.applicationContext as? VPBaseApplication)?.getAppDefaultsInstance()
    }
    /**
     * Holds the action from the most recent label tap; each tap builds a new action from the
     * current itemData.
     */
    var action : ClickedAction = ClickedAction.none

    override fun getLayout(): Int = R.layout.vp_inline_mortgage_cell

    override fun initializeViewBinding(view: View): VpInlineMortgageCellBinding = VpInlineMortgageCellBinding.bind(view)

    override fun bind(viewBinding: VpInlineMortgageCellBinding, position: Int) {
        val view = viewBinding.root
        super.setup(view)

        populateView(viewBinding)
    }



    private fun populateView(viewBinding: VpInlineMortgageCellBinding) {
        with(viewBinding) {
            headerTotalPaymentString.text = mortgageCalculator.totalPaymentString()

            purchasePrice.text = mortgageCalculator.purchasePriceString()
            downPaymentLabel.text = mortgageCalculator.downPaymentString()
            mortgageAmount.text = mortgageCalculator.loanAmountString()
            mortgageRate.text = mortgageCalculator.rateString()
            mortgageTerm.text = mortgageCalculator.termString()
            insurance.text = mortgageCalculator.insuranceString()
            taxes.text = mortgageCalculator.propertyTaxesString()

            mortgagePaymentTotal.text = mortgageCalculator.mortgagePaymentString()
            mortgagePaymentTaxes.text = mortgageCalculator.taxPaymentString()
            mortgagePaymentPMI.text = mortgageCalculator.pmiPaymentString()
            insurancePayment.text = mortgageCalculator.insurancePaymentString()

            // Only these six input labels are clickable; the loan amount and the payment lines are
            // display-only. Each listener reads itemData at tap time, so if itemData is replaced,
            // the new data is what gets sent.
            purchasePrice.setOnClickListener{  action = ClickedAction.onPurchasePriceClick(itemData)
                onItemClick(action)}
            downPaymentLabel.setOnClickListener { action = ClickedAction.onDownPaymentClick(itemData)
                onItemClick(action)}
            mortgageRate.setOnClickListener {   action = ClickedAction.onMortgageRateClick(itemData)
                onItemClick(action)}
            mortgageTerm.setOnClickListener {  action = ClickedAction.onMortgageTermClick(itemData)
                onItemClick(action)}
            insurance.setOnClickListener { action = ClickedAction.onInsuranceClick(itemData)
                onItemClick(action)}
            taxes.setOnClickListener {   action = ClickedAction.onTaxesClick(itemData)
                onItemClick(action)}
        }

        // This runs on every bind, so scrolling a row back into view posts the event again. Price
        // and rate come straight from the calculator's properties, while down payment and term are
        // sent as formatted strings.
        if (appDefaults?.usesLeadBoosterTracking() == true) {
            val properties: MutableMap<String, Any> = mutableMapOf()
            properties["downpayment"] = mortgageCalculator.downPaymentPercentString()
            properties["price"] = mortgageCalculator.purchasePrice
            properties["rate"] = mortgageCalculator.rate
            properties["term"] = mortgageCalculator.termString()
            leadBoosterUtils.postProperty(properties, "realestate.calculatedMortgagePayment")
        }
    }
}
