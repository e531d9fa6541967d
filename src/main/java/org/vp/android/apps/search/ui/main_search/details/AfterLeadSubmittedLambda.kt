/*
 * Restores the property details sheet after a lead is submitted. It hides progress, shows the
 * client image on the bottom navigation, clears the agent cells and resets the contact tabs before
 * populating results.
 */
package org.vp.android.apps.search.ui.main_search.details

import org.vp.android.apps.search.data.model.response.send_me_info.SendMeInfoResponse
import org.vp.android.apps.search.data.utils.Result
import org.vp.android.apps.search.ui.base.BaseActivity

internal class AfterLeadSubmittedLambda (
    private val fragment: PropertyDetailsBottomSheetFragment,
    private val photo: String?,
    private val result: Result<SendMeInfoResponse>
) {
    suspend operator fun invoke() {
        (fragment.activity as? BaseActivity)?.hideProgressDialog()
        fragment.searchActivity?.showClientImageOnBottomNav()
        fragment.connectViewModel.connectViewModelData.myAgentCells = null
        fragment.connectViewModel.resetContactPagerTabs(photo)
        // Any Result other than Success throws ClassCastException here.
        fragment.populateAfterSubmittingLead(result as Result.Success<SendMeInfoResponse>)
    }
}
