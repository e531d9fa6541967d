/*
 * Loads the my-account cells and returns them as a StateFlow holding an MvRx Success or Fail. A
 * response that arrives but carries a non-blank E field becomes a Fail built from its C, M and E
 * fields. When C equals the auth error constant in Globals, several things are cleared before the
 * failure is returned: the stored user data, the keystore credentials, and the DataManager client
 * agent and its image. This leaves the user signed out.
 */
package org.vp.android.apps.search.domain.login_sign_up

import android.content.Context

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

import org.vp.android.apps.search.common.helpers.DataManager
import org.vp.android.apps.search.common.helpers.KeystoreUserPass
import org.vp.android.apps.search.data.BasePrefs
import org.vp.android.apps.search.data.helpers.Globals
import org.vp.android.apps.search.data.model.request.login_sign_up.myaccount.GetMyAccountCellsRequest
import org.vp.android.apps.search.data.model.response.login_sign_up.my_account_cells.MyAccountCellsResponse
import org.vp.android.apps.search.data.repository.RVPLoginSignUpRepository
import org.vp.android.apps.search.data.utils.Result
import org.vp.android.apps.search.data.utils.VPThrowable
import org.vp.android.apps.search.domain.BaseUseCase

/**
 * Class  : `GetMyAccountCellsUseCase`
 * Purpose: This class is for implementing use case of getting my account cells
 **/
class GetMyAccountCellsUseCase(
    private val repo: RVPLoginSignUpRepository,
    private val prefs: BasePrefs,
    private val context: Context
) : BaseUseCase() {
    private val TAG = "GetMyAccountCellsUseCase"

    suspend operator fun invoke(
        request: GetMyAccountCellsRequest
    ): StateFlow<Async<MyAccountCellsResponse>> {
        return when (val result = repo.getMyAccountCells(request)) {
            is Result.Success -> {
                // A null or blank E means the server reported no error, so the response is passed
                // through as data.
                if (result.data.E.isNullOrBlank())
                    MutableStateFlow(Success(result.data))
                else {
                    // Error code 512: clear the stored login before failing
                    if (result.data.C == Globals._SERVER_ERROR_CODE_AUTH) {
                        prefs.userData = null
                        // Deleting the keystore credentials needs the Context this use case was
                        // built with.
                        KeystoreUserPass.getInstance().delete(context)
                        DataManager.getInstance().setClientAgent(null)
                        DataManager.getInstance().setClientAgentImage(null)
                        // Both branches build the same Fail, and only the auth case clears stored
                        // state first.
                        MutableStateFlow(Fail(VPThrowable(result.data.C, result.data.M, result.data.E)))
                    } else
                        MutableStateFlow(Fail(VPThrowable(result.data.C, result.data.M, result.data.E)))
                }
            }
            is Result.Error -> {
                // Repository-level failures are forwarded without touching any stored login state.
                MutableStateFlow(Fail(result.throwable))
            }
        }
    }
}
