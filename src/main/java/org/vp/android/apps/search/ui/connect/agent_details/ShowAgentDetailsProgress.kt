/*
 * Shows the agent details progress bar, which the result handler hides again.
 */
package org.vp.android.apps.search.ui.connect.agent_details

import android.view.View
import kotlinx.coroutines.CoroutineScope

internal class ShowAgentDetailsProgress(private val fragment: AgentDetailFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Only the inline bar is shown; the progress dialog is separate.
        fragment.binding.fragmentProgressBar.progressBar.visibility = View.VISIBLE
    }

}
