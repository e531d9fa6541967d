/*
 * When invoked with the dialog, logs an analytics select-content event for the price tracker. It
 * then builds a SetPriceTrackerRequest from the logged-in user's contact id, the listing's MLS
 * code and the text typed into the input field, and passes it to the view model. A missing user or
 * missing details leave those fields null.
 */
package org.vp.android.apps.search.ui.main_search.details

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.input.getInputField
import org.vp.android.apps.search.data.helpers.Globals
import org.vp.android.apps.search.data.model.request.set_price_tracker.SetPriceTrackerRequest

// Set price tracker dialog
class SetPriceTrackerInputCallback(
  private val fragment: PropertyDetailsBottomSheetNoteFragment,
) :
  (MaterialDialog) -> Unit {
  override fun invoke(it: MaterialDialog) {
    fragment.fbTrackEventWithItem(
      Globals._FB_EVENT_SELECT_CONTENT, Globals._FB_ITEM_LISTING_DETAIL_PRICETRACKER
    )
    val loggedInUserData = fragment.viewModel.loggedInUserData
    val propertyDetailsResponse = fragment.viewModel.propertyDetailsResponse
    fragment.viewModel.setPriceTacker(
      SetPriceTrackerRequest(
        cd_Contact = loggedInUserData?.cd_Contact,
        cd_MLS = propertyDetailsResponse?.cd_MLS,
        price = it.getInputField().text.toString()
      )
    )
  }
}
