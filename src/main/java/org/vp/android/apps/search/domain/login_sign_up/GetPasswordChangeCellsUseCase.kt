/*
 * Fetches the password change cells and returns them as a plain Result, either the data on success
 * or the repository's failure on error. Unlike the other cell use cases, it does not wrap the
 * outcome in a StateFlow.
 */
package org.vp.android.apps.search.domain.login_sign_up

import org.vp.android.apps.search.data.model.response.login_sign_up.password_cells.PasswordCellsResponse
import org.vp.android.apps.search.data.repository.RVPLoginSignUpRepository
import org.vp.android.apps.search.data.utils.Result
import org.vp.android.apps.search.domain.BaseUseCase

class GetPasswordChangeCellsUseCase(
    private val repo: RVPLoginSignUpRepository
) : BaseUseCase() {
    suspend operator fun invoke(): Result<PasswordCellsResponse> {
        return when (val result = repo.getPasswordChangeCells()) {
            is Result.Success -> Result.Success(result.data)
            is Result.Error -> result.failure()
        }
    }
}
