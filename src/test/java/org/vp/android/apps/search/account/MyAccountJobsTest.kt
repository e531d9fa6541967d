package org.vp.android.apps.search.account

import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.vp.android.apps.search.AppRun
import org.vp.android.apps.search.R
import org.vp.android.apps.search.await
import org.vp.android.apps.search.clickButton
import org.vp.android.apps.search.common.helpers.DataManager
import org.vp.android.apps.search.common.helpers.KeystoreUserPass
import org.vp.android.apps.search.dialogTexts
import org.vp.android.apps.search.fill
import org.vp.android.apps.search.find
import org.vp.android.apps.search.rowView
import org.vp.android.apps.search.textViews
import org.vp.android.apps.search.ui.choose_label.ChooseLabelFragment
import org.vp.android.apps.search.ui.main_login_signup.LoginSignUpMainBottomSheetFragment
import org.vp.android.apps.search.ui.main_login_signup.myaccount.VPMyAccountFragment
import org.vp.android.apps.search.ui.main_login_signup.myaccount.settings.ChangePasswordBottomSheetFragment
import org.vp.android.apps.search.ui.main_login_signup.myaccount.settings.SettingsFragment
import org.vp.android.apps.search.ui.main_search.RSearchActivity
import stubserver.PostalAddress

/**
 * The My Account jobs, each from the launcher and the app's own login sheet: the menu (J23), the contact profile
 * (J24), the password (J22) and log out (J25).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MyAccountJobsTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun server() = AppRun.startServer()
    }

    // J23
    @Test
    fun theAccountTabShowsTheClientsMenu() {
        val search = AppRun.startToSearch()
        val a = AppRun.logIn(search)
        val texts = menuTexts(myAccount(search))
        AppRun.see(search, "myaccount-menu")

        assertTrue(texts.toString(), texts.any { a.fullName in it })
        for (row in listOf("Favorites", "Price Watch", "Saved Searches", "Search Notifications", "Settings"))
            assertTrue("$row not in $texts", texts.any { it.startsWith(row) })
    }

    // J24
    @Test
    fun settingsEditsTheNamePhoneAddressAndLabelAndSavesThemOnTheServer() {
        val search = AppRun.startToSearch()
        val a = AppRun.logIn(search)
        a.addresses += PostalAddress(AppRun.server.backend.newId(), "1", "Home", "12 Old Rd", "Lansing", "MI", "48906")
        val settings = openSettings(search)
        fun list() = settings.binding.cellList // the view is made again after the label picker

        fill(list(), mapOf("CC_FIRSTNAME" to listOf("Nina")))
        tapRow(list(), "Add Phone")
        AppRun.idleUntil { rowOf(list(), "Phone number") != null }
        rowOf(list(), "Phone number")!!.findViewById<EditText>(R.id.value).setText("517-555-0111")
        tapRow(list(), "Add Address")
        AppRun.idleUntil { addressRows(list()).size == 2 }
        val added = addressRows(list()).last()
        added.findViewById<EditText>(R.id.address1).setText("400 New St")
        added.findViewById<EditText>(R.id.city).setText("East Lansing")
        added.findViewById<EditText>(R.id.zip).setText("48823")
        // the new address's label, picked from the server's list
        added.findViewById<View>(R.id.label).performClick()
        val chooser = await<ChooseLabelFragment>(search) { it.view != null && composeTexts(it.requireView()).contains("Work") }
        AppRun.see(search, "myaccount-labels")
        tapText(chooser.requireView(), "Work")
        AppRun.idleUntil { search.supportFragmentManager.find<ChooseLabelFragment>() == null }
        // the old address goes
        addressRows(list()).first { it.findViewById<EditText>(R.id.address1).text.toString() == "12 Old Rd" }.findViewById<View>(R.id.delete_button).performClick()
        AppRun.idleUntil { a.addresses.isEmpty() && addressRows(list()).size == 1 }
        AppRun.see(search, "myaccount-settings-edited")
        settings.binding.saveButton.performClick()
        AppRun.idleUntil { a.first == "Nina" }

        assertEquals("Nina", a.first)
        assertEquals("517-555-0111", a.phones.single().number)
        val address = a.addresses.single()
        assertEquals(listOf("400 New St", "East Lansing", "48823", "Work"), listOf(address.line1, address.city, address.zip, address.label))
        settings.binding.closeButton.performClick()
        assertTrue(menuTexts(myAccount(search)).toString(), menuTexts(myAccount(search)).any { "Nina Lee" in it })
    }

    // J22
    @Test
    fun changingThePasswordLetsTheNewOneLogInAndNotTheOld() {
        val search = AppRun.startToSearch()
        val a = AppRun.logIn(search)
        val sheet = openChangePassword(search)
        fill(sheet.binding.cellList, mapOf("CC_PASSWORD" to listOf("fresh22"), "CC_PASSWORD2" to listOf("fresh22")))
        clickButton(sheet.binding.cellList, "Change Password")
        AppRun.idleUntil { "Password Changed Successfully" in dialogTexts() }
        AppRun.see(search, "myaccount-password")

        assertTrue(dialogTexts().toString(), "Password Changed Successfully" in dialogTexts())
        assertTrue(a.checks("fresh22"))
        assertFalse(a.checks("secret1"))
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
        assertTrue(a.checks("secret1"))
        assertEquals(a.id, DataManager.getInstance().clientId)
    }

    // J25
    @Test
    fun loggingOutDropsTheTokenAndTheClientAndTheAccountTabAsksToLogInAgain() {
        val search = AppRun.startToSearch()
        val a = AppRun.logIn(search)
        a.notificationToken = "device-token"
        val settings = openSettings(search)
        clickButton(settings.binding.cellList, "Log Out")
        AppRun.idleUntil { a.notificationToken.isEmpty() && !search.viewModel.isLoggedIn() }

        assertEquals("", a.notificationToken)
        assertFalse(search.viewModel.isLoggedIn())
        assertTrue(KeystoreUserPass.getInstance().load(search).isNullOrEmpty())
        assertNull(search.myAccountViewModel.loggedInUserData)
        search.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.account
        await<LoginSignUpMainBottomSheetFragment>(search)
        AppRun.see(search, "myaccount-logged-out")
        assertNotNull(search.supportFragmentManager.find<LoginSignUpMainBottomSheetFragment>())
    }

    /** The Account tab tapped, once its menu rows show. */
    private fun myAccount(search: RSearchActivity): VPMyAccountFragment {
        val tabs = search.findViewById<BottomNavigationView>(R.id.bottomNavigationView)
        if (tabs.selectedItemId != R.id.account) tabs.selectedItemId = R.id.account
        return await(search) { it.view != null && it.group.itemCount > 0 }
    }

    private fun menuTexts(menu: VPMyAccountFragment) =
        (0 until menu.group.itemCount).flatMap { i -> textViews(menu.binding.recyclerView.rowView(i)).map { it.text.toString() } }

    private fun openSettings(search: RSearchActivity): SettingsFragment {
        val menu = myAccount(search)
        tapRow(menu.binding.recyclerView, "Settings")
        return await(search) { it.view != null && it.binding.cellList.adapter!!.itemCount > 0 }
    }

    private fun openChangePassword(search: RSearchActivity): ChangePasswordBottomSheetFragment {
        clickButton(openSettings(search).binding.cellList, "Change Password")
        return await(search) { it.view != null && it.binding.cellList.adapter!!.itemCount > 0 }
    }

    private fun rowOf(list: RecyclerView, text: String): View? = (0 until list.adapter!!.itemCount).map { list.rowView(it) }
        .firstOrNull { r -> textViews(r).any { it.text.toString().startsWith(text) || (it as? EditText)?.hint?.toString() == text } }

    private fun tapRow(list: RecyclerView, text: String) {
        (rowOf(list, text) ?: throw AssertionError("no row $text")).performClick()
        AppRun.idleUntil(300) { false }
    }

    private fun addressRows(list: RecyclerView) =
        (0 until list.adapter!!.itemCount).map { list.rowView(it) }.filter { it.findViewById<View>(R.id.zip) != null }

    private fun composeRoot(view: View): RootForTest? = when (view) {
        is RootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { composeRoot(view.getChildAt(it)) }
        else -> null
    }

    private fun composeNodes(view: View): List<SemanticsNode> {
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
        return composeRoot(view)?.semanticsOwner?.unmergedRootSemanticsNode?.let { all(it) }.orEmpty()
    }

    private fun composeTexts(view: View) =
        composeNodes(view).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    /** A finger's tap on the middle of the Compose text. */
    private fun tapText(view: View, text: String) {
        val node = composeNodes(view).first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
        val compose = composeRoot(view) as View
        val at = node.boundsInRoot.center
        compose.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, at.x, at.y, 0))
        compose.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, at.x, at.y, 0))
        AppRun.idleUntil(300) { false }
    }
}
