/*
 * Dismisses the constructor-supplied MaterialDialog on each invoke, without using the dialog
 * handed in.
 */
package org.vp.android.apps.search.ui.main_search.details

import com.afollestad.materialdialogs.MaterialDialog

internal class DismissDialogLambda7x3(
    private val shownDialog: MaterialDialog
) : Function1<MaterialDialog, Unit> {
    override fun invoke(it: MaterialDialog) {
        shownDialog.dismiss()
    }
}
