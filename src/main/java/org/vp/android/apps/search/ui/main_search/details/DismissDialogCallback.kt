/*
 * Dismisses the dialog given at construction and ignores the dialog passed to invoke.
 */
package org.vp.android.apps.search.ui.main_search.details

import com.afollestad.materialdialogs.MaterialDialog

// Dismiss dialog
class DismissDialogCallback(private val dialog: MaterialDialog) :
  (MaterialDialog) -> Unit {
  override fun invoke(it: MaterialDialog) {
    dialog.dismiss()
  }
}
