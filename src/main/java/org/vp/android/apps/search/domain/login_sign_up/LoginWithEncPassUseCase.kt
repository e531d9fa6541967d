/*
 * Logs in with an encrypted-password request and returns a plain Result instead of a flow. A
 * response with a null or empty message is judged by cd_Contact. A positive numeric contact starts
 * Firebase registration and persists the session through saveUserData. Any other contact clears
 * stored data through resetUserData, and the result depends on whether a session was stored
 * before. A non-empty message becomes an Error carrying it, and exceptions become an Error with
 * the exception's message.
 */
package org.vp.android.apps.search.domain.login_sign_up

import android.content.Context

import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.FirebaseMessaging

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.vp.android.apps.search.common.helpers.AgentBranding
import org.vp.android.apps.search.common.helpers.DataManager
import org.vp.android.apps.search.common.helpers.KeystoreUserPass
import org.vp.android.apps.search.data.BasePrefs
import org.vp.android.apps.search.data.model.request.login_sign_up.login.LoginWithEncPassRequest
import org.vp.android.apps.search.data.model.response.login_sign_up.login.LoginResponse
import org.vp.android.apps.search.data.repository.RVPLoginSignUpRepository
import org.vp.android.apps.search.data.utils.Result
import org.vp.android.apps.search.data.utils.VPThrowable
import org.vp.android.apps.search.domain.BaseUseCase
import org.vp.android.apps.search.services.FirebaseRegistrationJobIntentService
import org.vp.android.apps.search.ui.utils.CommonUtils

import timber.log.Timber

class LoginWithEncPassUseCase constructor(
    private val repo: RVPLoginSignUpRepository,
    val prefs: BasePrefs,
    val context: Context
) : BaseUseCase() {

    private val TAG = "LoginWithEncPassUseCase"

    suspend operator fun invoke(request: LoginWithEncPassRequest): Result<LoginResponse> {

        val result = repo.loginWithEncPass(request)

        return when (result) {
            is Result.Error -> result.failure()
            is Result.Success -> {
                return withContext(Dispatchers.IO) {
                    // Unlike LoginUseCase, a null message counts as no error here, and the status
                    // field is not checked at all.
                    return@withContext if (result.data.message == null || result.data.message!!.isEmpty()) {
                        try {

                            // Examples: "1042" saves the session; "0", "-3" or null skip to the
                            // reset below; "abc" or a number beyond Int range throws, and the
                            // outer catch returns Error with that exception's message.
                            if (result.data.cd_Contact.isNullOrEmpty().not()
                                && (result.data.cd_Contact?.toInt() ?: 0) > 0
                            ) {
                                // The token fetch blocks until done, so this runs on
                                // Dispatchers.IO. A failed fetch is only logged.
                                try {
                                    val tokenTask = FirebaseMessaging.getInstance().token
                                    Tasks.await(tokenTask)
                                    val token = tokenTask.result
                                    // A null token becomes an empty string, so registration is
                                    // still started.
                                    FirebaseRegistrationJobIntentService.startFromPrefs(token ?: "", context)
                                } catch (thr: Exception) {
                                    Timber.tag(TAG).w(thr, "FCM token fetch failed")
                                }
                                // Runs whether or not the token fetch succeeded.
                                saveUserData(result.data)
                                return@withContext Result.Success(result.data)
                            }
                            // No valid contact: a previously stored session is reported as logged out
                            val loginResult: Result<LoginResponse> = if (prefs.userData == null)
                                // With no stored session, the response is still reported as
                                // Success.
                                Result.Success(result.data)
                            else
                                Result.Error(
                                    VPThrowable(
                                        errorMessage = "You have been logged out, please re login"
                                    )
                                )
                            // Runs after loginResult is chosen because it nulls prefs.userData,
                            // which that choice reads; the reset happens in both branches.
                            resetUserData()
                            return@withContext loginResult
                        } catch (thr: Exception) {
                            return@withContext Result.Error(
                                VPThrowable(
                                    errorMessage = thr.message
                                )
                            )
                        }
                    } else Result.Error(VPThrowable(errorMessage = result.data.message))
                }
            }
        }

    }

    /**
     * Persists a session into prefs, the keystore entry and the DataManager fields, then calls
     * CommonUtils.starKoin once all of them are written.
     */
    fun saveUserData(response: LoginResponse) {
        prefs.userData = response

        // Nulls become empty strings, matching the map LoginUseCase saves.
        val values = response.run {
            HashMap<String, String?>().apply {
                put("email", email ?: "")
                put("hashedPass", hashedPass ?: "")
                put("cd_Contact", cd_Contact ?: "")
                put("cd_Agent", cd_Agent ?: "")
                put("agentPhoto", agentPhoto ?: "")
            }
        }
        KeystoreUserPass.getInstance().save(context, values)
        DataManager.getInstance().clientId = response.cd_Contact
        DataManager.getInstance().clientAgent = response.cd_Agent
        DataManager.getInstance().clientAgentImage = response.agentPhoto
        CommonUtils.starKoin(context.applicationContext)
    }

    /**
     * Clears stored session data for the no-contact case: prefs, agent branding, the keystore
     * entry and the DataManager agent fields. It then calls CommonUtils.starKoin, as saveUserData
     * does.
     */
    fun resetUserData() {
        prefs.userData = null
        AgentBranding.getInstance().removeBranding(context)
        KeystoreUserPass.getInstance().delete(context)
        DataManager.getInstance().clientAgent = null
        DataManager.getInstance().clientAgentImage = null
        CommonUtils.starKoin(context.applicationContext)
    }
}
