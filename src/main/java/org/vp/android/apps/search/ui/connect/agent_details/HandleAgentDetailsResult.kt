/*
 * Handles a finished agent details load. It hides the fragment's progress bar first, then takes
 * the success payload out of the result model using the agent code. A success fills the fragment
 * with the returned list items. An error may show an error dialog, and any other result kind is
 * ignored.
 */
package org.vp.android.apps.search.ui.connect.agent_details

import android.view.View
import com.xwray.groupie.viewbinding.BindableItem
import kotlinx.coroutines.CoroutineScope
import org.vp.android.apps.search.data.utils.Result
import org.vp.android.apps.search.ui.base.ApiResultUIModel

internal class HandleAgentDetailsResult(
    private val fragment: AgentDetailFragment,
    private val resultModel: ApiResultUIModel<List<BindableItem<*>>>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The bar is hidden before the result is checked, so it also goes away when consume yields
        // null and nothing else runs.
        fragment.binding.fragmentProgressBar.progressBar.visibility = View.GONE
        resultModel.showSuccess?.consume(fragment.connectViewModel.connectViewModelData.cd_Agent ?: "")
            ?.let { result ->
                when (result) {
                    is Result.Success -> {
                        fragment.populateAgentDetails(result.data)
                    }

                    is Result.Error -> {
                        // Only errors carrying a positive error code are shown to the user
                        if ((result.throwable.errorCode ?: 0) > 0) {
                            // A null error code counts as 0, so for example a code of null, 0 or
                            // -1 shows no dialog, while 5 does.
                            fragment.showErrorDialog(
                                result.throwable.errorMessage ?: ""
                            )
                        }
                    }

                    else -> {
                    }
                }
            }
    }
}
