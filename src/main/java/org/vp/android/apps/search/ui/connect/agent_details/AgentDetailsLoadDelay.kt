/*
 * Suspends the calling coroutine for 200 milliseconds, as a block that can be handed to a
 * coroutine launcher.
 */
package org.vp.android.apps.search.ui.connect.agent_details

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class AgentDetailsLoadDelay : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(200)
    }

}
