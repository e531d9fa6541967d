/*
 * Dismisses the captured dialog when invoked and ignores the dialog passed as the argument.
 */
package org.vp.android.apps.search.ui.main_search.details

import com.afollestad.materialdialogs.MaterialDialog

internal class DismissDialogLambda7_3(private val showDialog: MaterialDialog) :
    (MaterialDialog) -> Unit {
    override fun invoke(it: MaterialDialog) {
        showDialog.dismiss()
    }
}
