/*
 * Handles a pick in a point-of-interest options dialog by list position. The choices open a map, a
 * web page or the phone dialer, and the dialog is dismissed after each.
 */
package org.vp.android.apps.search.ui.main_search.details

import android.content.Intent
import android.net.Uri

import com.afollestad.materialdialogs.MaterialDialog

import org.vp.android.apps.search.ui.main_search.details.items.poi.UIVPPOIDetailListItem
import org.vp.android.apps.search.ui.utils.CommonUtils

internal class PropertyDetailsDialogItemClick(
    private val item: UIVPPOIDetailListItem,
    private val fragment: PropertyDetailsBottomSheetFragment,
    private val showDialog: MaterialDialog
) :
    (MaterialDialog, Int, CharSequence) -> Unit {
    override fun invoke(
        v: MaterialDialog,
        index: Int,
        text: CharSequence
    ) {
        // Indices other than 0, 1 and 2 do nothing and leave the dialog open.
        when (index) {
            0 -> {
                // Builds a geo URI that searches at the item's coordinates with a label: lat 40.1,
                // long -74.2 and AMT X give geo:0,0?q=40.1,-74.2 (X).
                val intent = Intent(
                    Intent.ACTION_VIEW, Uri.parse(
                        "geo:" + "0,0?q=" + item.data.lat + "," + item.data.long + " (" +
                            item.data.AMT + ")"
                    )
                )
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                fragment.requireContext().startActivity(intent)
                showDialog.dismiss()
            }

            1 -> {
                // A null url here, or a null phone below, is passed on as an empty string.
                CommonUtils.openUrlIntent(item.data.url ?: "", showDialog.context)
                showDialog.dismiss()
            }

            2 -> {
                CommonUtils.openPhoneIntent(
                    showDialog.context,
                    item.data.phone ?: ""
                )
                showDialog.dismiss()
            }
        }
    }
}
