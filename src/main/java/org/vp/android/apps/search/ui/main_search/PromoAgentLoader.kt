/*
 * Turns a promo agent link path into agent data: a new path shaped like "/app/<positive id>"
 * starts a background lookup whose non-null results refresh the contact tabs and the bottom-nav
 * client image, and any other path only hides the progress dialog.
 */
package org.vp.android.apps.search.ui.main_search

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest
import org.vp.android.apps.search.data.utils.MyDispatchers
import org.vp.android.apps.search.data.utils.StringHelper

class PromoAgentLoader(
    private val activity: RSearchActivity,
    private val fullPath: String?
) {
    suspend fun load() {
        if (fullPath == null || fullPath == activity.viewModel.promoAgentFullPath) {
            activity.hideProgressDialog()
            return
        }
        // The path is stored before the shape check, so an invalid path that arrives again is also
        // skipped.
        activity.viewModel.promoAgentFullPath = fullPath
        // A leading slash makes the first segment empty: "/app/12" splits to ["", "app", "12"], so
        // segments 1 and 2 hold "app" and the id.
        val linkSegments = fullPath.split("/").toMutableList()
        if (linkSegments.isNotEmpty() && linkSegments.size>=3 && linkSegments[1] == "app" && StringHelper.intValue(linkSegments[2]) > 0) {
            activity.lifecycleScope.launch(MyDispatchers.IO) {
                withContext(MyDispatchers.main) {
                    activity.showProgressDialog()
                }
                val photo = activity.agentPromoHelper.processAgentPromoURL(activity, linkSegments[2])
                // A null value leaves the progress dialog showing, and collectLatest cancels work
                // on a value still being handled when a newer one arrives.
                photo.collectLatest {
                    withContext(MyDispatchers.main) {
                        if (it != null) {
                            activity.apply {
                                hideProgressDialog()
                                connectViewModel.resetContactPagerTabs(it)
                                connectViewModel.connectViewModelData.myAgentCells = null
                                showClientImageOnBottomNav()
                            }
                        }
                    }
                }
            }
        } else {
            activity.hideProgressDialog()
        }
    }
}
