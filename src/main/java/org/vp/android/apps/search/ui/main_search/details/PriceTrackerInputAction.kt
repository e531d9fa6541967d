/*
 * Handles confirmation of the price tracker input dialog. It first records a tracking event, then
 * sends the view model a request built from the logged-in user's cd_Contact, the property details'
 * cd_MLS and the text in the dialog's input field.
 */
package org.vp.android.apps.search.ui.main_search.details

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.input.getInputField

import org.vp.android.apps.search.data.helpers.Globals
import org.vp.android.apps.search.data.model.request.set_price_tracker.SetPriceTrackerRequest

/**
 * callback for user input in the dialog
 */
internal class PriceTrackerInputAction(
    private val fragment: PropertyDetailsBottomSheetFragment
) : (MaterialDialog) -> Unit {
    override fun invoke(it: MaterialDialog) {
        fragment.fbTrackEventWithItem(
            Globals._FB_EVENT_SELECT_CONTENT,
            Globals._FB_ITEM_LISTING_DETAIL_PRICETRACKER
        )

        val loggedInUserData = fragment.viewModel.loggedInUserData
        val propertyDetailsResponse = fragment.viewModel.propertyDetailsResponse

        // Either id is null when its source has not been loaded, yet the request is still sent,
        // with the input text exactly as typed, which may be empty.
        fragment.viewModel.setPriceTacker(
            SetPriceTrackerRequest(
                loggedInUserData?.cd_Contact,
                propertyDetailsResponse?.cd_MLS,
                it.getInputField().text.toString()
            )
        )
    }
}
