package org.vp.android.apps.search.ui.main_search.details

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.withContext
import org.vp.android.apps.search.data.model.response.send_me_info.SendMeInfoResponse
import org.vp.android.apps.search.data.utils.MyDispatchers
import org.vp.android.apps.search.data.utils.Result
import org.vp.android.apps.search.ui.base.BaseActivity
import org.vp.android.apps.search.ui.utils.CommonUtils

/**
 * Callers must pass a Result.Success, or the casts throw. On the SHOREW path with a lead agent, the dialog
 * is hidden and the lead populated only after a non-null promo URL arrives.
 */
suspend fun PropertyDetailsBottomSheetNoteFragment.processAgentPromoAndSubmit(result: Result<SendMeInfoResponse>) {
    // SHOREW users without a preferred agent get the lead agent's promo photo on the contact tabs
    if (serverData.site == "SHOREW" && !CommonUtils.hasPreferredAgent(dataManager))
        (result as Result.Success).data.cd_Agent?.let { agentId ->
            agentPromoHelper.processAgentPromoURL(requireContext(), agentId).collectLatest { url ->
                if (url != null) {
                    // A newer URL cancels this update. View work runs on the main dispatcher.
                    withContext(MyDispatchers.main) {
                        (activity as? BaseActivity)?.hideProgressDialog()
                        searchActivity?.showClientImageOnBottomNav()
                        connectViewModel.connectViewModelData.myAgentCells = null
                        connectViewModel.resetContactPagerTabs(url)
                        populateAfterSubmittingLead(result)
                    }
                }
            }
        } ?: withContext(MyDispatchers.main) {
            (activity as? BaseActivity)?.hideProgressDialog()
            populateAfterSubmittingLead(result)
        }
    else withContext(MyDispatchers.main) {
        (activity as? BaseActivity)?.hideProgressDialog()
        populateAfterSubmittingLead(result as Result.Success)
    }
}
