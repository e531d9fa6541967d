/*
 * Reports a failed lead submission by hiding the progress dialog and showing the error's message.
 */
package org.vp.android.apps.search.ui.main_search.details

import org.vp.android.apps.search.data.model.response.send_me_info.SendMeInfoResponse
import org.vp.android.apps.search.data.utils.Result
import org.vp.android.apps.search.ui.base.BaseActivity

internal suspend fun PropertyDetailsBottomSheetFragment.handleLeadError(result: Result<SendMeInfoResponse>) {
    (activity as? BaseActivity)?.hideProgressDialog()
    // Unchecked cast: callers must pass a Result.Error, or this throws.
    val error = (result as Result.Error).throwable
    showErrorDialog(error.errorMessage ?: "")
}
