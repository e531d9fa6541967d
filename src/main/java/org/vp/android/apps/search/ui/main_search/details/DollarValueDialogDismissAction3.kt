/*
 * Dismisses the dialog captured at construction, not the MaterialDialog passed to invoke, which is
 * ignored.
 */
package org.vp.android.apps.search.ui.main_search.details

import com.afollestad.materialdialogs.MaterialDialog

internal class DollarValueDialogDismissAction3(val dialog: MaterialDialog) : (MaterialDialog) -> Unit {
    override fun invoke(it: MaterialDialog) {
        this.dialog.dismiss()
    }
}
