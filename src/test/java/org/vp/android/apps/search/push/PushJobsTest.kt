/*
 * Drives the app's push path end to end under Robolectric. Each test logs in through the app and
 * waits until the push token reaches the stub server. It then records a listing change on the
 * server, has AppRun deliver the server's pushes into the app's messaging service, and reads what
 * the NotificationManager shadow posted. A tap sends the notification's content intent and hands
 * the started intent to the running search activity as a new intent. The test then polls the
 * backend until the matching notification record has a viewed value. Every read or write of the
 * shared backend is made under the backend's own lock.
 */
package org.vp.android.apps.search.push

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import com.google.firebase.messaging.FirebaseMessaging
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.vp.android.apps.search.AppRun
import org.vp.android.apps.search.await
import org.vp.android.apps.search.find
import org.vp.android.apps.search.common.helpers.TokenHelper
import org.vp.android.apps.search.services.VPFirebaseMessagingService
import org.vp.android.apps.search.ui.main_login_signup.myaccount.saved_search_notifications_lising.SavedSearchNotificationsListingMapFragment
import org.vp.android.apps.search.ui.main_login_signup.myaccount.saved_search_notifications_lising.SavedSearchNotificationsListingTabBottomSheetFragment
import org.vp.android.apps.search.ui.main_search.RSearchActivity
import org.vp.android.apps.search.ui.main_search.details.PropertyDetailsBottomSheetNoteFragment
import stubserver.Account
import stubserver.SavedSearch

/**
 * Push notifications: the server's pushes for a listing change, delivered to the app's messaging service as
 * Firebase would, posted on their channels; a tap opens the app on what changed, Mark Viewed marks it on the server.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PushJobsTest {
    /**
     * The server is started once for the whole class, so all tests use the same backend; they find
     * their records by contact id rather than by count.
     */
    companion object {
        @JvmStatic
        @BeforeClass
        fun server() = AppRun.startServer()
    }

    /**
     * A getter, not a stored value, so each use reads the backend of whatever server AppRun holds
     * at that moment.
     */
    private val backend get() = AppRun.server.backend

    // a saved search's match of one listing
    @Test
    fun aSavedSearchPushOpensTheChangedListingsDetailsAndIsMarkedViewed() {
        val (search, a) = loggedInWithTokenAndSearch()
        // Records a price change on the first listing; the posted text is then expected to carry
        // the new price written as "to $199,000".
        val listing = change("price", "price" to "199000")
        val notification = deliveredOn("ls", search)
        assertTrue(notification.extras.getString(Notification.EXTRA_TEXT)!!.contains("to \$199,000"))

        tap(notification, search)
        // The sheet counts as ready only once its view exists and its group holds at least one
        // item, so the assertions below don't read a half-built sheet.
        await<PropertyDetailsBottomSheetNoteFragment>(search) { it.view != null && it.group.itemCount > 0 }
        AppRun.see(search, "push-ls")
        assertEquals(listing, search.viewModel.propertyDetailsResponse?.cd_MLS)
        // The server is marked after the tap, asynchronously, so the test idles until this
        // contact's one search notification has a viewed value; single also fails if the server
        // holds more or fewer than one for the contact.
        AppRun.idleUntil { synchronized(backend) { backend.searchNotifications.single { it.contact == a.id }.viewed != null } }
        assertNotNull(synchronized(backend) { backend.searchNotifications.single { it.contact == a.id }.viewed })
    }

    // several listings in one notification
    @Test
    fun aSavedSearchPushOfSeveralListingsOpensTheirList() {
        val (search, _) = loggedInWithTokenAndSearch()
        // Two changes on two different listings (positions 0 and 1), so the push is expected to
        // open the list of listings rather than one listing's details.
        change("price", "price" to "199000")
        change("price", "price" to "150000", index = 1)
        tap(deliveredOn("ls", search), search)
        await<SavedSearchNotificationsListingTabBottomSheetFragment>(search)
        var map: SavedSearchNotificationsListingMapFragment? = null
        // The map fragment is looked up again on every poll because it may not exist yet when
        // polling starts; the wait ends once its map holds two markers, one per changed listing.
        AppRun.idleUntil { map = search.supportFragmentManager.find(); map?.mMap?.markers.orEmpty().size == 2 }
        AppRun.see(search, "push-ls-several")
        assertEquals(2, map?.mMap?.markers?.size)
    }

    // a favourite's change
    @Test
    fun aFavouritesPushOpensItsDetailsAndMarksTheFavouriteNotificationViewed() {
        val (search, a) = loggedInWithTokenAndSearch()
        val listing = firstListing()
        // The listing is put straight into this account's favourites in the backend, dated
        // backend.today, before the change is recorded. The push is then looked for on channel
        // "ld", and the favourite notification, not the search one, is the record expected to be
        // marked.
        synchronized(backend) { backend.favoritesOf(a.id)[listing] = backend.today }
        change("price", "price" to "205000")
        val notification = deliveredOn("ld", search)

        tap(notification, search)
        await<PropertyDetailsBottomSheetNoteFragment>(search)
        assertEquals(listing, search.viewModel.selectedProperty?.CD_MLS)
        AppRun.idleUntil { synchronized(backend) { backend.favoriteNotifications.single { it.contact == a.id }.viewed != null } }
        assertNotNull(synchronized(backend) { backend.favoriteNotifications.single { it.contact == a.id }.viewed })
    }

    @Test
    fun markViewedMarksTheNotificationOnTheServerAndTakesItAwayWithoutOpeningTheApp() {
        val (search, a) = loggedInWithTokenAndSearch()
        change("price", "price" to "199000")
        val notification = deliveredOn("ls", search)
        // Clearing the started activities first means the later check sees only what the Mark
        // Viewed action itself starts.
        shadowOf(search).clearNextStartedActivities()

        // The action is found by its title and its pending intent is sent directly, as a press on
        // the notification's button would send it.
        notification.actions.single { it.title == "Mark Viewed" }.actionIntent.send()
        AppRun.idleUntil { synchronized(backend) { backend.searchNotifications.single { it.contact == a.id }.viewed != null } }
        assertNotNull(synchronized(backend) { backend.searchNotifications.single { it.contact == a.id }.viewed })
        // After the action no notification is left in the manager.
        assertTrue(shadowOf(manager(search)).allNotifications.isEmpty())
        // A null from AppRun.started(search, 1_000) is this test's check that the action opened no
        // screen.
        assertNull(AppRun.started(search, 1_000))
    }

    @Test
    fun aNewTokenIsStoredAndSentToTheServerForTheLoggedInClient() {
        val search = AppRun.startToSearch()
        val a = AppRun.logIn(search)
        // A NEW_TOKEN intent carrying Firebase's current token, sent to the app's messaging
        // service the way Firebase hands over a new token.
        val intent = Intent("com.google.firebase.messaging.NEW_TOKEN").setClass(search, VPFirebaseMessagingService::class.java)
            .putExtra("token", FirebaseMessaging.getInstance().token.result)
        Robolectric.buildService(VPFirebaseMessagingService::class.java, intent).create().startCommand(0, 1)
        // The service stores the token under the NOTIFICATIONTOKEN key of the NOTIFICATION_CREDS
        // store read back through TokenHelper.
        assertEquals(FirebaseMessaging.getInstance().token.result,
            TokenHelper.load(search, "NOTIFICATION_CREDS", "NOTIFICATION_CREDS")["NOTIFICATIONTOKEN"])

        // Sending the stored token to the server is a separate step that the test runs itself; the
        // account on the server then holds the same token.
        AppRun.runTokenRegistration()
        AppRun.idleUntil { a.notificationToken == FirebaseMessaging.getInstance().token.result }
        assertEquals(FirebaseMessaging.getInstance().token.result, a.notificationToken)
    }

    /** A push without the id of what changed is still shown, under an id of its own. */
    @Test
    fun aPushWithoutAnIdIsStillShown() {
        val search = AppRun.startToSearch()
        // The intent carries a type, a title and a message, but no id of what changed.
        val intent = Intent(search, VPFirebaseMessagingService::class.java)
            .putExtra("t", "ls").putExtra("title", "Homes").putExtra("message", "New homes for you")
        Robolectric.buildService(VPFirebaseMessagingService::class.java, intent).create().startCommand(0, 1)
        // single also proves that exactly one notification was posted.
        val shown = shadowOf(manager(search)).allNotifications.single()
        assertEquals("New homes for you", shown.extras.getString(Notification.EXTRA_TEXT))
    }

    // ---- helpers

    /** Logged in through the app's sheet, the push token registered, a saved search that every listing matches. */
    private fun loggedInWithTokenAndSearch(): Pair<RSearchActivity, Account> {
        val search = AppRun.startToSearch()
        val a = AppRun.logIn(search)
        AppRun.runTokenRegistration()
        // Until the account's token is non-empty the server has nowhere to push, so deliveredOn
        // would find nothing.
        AppRun.idleUntil { a.notificationToken.isNotEmpty() }
        // The saved search goes straight into the backend under a fresh id, owned by this account,
        // with empty params.
        synchronized(backend) { backend.newId().let { backend.savedSearches[it] = SavedSearch(it, a.id, "Everything", emptyMap()) } }
        return search to a
    }

    /**
     * Listings are picked by position in the backend's key order, so indexes 0 and 1 are two
     * distinct listings as long as the backend holds at least two.
     */
    private fun firstListing(index: Int = 0) = synchronized(backend) { backend.listings.keys.elementAt(index) }

    /** A listing change, as the back end's feed records it. */
    private fun change(kind: String, vararg more: Pair<String, String>, index: Int = 0): String {
        val listing = firstListing(index)
        // The map carries the listing id under cd_MLS, the kind under change, then the extra
        // pairs; mapOf keeps the last value, so an extra pair repeating either key replaces it.
        AppRun.server.recordListingChange(mapOf("cd_MLS" to listing, "change" to kind, *more))
        return listing
    }

    private fun manager(search: RSearchActivity) = search.getSystemService(NotificationManager::class.java)

    /** Firebase delivers the server's pushes; the one shown last on the channel. */
    private fun deliveredOn(channel: String, search: RSearchActivity): Notification {
        // Fails with the message when deliverPushes reports no push delivered; last picks the most
        // recently posted notification when several share the channel.
        assertTrue("no push from the server", AppRun.deliverPushes(search) > 0)
        return shadowOf(manager(search)).allNotifications.last { it.channelId == channel }
    }

    /** A tap on the notification: its intent reaches the running search screen (singleTop) as a new intent. */
    private fun tap(notification: Notification, search: RSearchActivity) {
        notification.contentIntent.send()
        // The !! fails the test at once if the content intent started nothing.
        val intent = AppRun.started(search)!!
        assertEquals(RSearchActivity::class.java.name, intent.component?.className)
        // The search screen is already running, so the intent goes to it through AppRun.newIntent
        // rather than starting a second activity.
        AppRun.newIntent(search, intent)
    }
}
