package org.vp.android.apps.search.ui.main_search.details

import com.afollestad.materialdialogs.MaterialDialog

/**
 * callback for user input in the dialog
 */
internal class PercentCancelAction(
    private val dialog: MaterialDialog
) : (MaterialDialog) -> Unit {
    /**
     * Dismisses the dialog given at construction rather than the one passed in as it.
     */
    override fun invoke(it: MaterialDialog) {
        dialog.dismiss()
    }
}
