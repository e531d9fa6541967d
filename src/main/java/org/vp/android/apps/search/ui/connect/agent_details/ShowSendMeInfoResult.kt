/*
 * Shows the outcome of a send-me-info request. It first hides the activity's progress dialog, then
 * takes the result from the model. An error opens the fragment's error dialog with the message
 * from the error. A success opens a thank-you dialog whose OK button reloads the agent details.
 */
package org.vp.android.apps.search.ui.connect.agent_details

import com.afollestad.materialdialogs.MaterialDialog
import kotlinx.coroutines.CoroutineScope
import org.vp.android.apps.search.data.model.response.send_me_info.SendMeInfoResponse
import org.vp.android.apps.search.data.utils.Result
import org.vp.android.apps.search.ui.base.ApiResultUIModel
import org.vp.android.apps.search.ui.base.BaseActivity

internal class ShowSendMeInfoResult(
    private val fragment: AgentDetailFragment,
    private val resultModel: ApiResultUIModel<SendMeInfoResponse>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (fragment.activity as? BaseActivity)?.hideProgressDialog()
        // When consume yields null, no dialog is shown at all.
        resultModel.showSuccess?.consume()?.let { result ->
            when (result) {
                is Result.Error -> {
                    fragment.showErrorDialog(
                        result.throwable.errorMessage ?: ""
                    )
                }

                is Result.Success -> {
                    MaterialDialog(fragment.requireContext()).run {
                        title(text = "Thank You!")
                        // Uses the BT text of the first cell, and falls back to the fixed text
                        // when CELLS is null or empty or that BT is null.
                        message(text = result.data.CELLS?.firstOrNull()?.BT ?: "Thank you, we will be in contact soon")
                        positiveButton(text = "OK") {
                            // Pressing OK reloads the agent details, so the screen shows fresh
                            // data after the request.
                            fragment.loadAgentDetails()
                        }
                        show()
                    }
                }
            }
        }
    }

}
