/*
 * Closes the dialog given to the constructor; the MaterialDialog passed to invoke is ignored.
 */
package org.vp.android.apps.search.ui.main_search.details

import com.afollestad.materialdialogs.MaterialDialog

// Dismiss dialog
class DollarValueDialogDismissCallback(private val dialog: MaterialDialog) :
  (MaterialDialog) -> Unit {
  override fun invoke(it: MaterialDialog) {
    dialog.dismiss()
  }
}
