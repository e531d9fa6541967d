/*
 * Handles a pick from a MaterialDialog list: the picked index selects an entry of cell.AM, and
 * that entry's A string decides whether to open an email chooser addressed to cell.EMAIL or the
 * dialer with cell.PHONE. The dialog is dismissed on every path, including unknown actions.
 */
package org.vp.android.apps.search.ui.main_search.details

import android.content.Intent
import android.net.Uri
import com.afollestad.materialdialogs.MaterialDialog
import org.vp.android.apps.search.data.model.response.propertyDetails.CELLS

class AgentContactItemCallback(
  private val cell: CELLS,
  private val fragment: PropertyDetailsBottomSheetNoteFragment,
) : (MaterialDialog, Int, CharSequence) -> Unit {
  override fun invoke(dialog: MaterialDialog, index: Int, text: CharSequence) {
    // A null AM counts as size 0, so every index then skips the lookup and only dismisses.
    if (index < (cell.AM?.size ?: 0)) {
      when (cell.AM?.get(index)?.A) {
        "emailAgent:" -> {
          val intent = Intent(
            Intent.ACTION_SENDTO, Uri.fromParts(
              "mailto", cell.EMAIL, null
            )
          )
          intent.putExtra(Intent.EXTRA_SUBJECT, "Subject")
          intent.putExtra(Intent.EXTRA_TEXT, "Body")
          fragment.startActivity(
            Intent.createChooser(
              intent, "Send email..."
            )
          )
          dialog.dismiss()
        }
        "callAgent:" -> {
          val phone = cell.PHONE
          // ACTION_DIAL only fills in the dialer without placing a call; a null phone gives an
          // empty tel URI.
          val callIntent = Intent(
            Intent.ACTION_DIAL, Uri.fromParts(
              "tel", phone.orEmpty(), null
            )
          )
          fragment.startActivity(callIntent)
          dialog.dismiss()
        }
        else ->
          dialog.dismiss()
      }
    } else {
      dialog.dismiss()
    }
  }
}
