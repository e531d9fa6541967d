/*
 * Fills the shared sendMeInfoRequest from the clicked item, the cached details response and the
 * shown list, then sends it through connectViewModel on the main dispatcher.
 */
package org.vp.android.apps.search.ui.main_search.details

import kotlinx.coroutines.withContext
import org.vp.android.apps.search.data.utils.MyDispatchers
import org.vp.android.apps.search.ui.main_search.details.items.click_action.ClickedAction

suspend fun PropertyDetailsBottomSheetFragment.sendMeInfoForClickedAction(it: ClickedAction) {
    // The agent is copied only for the SHOREW site and only when cd_Agent is non-empty and parses
    // above zero. Otherwise the request keeps its earlier agent.
    if (it.baseItemData?.cell?.cd_Agent?.isNotEmpty() == true && serverData.site == "SHOREW") {

        if ((it.baseItemData?.cell?.cd_Agent?.toInt() ?: 0) > 0) {
            sendMeInfoRequest.cd_Agent = it.baseItemData?.cell?.cd_Agent
        }

    }

    sendMeInfoRequest.cd_MLS = viewModel.propertyDetailsResponse?.cd_MLS
    sendMeInfoRequest.relatedListing =
        viewModel.propertyDetailsResponse?.LEADBOOSTER_DATA?.listing
    // This takes the first shown item whose CI_MLS_NUMBER key is non-empty and uses its V. It is
    // null when no item matches.
    sendMeInfoRequest.CI_MLS_NUMBER =
        group.differ.currentList.find { it.baseItemData?.cell?.KEYS?.CI_MLS_NUMBER?.isNotEmpty() == true }?.baseItemData?.cell?.V
    // Only an exact "YES" selects the showing event. Any other value, including null, selects the
    // info event.
    if (sendMeInfoRequest.IS_SHOWING == "YES") {
        sendMeInfoRequest.leadBoosterEventType = "realestate.requestedShowing"
    } else {
        sendMeInfoRequest.leadBoosterEventType = "realestate.requestedInfo"
    }

    withContext(context = MyDispatchers.main) {
        connectViewModel.sendMeInfo(sendMeInfoRequest)
    }
}
