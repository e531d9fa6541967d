package org.vp.android.apps.search.ui.main_search.details

import com.afollestad.materialdialogs.MaterialDialog

/**
 * callback for user input in the dialog
 */
internal class EmptyInputAction : (MaterialDialog, CharSequence) -> Unit {
    /**
     * Does nothing with the dialog or the entered text, so any input is accepted without effect.
     */
    override fun invoke(materialDialog: MaterialDialog, charSequence: CharSequence) {
    }
}
