/*
 * Callback that starts whatever Intent it is given from the agent detail fragment.
 */
package org.vp.android.apps.search.ui.connect.agent_details

import android.content.Intent

class StartActivityAction(private val agentFragment: AgentDetailFragment) :
    (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        agentFragment.startActivity(intent)

    }
}
