/*
 * Registers a new user through the repository and, when the response message is empty, saves the
 * returned credentials to the keystore and sets the client id on the DataManager singleton. It
 * then starts Firebase registration with the stored token and logs in with the request's email and
 * password through LoginUseCase. The outcome is a StateFlow of Async: repository errors or a
 * non-empty message give Fail, and otherwise the login result decides the final state. Local
 * credentials are saved before login runs, so they persist even when login fails.
 */
package org.vp.android.apps.search.domain.login_sign_up

import android.content.Context

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized

import java.util.HashMap

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

import org.vp.android.apps.search.common.helpers.DataManager
import org.vp.android.apps.search.common.helpers.KeystoreUserPass
import org.vp.android.apps.search.data.BasePrefs
import org.vp.android.apps.search.data.model.request.login_sign_up.login.LoginRequest
import org.vp.android.apps.search.data.model.request.login_sign_up.sign_up.SignUpRequest
import org.vp.android.apps.search.data.model.response.login_sign_up.sign_up.SignUpResponse
import org.vp.android.apps.search.data.repository.RVPLoginSignUpRepository
import org.vp.android.apps.search.data.utils.Result
import org.vp.android.apps.search.data.utils.VPThrowable
import org.vp.android.apps.search.domain.BaseUseCase
import org.vp.android.apps.search.services.FirebaseRegistrationJobIntentService

/**
 * Use Case Class to authorize and register new user
 *
 * @property repo Instance of [RVPLoginSignUpRepository]
 */

class SignUpUseCase(private val repo: RVPLoginSignUpRepository,
                    private val prefs : BasePrefs,
                    private val context: Context,
                    private val callLogin : LoginUseCase
) :
    BaseUseCase() {
    private val TAG = "SignUpUseCase"

    suspend operator fun invoke(request: SignUpRequest): StateFlow<Async<SignUpResponse>> {
        return when (val result = repo.signUp(request)) {
            is Result.Error -> {
                MutableStateFlow(Fail(result.throwable))
            }
            is Result.Success -> {

                // A missing or non-empty message is treated as a sign up failure
                if (result.data.message?.isEmpty() != true){
                    return MutableStateFlow(Fail(
                        VPThrowable(errorMessage = result.data.message)))
                }

                val initialData = result.data

                initialData.apply {

                    val data = HashMap<String, String>()

                    // Null fields are stored as empty strings, so the saved map holds no nulls;
                    // for example, a response without agentPhoto saves agentPhoto as an empty
                    // string.
                    data["email"] = email ?: ""
                    data["hashedPass"] = hashedPass ?: ""
                    data["cd_Contact"] = cd_Contact ?: ""
                    data["cd_Agent"] = cd_Agent ?: ""
                    data["agentPhoto"] = agentPhoto ?: ""

                    KeystoreUserPass.getInstance().save(context, data)
                    DataManager.getInstance().clientId = cd_Contact
                }
                // A missing Firebase token is passed on as an empty string.
                FirebaseRegistrationJobIntentService.startFromPrefs(prefs.firebaseToken?: "", context)

                // Login the user right after sign up
                val loginRequest = LoginRequest(
                    CC_PASSWORD = request.CC_PASSWORD,
                    CE_EMAIL = request.CE_EMAIL
                )
                // Only the login flow's current value is read. A successful login returns the
                // sign-up response rather than login data, a login Fail passes its error through,
                // and any other state becomes Uninitialized.
                return when (val data = callLogin(loginRequest).value) {
                    is Success -> MutableStateFlow(Success(result.data))
                    is Fail -> MutableStateFlow(Fail(data.error))
                    else -> MutableStateFlow(Uninitialized)
                }

            }
        }
    }

}
