package org.vp.android.apps.search.ui.main_search

import kotlinx.coroutines.withContext
import org.vp.android.apps.search.data.utils.MyDispatchers

// Updates the client image on the bottom navigation from the main dispatcher.
internal class ClientImageOnBottomNav(private val activity: RSearchActivity) {
    suspend operator fun invoke(url: String?) {
        // The activity call touches views, so it is switched to the main dispatcher; the caller
        // suspends until the update finishes, whatever dispatcher it runs on.
        withContext(MyDispatchers.main) {
            activity.updateClientImageOnBottomNav(url)
        }
    }
}
