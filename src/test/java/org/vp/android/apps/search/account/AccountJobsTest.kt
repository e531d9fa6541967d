package org.vp.android.apps.search.account

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.withState
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.squareup.picasso.PicassoProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.vp.android.apps.search.AppRun
import org.vp.android.apps.search.R
import org.vp.android.apps.search.common.helpers.DataManager
import org.vp.android.apps.search.ui.main_login_signup.LoginSignUpMainBottomSheetFragment
import org.vp.android.apps.search.ui.main_login_signup.login_sign_up.VPLoginFragment
import org.vp.android.apps.search.ui.main_login_signup.login_sign_up.VPSignUpFragment
import org.vp.android.apps.search.ui.main_login_signup.myaccount.VPMyAccountFragment
import org.vp.android.apps.search.ui.main_login_signup.myaccount.favt_notifications.FavtNotificationsFragment
import org.vp.android.apps.search.ui.main_login_signup.myaccount.favtlisting.FavtListingMapFragment
import org.vp.android.apps.search.ui.main_login_signup.myaccount.price_trackers_listing.PriceTackerListingMapFragment
import org.vp.android.apps.search.ui.main_login_signup.myaccount.saved_searches.MyAccountSavedSearchesListFragment
import org.vp.android.apps.search.ui.main_login_signup.myaccount.search_notifications.SearchNotificationsFragment
import org.vp.android.apps.search.ui.main_login_signup.myaccount.settings.ChangePasswordBottomSheetFragment
import org.vp.android.apps.search.ui.main_login_signup.myaccount.settings.SettingsFragment
import org.vp.android.apps.search.ui.main_search.RSearchActivity
import stubserver.Account
import stubserver.Phone
import stubserver.SavedSearch
import stubserver.Tracker
import stubserver.myAccountCells
import stubserver.resendPassword

/**
 * The account jobs (J18–J29, J42): log in, sign up, forgot and reset password, change password, My Account and its
 * lists (saved searches, search notifications, favourites, price watch), contact settings, log out, build info.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AccountJobsTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun server() = AppRun.startServer()
    }

    private val backend get() = AppRun.server.backend

    /**
     * Android creates the manifest's providers as the app starts; Robolectric only on first use. Picasso's provider
     * is never queried, only there to hand Picasso.get() the app's context.
     */
    @Before
    fun providersAsAtStart() {
        Robolectric.setupContentProvider(PicassoProvider::class.java, "org.vp.android.apps.search.com.squareup.picasso")
    }

    /** The process-wide data manager outlives each test's Application: no client carried over. */
    @Before
    fun nobodyFromAnEarlierTest() {
        DataManager.getInstance().clientAgent = null
        DataManager.getInstance().clientAgentImage = null
        DataManager.getInstance().clientId = null
    }

    // J18
    @Test
    fun theAccountTabOpensTheLoginSheetAndLoggingInStoresTheServersContact() {
        val search = AppRun.startToSearch()
        val a = account()
        val login = openLogin(search)
        AppRun.see(search, "account-login", "rows: ${login.group.itemCount}")

        logIn(login, a.email, "secret1")
        assertEquals(a.id, search.myAccountViewModel.loggedInUserData?.cd_Contact)
        assertEquals(a.id, DataManager.getInstance().clientId)
    }

    // J19
    @Test
    fun signingUpCreatesTheAccountOnTheServerAndLogsItIn() {
        val search = AppRun.startToSearch()
        val signUp = openSignUp(search)
        val sheet = search.supportFragmentManager.find<LoginSignUpMainBottomSheetFragment>()!!
        val email = "new${System.nanoTime()}@example.com"
        fill(signUp.binding.cellList, mapOf("CC_FIRSTNAME" to listOf("Nora", "Quinn"), "CE_EMAIL" to listOf(email),
            "CC_PASSWORD" to listOf("secret1"), "CPHONE_PHONENUM" to listOf("517-555-0190")))
        clickButton(signUp.binding.cellList, "Create Account")
        AppRun.idleUntil { withState(sheet.loginSignUpViewModel) { it.signUpResponse is Success || it.signUpResponse is Fail } }
        AppRun.see(search, "account-signup")

        val created = backend.accountByEmail(email)
        assertNotNull("no account on the server", created)
        assertEquals("Nora Quinn", created!!.fullName)
        assertEquals("517-555-0190", created.phones.single().number)
        AppRun.idleUntil { search.myAccountViewModel.loggedInUserData?.cd_Contact == created.id }
        assertEquals(created.id, search.myAccountViewModel.loggedInUserData?.cd_Contact)
    }

    // J20
    @Test
    fun forgotPasswordAsksTheServerToSendTheResetEmail() {
        val search = AppRun.startToSearch()
        val a = account()
        val login = openLogin(search)
        fill(login.binding.cellList, mapOf("CE_EMAIL" to listOf(a.email)))
        clickButton(login.binding.cellList, "Forgot your password?")
        AppRun.idleUntil { AppRun.server.resetTokenFor(a.email) != null }

        assertNotNull(AppRun.server.resetTokenFor(a.email))
    }

    // J21
    @Test
    fun theResetLinkOpensTheChangePasswordSheetAndSetsTheNewPassword() {
        val search = AppRun.startToSearch()
        val a = account()
        backend.resendPassword(call("CE_EMAIL" to a.email))
        val token = AppRun.server.resetTokenFor(a.email)!!
        openLink(search, "https://example.com/reset?CMPRT_CD_TOKEN=$token&MODE=reset")

        val sheet = await<ChangePasswordBottomSheetFragment>(search) { it.view != null && it.binding.cellList.adapter!!.itemCount > 0 }
        AppRun.see(search, "account-reset")
        changePassword(sheet, "fresh22")
        AppRun.idleUntil { a.checks("fresh22") }
        assertTrue("the server kept the old password", a.checks("fresh22"))
        assertNull("the reset token was not used up", AppRun.server.resetTokenFor(a.email))
    }

    // J22
    @Test
    fun aLoggedInUserChangesThePasswordFromSettings() {
        val search = AppRun.startToSearch()
        val a = loggedIn(search)
        val settings = openSettings(search)
        clickButton(settings.binding.cellList, "Change Password")
        val sheet = await<ChangePasswordBottomSheetFragment>(search) { it.view != null && it.binding.cellList.adapter!!.itemCount > 0 }
        changePassword(sheet, "newer33")
        AppRun.idleUntil { a.checks("newer33") }
        assertTrue("the server kept the old password", a.checks("newer33"))
    }

    // J23
    @Test
    fun myAccountShowsTheServersMenuForTheLoggedInContact() {
        val search = AppRun.startToSearch()
        val a = loggedIn(search)
        val my = openMyAccount(search)
        AppRun.see(search, "account-menu", "rows: ${my.group.itemCount}")
        assertEquals(menu(a).size, my.group.itemCount)
    }

    // J24
    @Test
    fun settingsSavesTheEditedNameAndPhoneToTheServer() {
        val search = AppRun.startToSearch()
        val a = loggedIn(search)
        a.phones += Phone(backend.newId(), "1", "Mobile", "517-555-0100")
        val settings = openSettings(search)
        AppRun.see(search, "account-settings", "rows: ${settings.binding.cellList.adapter!!.itemCount}")
        fill(settings.binding.cellList, mapOf("CC_FIRSTNAME" to listOf("Renamed")))
        phoneRowEdit(settings.binding.cellList)!!.setText("517-555-0177")
        AppRun.idleUntil(500) { false }
        settings.binding.saveButton.performClick()
        AppRun.idleUntil { a.first == "Renamed" }
        assertEquals("Renamed", a.first)
        assertEquals(listOf("517-555-0177"), a.phones.map { it.number })
    }

    // J25
    @Test
    fun logOutFromSettingsForgetsTheContactAndItsNotificationToken() {
        val search = AppRun.startToSearch()
        val a = loggedIn(search)
        a.notificationToken = "device-token"
        val settings = openSettings(search)
        clickButton(settings.binding.cellList, "Log Out")
        AppRun.idleUntil { search.myAccountViewModel.loggedInUserData == null }
        assertNull(search.myAccountViewModel.loggedInUserData)
        assertEquals("", a.notificationToken)
    }

    // J26
    @Test
    fun savedSearchesListsTheContactsSearches() {
        val search = AppRun.startToSearch()
        val a = loggedIn(search)
        backend.savedSearches["s1"] = SavedSearch("s1", a.id, "Three beds", mapOf("LS_NO_BEDROOMS" to "3"))
        backend.savedSearches["s2"] = SavedSearch("s2", a.id, "Cheap", mapOf("LSEARCH_AMT_SEARCH_PRICE_HIGH" to "200000"))
        openMenuRow(search, a, "searchesClicked:")
        val list = await<MyAccountSavedSearchesListFragment>(search) { it.view != null && it.group.itemCount > 0 }
        AppRun.see(search, "account-saved-searches", "rows: ${list.group.itemCount}")
        assertEquals(2, list.group.itemCount)
    }

    // J27
    @Test
    fun aPriceChangeOnAListingThatMatchesASavedSearchShowsAsASearchNotification() {
        val search = AppRun.startToSearch()
        val a = loggedIn(search)
        val listing = backend.listings.values.first { !it.isSold }
        backend.savedSearches["s3"] = SavedSearch("s3", a.id, "Around", mapOf("L_CD_MLS" to listing.id))
        AppRun.server.recordListingChange(mapOf("change" to "price", "cd_MLS" to listing.id, "price" to (listing.price - 1000).toString()))
        openMenuRow(search, a, "notificationsClicked:")
        val notes = await<SearchNotificationsFragment>(search) { it.view != null && it.group.itemCount > 0 }
        AppRun.see(search, "account-search-notifications", "rows: ${notes.group.itemCount}")
        assertEquals(backend.searchNotifications.count { it.contact == a.id }, notes.group.itemCount)
    }

    // J28
    @Test
    fun favouritesShowTheContactsFavouriteListingsOnTheMap() {
        val search = AppRun.startToSearch()
        val a = loggedIn(search)
        backend.listings.keys.take(3).forEach { backend.favoritesOf(a.id)[it] = backend.today }
        openMenuRow(search, a, "favoritesClicked:")
        val map = await<FavtListingMapFragment>(search) { it.mMap?.markers.orEmpty().isNotEmpty() }
        AppRun.see(search, "account-favourites", "markers: ${map.mMap!!.markers.size}")
        assertEquals(3, map.mMap!!.markers.size)
    }

    // J29
    @Test
    fun priceWatchShowsTheTrackedListingsOnTheMap() {
        val search = AppRun.startToSearch()
        val a = loggedIn(search)
        backend.listings.values.take(2).forEach { backend.trackersOf(a.id)[it.id] = Tracker(it.id, it.price - 5000, it.price, backend.today) }
        openMenuRow(search, a, "priceTrackersClicked:")
        val map = await<PriceTackerListingMapFragment>(search) { it.mMap?.markers.orEmpty().isNotEmpty() }
        AppRun.see(search, "account-price-watch", "markers: ${map.mMap!!.markers.size}")
        assertEquals(2, map.mMap!!.markers.size)
    }

    // J42
    @Test
    fun theBuildInfoIconShowsTheBuildDialog() {
        val search = AppRun.startToSearch()
        val login = openLogin(search)
        login.binding.ivBuildInfo.performClick()
        AppRun.idleUntil(2_000) { ShadowDialog.getLatestDialog()?.isShowing == true }
        val texts = dialogTexts()
        AppRun.see(search, "account-build-info", texts.joinToString())
        val app = search.packageManager.getPackageInfo(search.packageName, 0)
        assertTrue(texts.toString(), texts.contains(app.versionName))
    }


    // ---- rules and error paths

    @Test
    fun loginRefusesAWrongPasswordAndAnUnknownEmailWithTheServersMessageAndStoresNobody() {
        val search = AppRun.startToSearch()
        val a = account()
        val login = openLogin(search)

        fill(login.binding.cellList, mapOf("CE_EMAIL" to listOf(a.email), "CC_PASSWORD" to listOf("wrong99")))
        clickButton(login.binding.cellList, "Log In")
        assertTrue(dialogTexts().toString(), AppRun.idleUntil(10_000) { dialogTexts().any { it.contains("password is not correct") } })
        dismissDialogs()

        fill(login.binding.cellList, mapOf("CE_EMAIL" to listOf("nobody@example.com"), "CC_PASSWORD" to listOf("secret1")))
        clickButton(login.binding.cellList, "Log In")
        assertTrue(dialogTexts().toString(), AppRun.idleUntil(10_000) { dialogTexts().any { it.contains("no account for nobody@example.com") } })
        assertNull(search.myAccountViewModel.loggedInUserData)
        assertNull(DataManager.getInstance().clientId)
    }

    @Test
    fun signingUpWithAnEmailThatHasAnAccountIsRefusedAndMakesNoSecondAccount() {
        val search = AppRun.startToSearch()
        val a = account()
        val signUp = openSignUp(search)
        fill(signUp.binding.cellList, mapOf("CC_FIRSTNAME" to listOf("Ann", "Other"), "CE_EMAIL" to listOf(a.email),
            "CC_PASSWORD" to listOf("secret2")))
        clickButton(signUp.binding.cellList, "Create Account")
        assertTrue(dialogTexts().toString(), AppRun.idleUntil(10_000) { dialogTexts().any { it.contains("already exists") } })
        assertEquals(1, backend.accounts.values.count { it.email == a.email })
        assertTrue(a.checks("secret1"))
        assertNull(search.myAccountViewModel.loggedInUserData)
    }

    @Test
    fun forgotPasswordForAnUnknownEmailShowsTheServersAnswerAndMakesNoLink() {
        val search = AppRun.startToSearch()
        val login = openLogin(search)
        fill(login.binding.cellList, mapOf("CE_EMAIL" to listOf("ghost@example.com")))
        clickButton(login.binding.cellList, "Forgot your password?")
        assertTrue(dialogTexts().toString(), AppRun.idleUntil(10_000) { dialogTexts().any { it.contains("no account for ghost@example.com") } })
        assertTrue(backend.resetTokens.isEmpty() || backend.resetTokens.values.none { backend.accounts[it]?.email == "ghost@example.com" })
    }

    @Test
    fun theResetSheetRefusesMismatchedPasswordsLocallyAndAnUnknownLinkOnTheServer() {
        val search = AppRun.startToSearch()
        val a = account()
        backend.resendPassword(call("CE_EMAIL" to a.email))
        val token = AppRun.server.resetTokenFor(a.email)!!
        openLink(search, "https://example.com/reset?CMPRT_CD_TOKEN=$token&MODE=reset")
        val sheet = await<ChangePasswordBottomSheetFragment>(search) { it.view != null && it.binding.cellList.adapter!!.itemCount > 0 }
        fill(sheet.binding.cellList, mapOf("CC_PASSWORD" to listOf("fresh22"), "CC_PASSWORD2" to listOf("fresh23")))
        clickButton(sheet.binding.cellList, "Change Password")
        assertTrue(dialogTexts().toString(), AppRun.idleUntil(5_000) { dialogTexts().any { it.contains("do not match") } })
        assertEquals(token, AppRun.server.resetTokenFor(a.email))
        assertTrue(a.checks("secret1"))
        dismissDialogs()

        openLink(search, "https://example.com/reset?CMPRT_CD_TOKEN=0badc0de&MODE=reset")
        val second = await<ChangePasswordBottomSheetFragment>(search) { it !== sheet && it.view != null && it.binding.cellList.adapter!!.itemCount > 0 }
        changePassword(second, "fresh22")
        assertTrue(dialogTexts().toString(), AppRun.idleUntil(10_000) { dialogTexts().any { it.contains("expired") } })
        assertTrue(a.checks("secret1"))
    }

    @Test
    fun aSessionWhosePasswordChangedElsewhereIsLoggedOutWhenMyAccountOpens() {
        val search = AppRun.startToSearch()
        val a = loggedIn(search)
        a.setPassword("changedOnTheWeb")
        search.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.search
        AppRun.idleUntil(500) { false }
        search.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.account
        assertTrue(dialogTexts().toString(), AppRun.idleUntil(10_000) { dialogTexts().any { it.contains("Please log in again") } })
        assertNull(search.myAccountViewModel.loggedInUserData)
    }

    @Test
    fun favouriteUpdatesListAPriceChangeOnAFavourite() {
        val search = AppRun.startToSearch()
        val a = loggedIn(search)
        val listing = backend.listings.values.first { !it.isSold }
        backend.favoritesOf(a.id)[listing.id] = backend.today
        AppRun.server.recordListingChange(mapOf("change" to "price", "cd_MLS" to listing.id, "price" to (listing.price - 2000).toString()))
        openMenuRow(search, a, "favoriteNotificationsClicked:")
        val notes = await<FavtNotificationsFragment>(search) { it.view != null && it.group.itemCount > 0 }
        AppRun.see(search, "account-favourite-updates", "rows: ${notes.group.itemCount}")
        assertEquals(1, notes.group.itemCount)
    }

    // ---- the app's screens

    private fun account(password: String = "secret1"): Account {
        val a = Account(backend.newId(), "user${System.nanoTime()}@example.com", "Ann", "Lee")
        a.setPassword(password)
        backend.accounts[a.id] = a
        return a
    }

    /** The account tab opens the login sheet on its New Account side. */
    private fun openSignUp(search: RSearchActivity): VPSignUpFragment {
        search.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.account
        return await(search) { it.view != null && it.group.itemCount > 0 }
    }

    /** The user then taps Existing Account. */
    private fun openLogin(search: RSearchActivity): VPLoginFragment {
        clickSegment(openSignUp(search).binding.cellList, R.id.btnExistingAccount)
        return await(search) { it.view != null && it.group.itemCount > 0 }
    }

    private fun logIn(login: VPLoginFragment, email: String, password: String) {
        fill(login.binding.cellList, mapOf("CE_EMAIL" to listOf(email), "CC_PASSWORD" to listOf(password)))
        clickButton(login.binding.cellList, "Log In")
        AppRun.idleUntil { DataManager.getInstance().clientId != null }
    }

    /** A new account, logged in through the login sheet; the app back on the search tab. */
    private fun loggedIn(search: RSearchActivity): Account {
        val a = account()
        logIn(openLogin(search), a.email, "secret1")
        AppRun.idleUntil { search.myAccountViewModel.loggedInUserData?.cd_Contact == a.id }
        return a
    }

    private fun openMyAccount(search: RSearchActivity): VPMyAccountFragment {
        search.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.search
        AppRun.idleUntil(500) { false }
        search.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.account
        return await(search) { it.view != null && it.group.itemCount > 0 }
    }

    private fun menu(a: Account): List<Map<String, Any?>> =
        @Suppress("UNCHECKED_CAST")
        ((backend.myAccountCells(call("cd_Contact" to a.id))["CONNECTIONCELLS"] as Map<String, Any?>)["CELLS"] as List<Map<String, Any?>>)

    private fun openMenuRow(search: RSearchActivity, a: Account, action: String) {
        val my = openMyAccount(search)
        my.binding.recyclerView.clickAt(menu(a).indexOfFirst { it["VA"] == action })
    }

    private fun openSettings(search: RSearchActivity, a: Account? = null): SettingsFragment {
        val my = openMyAccount(search)
        val who = a ?: backend.accounts[search.myAccountViewModel.loggedInUserData?.cd_Contact]!!
        my.binding.recyclerView.clickAt(menu(who).indexOfFirst { it["VA"] == "settingsClicked:" })
        return await(search) { it.view != null && (it.binding.cellList.adapter?.itemCount ?: 0) > 2 }
    }

    private fun changePassword(sheet: ChangePasswordBottomSheetFragment, password: String) {
        fill(sheet.binding.cellList, mapOf("CC_PASSWORD" to listOf(password), "CC_PASSWORD2" to listOf(password)))
        clickButton(sheet.binding.cellList, "Change Password")
    }

    private fun clickSegment(list: RecyclerView, id: Int) {
        for (i in 0 until list.adapter!!.itemCount) {
            val button = list.rowView(i).findViewById<View>(id) ?: continue
            button.performClick()
            AppRun.idleUntil(500) { false }
            return
        }
        throw AssertionError("no segment $id")
    }

    /** A VIEW intent for the running search screen, as Android hands a link to a singleTop activity. */
    private fun openLink(search: RSearchActivity, link: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link)).setClass(search, RSearchActivity::class.java)
        val instrumentation = InstrumentationRegistry.getInstrumentation()
        search.intent = intent
        instrumentation.callActivityOnNewIntent(search, intent)
        instrumentation.callActivityOnResume(search)
    }

    private inline fun <reified T : Fragment> await(search: RSearchActivity, crossinline ready: (T) -> Boolean): T {
        var found: T? = null
        AppRun.idleUntil { found = search.supportFragmentManager.find<T>()?.takeIf { ready(it) }; found != null }
        return found ?: throw AssertionError("${T::class.java.simpleName} not shown: " + search.supportFragmentManager.find<T>())
    }

    private inline fun <reified T : Fragment> FragmentManager.find(): T? = find(T::class.java)

    @Suppress("UNCHECKED_CAST")
    private fun <T : Fragment> FragmentManager.find(type: Class<T>): T? {
        for (f in fragments) {
            if (type.isInstance(f) && f.isAdded && !f.isHidden) return f as T
            f.childFragmentManager.find(type)?.let { return it }
        }
        return null
    }

    private fun RecyclerView.rowView(position: Int): View {
        scrollToPosition(position)
        var holder: RecyclerView.ViewHolder? = null
        AppRun.idleUntil(5_000) { holder = findViewHolderForAdapterPosition(position); holder != null }
        return holder?.itemView ?: throw AssertionError("row $position not shown")
    }

    private fun RecyclerView.clickAt(position: Int) {
        rowView(position).performClick()
        AppRun.idleUntil(300) { false }
    }

    private fun rows(list: RecyclerView): List<View> = (0 until list.adapter!!.itemCount).map { list.rowView(it) }

    /** Types into the rows whose cell KEYS name the given keys (the groupie items carry their cells). */
    private fun fill(list: RecyclerView, texts: Map<String, List<String>>) {
        for (i in 0 until list.adapter!!.itemCount) {
            val keys = keysOf(list, i)
            val key = texts.keys.firstOrNull { it in keys } ?: continue
            editTexts(list.rowView(i)).zip(texts.getValue(key)).forEach { (edit, text) -> edit.setText(text) }
        }
        AppRun.idleUntil(300) { false }
    }

    private fun keysOf(list: RecyclerView, position: Int): Set<String> {
        val item = (list.adapter as com.xwray.groupie.GroupAdapter<*>).getItem(position)
        val cell = item.javaClass.methods.firstOrNull { it.name == "getCell" && it.parameterCount == 0 }?.invoke(item) ?: return emptySet()
        val keys = cell.javaClass.methods.firstOrNull { it.name == "getKEYS" }?.invoke(cell) ?: return emptySet()
        return keys.javaClass.declaredFields.filter { f ->
            f.isAccessible = true
            f.get(keys) != null
        }.map { it.name }.toSet()
    }

    private fun phoneRowEdit(list: RecyclerView): EditText? = rows(list).firstNotNullOfOrNull { row ->
        row.findViewById<View>(R.id.value) as? EditText
    }

    private fun clickButton(list: RecyclerView, text: String) {
        val row = rows(list).firstOrNull { r -> textViews(r).any { it.text.toString() == text } }
            ?: throw AssertionError("no button $text")
        (row.findViewById<View>(R.id.button) ?: row).performClick()
        AppRun.idleUntil(300) { false }
    }

    private fun textViews(v: View): List<TextView> = when (v) {
        is TextView -> listOf(v)
        is ViewGroup -> (0 until v.childCount).flatMap { textViews(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun editTexts(v: View): List<EditText> = textViews(v).filterIsInstance<EditText>()

    private fun dismissDialogs() {
        ShadowDialog.getShownDialogs().forEach { if (it.isShowing) it.dismiss() }
        AppRun.idleUntil(500) { false }
    }

    private fun dialogTexts(): List<String> {
        return ShadowDialog.getShownDialogs().filter { it.isShowing }
            .flatMap { d -> textViews(d.window!!.decorView).map { it.text.toString() } }
    }

    // ---- the server's side

    private fun call(vararg params: Pair<String, String>) =
        stubserver.Call("", "GET", params.toMap(), com.sun.net.httpserver.Headers(), "http://127.0.0.1:${AppRun.server.port}/")
}
