/*
 * Holds the Mavericks state for the login, sign-up, reset-password and my-account screens, and
 * runs the use-case calls behind them. Each suspend action first puts its own LoginState field
 * into Loading. It then passes the use case's result through execute, which stores a Success
 * payload, copies a Fail with its error, and stores Uninitialized for any other value. Text typed
 * by the user goes into state through the update setters. updateSignUpCellsResponse later writes
 * that text back into the cell lists and then calls updateLoginCellsResponse. The two reset
 * methods clear results and typed text between uses.
 */
package org.vp.android.apps.search.ui.main_login_signup.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import com.airbnb.mvrx.hilt.AssistedViewModelFactory
import com.airbnb.mvrx.hilt.hiltMavericksViewModelFactory
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.lang.ref.WeakReference
import kotlinx.coroutines.launch
import org.vp.android.apps.search.R
import org.vp.android.apps.search.data.model.request.login_sign_up.login.LoginRequest
import org.vp.android.apps.search.data.model.request.login_sign_up.login_cells.GetLoginCellsRequest
import org.vp.android.apps.search.data.model.request.login_sign_up.myaccount.GetMyAccountCellsRequest
import org.vp.android.apps.search.data.model.request.login_sign_up.reset_password.ResetPasswordRequest
import org.vp.android.apps.search.data.model.request.login_sign_up.sign_up.SignUpRequest
import org.vp.android.apps.search.data.model.response.connect.load_active_agents.Agent
import org.vp.android.apps.search.data.model.response.login_sign_up.login_cells.LoginCellsResponse
import org.vp.android.apps.search.data.utils.MyDispatchers
import org.vp.android.apps.search.domain.login_sign_up.GetLoginSignUpCellsUseCase
import org.vp.android.apps.search.domain.login_sign_up.GetMyAccountCellsUseCase
import org.vp.android.apps.search.domain.login_sign_up.LoginUseCase
import org.vp.android.apps.search.domain.login_sign_up.ResetPasswordUseCase
import org.vp.android.apps.search.domain.login_sign_up.SignUpUseCase
import org.vp.android.apps.search.ui.base.Event
import org.vp.android.apps.search.ui.main_login_signup.login_sign_up.items.UILoginSignUpBaseItem
import org.vp.android.apps.search.ui.utils.LoginSignUpUtils

/**
 * Only initialState is assisted, supplied by Mavericks; the use cases and the Context come from
 * injection. The Context is held through a WeakReference, so context.get() returns null once it
 * has been collected.
 */
class LoginSignUpViewModel @AssistedInject constructor(
    @Assisted val initialState: LoginState,
    private val callGetLoginSignUpCells: GetLoginSignUpCellsUseCase,
    private val callSignUp: SignUpUseCase,
    private val callLogin: LoginUseCase,
    private val callResetPassword: ResetPasswordUseCase,
    private val callMyAccountCells: GetMyAccountCellsUseCase,
    private val context: WeakReference<Context>,
) : MavericksViewModel<LoginState>(initialState) {

    /**
     * Lets Hilt create the view model from the LoginState that Mavericks hands to create.
     */
    @AssistedFactory
    interface Factory : AssistedViewModelFactory<LoginSignUpViewModel, LoginState> {
        override fun create(state: LoginState): LoginSignUpViewModel
    }

    /**
     * Delegating the companion to hiltMavericksViewModelFactory is how Mavericks finds the Hilt
     * Factory above when this view model is requested.
     */
    companion object : MavericksViewModelFactory<LoginSignUpViewModel, LoginState> by hiltMavericksViewModelFactory()

    val dismissLoginSignUpLiveData = MutableLiveData<Event<Int>>()

    /**
     * Launches on MyDispatchers.IO, so callers need not be in a coroutine. The agent code is the
     * first non-null of three fields: with cd_Agent null and DATA.cd_Agent set, DATA.cd_Agent is
     * used. A null agent sends a request with a null cd_Agent.
     */
    fun getLoginSignUpCells(agent: Agent?) {
        viewModelScope.launch(MyDispatchers.IO) {
            // The agent code may be stored in any of these fields
            val cd_agent = agent?.cd_Agent
                ?: agent?.DATA?.cd_Agent
                ?: agent?.A_CD_AGENT

            getLoginCells(
                GetLoginCellsRequest(
                    cd_Agent = cd_agent,
                )
            )
        }
    }

    suspend fun getLoginCells(getLoginCellsRequest: GetLoginCellsRequest) {
        // One request fills both fields, so both go to Loading together.
        setState { copy(loginCellsResponse = Loading(), signUpCellsResponse = Loading()) }

        // Failures of the use case call are ignored
        runCatching {
            // The same response object is stored as both the login and the sign-up cells. Login
            // code reads its LOGINCELLS and sign-up code reads its REGISTRATIONCELLS.
            callGetLoginSignUpCells.invoke(getLoginCellsRequest).execute {
                when (it) {
                    is Success -> copy(
                        loginCellsResponse = it(),
                        signUpCellsResponse = it(),
                    )

                    is Fail -> copy(
                        loginCellsResponse = Fail(it.error),
                        signUpCellsResponse = Fail(it.error),
                    )

                    else -> copy(
                        loginCellsResponse = Uninitialized,
                        signUpCellsResponse = Uninitialized
                    )
                }
            }
        }
    }

    /**
     * The sign-up values arrive as arguments rather than being read from state. signUpCC_EMAIL is
     * sent as the request's CE_EMAIL field.
     */
    suspend fun signUp(
        signUpCC_FIRSTNAME: String,
        signUpCC_LASTNAME: String,
        signUpCC_EMAIL: String,
        signUpCC_PASSWORD: String,
        signUpCPHONE_PHONENUM: String,
        agent: Agent?
    ) {
        // Only signUpResponse changes, so the cell lists and typed text stay as they are while the
        // call runs.
        setState { copy(signUpResponse = Loading()) }

        val signUpRequest = SignUpRequest(
            CC_FIRSTNAME = signUpCC_FIRSTNAME,
            CC_LASTNAME = signUpCC_LASTNAME,
            CC_PASSWORD = signUpCC_PASSWORD,
            agent = agent,
            CE_EMAIL = signUpCC_EMAIL,
            CPHONE_PHONENUM = signUpCPHONE_PHONENUM
        )

        callSignUp.invoke(signUpRequest).execute {
            when (it) {
                is Success -> copy(signUpResponse = it())
                is Fail -> copy(signUpResponse = Fail(it.error))
                else -> copy(signUpResponse = Uninitialized)
            }
        }
    }

    suspend fun login(
        loginRequest: LoginRequest
    ) {
        // Sets loginResponse alone to Loading; the caller builds the LoginRequest.
        setState { copy(loginResponse = Loading()) }

        callLogin.invoke(loginRequest).execute {
            when (it) {
                is Success -> copy(loginResponse = it())
                is Fail -> copy(loginResponse = Fail(it.error))
                else -> copy(loginResponse = Uninitialized)
            }
        }
    }

    suspend fun resetPassword(
        loginCE_EMAIL: String,
    ) {
        setState { copy(resetPasswordResponse = Loading()) }

        // The request carries only the email address.
        val resetPasswordRequest = ResetPasswordRequest(loginCE_EMAIL)

        callResetPassword.invoke(resetPasswordRequest).execute {
            when (it) {
                is Success -> copy(resetPasswordResponse = it())
                is Fail -> copy(resetPasswordResponse = Fail(it.error))
                else -> copy(resetPasswordResponse = Uninitialized)
            }
        }
    }

    /**
     * Loads the account cells into myAccountCellsResponse, which neither reset method clears.
     */
    suspend fun getAccountCells(myAccountCellsRequest: GetMyAccountCellsRequest) {
        setState { copy(myAccountCellsResponse = Loading()) }

        callMyAccountCells.invoke(myAccountCellsRequest).execute {
            when (it) {
                is Success -> copy(myAccountCellsResponse = it())
                is Fail -> copy(myAccountCellsResponse = Fail(it.error))
                else -> copy(myAccountCellsResponse = Uninitialized)
            }
        }
    }


    /**
     * The login list is built with R.id.btnExistingAccount. If the Context has been collected,
     * null is passed to the converter.
     */
    fun getLoginCellItems(loginCellsResponse: LoginCellsResponse): List<UILoginSignUpBaseItem<*>> {
        return LoginSignUpUtils.convertLoginCellsToItems(
            loginCellsResponse,
            R.id.btnExistingAccount,
            context.get()
        )
    }

    /**
     * Same as the login version, but it builds the registration list with R.id.btnNewAccount.
     */
    fun getSignUpCellItems(loginCellsResponse: LoginCellsResponse): List<UILoginSignUpBaseItem<*>> {
        return LoginSignUpUtils.convertSignUpCellsToItems(
            loginCellsResponse,
            R.id.btnNewAccount,
            context.get()
        )
    }


    /**
     * Each setter replaces one text field only. The cell lists keep their old values until
     * updateSignUpCellsResponse runs.
     */
    fun updateSignUpCC_FIRSTNAME(text: String) = setState { copy(signUpCC_FIRSTNAME = text) }


    fun updateSignUpCC_LASTNAME(text: String) = setState { copy(signUpCC_LASTNAME = text) }

    fun updateSignUpCC_EMAIL(text: String) = setState { copy(signUpCC_EMAIL = text) }

    fun updateSignUpCC_PASSWORD(text: String) = setState { copy(signUpCC_PASSWORD = text) }

    fun updateSignUpCPHONE_PHONENUM(text: String) = setState { copy(signUpCPHONE_PHONENUM = text) }


    fun updateLoginCE_EMAIL(text: String) = setState { copy(loginCE_EMAIL = text) }

    fun updateLoginCC_PASSWORD(text: String) = setState { copy(loginCC_PASSWORD = text) }

    /**
     * Copies the typed sign-up values into REGISTRATIONCELLS, then does the same for the login
     * cells.
     */
    fun updateSignUpCellsResponse() {
        setState {
            // Each helper takes the list returned by the previous one: names first, then password,
            // then email, then phone. A value written early is therefore still present in the
            // final list.
            val updatedSignUpCells = LoginSignUpUtils.copySignUpFirstNameLastNameValue(
                signUpCellsResponse()?.REGISTRATIONCELLS,
                signUpCC_FIRSTNAME,
                signUpCC_LASTNAME
            )
            val updatedSignUpPassword =
                LoginSignUpUtils.copySignUpPasswordValue(updatedSignUpCells, signUpCC_PASSWORD)
            val updateSignUpEmail = LoginSignUpUtils.copySignUpEmailValue(
                updatedSignUpPassword,
                signUpCC_EMAIL
            )
            val updateSignUpPhoneNum = LoginSignUpUtils.copySignUpPhoneNumValue(
                updateSignUpEmail,
                signUpCPHONE_PHONENUM
            )

            // The result is always wrapped in Success, even if the cells were Loading or Fail.
            // With no loaded response, it becomes an empty LoginCellsResponse() and the updated
            // list is dropped.
            copy(
                signUpCellsResponse = Success(
                    signUpCellsResponse()?.copy(REGISTRATIONCELLS = updateSignUpPhoneNum)
                        ?: LoginCellsResponse()
                )
            )
        }
        // This call queues a second, separate setState, so the sign-up and login updates are
        // applied one after the other.
        updateLoginCellsResponse()
    }

    private fun updateLoginCellsResponse() {
        // Writes the login email and then the password into LOGINCELLS, each helper taking the
        // previous helper's list.
        setState {
            val updatedLoginCells = LoginSignUpUtils.copyLoginEmailValue(
                loginCellsResponse()?.LOGINCELLS,
                loginCE_EMAIL
            )
            val updateLoginPassword =
                LoginSignUpUtils.copySignInPasswordValue(updatedLoginCells, loginCC_PASSWORD)

            // Same rule as the sign-up update: the result becomes Success, or an empty
            // LoginCellsResponse() if nothing was loaded.
            copy(
                loginCellsResponse = Success(
                    loginCellsResponse()?.copy(LOGINCELLS = updateLoginPassword)
                        ?: LoginCellsResponse()
                )
            )
        }
    }

    /**
     * Clears only the three action results. The cell lists, typed text and myAccountCellsResponse
     * are kept.
     */
    fun resetActionsApiResponse() {
        setState {
            copy(
                loginResponse = Uninitialized,
                signUpResponse = Uninitialized,
                resetPasswordResponse = Uninitialized,
            )
        }
    }

    /**
     * Clears the action results, the sign-up cells and every typed field. loginCellsResponse,
     * myAccountCellsResponse and checkedItemId keep their values.
     */
    fun resetAll() {
        setState {
            copy(
                signUpCellsResponse = Uninitialized,
                loginResponse = Uninitialized,
                signUpResponse = Uninitialized,
                resetPasswordResponse = Uninitialized,
                signUpCC_FIRSTNAME = "",
                signUpCC_LASTNAME = "",
                signUpCC_EMAIL = "",
                signUpCC_PASSWORD = "",
                signUpCPHONE_PHONENUM = "",
                loginCE_EMAIL = "",
                loginCC_PASSWORD = ""
            )
        }
    }

    /**
     * Stores the given id in state as checkedItemId.
     */
    fun updateCheckedItemId(checkedItemId: Int) = setState { copy(checkedItemId = checkedItemId) }

}
