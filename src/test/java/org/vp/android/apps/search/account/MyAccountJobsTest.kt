/*
 * Drives the app's My Account screens under Robolectric against a shared stub server, and checks
 * each action both on screen and in the server's backend records. Each test starts the search
 * activity and logs in through AppRun, which gives it the server-side account. It then opens a
 * screen from the account menu with openFromMenu, which first selects the Account tab through
 * myAccount and then awaits the wanted fragment. It works the views and waits with
 * AppRun.idleUntil until the backend or the UI shows the result before asserting. Backend
 * collections are read and written inside synchronized(backend), and listing price changes made by
 * priceChange are restored by putListingsBack after each test.
 */
package org.vp.android.apps.search.account

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.xwray.groupie.GroupAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.vp.android.apps.search.AppRun
import org.vp.android.apps.search.R
import org.vp.android.apps.search.Screen
import org.vp.android.apps.search.Screen.texts
import org.vp.android.apps.search.await
import org.vp.android.apps.search.clickButton
import org.vp.android.apps.search.common.helpers.DataManager
import org.vp.android.apps.search.common.helpers.KeystoreUserPass
import org.vp.android.apps.search.dialogTexts
import org.vp.android.apps.search.fill
import org.vp.android.apps.search.keysOf
import org.vp.android.apps.search.find
import org.vp.android.apps.search.rowView
import org.vp.android.apps.search.tap
import org.vp.android.apps.search.textViews
import org.vp.android.apps.search.ui.choose_label.ChooseLabelFragment
import org.vp.android.apps.search.ui.main_login_signup.LoginSignUpMainBottomSheetFragment
import org.vp.android.apps.search.ui.main_login_signup.myaccount.VPMyAccountFragment
import org.vp.android.apps.search.ui.main_login_signup.myaccount.favt_notifications.FavtNotificationsFragment
import org.vp.android.apps.search.ui.main_login_signup.myaccount.favtlisting.FavtListingTabFragment
import org.vp.android.apps.search.ui.main_login_signup.myaccount.price_trackers_listing.PriceTackerListingMapFragment
import org.vp.android.apps.search.ui.main_login_signup.myaccount.price_trackers_listing.PriceTrackerListingTabFragment
import org.vp.android.apps.search.ui.main_login_signup.myaccount.saved_search_notifications_lising.SavedSearchNotificationsListingMapFragment
import org.vp.android.apps.search.ui.main_login_signup.myaccount.saved_search_notifications_lising.SavedSearchNotificationsListingTabFragment
import org.vp.android.apps.search.ui.main_login_signup.myaccount.saved_searches.MyAccountSavedSearchesListFragment
import org.vp.android.apps.search.ui.main_login_signup.myaccount.saved_searches.UIVPSavedSearchesItem
import org.vp.android.apps.search.ui.main_login_signup.myaccount.search_notifications.SearchNotificationsFragment
import org.vp.android.apps.search.ui.main_login_signup.myaccount.search_updates.SearchUpdatesFragment
import org.vp.android.apps.search.ui.main_login_signup.myaccount.settings.ChangePasswordBottomSheetFragment
import org.vp.android.apps.search.ui.main_login_signup.myaccount.settings.SettingsFragment
import org.vp.android.apps.search.ui.main_login_signup.myaccount.settings.items.UIVPCMAddressEditItem
import org.vp.android.apps.search.ui.main_search.RSearchActivity
import org.vp.android.apps.search.ui.main_search.details.PropertyDetailsBottomSheetFragment
import kotlin.math.abs
import stubserver.PostalAddress
import stubserver.Tracker
import stubserver.createSearch

/**
 * The My Account jobs, each from the launcher and the app's own login sheet: the menu, the contact profile, the
 * password, log out, saved searches, search notifications, favourites and their updates and price watches.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MyAccountJobsTest {
    /**
     * startServer runs once for the class, before any test, so all tests share one server and its
     * backend state.
     */
    companion object {
        @JvmStatic
        @BeforeClass
        fun server() = AppRun.startServer()

        /** A saved search's parameters: active listings in a box east of downtown. */
        val AREA = mapOf("LL_RES_LAT_LOW" to "42.72", "LL_RES_LAT_HIGH" to "42.75", "LL_RES_LONG_LOW" to "-84.54",
            "LL_RES_LONG_HIGH" to "-84.50", "L_LISTINGSTATUS" to "Active")
    }

    /**
     * A getter rather than a stored value, so it reads whatever server AppRun.server holds at each
     * use.
     */
    private val backend get() = AppRun.server.backend
    /**
     * Restore actions collected by priceChange. JUnit makes a new test instance for each test
     * method, so the list only ever holds the current test's restores.
     */
    private val putBack = mutableListOf<() -> Unit>()

    /** Records a price change as the back end's feed does; the listing is put back as it was after the test. */
    private fun priceChange(id: String, price: Long) {
        // getValue throws NoSuchElementException for an id that is not a backend listing, so a
        // wrong id fails the test before anything changes.
        val l = backend.listings.getValue(id)
        // The old price, previous price and change date are captured before the change is
        // recorded, so the restore puts back the values from before this call.
        val (was, previous, day) = Triple(l.price, l.previousPrice, l.priceChangeDate)
        putBack += { l.price = was; l.previousPrice = previous; l.priceChangeDate = day }
        // The change goes through the server's own change feed, which updates the listing and
        // produces the notifications that the tests then read.
        AppRun.server.recordListingChange(mapOf("cd_MLS" to id, "change" to "price", "price" to price.toString()))
    }

    /**
     * Runs every collected restore under the backend lock, because the server may be reading the
     * same listings on its own threads.
     */
    @After
    fun putListingsBack() = synchronized(backend) { putBack.forEach { it() } }

    @Test
    fun theAccountTabShowsTheClientsMenu() {
        val search = AppRun.startToSearch()
        val a = AppRun.logIn(search)
        val texts = rowTexts(myAccount(search).binding.recyclerView)
        AppRun.see(search, "myaccount-menu")

        // The message shows all row texts, so a failure reports what the menu did show; some row
        // must contain the logged-in account's full name.
        assertTrue(texts.toString(), texts.any { a.fullName in it })
        // startsWith lets a row carry more text after its label; each of the seven labels must
        // begin some row.
        for (row in listOf("Favorites", "Favorite Updates", "Price Watch", "Saved Searches", "Search Notifications", "Collections", "Settings"))
            assertTrue("$row not in $texts", texts.any { it.startsWith(row) })
    }

    /** Emptying an address's second line saves the address with its first line alone. */
    @Test
    fun anAddressWhoseSecondLineIsEmptiedIsSavedWithoutIt() {
        val search = AppRun.startToSearch()
        val a = AppRun.logIn(search)
        a.addresses += PostalAddress(backend.newId(), "1", "Home", "12 Old Rd\nApt 4", "Lansing", "MI", "48906")
        val settings = openSettings(search)
        // single() fails unless the settings list holds exactly one address row.
        val row = settings.binding.cellList.rowView(addresses(settings.binding.cellList).single())
        assertEquals("Apt 4", row.findViewById<EditText>(R.id.address2).text.toString())
        row.findViewById<EditText>(R.id.address2).setText("")
        settings.binding.saveButton.performClick()
        // The wait ends once the server's only address has "12 Old Rd" as its whole first line, so
        // the newline and "Apt 4" are gone.
        AppRun.idleUntil { a.addresses.singleOrNull()?.line1 == "12 Old Rd" }
        assertEquals("12 Old Rd", a.addresses.single().line1)
        AppRun.idleUntil { dialogTexts().isEmpty() } // the saved note closes itself
    }

    @Test
    fun settingsEditsTheNamePhoneAddressAndLabelAndSavesThemOnTheServer() {
        val search = AppRun.startToSearch()
        val a = AppRun.logIn(search)
        a.addresses += PostalAddress(backend.newId(), "1", "Home", "12 Old Rd", "Lansing", "MI", "48906")
        val settings = openSettings(search)
        fun list() = settings.binding.cellList // the view is made again after the label picker

        // Fills the field whose row carries the key CC_FIRSTNAME; the name is only typed here and
        // reaches the server only on save.
        fill(list(), mapOf("CC_FIRSTNAME" to listOf("Nina")))
        tapRow(list(), "Add Phone")
        // rowOf also matches an EditText hint exactly, which is how the empty new phone row is
        // found.
        AppRun.idleUntil { rowOf(list(), "Phone number") != null }
        // the list is built again with the new phone: the typed name stays in its field
        val firstName = (0 until list().adapter!!.itemCount).first { "CC_FIRSTNAME" in keysOf(list(), it) }
        // The first-name row is found again by its key, because rebuilding the list can move rows;
        // its one EditText must still hold "Nina".
        assertEquals("Nina", textViews(list().rowView(firstName)).filterIsInstance<EditText>().single().text.toString())
        rowOf(list(), "Phone number")!!.findViewById<EditText>(R.id.value).setText("517-555-0111")
        tapRow(list(), "Add Address")
        // Two address rows: the existing "12 Old Rd" one plus the new empty one, which is the last
        // of them.
        AppRun.idleUntil { addresses(list()).size == 2 }
        val added = list().rowView(addresses(list()).last())
        added.findViewById<EditText>(R.id.address1).setText("400 New St")
        added.findViewById<EditText>(R.id.city).setText("East Lansing")
        added.findViewById<EditText>(R.id.zip).setText("48823")
        // the new address's label, picked from the server's list
        added.findViewById<View>(R.id.label).performClick()
        // Waits until the label picker shows "Work" in its unmerged semantics texts, meaning the
        // server's label list has arrived.
        val chooser = await<ChooseLabelFragment>(search) { it.view != null && Screen.allTexts(it.requireView(), unmerged = true).contains("Work") }
        AppRun.see(search, "myaccount-labels")
        Screen.tapText(chooser.requireView(), "Work", unmerged = true)
        // The wait ends when the picker is gone. The settings view may be rebuilt by then, which
        // is why rows are read through list().
        AppRun.idleUntil { search.supportFragmentManager.find<ChooseLabelFragment>() == null }
        // the old address goes
        val old = addresses(list()).first { (list().adapter as GroupAdapter<*>).getItem(it).let { i -> (i as UIVPCMAddressEditItem).cell?.ADDRESS } == "12 Old Rd" }
        list().rowView(old).findViewById<View>(R.id.delete_button).performClick()
        // Deleting takes the address off the server at once, before save: the wait needs the
        // server list empty and one address row left on screen.
        AppRun.idleUntil { a.addresses.isEmpty() && addresses(list()).size == 1 }
        AppRun.see(search, "myaccount-settings-edited")
        // Save sends the name, phone and new address; the wait ends when the server holds the new
        // first name.
        settings.binding.saveButton.performClick()
        AppRun.idleUntil { a.first == "Nina" }

        assertEquals("Nina", a.first)
        assertEquals("517-555-0111", a.phones.single().number)
        val address = a.addresses.single()
        // "Work" is the label picked in the chooser, so the picked label was saved with the new
        // address.
        assertEquals(listOf("400 New St", "East Lansing", "48823", "Work"), listOf(address.line1, address.city, address.zip, address.label))
        settings.binding.closeButton.performClick()
        // After closing settings the menu is read again until its name row shows the new first
        // name in the full name.
        AppRun.idleUntil { rowTexts(myAccount(search).binding.recyclerView).any { "Nina Lee" in it } }
        assertTrue(rowTexts(myAccount(search).binding.recyclerView).toString(), rowTexts(myAccount(search).binding.recyclerView).any { "Nina Lee" in it })
    }

    @Test
    fun changingThePasswordLetsTheNewOneLogInAndNotTheOld() {
        val search = AppRun.startToSearch()
        val a = AppRun.logIn(search)
        val sheet = openChangePassword(search)
        // Both fields get the same value; the app sends them under the keys CC_PASSWORD and
        // CC_PASSWORD2.
        fill(sheet.binding.cellList, mapOf("CC_PASSWORD" to listOf("fresh22"), "CC_PASSWORD2" to listOf("fresh22")))
        clickButton(sheet.binding.cellList, "Change Password")
        AppRun.idleUntil { "Password Changed Successfully" in dialogTexts() }
        AppRun.see(search, "myaccount-password")

        assertTrue(dialogTexts().toString(), "Password Changed Successfully" in dialogTexts())
        // The server account now accepts the new password and refuses the one it had before.
        assertTrue(a.checks("fresh22"))
        assertFalse(a.checks("secret1"))
        // The keystore's stored hash must equal the server's new hash, so the saved login still
        // works after the change.
        assertEquals(a.hash, KeystoreUserPass.getInstance().load(search)["hashedPass"])
    }

    @Test
    fun aPasswordTheServerRefusesShowsItsMessageAndChangesNothing() {
        val search = AppRun.startToSearch()
        val a = AppRun.logIn(search)
        val sheet = openChangePassword(search)
        fill(sheet.binding.cellList, mapOf("CC_PASSWORD" to listOf("ab"), "CC_PASSWORD2" to listOf("ab")))
        clickButton(sheet.binding.cellList, "Change Password")
        AppRun.idleUntil { "Your password must have at least 4 characters." in dialogTexts() }

        assertTrue(dialogTexts().toString(), "Your password must have at least 4 characters." in dialogTexts())
        // Nothing changed: the earlier password is still accepted, and the app still holds the
        // same client id.
        assertTrue(a.checks("secret1"))
        assertEquals(a.id, DataManager.getInstance().clientId)
    }

    @Test
    fun loggingOutDropsTheTokenAndTheClientAndTheAccountTabAsksToLogInAgain() {
        val search = AppRun.startToSearch()
        val a = AppRun.logIn(search)
        // Giving the server account a token lets the test see that logging out makes the server
        // drop it.
        a.notificationToken = "device-token"
        val settings = openSettings(search)
        clickButton(settings.binding.cellList, "Log Out")
        // the app's answer, once the server has dropped the token: back on the Search tab
        AppRun.idleUntil { a.notificationToken.isEmpty() && search.binding.bottomNavigationView.selectedItemId == R.id.search }

        assertEquals("", a.notificationToken)
        assertFalse(search.viewModel.isLoggedIn())
        // The stored login is cleared from the keystore, so a restart cannot log back in silently.
        assertTrue(KeystoreUserPass.getInstance().load(search).isNullOrEmpty())
        assertNull(search.myAccountViewModel.loggedInUserData)
        // Selecting the Account tab while logged out must open the login sheet instead of the
        // menu.
        search.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.account
        await<LoginSignUpMainBottomSheetFragment>(search)
        AppRun.see(search, "myaccount-logged-out")
        assertNotNull(search.supportFragmentManager.find<LoginSignUpMainBottomSheetFragment>())
    }

    @Test
    fun savedSearchesListTheirCountsAndChangesAndRunShareAndDelete() {
        val search = AppRun.startToSearch()
        val a = AppRun.logIn(search)
        // Creating the search under the backend lock keeps it from clashing with server threads
        // that read saved searches.
        val saved = synchronized(backend) { backend.createSearch(a, "Near campus", AREA) }
        // Listings in the search's box whatever their status. The active count and the run use
        // different status sets drawn from this one list.
        val inArea = synchronized(backend) { backend.listings.values.filter { backend.matches(it, AREA, ignoreStatus = true) } }
        val list = openFromMenu<MyAccountSavedSearchesListFragment>(search, "Saved Searches") { it.group.itemCount > 0 }
        val row = list.binding.cellList.rowView(0)
        // The count is filled in after the row shows, so the test waits for it before reading.
        AppRun.idleUntil { row.findViewById<TextView>(R.id.activeValue).text.isNotEmpty() }
        AppRun.see(search, "myaccount-saved-searches")
        assertTrue(textViews(row).map { it.text.toString() }.toString(), textViews(row).any { it.text.toString() == "Near campus" })
        val forSale = inArea.filter { it.status == "Active" || it.status == "Coming Soon" }
        assertEquals(forSale.size.toString(), row.findViewById<TextView>(R.id.activeValue).text.toString())

        // the last 24 hours: 3778 Willow Ave's price changed yesterday
        row.findViewById<View>(R.id.contentContainer).performClick()
        // The row opens a list dialog of choices; its 24-hour item leads to the updates screen.
        tapDialogItem("24 Hour Changes")
        // The "Open Houses" section heading marks the updates list as built.
        val updates = await<SearchUpdatesFragment>(search) { it.view != null && rowTexts(it.binding.cellList).any { t -> "Open Houses" in t } }
        AppRun.see(search, "myaccount-search-updates")
        val updateTexts = rowTexts(updates.binding.cellList)
        assertTrue(updateTexts.toString(), updateTexts.any { "3778 Willow Ave" in it })
        // 2465 Forest Rd is in the area but has no change in the last 24 hours, so it must not be
        // listed.
        assertFalse(updateTexts.toString(), updateTexts.any { "2465 Forest Rd" in it })
        updates.binding.closeButton.performClick()

        // share sends the search's link
        val again = await<MyAccountSavedSearchesListFragment>(search) { it.view != null && it.group.itemCount > 0 }
        again.binding.cellList.rowView(0).findViewById<View>(R.id.share_button).performClick()
        // The started intent wraps the share in Intent.EXTRA_INTENT, and that inner intent carries
        // the link text.
        val send = AppRun.started(search)!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The link must name the saved search by its server encId.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT), send.getStringExtra(Intent.EXTRA_TEXT)!!.contains("sid=${saved.encId}"))

        // run: the Search tab shows the search's listings
        again.binding.cellList.rowView(0).findViewById<View>(R.id.run_button).performClick()
        val expected = inArea.filter { it.status == "Active" }.map { it.id }.toSet()
        // Listings are compared as sets of ids, so order and duplicates in the response don't
        // matter.
        AppRun.idleUntil { search.viewModel.searchResponse?.listings.orEmpty().map { it.cd_MLS }.toSet() == expected }
        AppRun.see(search, "myaccount-saved-search-run")
        assertEquals(expected, search.viewModel.searchResponse?.listings.orEmpty().map { it.cd_MLS }.toSet())

        // delete takes it off the list and off the server
        search.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.account
        // Switching tabs rebuilds the list, so a third fragment instance is awaited rather than
        // the old one reused.
        val third = await<MyAccountSavedSearchesListFragment>(search) { it.view != null && it.group.itemCount > 0 }
        third.binding.cellList.rowView(0).findViewById<View>(R.id.delete_button).performClick()
        AppRun.idleUntil { third.binding.header.text == "1 Searches" && third.group.getItem(0) !is UIVPSavedSearchesItem }
        // The server must keep no saved search for this contact.
        assertTrue(synchronized(backend) { backend.savedSearches.values.none { it.contact == a.id } })
        assertTrue(textViews(third.binding.cellList.rowView(0)).any { it.text.startsWith("You have no saved searches") })
    }

    @Test
    fun aChangeThatMatchesASavedSearchIsListedOpenedAndRemoved() {
        val search = AppRun.startToSearch()
        val a = AppRun.logIn(search)
        synchronized(backend) { backend.createSearch(a, "Near campus", AREA) }
        // the back end's feed: two listings of the search's area drop their price
        priceChange("1039", 239_000)
        priceChange("1045", 349_000)
        val notes = openFromMenu<SearchNotificationsFragment>(search, "Search Notifications") { it.group.itemCount > 0 }
        val row = notes.binding.cellList.rowView(0)
        AppRun.see(search, "myaccount-search-notifications")
        assertTrue(textViews(row).map { it.text.toString() }.toString(), textViews(row).any { it.text.toString() == "Price Changes: 2" })

        row.findViewById<View>(R.id.contentContainer).performClick()
        val tabs = await<SavedSearchNotificationsListingTabFragment>(search)
        // mMap is null until the map is ready, so the wait treats it as having no markers; it ends
        // with one marker for each changed listing.
        val map = await<SavedSearchNotificationsListingMapFragment>(search) { it.mMap?.markers.orEmpty().size == 2 }
        // The two markers must stand at the two changed listings' coordinates, compared as
        // latitude and longitude pairs in a set.
        assertEquals(setOf(42.731649 to -84.525888, 42.730199 to -84.52795), map.mMap!!.markers.map { it.position.latitude to it.position.longitude }.toSet())
        tap(tabs.binding.tabBar.btnList)
        // The list tab's rows are found through their unmerged semantics texts.
        AppRun.idleUntil { Screen.allTexts(tabs.binding.drawerFragmentContainer, unmerged = true).any { "2465 Forest Rd" in it } }
        AppRun.see(search, "myaccount-notification-list")
        val listed = Screen.allTexts(tabs.binding.drawerFragmentContainer, unmerged = true)
        assertTrue(listed.toString(), listed.any { "2465 Forest Rd" in it } && listed.any { "1581 Elm St" in it })

        tabs.binding.closeButton.performClick()
        val again = await<SearchNotificationsFragment>(search) { it.view != null && it.group.itemCount > 0 }
        again.binding.cellList.rowView(0).findViewById<View>(R.id.delete_button).performClick()
        AppRun.idleUntil { again.group.itemCount == 0 }
        assertEquals(0, again.group.itemCount)
        // Deleting the row must remove every search notification for this contact on the server.
        assertTrue(synchronized(backend) { backend.searchNotifications.none { it.contact == a.id } })
    }

    @Test
    fun favouritesShowOnTheMapAndListCanBeRemovedAndTheirPriceChangesNotify() {
        val search = AppRun.startToSearch()
        val a = AppRun.logIn(search)
        // Both listings become favourites dated today, written straight into the backend under its
        // lock.
        synchronized(backend) { listOf("1039", "1045").forEach { backend.favoritesOf(a.id)[it] = backend.today } }
        // Only 1045 changes price, so Favorite Updates later holds one row, for it.
        priceChange("1045", 349_000)
        var favs = openFromMenu<FavtListingTabFragment>(search, "Favorites") { true }
        AppRun.idleUntil { favs.favtListingMapFragment.mMap?.markers.orEmpty().size == 2 }
        assertEquals(2, favs.favtListingMapFragment.mMap!!.markers.size)
        tap(favs.binding.tabBar.btnList)
        val list = favs.binding.drawerFragmentContainer
        AppRun.idleUntil { Screen.allTexts(list, unmerged = true).any { "1581 Elm St" in it } }
        AppRun.see(search, "myaccount-favourites")
        assertTrue(Screen.allTexts(list, unmerged = true).toString(), Screen.allTexts(list, unmerged = true).any { "2465 Forest Rd" in it })

        // the heart of 2465 Forest Rd's row takes it off
        val address = Screen.nodes(list, unmerged = true).first { n -> n.texts().any { "2465 Forest Rd" in it } }
        // Each row has a heart, so the heart whose vertical centre is nearest the address text's
        // centre is the one in the same row. With hearts at y 120 and 360 and the address at 110,
        // the distances are 10 and 250, so the first heart is tapped.
        Screen.tap(list, Screen.nodes(list, unmerged = true).filter { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("Favourite") }
            .minBy { abs(it.boundsInRoot.center.y - address.boundsInRoot.center.y) })
        // The wait needs the server to drop 1039, the listing of the tapped row, and the app's
        // confirmation dialog to show.
        AppRun.idleUntil { synchronized(backend) { "1039" !in backend.favoritesOf(a.id) } && dialogTexts().any { "removed from your favorites" in it } }
        assertEquals(setOf("1045"), synchronized(backend) { backend.favoritesOf(a.id).keys.toSet() })
        favs.binding.closeButton.performClick()
        // The screen is opened again from the menu, so the map is read from a fresh load with one
        // favourite left.
        favs = openFromMenu<FavtListingTabFragment>(search, "Favorites") { true }
        AppRun.idleUntil { favs.favtListingMapFragment.mMap?.markers.orEmpty().size == 1 }
        assertEquals(1, favs.favtListingMapFragment.mMap!!.markers.size)
        favs.binding.closeButton.performClick()

        // the price change of the favourite, listed and removed
        val updates = openFromMenu<FavtNotificationsFragment>(search, "Favorite Updates") { it.group.itemCount > 0 }
        val row = updates.binding.cellList.rowView(0)
        AppRun.see(search, "myaccount-favourite-updates")
        // The row reports the change of 1045. The new price 349,000 is the one given to
        // priceChange; the dollar signs are escaped so Kotlin doesn't read them as templates.
        assertTrue(textViews(row).map { it.text.toString() }.toString(), textViews(row).any { "from \$363,900 to \$349,000" in it.text })
        row.findViewById<View>(R.id.delete_button).performClick()
        AppRun.idleUntil { updates.group.itemCount == 0 }
        assertEquals(0, updates.group.itemCount)
        // Deleting the update removes every favourite notification of this contact on the server.
        assertTrue(synchronized(backend) { backend.favoriteNotifications.none { it.contact == a.id } })
    }

    @Test
    fun priceWatchedListingsShowOnTheMapAndListAndARowOpensItsDetails() {
        val search = AppRun.startToSearch()
        val a = AppRun.logIn(search)
        // A tracker on listing 1003 is written straight into the backend, so Price Watch shows
        // that one listing.
        synchronized(backend) { backend.trackersOf(a.id)["1003"] = Tracker("1003", 300_000, 310_900, backend.today) }
        val watched = openFromMenu<PriceTrackerListingTabFragment>(search, "Price Watch") { true }
        val map = await<PriceTackerListingMapFragment>(search) { it.mMap?.markers.orEmpty().size == 1 }
        // The single marker must be at listing 1003's coordinates.
        assertEquals(42.736942 to -84.538033, map.mMap!!.markers.single().position.let { it.latitude to it.longitude })
        tap(watched.binding.tabBar.btnList)
        val list = watched.binding.drawerFragmentContainer
        AppRun.idleUntil { Screen.allTexts(list, unmerged = true).any { "859 Sunset Ln" in it } }
        AppRun.see(search, "myaccount-price-watch")

        // Tapping the node that holds the address opens the listing's details sheet.
        Screen.tap(list, Screen.nodes(list, unmerged = true).first { n -> n.texts().any { "859 Sunset Ln" in it } })
        val details = await<PropertyDetailsBottomSheetFragment>(search)
        assertNotNull(details)
        // The opened details must belong to 1003, the tracked listing.
        assertEquals("1003", search.viewModel.selectedProperty?.CD_MLS)
    }

    @Test
    fun anEmptyFavouritesListShowsNoItems() {
        val search = AppRun.startToSearch()
        AppRun.logIn(search)
        val favs = openFromMenu<FavtListingTabFragment>(search, "Favorites") { true }
        // A condition that never holds makes this a fixed pause, giving an empty list time to load
        // so that zero markers isn't read before loading ends.
        AppRun.idleUntil(3_000) { false }
        assertEquals(0, favs.favtListingMapFragment.mMap?.markers.orEmpty().size)
        tap(favs.binding.tabBar.btnList)
        // The list tab shows "No Items" when there are no favourites.
        AppRun.idleUntil { "No Items" in Screen.allTexts(favs.binding.drawerFragmentContainer, unmerged = true) }
        assertTrue(Screen.allTexts(favs.binding.drawerFragmentContainer, unmerged = true).toString(), "No Items" in Screen.allTexts(favs.binding.drawerFragmentContainer, unmerged = true))
    }

    /** The Account tab tapped, once its menu rows show. */
    private fun myAccount(search: RSearchActivity): VPMyAccountFragment {
        val tabs = search.findViewById<BottomNavigationView>(R.id.bottomNavigationView)
        // The tab is set only when it isn't already selected, so an open Account screen isn't
        // selected a second time.
        if (tabs.selectedItemId != R.id.account) tabs.selectedItemId = R.id.account
        // The fragment type comes from the return type; the wait ends when its view exists and the
        // menu has rows.
        return await(search) { it.view != null && it.group.itemCount > 0 }
    }

    /** The texts of every row, each read as its row shows (rows scrolled off are bound again to others). */
    private fun rowTexts(list: RecyclerView) =
        (0 until list.adapter!!.itemCount).flatMap { i -> textViews(list.rowView(i)).map { it.text.toString() } }

    /** The menu row that starts with the text, tapped, once the screen it opens is ready. */
    private inline fun <reified T : Fragment> openFromMenu(search: RSearchActivity, text: String, crossinline ready: (T) -> Boolean): T {
        // myAccount ensures the Account tab and its filled menu before the row is looked up and
        // tapped.
        tapRow(myAccount(search).binding.recyclerView, text)
        // ready is checked only after the view exists, so it may read the fragment's binding
        // safely.
        return await(search) { it.view != null && ready(it) }
    }

    /** Taps the item of the list dialog that shows now. */
    private fun tapDialogItem(text: String) {
        AppRun.idleUntil(2_000) { text in dialogTexts() }
        // The last showing dialog is the list dialog just opened.
        val dialog = ShadowDialog.getShownDialogs().last { it.isShowing }
        // The click goes to the text's parent, which can be the clickable row, or to the text
        // itself if the parent isn't a View.
        textViews(dialog.window!!.decorView).first { it.text.toString() == text }.let { (it.parent as? View ?: it) }.performClick()
        // A short pause lets the app act on the choice before the test goes on.
        AppRun.idleUntil(300) { false }
    }

    /**
     * Settings counts as ready once its list adapter has rows.
     */
    private fun openSettings(search: RSearchActivity) =
        openFromMenu<SettingsFragment>(search, "Settings") { it.binding.cellList.adapter!!.itemCount > 0 }

    private fun openChangePassword(search: RSearchActivity): ChangePasswordBottomSheetFragment {
        // The Change Password button sits in the settings list, so settings is opened first.
        clickButton(openSettings(search).binding.cellList, "Change Password")
        // The sheet counts as ready once its list has rows to fill.
        return await(search) { it.view != null && it.binding.cellList.adapter!!.itemCount > 0 }
    }

    /**
     * Rows are built one at a time in a sequence and the first match ends the search. A row
     * matches when a text begins with the given text or an EditText's hint equals it; with no
     * match the result is null.
     */
    private fun rowOf(list: RecyclerView, text: String): View? = (0 until list.adapter!!.itemCount).asSequence().map { list.rowView(it) }
        .firstOrNull { r -> textViews(r).any { it.text.toString().startsWith(text) || (it as? EditText)?.hint?.toString() == text } }

    private fun tapRow(list: RecyclerView, text: String) {
        (rowOf(list, text) ?: throw AssertionError("no row $text")).performClick()
        // The pause lets the click's work run before the caller reads the list.
        AppRun.idleUntil(300) { false }
    }

    /**
     * Gives adapter positions, not views, of the address edit items, in list order.
     */
    private fun addresses(list: RecyclerView) =
        (0 until list.adapter!!.itemCount).filter { (list.adapter as GroupAdapter<*>).getItem(it) is UIVPCMAddressEditItem }
}
