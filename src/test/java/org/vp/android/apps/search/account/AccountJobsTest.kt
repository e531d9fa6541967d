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
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.vp.android.apps.search.AppRun
import org.vp.android.apps.search.R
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

    private fun changePassword(sheet: ChangePasswordBottomSheetFragment, password: String) {
        fill(sheet.binding.cellList, mapOf("CC_PASSWORD" to listOf(password), "CC_PASSWORD2" to listOf(password)))
        clickButton(sheet.binding.cellList, "Change Password")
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

    // ---- the server's side

    private fun call(vararg params: Pair<String, String>) =
        stubserver.Call("", "GET", params.toMap(), com.sun.net.httpserver.Headers(), "http://127.0.0.1:${AppRun.server.port}/")
}
