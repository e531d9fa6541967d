package org.vp.android.apps.search.data

import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.vp.android.apps.search.AppRun
import org.vp.android.apps.search.common.application.VPPublicApplication
import org.vp.android.apps.search.data.model.request.login_sign_up.login.LoginRequest
import org.vp.android.apps.search.data.model.request.login_sign_up.login.LoginWithEncPassRequest
import org.vp.android.apps.search.data.model.request.login_sign_up.myaccount.GetMyAccountCellsRequest
import org.vp.android.apps.search.data.model.request.login_sign_up.sign_up.SignUpRequest
import org.vp.android.apps.search.data.utils.LeadBoosterUtils
import org.vp.android.apps.search.data.utils.Result
import org.vp.android.apps.search.data.utils.VPThrowable
import org.vp.android.apps.search.di.ApiModule_ProvidesApiFactoryFactory
import org.vp.android.apps.search.di.login.LoginModule_ProvidesRVPLoginSignUpRepositoryFactory
import org.vp.android.apps.search.domain.login_sign_up.GetMyAccountCellsUseCase
import org.vp.android.apps.search.domain.login_sign_up.LoginUseCase
import org.vp.android.apps.search.domain.login_sign_up.SignUpUseCase

/**
 * The data layer's rules against the replacement server: the session the headers carry, and the server's
 * success and error conventions as the use cases read them. The repository is built by the app's own
 * module code from the application's injected singletons.
 */
@RunWith(RobolectricTestRunner::class)
class DataLayerTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun server() = AppRun.startServer()
    }

    private val app = RuntimeEnvironment.getApplication() as VPPublicApplication
    /**
     * Built through the app's generated module factories from the application's own singletons.
     * The repository therefore shares the prefs and data manager that the use cases read and
     * clear.
     */
    private val repo = LoginModule_ProvidesRVPLoginSignUpRepositoryFactory.providesRVPLoginSignUpRepository(
        app.networkUtils,
        ApiModule_ProvidesApiFactoryFactory.providesApiFactory(app, app.dataManager, app.prefs, app.serverData),
        LeadBoosterUtils(app),
        app.appDefaults,
    )

    /**
     * Any failure ends in a ClassCastException and fails the test. Each test signs up its own
     * e-mail because the server is shared.
     */
    private fun signUp(email: String) = runBlocking {
        (repo.signUp(SignUpRequest("Sam", "Lee", "secret1", null, email)) as Result.Success).data
    }

    @Test
    fun theHeadersCarryTheStoredLoginAndAStaleOneIsCleared() = runBlocking {
        val account = signUp("session@example.com")
        // Logs in again with the stored hash, the way a silent re-login does, so prefs hold the
        // user.
        assertTrue(app.loginUseCase(LoginWithEncPassRequest(account.hashedPass, account.email)) is Result.Success)
        assertEquals(account.cd_Contact, app.prefs.userData?.cd_Contact)

        // no cd_Contact parameter: only the session headers say who asks
        val cells = GetMyAccountCellsUseCase(repo, app.prefs, app)(GetMyAccountCellsRequest()).value
        assertTrue("$cells", cells is Success)

        // the password changed elsewhere: the stored secret is stale, the server answers C 512, the login goes
        AppRun.server.backend.accountByEmail("session@example.com")!!.setPassword("changed")
        // A request that names the contact still fails once the stored hash is stale. Error code
        // 512 makes the use case clear prefs.userData.
        val stale = GetMyAccountCellsUseCase(repo, app.prefs, app)(GetMyAccountCellsRequest(account.cd_Contact)).value
        assertEquals(512, ((stale as Fail).error as VPThrowable).errorCode)
        assertNull(app.prefs.userData)
    }

    @Test
    fun theServersErrorTextsReachTheCaller() = runBlocking {
        val account = signUp("taken@example.com")
        val login = LoginUseCase(repo, app.prefs, app)

        val wrong = login(LoginRequest(CC_PASSWORD = "nope", CE_EMAIL = "taken@example.com")).value
        assertEquals("The password is not correct for taken@example.com.", (wrong as Fail).error.message)

        val twice = SignUpUseCase(repo, app.prefs, app, login)(SignUpRequest("Ann", "Ray", "secret2", null, "taken@example.com")).value
        assertEquals("An account with this email already exists", (twice as Fail).error.message)

        // the silent re-login with a hash the server no longer knows logs a stored user out
        assertTrue(login(LoginRequest(CC_PASSWORD = "secret1", CE_EMAIL = "taken@example.com")).value is Success)
        // A hash the server does not know yields this message and empties the prefs.
        val stale = app.loginUseCase(LoginWithEncPassRequest("not-the-hash", account.email))
        assertEquals("You have been logged out, please re login", (stale as Result.Error).throwable.message)
        assertNull(app.prefs.userData)
    }
}
