/*
 * Saves a contact through the repository's saveContactV2 call and returns a LoginResponse result,
 * treating a response that carries a non-empty message as a failure.
 */
package org.vp.android.apps.search.domain.contact

import org.vp.android.apps.search.data.model.request.contact.SaveContactRequest
import org.vp.android.apps.search.data.model.response.login_sign_up.login.LoginResponse
import org.vp.android.apps.search.data.repository.RVPContactRepository
import org.vp.android.apps.search.data.utils.Result
import org.vp.android.apps.search.data.utils.VPThrowable
import org.vp.android.apps.search.domain.BaseUseCase

open class SaveContactUseCase(private val repo: RVPContactRepository) : BaseUseCase() {
    suspend operator fun invoke(request: SaveContactRequest): Result<LoginResponse> {
        return when (val result = repo.saveContactV2(request)) {
            is Result.Success -> {
                // A non-empty M turns a successful call into a Result.Error holding a VPThrowable
                // built from E and M; a null or empty M returns the data as success.
                if (result.data.M?.isNotEmpty() == true)
                    Result.Error(VPThrowable(result.data.E, result.data.M))
                else
                    Result.Success(result.data)
            }
            is Result.Error -> result.failure()
        }
    }
}
