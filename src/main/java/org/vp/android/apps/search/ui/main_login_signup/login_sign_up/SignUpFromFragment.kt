/*
 * Starts sign-up through the view model with the fragment's entered fields and its selected agent.
 */
package org.vp.android.apps.search.ui.main_login_signup.login_sign_up

internal suspend fun VPSignUpFragment.signUpFromFragment() {
    // orEmpty turns each null field into an empty string, so signUp never receives null text.
    viewModel.signUp(
        signUpCC_FIRSTNAME.orEmpty(),
        signUpCC_LASTNAME.orEmpty(),
        signUpCC_EMAIL.orEmpty(),
        signUpCC_PASSWORD.orEmpty(),
        signUpCPHONE_PHONENUM.orEmpty(),
        selectedAgent
    )
}
