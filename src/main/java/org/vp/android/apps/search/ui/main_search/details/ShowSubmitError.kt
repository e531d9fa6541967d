/*
 * Closes the progress dialog, then shows an error dialog with the message carried by a failed
 * send-me-info result.
 */
package org.vp.android.apps.search.ui.main_search.details

import org.vp.android.apps.search.data.model.response.send_me_info.SendMeInfoResponse
import org.vp.android.apps.search.data.utils.Result
import org.vp.android.apps.search.ui.base.BaseActivity

fun PropertyDetailsBottomSheetNoteFragment.showSubmitError(result: Result<SendMeInfoResponse>) {
    (activity as? BaseActivity)?.hideProgressDialog()
    // Callers must pass a Result.Error, or the cast throws.
    showErrorDialog((result as Result.Error).throwable.errorMessage?:"")
}
