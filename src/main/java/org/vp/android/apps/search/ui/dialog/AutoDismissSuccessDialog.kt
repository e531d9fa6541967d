/*
 * Shows a square, non-cancellable success message that closes itself: the timer starts when the
 * object is built, not when show is called, and after two seconds it runs the caller's onDismiss
 * callback and then dismisses the dialog.
 */
package org.vp.android.apps.search.ui.dialog

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.vp.android.apps.search.R
import org.vp.android.apps.search.databinding.DialogSuccessBinding

class AutoDismissSuccessDialog(
    activity: AppCompatActivity,
    message:String,
    onDismiss:()->Unit={}
) :
    BaseDialog<DialogSuccessBinding>(
        activity,
        viewBinding = DialogSuccessBinding.inflate(activity.layoutInflater)
    ) {

    init {
        dialog.setCancelable(false)
        dialog.window?.setLayout(
            activity.resources.getDimension(R.dimen._180sdp).toInt(),
            activity.resources.getDimension(R.dimen._180sdp).toInt()
        )
        viewBinding.message.text=message
        // The job belongs to the activity's lifecycle scope, so if the activity is destroyed
        // before the delay ends, neither onDismiss nor dismiss runs.
        activity.lifecycleScope.launch(Dispatchers.Main) {
            withContext(Dispatchers.IO) {
                delay(2000)
            }
            //execute on UI thread
            onDismiss()
            dialog.dismiss()
        }
    }

    fun setCancelable(cancelable: Boolean) {
        dialog.setCancelable(cancelable)
    }

    override fun show() {
        super.show()
    }


}
