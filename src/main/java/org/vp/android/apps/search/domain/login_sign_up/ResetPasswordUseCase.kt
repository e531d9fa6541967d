/*
 * Forwards a password-reset request to the repository and converts its Result into a Mavericks
 * Async wrapped in a StateFlow, mapping errors to Fail with the throwable and successes to Success
 * with the response body.
 */
package org.vp.android.apps.search.domain.login_sign_up

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

import org.vp.android.apps.search.data.model.request.login_sign_up.reset_password.ResetPasswordRequest
import org.vp.android.apps.search.data.model.response.login_sign_up.reset_password.ResetPasswordResponse
import org.vp.android.apps.search.data.repository.RVPLoginSignUpRepository
import org.vp.android.apps.search.data.utils.Result
import org.vp.android.apps.search.domain.BaseUseCase

/**
 * Use Case Class to reset the user's password
 *
 * @property repo Instance of [RVPLoginSignUpRepository]
 */

class ResetPasswordUseCase(private val repo: RVPLoginSignUpRepository) :
    BaseUseCase() {
    private val TAG = "ResetPasswordUseCase"

    /**
     * Each call returns a fresh flow that already holds the final value and never emits Loading or
     * Uninitialized, so collectors see just the one outcome.
     */
    suspend operator fun invoke(request: ResetPasswordRequest): StateFlow<Async<ResetPasswordResponse>> {
        return when (val result = repo.resetPassword(request)) {
            is Result.Error -> {
                MutableStateFlow(Fail(result.throwable))
            }
            is Result.Success -> {
                MutableStateFlow(Success(result.data))
            }
        }
    }

}
