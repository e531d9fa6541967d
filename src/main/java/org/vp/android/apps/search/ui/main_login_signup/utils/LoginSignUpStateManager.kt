/*
 * Keeps a login cells response across process recreation by storing it as a JSON string in a
 * SavedStateHandle under one key. Saving serializes it, clearing sets the key to null, and reading
 * parses it back.
 */
package org.vp.android.apps.search.ui.main_login_signup.utils

import androidx.lifecycle.SavedStateHandle

import org.vp.android.apps.search.data.model.response.login_sign_up.login_cells.LoginCellsResponse
import org.vp.android.apps.search.data.utils.MoshiHelper

class LoginSignUpStateManager(private val savedStateHandle: SavedStateHandle) {

    fun saveLoginState(loginCellsResponse: LoginCellsResponse) {
        savedStateHandle[LOGIN_CELLS_RESPONSE] = MoshiHelper.toJson(loginCellsResponse)
    }

    fun clearLoginState() {
        savedStateHandle[LOGIN_CELLS_RESPONSE] = null
    }

    fun getLoginCellsResponse(): LoginCellsResponse? {
        // Returns null if nothing was saved or if clearLoginState ran last.
        return savedStateHandle.get<String>(LOGIN_CELLS_RESPONSE)?.let { MoshiHelper.fromJson<LoginCellsResponse>(it) }
    }
    companion object {
        private const val LOGIN_CELLS_RESPONSE = "login_cells_response"
    }
}
