/*
 * A sealed set of five singleton cases, so a `when` over them can be exhaustive without an else
 * branch.
 */
package org.vp.android.apps.search.ui.main_login_signup.login_sign_up.items

sealed class LoginSignUpEnum {
    object isLogin: LoginSignUpEnum()
    object isSavedSearch: LoginSignUpEnum()
    object isSignUp: LoginSignUpEnum()
    object isConnect: LoginSignUpEnum()
    object isSettings: LoginSignUpEnum()
}
