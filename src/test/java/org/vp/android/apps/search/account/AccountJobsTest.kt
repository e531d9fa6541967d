/*
 * Runs the account flows end to end. Each test starts the app to the search screen, drives the
 * login or sign-up sheet by filling and clicking its cell list, and waits with AppRun.idleUntil
 * for the effect. It then checks that effect both in the app (the DataManager client id, the login
 * stored by KeystoreUserPass, view models, dialog texts) and in the stub server's backend. The
 * start-up tests seed a stored login through store before the app launches, so the app's silent
 * re-login runs on it. Most waits are followed by an assertion of the same condition, so a timeout
 * shows up as a failure with a message.
 */
package org.vp.android.apps.search.account

import android.app.job.JobScheduler
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.withState
import com.google.firebase.messaging.FirebaseMessaging
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.vp.android.apps.search.AppRun
import org.vp.android.apps.search.clickButton
import org.vp.android.apps.search.common.helpers.DataManager
import org.vp.android.apps.search.common.helpers.KeystoreUserPass
import org.vp.android.apps.search.dialogTexts
import org.vp.android.apps.search.fill
import org.vp.android.apps.search.find
import org.vp.android.apps.search.await
import org.vp.android.apps.search.services.FirebaseRegistrationJobIntentService
import org.vp.android.apps.search.ui.main_login_signup.LoginSignUpMainBottomSheetFragment
import org.vp.android.apps.search.ui.main_login_signup.login_sign_up.VPLoginFragment
import org.vp.android.apps.search.ui.main_login_signup.myaccount.VPMyAccountFragment
import org.vp.android.apps.search.ui.main_login_signup.myaccount.settings.ChangePasswordBottomSheetFragment
import org.vp.android.apps.search.ui.main_search.RSearchActivity
import org.vp.android.apps.search.texts
import stubserver.resendPassword

/**
 * The account jobs: log in, sign up, forgot password, the reset link, build info and
 * the silent re-login at start.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AccountJobsTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun server() = AppRun.startServer()
    }

    /**
     * A getter, not a stored value, so each read goes to whatever server AppRun holds at that
     * moment.
     */
    private val backend get() = AppRun.server.backend

    @Test
    fun loggingInHoldsTheClientShowsMyAccountAndRegistersTheToken() {
        val search = AppRun.startToSearch()
        val a = AppRun.logIn(search)
        AppRun.see(search, "account-logged-in")

        // A login is complete when the DataManager singleton holds the server's id for the
        // account.
        assertEquals(a.id, DataManager.getInstance().clientId)
        // load returns the stored login as a map, keyed by the same names that store writes.
        assertEquals(a.email, KeystoreUserPass.getInstance().load(search)["email"])
        assertNull("the login sheet stayed open", search.supportFragmentManager.find<LoginSignUpMainBottomSheetFragment>())
        // My Account shows, with its Settings row (await fails the test otherwise)
        await<VPMyAccountFragment>(search) { f -> f.view != null && "Settings" in texts(f.requireView()) }

        // the device's JobScheduler runs the registration the login queued
        assertTrue(search.getSystemService(JobScheduler::class.java).allPendingJobs
            .any { it.service.className == FirebaseRegistrationJobIntentService::class.java.name })
        // Runs the job the login queued; the wait below lasts until the backend's copy of the
        // account carries the device's Firebase token.
        AppRun.runTokenRegistration()
        AppRun.idleUntil { a.notificationToken == FirebaseMessaging.getInstance().token.result }
        assertEquals(FirebaseMessaging.getInstance().token.result, a.notificationToken)
    }

    @Test
    fun aWrongPasswordShowsTheServersTextAndKeepsTheSheetOpen() {
        val search = AppRun.startToSearch()
        val a = AppRun.account()
        val login = AppRun.openLogin(search)
        // fill keys cells by their field codes, each with a list of values; the sign-up test gives
        // the name cell two values.
        fill(login.binding.cellList, mapOf("CE_EMAIL" to listOf(a.email), "CC_PASSWORD" to listOf("wrong1")))
        clickButton(login.binding.cellList, "Log In")
        AppRun.idleUntil { "The password is not correct for ${a.email}." in dialogTexts() }

        assertTrue(dialogTexts().toString(), "The password is not correct for ${a.email}." in dialogTexts())
        assertNotNull(search.supportFragmentManager.find<VPLoginFragment>())
        // A refused login must leave no client id behind.
        assertNull(DataManager.getInstance().clientId)
    }

    @Test
    fun signingUpCreatesTheAccountOnTheServerAndLogsItIn() {
        val search = AppRun.startToSearch()
        val signUp = AppRun.openSignUp(search)
        val sheet = search.supportFragmentManager.find<LoginSignUpMainBottomSheetFragment>()!!
        // nanoTime makes the address unique, so the account cannot already exist on the server,
        // which lives for the whole JVM run.
        val email = "new${System.nanoTime()}@example.com"
        fill(signUp.binding.cellList, mapOf("CC_FIRSTNAME" to listOf("Nora", "Quinn"), "CE_EMAIL" to listOf(email),
            "CC_PASSWORD" to listOf("secret1"), "CPHONE_PHONENUM" to listOf("517-555-0190")))
        clickButton(signUp.binding.cellList, "Create Account")
        // Waits for either outcome of the request, so a failed sign-up ends the wait at once and
        // the server checks below report it.
        AppRun.idleUntil { withState(sheet.loginSignUpViewModel) { it.signUpResponse is Success || it.signUpResponse is Fail } }
        AppRun.see(search, "account-signup")

        // Returns null when no account has that email, which the assertNotNull message below
        // names.
        val created = backend.accountByEmail(email)
        assertNotNull("no account on the server", created)
        assertEquals("Nora Quinn", created!!.fullName)
        assertEquals("517-555-0190", created.phones.single().number)
        // The sign-up logs in when the logged-in user data's cd_Contact matches the id the server
        // gave the new account.
        AppRun.idleUntil { search.myAccountViewModel.loggedInUserData?.cd_Contact == created.id }
        assertEquals(created.id, search.myAccountViewModel.loggedInUserData?.cd_Contact)
    }

    @Test
    fun forgotPasswordSendsTheResetMailForTheTypedAddressAndShowsTheServersAnswer() {
        val search = AppRun.startToSearch()
        val a = AppRun.account()
        val login = AppRun.openLogin(search)
        // The first tap is made with the email field still empty, so it brings only the prompt;
        // the second tap, after the field is filled, sends the request.
        clickButton(login.binding.cellList, "Forgot your password?")
        AppRun.idleUntil { "Please enter your e-mail address." in dialogTexts() }
        assertTrue(dialogTexts().toString(), "Please enter your e-mail address." in dialogTexts())

        fill(login.binding.cellList, mapOf("CE_EMAIL" to listOf(a.email)))
        clickButton(login.binding.cellList, "Forgot your password?")
        AppRun.idleUntil { "We have sent password reset instructions to ${a.email}." in dialogTexts() }
        assertTrue(dialogTexts().toString(), "We have sent password reset instructions to ${a.email}." in dialogTexts())
        // A reset token on the server is the proof that the reset request arrived.
        assertNotNull(AppRun.server.resetTokenFor(a.email))
    }

    @Test
    fun theResetLinkOpensTheChangePasswordSheetAndSetsTheNewPassword() {
        val search = AppRun.startToSearch()
        val a = AppRun.account()
        // The reset is requested straight on the backend, with AppRun.call building the request
        // from field pairs; the link below then carries the token the way the mail would.
        backend.resendPassword(AppRun.call("CE_EMAIL" to a.email))
        val token = AppRun.server.resetTokenFor(a.email)!!
        // The link gives the token in CMPRT_CD_TOKEN and MODE=reset, which the app has to read to
        // open the change-password sheet.
        AppRun.openLink(search, "https://example.com/reset?CMPRT_CD_TOKEN=$token&MODE=reset")

        // The wait holds until the sheet's list has cells, because fill needs rows to exist.
        val sheet = await<ChangePasswordBottomSheetFragment>(search) { it.view != null && it.binding.cellList.adapter!!.itemCount > 0 }
        AppRun.see(search, "account-reset")
        fill(sheet.binding.cellList, mapOf("CC_PASSWORD" to listOf("fresh22"), "CC_PASSWORD2" to listOf("fresh22")))
        clickButton(sheet.binding.cellList, "Change Password")
        AppRun.idleUntil { a.checks("fresh22") }
        assertTrue("the server kept the old password", a.checks("fresh22"))
        // A used reset token must be removed, so the same link cannot set the password twice.
        assertNull("the reset token was not used up", AppRun.server.resetTokenFor(a.email))
    }

    @Test
    fun theBuildInfoTapShowsTheBuildsValues() {
        val search = AppRun.startToSearch()
        val login = AppRun.openLogin(search)
        login.binding.ivBuildInfo.performClick()
        // The result is not checked; the assertions below report a missing dialog.
        AppRun.idleUntil(2_000) { dialogTexts().isNotEmpty() }
        // The version comes from the package manager, so the test follows whatever version name
        // the build sets.
        val version = search.packageManager.getPackageInfo(search.packageName, 0).versionName
        assertTrue(dialogTexts().toString(), version in dialogTexts())
        assertTrue(dialogTexts().toString(), "REO" in dialogTexts())
    }

    // a login stored by an earlier run of the app
    @Test
    fun aStoredLoginLogsTheClientBackInAtStart() {
        val a = AppRun.account()
        // Saved before the app starts, so the start-up re-login finds it.
        store(a.email, a.hash)
        val search = AppRun.startToSearch()
        AppRun.idleUntil { DataManager.getInstance().clientId == a.id }

        assertEquals(a.id, DataManager.getInstance().clientId)
        assertNull(search.supportFragmentManager.find<LoginSignUpMainBottomSheetFragment>())
    }

    @Test
    fun aStoredLoginWhoseEmailHasAPlusSignIsStillAcceptedAtStart() {
        val a = AppRun.account(email = "ann+homes${System.nanoTime()}@example.com")
        store(a.email, a.hash)
        var validated = false
        // The flag is set when the app sends the local ACCOUNT_VALIDATION_NOTIFICATION broadcast;
        // the receiver is registered before the start so the broadcast cannot be missed.
        val validation = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) { validated = true }
        }
        val broadcasts = LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication())
        broadcasts.registerReceiver(validation, IntentFilter("ACCOUNT_VALIDATION_NOTIFICATION"))
        val search = AppRun.startToSearch()
        AppRun.idleUntil { validated }
        // Unregistered so the receiver does not stay in the process-wide LocalBroadcastManager for
        // later tests.
        broadcasts.unregisterReceiver(validation)

        assertTrue("the app did not validate the stored login", validated)
        assertEquals(a.email, KeystoreUserPass.getInstance().load(search)?.get("email"))
        assertEquals(a.id, DataManager.getInstance().clientId)
    }

    @Test
    fun aStoredLoginTheServerNoLongerAcceptsIsClearedAndTheAppStartsLoggedOut() {
        val a = AppRun.account()
        // The hash "stale" does not match the account, so the server refuses the re-login.
        store(a.email, "stale")
        val search = AppRun.startToSearch()
        // The cleared login may load as null or as an empty map; isNullOrEmpty accepts both.
        AppRun.idleUntil { KeystoreUserPass.getInstance().load(search).isNullOrEmpty() }

        assertTrue(KeystoreUserPass.getInstance().load(search).isNullOrEmpty())
        assertNull(DataManager.getInstance().clientId)
        assertFalse(search.viewModel.isLoggedIn())
    }

    /**
     * Writes the keys the app reads back at start: the email and hashedPass, with the contact,
     * agent and photo entries left empty.
     */
    private fun store(email: String, hash: String) = KeystoreUserPass.getInstance().save(RuntimeEnvironment.getApplication(),
        hashMapOf("email" to email, "hashedPass" to hash, "cd_Contact" to "", "cd_Agent" to "", "agentPhoto" to ""))

}
