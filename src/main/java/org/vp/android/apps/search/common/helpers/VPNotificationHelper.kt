package org.vp.android.apps.search.common.helpers

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.DialogInterface
import android.os.Build
import org.vp.android.apps.search.services.UIPushNotificationData
import org.vp.android.apps.search.ui.base.BaseActivity

/**
 * Central place for push payload keys, viewed-marking calls, in-app prompts and notification
 * channel setup; keeps no per-instance state beyond what DataManager holds.
 */
object VPNotificationHelper {

    const val IS_APPLICATION_ACTIVE = "isApplicationActive"
    const val NOTIFICATION_SHADE_TAP = "notificationShadeTap"
    /**
     * Push payload keys are single letters so they match the fields read from
     * UIPushNotificationData (t, i, fid).
     */
    const val kVPPushLookupIDKey = "i"
    const val kVPPushTypeKey = "t"
    /**
     * These type values double as notification channel IDs in registerNotificationChannels, so
     * renaming one moves pushes to a different channel.
     */
    const val kVPPushTypeListingSearchResult = "ls"
    const val kVPPushTypeListingDetail = "ld"
    const val kVPFavoriteIDKey = "fid"

    const val kVPNotificationId = "VP_NOTIFICATION_ID"

    private val _TAG = VPNotificationHelper::class.java.name

    /**
     * Notifies service that the search notification in question has been viewed by the user
     *
     * @param context Calling activity
     * @param mlsNumber Search notification ID to mark that it has been viewed
     */
    @JvmStatic
    fun setSearchNotificationViewed(context: Context?, mlsNumber: String) {
        VPLog.d(_TAG, "--- Start setSearchNotificationViewed ---")

        val client = VPPublicApiClient.getInstance()
        // The response callback is empty: marking as viewed is fire-and-forget and a failed call
        // is neither retried nor reported.
        client.get(
            context,
            "account/setSearchNotificationViewed?cd_SearchNotificationID=${mlsNumber}",
            { }
        )
    }

    /**
     * Notifies service that the favorite notification in question has been viewed by the user
     *
     * @param ctx Calling activity
     * @param fid Favorite notification ID to mark that it has been viewed
     */
    @JvmStatic
    fun setFavoriteNotificationViewed(ctx: Context?, fid: String) {
        VPLog.d(_TAG, "--- Start setFavoriteNotificationViewed ---")

        val client = VPPublicApiClient.getInstance()
        client.get(
            ctx,
            "account/setFavoriteNotificationViewed?cd_FavoriteNotificationID=${fid}",
            { }
        )
    }

    /**
     * Any push type other than "ls" or "ld" is ignored, including a null type.
     */
    fun handlePush(
        context: Context,
        notificationData: UIPushNotificationData,
        onSearchNavigate: () -> Unit,
        onFavtNavigate: () -> Unit
    ) {
        VPLog.d(_TAG, "--- Start handlePush ---")

        val pushType = notificationData.t
        VPLog.d(_TAG, "pushType: $pushType")

        when (pushType) {
            kVPPushTypeListingSearchResult -> {
                onSearchNavigate()
            }
            kVPPushTypeListingDetail -> {
                onFavtNavigate()
            }
        }
    }

    fun handleMarkViewedAction(
        ctx: Context?,
        notificationData: UIPushNotificationData
    ) {
        val pushType = notificationData.t
        VPLog.d(_TAG, "pushType: $pushType")

        // The two types read different ID fields: "ls" uses i and "ld" uses fid.
        when (pushType) {
            kVPPushTypeListingSearchResult -> {
                // A missing ID is sent as an empty string, so the request still goes out with an
                // empty cd_SearchNotificationID.
                setSearchNotificationViewed(ctx, notificationData.i ?: "")
            }
            kVPPushTypeListingDetail -> {
                setFavoriteNotificationViewed(ctx, notificationData.fid ?: "")
            }
        }
    }
    /**
     * Handles a search notification push from service
     *
     * @param context         Calling activity
     * @param cdSearchID      cd_SearchID returned from notification data
     * @param isApplicationActive Flag if the application is already running when receiving this push or not
     */
    private fun handleSearchPush(
        context: Context,
        cdSearchID: String,
        isApplicationActive: Boolean,
        onNavigate: () -> Unit
    ) {
        VPLog.d(_TAG, "--- Start handleSearchPush ---")
        VPLog.d(_TAG, "cdSearchID: $cdSearchID")

        // An active app gets a prompt instead of an immediate navigation, so the user is not
        // pulled away from the current screen.
        if (isApplicationActive) {
            // Application is running; if they try to open search we need to prompt them
            // If they open another notification we should just show the one shade
            if (!DataManager.getInstance().isNotificationPromptVisible) {
                VPLog.d(_TAG, "application is active, prompting user for action")

                DialogHelper.showAlert(
                    context,
                    null,
                    "New Saved Search Matches",
                    "View Search Now",
                    null,
                    "Cancel"
                ) { _, which ->
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        VPLog.d(_TAG, "user wants to see search")
                        // The ID is stored only when the user accepts, so the navigated screen can
                        // read which search to open.
                        DataManager.getInstance().setSearchNotificationID(cdSearchID)
                        onNavigate()
                    }
                    // Cleared for either button so the next push can prompt again.
                    DataManager.getInstance().isNotificationPromptVisible = false
                }
                // Set after showAlert returns, which assumes the dialog callback cannot run before
                // this line; otherwise the flag would stay true and block all later prompts.
                DataManager.getInstance().isNotificationPromptVisible = true

            } else {
                VPLog.d(_TAG, "Notification alert already showing, but we got another alert")
            }
        } else {
            // Application was not running when we received the push; they are trying to open it
            VPLog.d(_TAG, "application is not active, pushing listing detail")
            onNavigate()
        }
    }

    /**
     * Handles a favorite notification push from service
     *
     * @param a                         Calling activity
     * @param cd_MLS                    cd_MLS returned from notification data
     * @param cd_FavoriteNotificationID cd_FavoriteNotificationID to mark as viewed on server
     * @param isApplicationActive       Flag if the application is already running when receiving this push or not
     */
    private fun handleListingDetailPush(
        a: BaseActivity,
        cd_MLS: String,
        cd_FavoriteNotificationID: String,
        isApplicationActive: Boolean
    ) {
        VPLog.d(_TAG, "--- Start handleListingDetailPush ---")
        VPLog.d(_TAG, "cd_MLS: $cd_MLS")

        if (isApplicationActive) {
            // Application is running; if they try to open search we need to prompt them
            // If they open another notification we should just show the one shade
            if (!DataManager.getInstance().isNotificationPromptVisible) {
                VPLog.d(_TAG, "application is active, prompting user for action")

                DialogHelper.showAlert(
                    a,
                    null,
                    "One of your favorites has received an update notification",
                    "View Favorite Now",
                    null,
                    "Cancel"
                ) { _, which ->
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        VPLog.d(_TAG, "user wants to see favorite detail")
                        setFavoriteNotificationViewed(a, cd_FavoriteNotificationID)
                    } else {
                        // Declining the favorite prompt closes the calling activity, unlike the
                        // search prompt which leaves it open.
                        a.finish()
                    }
                    DataManager.getInstance().isNotificationPromptVisible = false
                }
                DataManager.getInstance().isNotificationPromptVisible = true

            } else {
                VPLog.d(_TAG, "Notification alert already showing, but we got another alert")
            }
        } else {
            // Application was not running when we received the push; they are trying to open it
            VPLog.d(_TAG, "application is not active, pushing listing detail")
            // With the app not active, the favorite is marked viewed without asking.
            setFavoriteNotificationViewed(a, cd_FavoriteNotificationID)
        }
    }

    /**
     * Registers custom notification channels and sets importance levels
     */
    fun registerNotificationChannels(ctx: Context) {
        // Channels exist only from API 26; on older versions notifications use no channel, so
        // nothing is registered.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channels = mutableListOf<NotificationChannel>()

            val notificationManager = ctx.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            val favoritesChannel = NotificationChannel(kVPPushTypeListingDetail, "Favorites", NotificationManager.IMPORTANCE_DEFAULT).apply {
                description = "Favorites Updates"
                enableLights(true)
                enableVibration(true)
                // Pattern alternates off/on durations in milliseconds starting with a delay: 100
                // ms wait, 200 ms vibrate, 300 ms wait, and so on.
                vibrationPattern = longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400)
            }
            channels.add(favoritesChannel)

            val searchChannel = NotificationChannel(kVPPushTypeListingSearchResult, "Saved Searches", NotificationManager.IMPORTANCE_DEFAULT).apply {
                description = "New Saved Search Matches"
                enableLights(true)
                enableVibration(true)
                vibrationPattern = longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400)
            }
            channels.add(searchChannel)

            // Re-registering on each call is allowed; the system keeps user-changed settings of an
            // existing channel and applies only name and description updates.
            notificationManager.createNotificationChannels(channels)
        }
    }
}
