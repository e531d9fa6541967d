/*
 * Shows a cancellable dialog with the installed app's version name and version code, read from the
 * package manager, plus a base URL and site string from resources and a fixed build type label;
 * its OK button dismisses it.
 */
package org.vp.android.apps.search.ui.dialog

import androidx.appcompat.app.AppCompatActivity
import org.vp.android.apps.search.R
import org.vp.android.apps.search.databinding.DialogBuildInfoBinding

class BuildInfoDialog(activity: AppCompatActivity) :
    BaseDialog<DialogBuildInfoBinding>(
        activity,
        viewBinding = DialogBuildInfoBinding.inflate(activity.layoutInflater)
    ) {

    init {
        dialog.setCancelable(true)
        viewBinding.apply {
            viewBinding.buildVersion.text =
                activity.packageManager.getPackageInfo(activity.packageName, 0).versionName
            viewBinding.buildVersionCode.text =
                activity.packageManager.getPackageInfo(activity.packageName, 0).versionCode.toString()
            viewBinding.baseUrl.text =
                activity.resources.getString(R.string.VPAgentAPIBaseTestURLString)
            viewBinding.tvSite.text =
                activity.resources.getString(R.string._SITE)
            viewBinding.tvBuildType.text =
                "release"
            btnOk.setOnClickListener {
                dialog.dismiss()
            }
        }
    }

    fun setCancelable(cancelable: Boolean) {
        dialog.setCancelable(cancelable)
    }

    override fun show() {
        super.show()
    }


}
