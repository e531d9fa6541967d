/*
 * Watches the agent promo result for the current agent and updates the screen when a promo
 * arrives. The flow comes from the fragment's promo helper, keyed by the agent code held in the
 * connect view model. Each non-null value triggers a bottom-nav image change, a reset of the
 * contact pager tabs and the end of the progress dialog, all on the main dispatcher.
 */
package org.vp.android.apps.search.ui.connect.agent_details

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.withContext
import org.vp.android.apps.search.data.utils.MyDispatchers

internal class CollectAgentPromo(private val fragment: AgentDetailFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A missing agent code is passed as an empty string, so the helper is always called.
        fragment.agentPromoHelper.processAgentPromoURL(
            fragment.requireContext(),
            fragment.connectViewModel.connectViewModelData.cd_Agent ?: ""
        ).collectLatest {
            // Null emissions are skipped, so the progress dialog stays up until a real promo value
            // comes.
            it?.let {
                // The UI calls below touch views and must run on the main thread, whatever
                // dispatcher the flow emits on.
                withContext(MyDispatchers.main) {
                    fragment.searchActivity?.showClientImageOnBottomNav()
                    fragment.connectViewModel.resetContactPagerTabs(it)
                    fragment.hideProgressDialog()
                }
            }
        }
    }

}
