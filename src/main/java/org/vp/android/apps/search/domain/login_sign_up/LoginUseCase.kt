/*
 * Logs in through the repository and wraps the outcome in a MutableStateFlow holding a Mavericks
 * Async value. A login succeeds only when the response message is non-null and empty and the
 * status equals "OK". On success the code fetches the Firebase messaging token and starts
 * registration with it. It then stores the response in prefs, saves credential fields to
 * KeystoreUserPass and copies the contact and agent fields into the DataManager singleton. Every
 * other response, a repository Error, or an exception while storing becomes Fail.
 */
package org.vp.android.apps.search.domain.login_sign_up

import android.content.Context

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.FirebaseMessaging

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow

import org.vp.android.apps.search.common.helpers.DataManager
import org.vp.android.apps.search.common.helpers.KeystoreUserPass
import org.vp.android.apps.search.data.BasePrefs
import org.vp.android.apps.search.data.model.request.login_sign_up.login.LoginRequest
import org.vp.android.apps.search.data.model.response.login_sign_up.login.LoginResponse
import org.vp.android.apps.search.data.repository.RVPLoginSignUpRepository
import org.vp.android.apps.search.data.utils.Result
import org.vp.android.apps.search.data.utils.VPThrowable
import org.vp.android.apps.search.domain.BaseUseCase
import org.vp.android.apps.search.services.FirebaseRegistrationJobIntentService

import timber.log.Timber

class LoginUseCase constructor(
    private val repo: RVPLoginSignUpRepository,
    val prefs: BasePrefs,
    val context: Context
) : BaseUseCase() {

    val TAG = "LoginUseCase"

    /**
     * Each call builds a new flow that already holds its final Success or Fail value; this method
     * never puts a loading state into it.
     */
    suspend operator fun invoke(request: LoginRequest): MutableStateFlow<Async<LoginResponse>> {

        val result = repo.login(request)

        return when (result) {
            is Result.Success -> {
                // Tasks.await blocks the calling thread and throws if called on the main thread,
                // so everything after the network call runs on Dispatchers.IO.
                withContext(Dispatchers.IO) {
                    // Success needs a message that is present and empty; a null message falls
                    // through to the last branch and yields Fail with a null error message.
                    return@withContext if (result.data.message != null && result.data.message!!.isEmpty()) {
                        // The comparison is case-sensitive, so a status of "ok" is treated like
                        // any other non-OK status and returns Fail with the server message.
                        if (result.data.status.equals("OK")) {
                            try {

                                // Any exception from the storage steps below turns the whole login
                                // into a Fail, even though the server reported success. A failed
                                // token fetch or registration start is only logged.
                                try {
                                    val tokenTask = FirebaseMessaging.getInstance().token

                                    // A failed or cancelled token task makes await throw, and the
                                    // catch below logs it so login continues without registration.
                                    Tasks.await(tokenTask)

                                    // An empty string stands in for a missing token, so registration
                                    // is started whenever the fetch succeeds.
                                    val fcmToken = tokenTask.result ?: ""

                                    FirebaseRegistrationJobIntentService.startFromPrefs(fcmToken, context)

                                    // Reads the same token again only for the verbose log line.
                                    val token = tokenTask.result ?: ""

                                    Timber.tag(TAG).v("FCM token: $token")
                                } catch (thr: Exception) {
                                    Timber.tag(TAG).w(thr, "FCM token fetch failed")
                                }

                                // Prefs are written first, so an exception in the keystore save
                                // below leaves this response stored while the caller receives
                                // Fail.
                                prefs.userData = result.data

                                // Null fields become empty strings, so the keystore map never
                                // holds null values even though its type allows them.
                                val values = result.data.run {
                                    HashMap<String, String?>().apply {
                                        put("email", email ?: "")
                                        put("hashedPass", hashedPass ?: "")
                                        put("cd_Contact", cd_Contact ?: "")
                                        put("cd_Agent", cd_Agent ?: "")
                                        put("agentPhoto", agentPhoto ?: "")
                                    }
                                }
                                KeystoreUserPass.getInstance().save(context, values)
                                // DataManager receives the raw fields, so these can be null where
                                // the keystore copy has empty strings.
                                DataManager.getInstance().clientId = result.data.cd_Contact
                                DataManager.getInstance().clientAgent = result.data.cd_Agent
                                DataManager.getInstance().clientAgentImage = result.data.agentPhoto
                                return@withContext MutableStateFlow(Success(result.data))
                            } catch (thr: Exception) {
                                return@withContext MutableStateFlow(
                                    Fail(
                                        VPThrowable(
                                            errorMessage = thr.message
                                        )
                                    )
                                )
                            }
                        } else {
                            return@withContext MutableStateFlow(
                                Fail(VPThrowable(errorMessage = result.data.message))
                            )
                        }
                    }
                    else return@withContext MutableStateFlow(
                        Fail(VPThrowable(errorMessage = result.data.message))
                    )
                }
            }
            is Result.Error ->
                return MutableStateFlow(Fail(result.throwable))
        }
    }
}
