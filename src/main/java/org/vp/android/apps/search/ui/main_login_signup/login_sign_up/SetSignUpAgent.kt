/*
 * Copies the fragment's selectedAgent into the shared sign-up request held by
 * LoginSignUpRequestHelper.
 */
package org.vp.android.apps.search.ui.main_login_signup.login_sign_up

import org.vp.android.apps.search.data.utils.login_sign_up.LoginSignUpRequestHelper

internal fun VPSignUpFragment.setSignUpAgent() {
    // Overwrites any agent set earlier.
    LoginSignUpRequestHelper.signUpRequest.agent = selectedAgent
}
