/*
 * Shows a square progress dialog from the progress bar layout that ignores back press and outside
 * touch unless a caller enables cancelling through setCancelable.
 */
package org.vp.android.apps.search.ui.dialog

import android.app.Activity
import org.vp.android.apps.search.R
import org.vp.android.apps.search.databinding.ProgressBarBinding

class AnimatedProgressDialog(activity: Activity) :
    BaseDialog<ProgressBarBinding>(
        activity,
        viewBinding = ProgressBarBinding.inflate(activity.layoutInflater)
    ) {

    init {
        dialog.setCancelable(false)
        // Width and height both come from the same dimension, so the window is square.
        dialog.window?.setLayout(
            activity.resources.getDimension(R.dimen._180sdp).toInt(),
            activity.resources.getDimension(R.dimen._180sdp).toInt()
        )
    }

    fun setCancelable(cancelable: Boolean) {
        dialog.setCancelable(cancelable)
    }

    override fun show() {
        super.show()
    }


}
