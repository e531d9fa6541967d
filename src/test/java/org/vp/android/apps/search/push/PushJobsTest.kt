package org.vp.android.apps.search.push

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import org.robolectric.RuntimeEnvironment
import androidx.test.platform.app.InstrumentationRegistry
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.withState
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.launch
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
import org.vp.android.apps.search.R
import org.vp.android.apps.search.services.VPFirebaseMessagingService
import org.vp.android.apps.search.ui.main_search.RSearchActivity
import org.vp.android.apps.search.ui.main_search.details.PropertyDetailsBottomSheetNoteFragment
import stubserver.createSearch

/**
 * The push jobs (J40, J41): a change on the server makes a notification, the push for it is shown in the tray,
 * opening it leads to the listing, and its "Mark Viewed" action tells the server.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PushJobsTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun server() = AppRun.startServer()
    }

    private val backend get() = AppRun.server.backend
    private val app get() = RuntimeEnvironment.getApplication()
    private val tray get() = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

    // ---------------------------------------------------------------- one test per job

    /** J40: a saved-search match ("ls") with one listing: the push opens that listing's details and marks it viewed. */
    @Test
    fun savedSearchPushOpensTheMatchingListing() {
        val search = AppRun.startToSearch()
        val contact = logIn(search, "push-ls@mail.example")
        val (listing, note) = searchMatch(contact)

        val shown = push("t" to "ls", "i" to note, "title" to "New Saved Search Matches", "message" to "A price changed")
        assertEquals("New Saved Search Matches", shown.extras.getString(Notification.EXTRA_TITLE))
        open(search, shown)

        val details = await<PropertyDetailsBottomSheetNoteFragment>(search)
        AppRun.see(search, "push-ls", "opened: ${search.viewModel.selectedProperty?.CD_MLS}")
        assertNotNull(details)
        assertEquals(listing, search.viewModel.selectedProperty?.CD_MLS)
        AppRun.idleUntil { viewedSearchNote(note) }
        assertTrue("search notification not marked viewed", viewedSearchNote(note))
    }

    /** J41: "Mark Viewed" on a favourite-update push ("ld") tells the server and takes the notification away. */
    @Test
    fun markViewedActionMarksTheNotificationAndRemovesIt() {
        val search = AppRun.startToSearch()
        val contact = logIn(search, "push-mark@mail.example")
        val (listing, fav) = favouriteUpdate(contact)

        val shown = push("t" to "ld", "i" to listing, "fid" to fav, "title" to "Favorite update", "message" to "Price reduced")
        val action = shown.actions.single()
        assertEquals("Mark Viewed", action.title.toString())
        action.actionIntent.send()
        AppRun.idleUntil { viewedFavouriteNote(fav) && tray.allNotifications.isEmpty() }
        assertTrue("favourite notification not marked viewed", viewedFavouriteNote(fav))
        assertTrue("notification still in the tray", tray.allNotifications.isEmpty())
    }

    // ---------------------------------------------------------------- rules and error paths

    /** A favourite-update push ("ld") opens the listing it names and marks that favourite notification viewed. */
    @Test
    fun favouriteUpdatePushOpensTheListingAndMarksItViewed() {
        val search = AppRun.startToSearch()
        val contact = logIn(search, "push-ld@mail.example")
        val (listing, fav) = favouriteUpdate(contact)

        open(search, push("t" to "ld", "i" to listing, "fid" to fav, "title" to "Favorite update", "message" to "Price reduced"))
        await<PropertyDetailsBottomSheetNoteFragment>(search)
        assertEquals(listing, search.viewModel.selectedProperty?.CD_MLS)
        AppRun.idleUntil { viewedFavouriteNote(fav) }
        assertTrue("favourite notification not marked viewed", viewedFavouriteNote(fav))
        // the user leaves the app and comes back to the opened listing
        val instrumentation = InstrumentationRegistry.getInstrumentation()
        instrumentation.callActivityOnPause(search)
        instrumentation.callActivityOnResume(search)
        AppRun.idleUntil(1_000) { false }
        assertEquals(listing, search.viewModel.selectedProperty?.CD_MLS)
    }

    /** A saved-search push whose notification holds several listings opens the notification's listing sheet instead. */
    @Test
    fun savedSearchPushWithSeveralListingsOpensTheNotificationListing() {
        val search = AppRun.startToSearch()
        val contact = logIn(search, "push-many@mail.example")
        val (_, note) = searchMatch(contact)
        val other = backend.listings.keys.elementAt(1)
        AppRun.server.recordListingChange(mapOf("change" to "price", "cd_MLS" to other, "price" to "99000"))
        assertEquals(2, backend.searchNotifications.first { it.id == note }.lists.values.sumOf { it.size })

        open(search, push("t" to "ls", "i" to note, "title" to "New Saved Search Matches", "message" to "2 changes"))
        AppRun.idleUntil { search.getNavController()?.currentDestination?.id == R.id.savedSearchNotificationsListingBottomSheetFragment }
        assertEquals(R.id.savedSearchNotificationsListingBottomSheetFragment, search.getNavController()?.currentDestination?.id)
        assertNull(search.supportFragmentManager.find<PropertyDetailsBottomSheetNoteFragment>())
    }

    /** Two pushes stand side by side in the tray; "Mark Viewed" on one marks and removes that one alone. */
    @Test
    fun markViewedActsOnItsOwnNotificationOnly() {
        val search = AppRun.startToSearch()
        val contact = logIn(search, "push-two@mail.example")
        val (listing, fav) = favouriteUpdate(contact)
        val (_, note) = searchMatch(contact)

        val first = push("t" to "ls", "i" to note, "title" to "New Saved Search Matches", "message" to "A price changed")
        push("t" to "ld", "i" to listing, "fid" to fav, "title" to "Favorite update", "message" to "Price reduced")
        assertEquals(2, tray.allNotifications.size)
        first.actions.single().actionIntent.send()
        AppRun.idleUntil { viewedSearchNote(note) && tray.allNotifications.size == 1 }
        assertTrue(viewedSearchNote(note))
        assertTrue("the other notification was marked too", !viewedFavouriteNote(fav))
        assertEquals(listOf("Favorite update"), tray.allNotifications.map { it.extras.getString(Notification.EXTRA_TITLE) })
    }

    // ---------------------------------------------------------------- helpers

    private fun logIn(search: RSearchActivity, email: String): String {
        search.lifecycleScope.launch {
            search.loginViewModel.signUp("Test", "Buyer", email, "secret1", "517-555-0199", null)
        }
        AppRun.idleUntil { withState(search.loginViewModel) { it.signUpResponse is Success } && search.viewModel.isLoggedIn() }
        assertTrue("sign-up and login failed", search.viewModel.isLoggedIn())
        return backend.accountByEmail(email)!!.id
    }

    /** A saved search of [contact]'s that every listing matches, and a price change: (listing, search notification). */
    private fun searchMatch(contact: String): Pair<String, String> {
        synchronized(backend) { backend.createSearch(backend.accounts[contact]!!, "Everything", emptyMap()) }
        val listing = backend.listings.keys.first()
        AppRun.server.recordListingChange(mapOf("change" to "price", "cd_MLS" to listing, "price" to "123000"))
        val note = backend.searchNotifications.last { it.contact == contact }
        return listing to note.id
    }

    /** A favourite of [contact]'s whose price changes: (listing, favourite notification). */
    private fun favouriteUpdate(contact: String): Pair<String, String> {
        val listing = backend.listings.keys.first()
        synchronized(backend) { backend.favoritesOf(contact)[listing] = backend.today }
        AppRun.server.recordListingChange(mapOf("change" to "price", "cd_MLS" to listing, "price" to "111000"))
        return listing to backend.favoriteNotifications.last { it.contact == contact }.id
    }

    private fun viewedSearchNote(id: String) = synchronized(backend) { backend.searchNotifications.first { it.id == id }.viewed != null }
    private fun viewedFavouriteNote(id: String) = synchronized(backend) { backend.favoriteNotifications.first { it.id == id }.viewed != null }

    /** Hands the push to the app's messaging service as Firebase would; the notification it posts. */
    private fun push(vararg data: Pair<String, String>): Notification {
        val before = tray.allNotifications.toSet()
        val service = Robolectric.buildService(VPFirebaseMessagingService::class.java).create().get()
        service.onMessageReceived(RemoteMessage(Bundle().apply { data.forEach { putString(it.first, it.second) } }))
        return (tray.allNotifications - before).single()
    }

    /** A tap on the notification: its content intent reaches the running search screen. */
    private fun open(search: RSearchActivity, notification: Notification) {
        val intent: Intent = shadowOf(notification.contentIntent).savedIntent
        assertEquals(RSearchActivity::class.java.name, intent.component?.className)
        val instrumentation = InstrumentationRegistry.getInstrumentation()
        instrumentation.callActivityOnPause(search)
        instrumentation.callActivityOnNewIntent(search, intent)
        instrumentation.callActivityOnResume(search)
    }

    private inline fun <reified T : Fragment> await(search: RSearchActivity): T {
        var found: T? = null
        AppRun.idleUntil { found = search.supportFragmentManager.find<T>()?.takeIf { it.view != null }; found != null }
        return found ?: throw AssertionError("${T::class.java.simpleName} not shown")
    }

    private inline fun <reified T : Fragment> FragmentManager.find(): T? = find(T::class.java)

    private fun <T : Fragment> FragmentManager.find(type: Class<T>): T? {
        for (f in fragments) {
            if (type.isInstance(f) && f.isAdded && !f.isHidden) return type.cast(f)
            f.childFragmentManager.find(type)?.let { return it }
        }
        return null
    }
}
