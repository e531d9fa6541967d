/*
 * Holds the Mavericks screen state for login, sign-up, account cells and password reset. Six Async
 * fields track each request from Uninitialized through its result. The @PersistState fields keep
 * the sign-up and login form text and the checked button id, so they can be restored after the
 * process is recreated. The cell items shown on screen are derived from the account cells
 * response.
 */
package org.vp.android.apps.search.ui.main_login_signup.viewmodel

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.PersistState
import com.airbnb.mvrx.Uninitialized
import org.vp.android.apps.search.R
import org.vp.android.apps.search.data.model.response.login_sign_up.login.LoginResponse
import org.vp.android.apps.search.data.model.response.login_sign_up.login_cells.LoginCellsResponse
import org.vp.android.apps.search.data.model.response.login_sign_up.my_account_cells.MyAccountCellsResponse
import org.vp.android.apps.search.data.model.response.login_sign_up.reset_password.ResetPasswordResponse
import org.vp.android.apps.search.data.model.response.login_sign_up.sign_up.SignUpResponse
import org.vp.android.apps.search.ui.main_login_signup.myaccount.UIMyAccountCellItem
import org.vp.android.apps.search.ui.utils.MyAccountUtils

/**
 * Every parameter has a default, so LoginState() means no request started, empty form text and
 * btnNewAccount checked. Each copy reruns the myAccountCellsItems initializer, so the list stays
 * in step with myAccountCellsResponse.
 */
data class LoginState(
    val loginCellsResponse: Async<LoginCellsResponse> = Uninitialized,
    val signUpCellsResponse: Async<LoginCellsResponse> = Uninitialized,
    val loginResponse: Async<LoginResponse> = Uninitialized,
    val signUpResponse: Async<SignUpResponse> = Uninitialized,
    val myAccountCellsResponse: Async<MyAccountCellsResponse> = Uninitialized,
    val resetPasswordResponse: Async<ResetPasswordResponse> = Uninitialized,

    @PersistState val signUpCC_FIRSTNAME: String = "",
    @PersistState val signUpCC_LASTNAME: String = "",
    @PersistState val signUpCC_EMAIL: String = "",
    @PersistState val signUpCC_PASSWORD: String = "",
    @PersistState val signUpCPHONE_PHONENUM: String = "",

    @PersistState val loginCE_EMAIL: String = "",
    @PersistState val loginCC_PASSWORD: String = "",

    @PersistState val checkedItemId: Int = R.id.btnNewAccount
    ): MavericksState {

    // Falls back to an empty response while the account cells have not loaded yet
    val myAccountCellsItems: List<UIMyAccountCellItem> = MyAccountUtils.convertToItems(myAccountCellsResponse() ?: MyAccountCellsResponse())
}
