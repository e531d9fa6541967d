/*
 * Changes the password through the repository and, when the server confirms the change with a
 * hashed password and a stored user email exists, logs that user in again with the new password. A
 * repository error is passed through unchanged. A success without a hashed password becomes an
 * error carrying the server message. The login outcome only decides whether the change is reported
 * as success or failure, and the returned data is always the change-password response.
 */
package org.vp.android.apps.search.domain.login_sign_up

import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success

import org.vp.android.apps.search.data.BasePrefs
import org.vp.android.apps.search.data.helpers.BaseDataManager
import org.vp.android.apps.search.data.model.request.login_sign_up.change_password.ChangePasswordRequest
import org.vp.android.apps.search.data.model.request.login_sign_up.login.LoginRequest
import org.vp.android.apps.search.data.model.response.connect.load_active_agents.Agent
import org.vp.android.apps.search.data.model.response.login_sign_up.change_password.ChangePasswordResponse
import org.vp.android.apps.search.data.repository.RVPLoginSignUpRepository
import org.vp.android.apps.search.data.utils.Result
import org.vp.android.apps.search.data.utils.VPThrowable
import org.vp.android.apps.search.domain.BaseUseCase

/**
 * Class  : `ChangePasswordUseCase`
 * Purpose: This class is for implementing use case of change password
 **/
class ChangePasswordUseCase(
    private val repo: RVPLoginSignUpRepository,
    private val callLogin: LoginUseCase,
    private val prefs: BasePrefs,
    private val dataManager: BaseDataManager
) : BaseUseCase() {
    suspend operator fun invoke(
        request: ChangePasswordRequest
    ): Result<ChangePasswordResponse> {
        return when (val result = repo.changePassword(request)) {
            is Result.Success -> {
                // A null or empty hashedPass counts as a refused change even though the call
                // itself succeeded.
                if (result.data.hashedPass.isNullOrEmpty()) {
                    Result.Error(VPThrowable(errorMessage = result.data.message))
                } else {
                    val email = prefs.userData?.email
                    // With no stored email there is no user to log in again, so the change is
                    // reported as success without a login attempt.
                    if (email.isNullOrEmpty()) {
                        Result.Success(result.data)
                    } else {
                        // Log in again with the new password for the stored user
                        val res = callLogin(
                            LoginRequest(
                                CC_PASSWORD = request.CC_PASSWORD,
                                agent = Agent(cd_Agent = dataManager.getClientAgent()),
                                CE_EMAIL = prefs.userData?.email
                            )
                        )
                        // res.value is an MvRx Async, and only Fail turns the outcome into an
                        // error, so any other state, such as Uninitialized or Loading, still
                        // counts as success.
                        when (res.value) {
                            is Success -> {
                                Result.Success(result.data)
                            }
                            is Fail -> {
                                // The login failure's throwable becomes the error returned for the
                                // whole password change.
                                Result.Error((res.value as Fail).error as VPThrowable)
                            }
                            else -> {
                                Result.Success(result.data)
                            }
                        }
                    }
                }
            }
            is Result.Error -> result.failure()
        }
    }
}
