/*
 * Keeps one process-wide SignUpRequest and one LoginRequest, each starting as a default instance.
 * The getters return the stored object itself, so every caller sees the same request until a
 * setter replaces it.
 */
package org.vp.android.apps.search.data.utils.login_sign_up

import org.vp.android.apps.search.data.model.request.login_sign_up.login.LoginRequest
import org.vp.android.apps.search.data.model.request.login_sign_up.sign_up.SignUpRequest

object LoginSignUpRequestHelper {

    private var signUpRequestHelper:SignUpRequest = SignUpRequest()
    private var loginRequestHelper:LoginRequest = LoginRequest()
    var signUpRequest:SignUpRequest
        get() = signUpRequestHelper
        set(value) {signUpRequestHelper = value}

    var loginRequest:LoginRequest
        get() = loginRequestHelper
        set(value) {loginRequestHelper = value}
}
