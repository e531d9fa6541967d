package org.vp.android.apps.search.ui.main_search

import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import org.vp.android.apps.search.R
import org.vp.android.apps.search.common.helpers.VPNotificationHelper
import org.vp.android.apps.search.data.utils.MyDispatchers
import org.vp.android.apps.search.domain.search.UISelectPropertyIdData
import org.vp.android.apps.search.services.UIPushNotificationData
import org.vp.android.apps.search.ui.extensions.findNavController

// Open "Property details" screen
suspend fun RSearchActivity.handlePushOpenProperty(notification: UIPushNotificationData) {

    binding.bottomNavigationView.selectedItemId = R.id.search

    // Only the wait runs on the io dispatcher; the remaining steps touch views and run in the
    // caller's context.
    withContext(MyDispatchers.io) { delay(2000) }

    VPNotificationHelper.setSearchNotificationViewed(
        context = this,
        mlsNumber = notification.fid ?: ""
    )

    viewModel.selectedProperty = (
        UISelectPropertyIdData(
            CD_MLS = notification.fid,
            ISFAVORITE = "Yes",
        )
    )

    viewModel.isPagerVisible = false

    viewModel.propertyStateManager.clearPropertyDetailsState()

    findNavController(1, R.id.search).navigate(R.id.toNotificationPropertyDetailsFragment)

    // Clearing the intent keeps the same push from being handled again.
    intent = null
}
