/*
 * Handles a successful lead submission. For the SHOREW site, with no preferred agent stored and an
 * agent in the response, it collects promo URLs for that agent. A non-null URL shows the agent
 * promo, and a null one shows the lead result. Every other case goes straight to the lead result.
 * showLeadResult switches to the main dispatcher itself, so callers may run on any dispatcher.
 */
package org.vp.android.apps.search.ui.main_search.details

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.withContext
import org.vp.android.apps.search.data.model.response.send_me_info.SendMeInfoResponse
import org.vp.android.apps.search.data.utils.MyDispatchers
import org.vp.android.apps.search.data.utils.Result
import org.vp.android.apps.search.ui.base.BaseActivity
import org.vp.android.apps.search.ui.utils.CommonUtils

internal suspend fun PropertyDetailsBottomSheetFragment.handleLeadSuccess(result: Result<SendMeInfoResponse>) {
    if (serverData.site == "SHOREW") {
        if (!CommonUtils.hasPreferredAgent(dataManager)) {
            // Cast unchecked, so this path needs a Result.Success.
            val agent =
                (result as Result.Success<SendMeInfoResponse>).data.cd_Agent
            
            if (agent != null) {
                // collectLatest cancels a pending promo display when a newer URL arrives; null
                // URLs populate the lead result directly.
                agentPromoHelper.processAgentPromoURL(requireContext(), agent)
                    .collectLatest { url ->
                        if (url != null) {
                            // Showing the promo touches views, so it runs on the main dispatcher.
                            withContext(MyDispatchers.main) {
                                showAgentPromo(url, result)
                            }
                        } else {
                            showLeadResult(result)
                        }
                    }
            } else {
                showLeadResult(result)
            }
        } else {
            showLeadResult(result)
        }
    } else {
        showLeadResult(result)
    }
}

/** Hides the progress dialog and shows the submitted lead's result. */
private suspend fun PropertyDetailsBottomSheetFragment.showLeadResult(result: Result<SendMeInfoResponse>) =
    withContext(MyDispatchers.main) {
        (activity as? BaseActivity)?.hideProgressDialog()
        // Also an unchecked cast, so an error result must never reach here.
        populateAfterSubmittingLead(result as Result.Success<SendMeInfoResponse>)
    }
