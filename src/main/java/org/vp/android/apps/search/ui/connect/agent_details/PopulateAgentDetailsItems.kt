/*
 * Hands an already built list of list items to the fragment to show as agent details, skipping the
 * result handling.
 */
package org.vp.android.apps.search.ui.connect.agent_details

import com.xwray.groupie.viewbinding.BindableItem
import kotlinx.coroutines.CoroutineScope

internal class PopulateAgentDetailsItems(
    private val fragment: AgentDetailFragment,
    private val items: List<BindableItem<*>>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Runs on whatever context the caller gives.
        fragment.populateAgentDetails(items)
    }

}
