/*
 * Fetches the login and sign-up cells from the repository and wraps the outcome in a new StateFlow
 * holding an MvRx Async value. That value is Success with the response, or Fail with the
 * repository's throwable. Each call returns a fresh flow that already holds its final value, so
 * collectors never see a Loading state from it.
 */
package org.vp.android.apps.search.domain.login_sign_up

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

import org.vp.android.apps.search.data.model.request.login_sign_up.login_cells.GetLoginCellsRequest
import org.vp.android.apps.search.data.model.response.login_sign_up.login_cells.LoginCellsResponse
import org.vp.android.apps.search.data.repository.RVPLoginSignUpRepository
import org.vp.android.apps.search.data.utils.Result
import org.vp.android.apps.search.domain.BaseUseCase

class GetLoginSignUpCellsUseCase(
    private val repo: RVPLoginSignUpRepository
) : BaseUseCase() {
    private val TAG = "GetLoginSignUpCellsUseCase"

    suspend operator fun invoke(
        request: GetLoginCellsRequest
    ): StateFlow<Async<LoginCellsResponse>> {
        return when (val result = repo.getLoginCells(request)) {
            is Result.Success -> {
                MutableStateFlow(Success(result.data))
            }
            is Result.Error -> {
                MutableStateFlow(Fail(result.throwable))
            }
        }
    }
}
