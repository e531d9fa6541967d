/*
 * Handles a tap on an item of the agent contact dialog. The item's A key, found by the tapped
 * index, chooses between opening an email chooser, opening the dialer, or doing nothing. Each
 * branch ends by dismissing the dialog.
 */
package org.vp.android.apps.search.ui.main_search.details

import android.content.Intent
import android.net.Uri

import com.afollestad.materialdialogs.MaterialDialog

import org.vp.android.apps.search.data.model.response.propertyDetails.CELLS

/**
 * callback for user input in the dialog
 */
internal class AgentContactItemAction(
    private val cell: CELLS,
    private val fragment: PropertyDetailsBottomSheetFragment
) : (MaterialDialog, Int, CharSequence) -> Unit {
    override fun invoke(dialog: MaterialDialog, i: Int, text: CharSequence) {
        // A null AM counts as size 0, so any index at or past the list end skips straight to
        // dismissing.
        if (i < cell.AM?.size ?: 0) {
            val key = cell.AM?.get(i)?.A
            if (key == "emailAgent:") {

                // Builds a mailto URI for cell.EMAIL and wraps it in a chooser, so the user picks
                // the mail app.
                val emailIntent = Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", cell.EMAIL, null))
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Subject")
                emailIntent.putExtra(Intent.EXTRA_TEXT, "Body")
                fragment.startActivity(
                    Intent.createChooser(
                        emailIntent,
                        "Send email..."
                    )
                )
                dialog.dismiss()
            } else if (key == "callAgent:") {
                // A null PHONE becomes an empty tel number. ACTION_DIAL only opens the dialer and
                // places no call.
                val intent = Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", cell.PHONE ?: "", null))
                fragment.startActivity(intent)
                dialog.dismiss()
            } else {
                dialog.dismiss()
            }
        } else {
            dialog.dismiss()
        }
    }
}
