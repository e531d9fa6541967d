/*
 * Handles a choice from a dialog list for a point of interest, using the picked index to show the
 * place on a map, open its web page or start a phone call. Each handled choice then dismisses the
 * captured dialog.
 */
package org.vp.android.apps.search.ui.main_search.details

import android.content.Intent
import android.net.Uri

import com.afollestad.materialdialogs.MaterialDialog

import org.vp.android.apps.search.ui.main_search.details.items.poi.UIVPPOIDetailListItem
import org.vp.android.apps.search.ui.utils.CommonUtils

internal class PoiDetailActionLambda(
    private val item: UIVPPOIDetailListItem,
    private val fragment: PropertyDetailsBottomSheetNoteFragment,
    private val shownDialog: MaterialDialog
) : Function3<MaterialDialog, Int, CharSequence, Unit> {
    override fun invoke(dialog: MaterialDialog, which: Int, text: CharSequence) {
        // Only indexes 0, 1 and 2 do anything; any other index leaves the dialog open.
        when (which) {
            0 -> {
                // The geo URI holds the point's coordinates, with the AMT value in parentheses as
                // the pin label.
                val gmmIntentUri = Uri.parse(
                    "geo:0,0?q=${item.data.lat},${item.data.long} (${item.data.AMT})"
                )
                val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
                // The new-task flag allows the intent to start from a context outside the current
                // task.
                mapIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                fragment.requireContext().startActivity(mapIntent)
                shownDialog.dismiss()
            }

            1 -> {
                CommonUtils.openUrlIntent(
                    item.data.url ?: "",
                    shownDialog.context
                )
                shownDialog.dismiss()
            }

            2 -> {
                CommonUtils.openPhoneIntent(
                    shownDialog.context,
                    item.data.phone ?: ""
                )
                shownDialog.dismiss()
            }
        }
    }
}
