/*
 * Handles a choice from the agent contact dialog. Index 0 logs an event and opens the dialer,
 * index 1 logs an event and opens a messaging app, and index 2 dismisses the dialog. Both number
 * options read the number from the item.
 */
package org.vp.android.apps.search.ui.connect.agent_details

import android.content.Intent
import android.net.Uri

import com.afollestad.materialdialogs.MaterialDialog
import com.xwray.groupie.Item

import org.vp.android.apps.search.data.helpers.Globals

class AgentDetailContactClickListener(private val agentFragment: AgentDetailFragment, private val item: Item<*>) :
    (MaterialDialog, Int, CharSequence) -> Unit {
    override fun invoke(dialog: MaterialDialog, i: Int, text: CharSequence) {
        // Any other index falls through and does nothing.
        when (i) {
            0 -> {
                agentFragment.fbTrackEventWithItem(Globals._FB_EVENT_SELECT_CONTENT, Globals._FB_ITEM_AGENT_PHONE)
                val intent = Intent(Intent.ACTION_DIAL)
                // The cast throws ClassCastException unless the item is a
                // UIAgentDetailContactItem.
                intent.data = Uri.parse("tel:" + (item as UIAgentDetailContactItem).cell.V)
                agentFragment.startActivity(intent)
            }
            1 -> {
                agentFragment.fbTrackEventWithItem(Globals._FB_EVENT_SELECT_CONTENT, Globals._FB_ITEM_AGENT_TXT)
                val smsIntent = Intent(Intent.ACTION_SENDTO)
                // ACTION_SENDTO with an sms: URI limits the handlers to messaging apps.
                smsIntent.addCategory(Intent.CATEGORY_DEFAULT)
                smsIntent.data = Uri.parse("sms:" + (item as UIAgentDetailContactItem).cell.V)
                agentFragment.startActivity(smsIntent)
            }
            2 -> {
                dialog.dismiss()
            }
        }
    }
}
