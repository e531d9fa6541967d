/*
 * Handles a tapped search notification. It switches to the search tab and shows a progress dialog,
 * then fetches the notification's listings on the io dispatcher. UI steps run in
 * MyDispatchers.main blocks, so the dialog is hidden on both error and success. One returned
 * listing opens property details; any other count opens the saved search notification listing
 * sheet.
 */
package org.vp.android.apps.search.ui.main_search

import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import org.vp.android.apps.search.R
import org.vp.android.apps.search.common.helpers.VPNotificationHelper
import org.vp.android.apps.search.data.model.request.connect.GetPropertyListingRequest
import org.vp.android.apps.search.data.model.response.app_notifications.AppNotification
import org.vp.android.apps.search.data.utils.MyDispatchers
import org.vp.android.apps.search.data.utils.Result
import org.vp.android.apps.search.domain.search.UISelectPropertyIdData
import org.vp.android.apps.search.services.UIPushNotificationData
import org.vp.android.apps.search.ui.extensions.findNavController

// Open the single listing's "Property details" screen or the "Saved search notification listing" screen
suspend fun RSearchActivity.handlePushMain(notification: UIPushNotificationData) {

    // This is read before any dispatcher switch. It may be null and is passed to the request
    // unchanged.
    val contactId = myAccountViewModel.loggedInUserData?.cd_Contact

    withContext(MyDispatchers.main) {

        showProgressDialog(false)

        binding.bottomNavigationView.selectedItemId = R.id.search
    }

    withContext(MyDispatchers.io) {

        // The request waits two seconds on the io dispatcher while the progress dialog stays
        // visible.
        delay(2000)

        when(val response = viewModel.callSavedSearchNotePropertyListing(
                GetPropertyListingRequest(
                    cd_Contact = contactId,
                    cd_SearchNotificationID = notification.i
                )
            )) {

            is Result.Error -> {

                // An error only hides the dialog, so the user stays on the search tab with nothing
                // opened.
                withContext(MyDispatchers.main) {

                    hideProgressDialog()
                }
            }

            is Result.Success -> {

                withContext(MyDispatchers.main) {

                    hideProgressDialog()

                    when {

                        // Exactly one listing leads to details. Zero or several listings both fall
                        // to the else branch.
                        response.data.allListings().size == 1 -> {

                            VPNotificationHelper.setSearchNotificationViewed(
                                context = this@handlePushMain,
                                mlsNumber = notification.i ?: ""
                            )

                            // The property is selected by the MLS number of that single listing
                            // and is marked as not a favorite.
                            viewModel.selectedProperty = (
                                UISelectPropertyIdData(
                                    CD_MLS = response.data.allListings().first().cd_MLS.toString(),
                                    ISFAVORITE = "No",
                                )
                            )

                            viewModel.isPagerVisible = false

                            // The details state is cleared before navigating, so the details
                            // screen starts from cleared state.
                            viewModel.propertyStateManager.clearPropertyDetailsState()

                            findNavController(1, R.id.search).navigate(R.id.toNotificationPropertyDetailsFragment)
                        }

                        else -> {

                            // Stores a notification that carries only the search notification ID,
                            // before the sheet is opened.
                            myAccountViewModel.setSelectedAppNotification(
                                AppNotification(
                                    MSSN_CD_SEARCHNOTIFICATIONID = notification.i
                                )
                            )

                            findNavController(1, R.id.search).navigate(R.id.action_toSavedSearchNotificationsListingBottomSheetFragment)
                        }
                    }
                }
            }
        }
    }
}
