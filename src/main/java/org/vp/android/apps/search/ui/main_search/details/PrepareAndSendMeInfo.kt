/*
 * Fills the fragment's sendMeInfoRequest from the clicked cell, the loaded property details and
 * the current list items. It then picks an event type and sends the request through
 * connectViewModel on the main dispatcher.
 */
package org.vp.android.apps.search.ui.main_search.details

import kotlinx.coroutines.withContext
import org.vp.android.apps.search.data.utils.MyDispatchers
import org.vp.android.apps.search.ui.main_search.details.items.click_action.ClickedAction

internal suspend fun PropertyDetailsBottomSheetNoteFragment.prepareAndSendMeInfo(clickedAction: ClickedAction) {
    clickedAction.baseItemData?.cell?.cd_Agent?.let {
        // The agent code is copied only for site SHOREW with a non-empty code; otherwise the
        // request keeps whatever cd_Agent it already held.
        if (it.isNotEmpty() && serverData.site == "SHOREW") {
            // A code of "0" parses to 0 and is not copied.
            if ((clickedAction.baseItemData?.cell?.cd_Agent?.toInt() ?: 0) > 0)
                sendMeInfoRequest.cd_Agent = clickedAction.baseItemData?.cell?.cd_Agent
        }
    }
    sendMeInfoRequest.cd_MLS = viewModel.propertyDetailsResponse?.cd_MLS
    sendMeInfoRequest.relatedListing = viewModel.propertyDetailsResponse?.LEADBOOSTER_DATA?.listing
    // MLS number of the first listed item whose keys carry a non-empty one
    if (group.differ.currentList.firstOrNull { it.baseItemData?.cell?.KEYS?.CI_MLS_NUMBER?.isNotEmpty() == true }
            ?.baseItemData?.cell?.V != null){
        // KEYS.CI_MLS_NUMBER names the cell attribute that holds the number, V.
        group.differ.currentList.firstOrNull { it.baseItemData?.cell?.KEYS?.CI_MLS_NUMBER?.isNotEmpty() == true }?.baseItemData?.cell?.V.also {
            sendMeInfoRequest.CI_MLS_NUMBER = it
        }
    }
    else sendMeInfoRequest.CI_MLS_NUMBER = null
    // Any IS_SHOWING value other than "YES", null included, gives the requested-info event.
    if (sendMeInfoRequest.IS_SHOWING == "YES" ) {
        sendMeInfoRequest.leadBoosterEventType = "realestate.requestedShowing"
    } else {
        sendMeInfoRequest.leadBoosterEventType = "realestate.requestedInfo"
    }
    // Only the send switches to the main dispatcher; the field writes above run on the caller's
    // dispatcher.
    withContext(MyDispatchers.main) {
        connectViewModel.sendMeInfo(sendMeInfoRequest)
    }
}
