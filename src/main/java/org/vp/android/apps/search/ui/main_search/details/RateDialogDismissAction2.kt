/*
 * Dismisses the dialog captured at construction; the MaterialDialog passed to invoke is ignored.
 */
package org.vp.android.apps.search.ui.main_search.details

import com.afollestad.materialdialogs.MaterialDialog

internal class RateDialogDismissAction2(val dialog: MaterialDialog) : (MaterialDialog) -> Unit {
    override fun invoke(it: MaterialDialog) {
        this.dialog.dismiss()
    }
}
