package org.vp.android.apps.search.ui.main_search

import kotlinx.coroutines.CoroutineScope
import org.vp.android.apps.search.services.UIPushNotificationData

// The steps RSearchActivity takes for deep links, pushes, the password reset link and the client
// avatar; each hands its work to the class that holds it.

// A saved-search push ("ls"): opens its listing or the notification listing sheet.
suspend fun handleNotificationPrimary(activity: RSearchActivity, notification: UIPushNotificationData) {
    activity.handlePushMain(notification)
}

// A listing push ("ld"): opens the property details of that listing.
suspend fun handleNotificationSecondary(activity: RSearchActivity, notification: UIPushNotificationData) {
    activity.handlePushOpenProperty(notification)
}

// An agent promo link is about to be handled: the progress dialog shows until applyIntentPath is
// done with it.
suspend fun showPromoAgent(activity: RSearchActivity) {
    activity.progress()
}

// Loads the map-search filters when the activity was opened by a link and holds none yet.
suspend fun loadIntentData(activity: RSearchActivity) {
    // A new FiltersLoader is built per call, so nothing from an earlier load is reused here.
    FiltersLoader(activity).load()
}

// Applies the link path: "/app/<agentId>" selects that promo agent; any path hides the progress
// dialog when nothing is left to load.
suspend fun applyIntentPath(path: String?, activity: RSearchActivity) {
    // A null path is passed to PromoAgentLoader as is.
    PromoAgentLoader(activity, path).load()
}

// Opens the change-password screen of a password reset link.
suspend fun CoroutineScope.resetPassword(token: String, mode: String, activity: RSearchActivity) {
    // Runs the navigation in the caller's scope rather than in a new one, so it lives only as long
    // as that scope.
    PasswordResetNavigation(token, mode, activity)(this)
}

// Shows the client's photo (or the default icon) on the bottom navigation's Connect item.
suspend fun updateClientImageOnBottomNav(activity: RSearchActivity, photo: String?) {
    // Each call builds a new ClientImageOnBottomNav; a null photo is passed on unchanged.
    ClientImageOnBottomNav(activity)(photo)
}
