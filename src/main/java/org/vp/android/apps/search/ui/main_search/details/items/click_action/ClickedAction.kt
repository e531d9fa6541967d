/*
 * Defines the closed set of events that property-detail list items pass to one onItemClick
 * callback, so a handler can branch over every subtype with a when expression. Each subtype
 * carries only the payload its event needs: typed text, a checkbox state, a cell, a POI item or
 * the cell item data it came from.
 */
package org.vp.android.apps.search.ui.main_search.details.items.click_action

import org.vp.android.apps.search.data.model.response.propertyDetails.CELLS
import org.vp.android.apps.search.ui.main_search.details.items.poi.UIVPPOIDetailListItem
import org.vp.android.apps.search.ui.utils.PropertyDetailsUtils

sealed class ClickedAction {

    /**
     * This field is declared on the base class, so every subtype has it. On the object subtypes
     * there is only one instance, so a value set on one of them stays until something overwrites
     * it.
     */
    var baseItemData: PropertyDetailsUtils.BaseCellItemData? = null
    class RequestInfoFirstNameChanged(var text: String) : ClickedAction()
    class RequestInfoLastNameChanged(var text: String) : ClickedAction()
    class RequestInfoEmailAddressChanged(var text: String) : ClickedAction()
    class RequestInfoPhoneNumberChanged(var text: String) : ClickedAction()
    class RequestInfoTextChanged(var text: String) : ClickedAction()
    class RequestInfoCheckboxItemChecked(var isChecked: Boolean) : ClickedAction()
    /**
     * These object subtypes carry no payload. A handler can only tell them apart by their type.
     */
    object requestInfoButtonItemClicked : ClickedAction()
    object imageLabelItemClicked : ClickedAction()
    class mapClicked(val itemData: PropertyDetailsUtils.CellItemData.MapViewData) : ClickedAction()
    class DrivingDirectionsClicked(val itemData: PropertyDetailsUtils.CellItemData): ClickedAction()
    class poiDetailItemClick(var item: UIVPPOIDetailListItem): ClickedAction()

    object ivCollectionsClicked : ClickedAction()
    /**
     * Both collection events carry the cell the tapped item was showing, so the handler knows
     * which collection to open comments or invites for.
     */
    class collectionCommentsClick(var cell: CELLS) : ClickedAction()
    class collectionInviteClick(var cell: CELLS) : ClickedAction()
        object none : ClickedAction()


    /**
     * All six mortgage events carry the same MortgageData type. Only the subtype tells the handler
     * which input was tapped.
     */
    class onMortgageRateClick(var itemData: PropertyDetailsUtils.CellItemData.MortgageData) : ClickedAction()
    class onMortgageTermClick(var itemData: PropertyDetailsUtils.CellItemData.MortgageData) : ClickedAction()
    class onDownPaymentClick(var itemData: PropertyDetailsUtils.CellItemData.MortgageData) : ClickedAction()
    class onPurchasePriceClick(var itemData: PropertyDetailsUtils.CellItemData.MortgageData) : ClickedAction()
    class onTaxesClick(var itemData: PropertyDetailsUtils.CellItemData.MortgageData) : ClickedAction()
    class onInsuranceClick(var itemData: PropertyDetailsUtils.CellItemData.MortgageData) : ClickedAction()

}
