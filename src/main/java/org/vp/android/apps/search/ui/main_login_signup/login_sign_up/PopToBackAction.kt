/*
 * Wraps VPSignUpFragment.popToBack in a lambda for use as a callback.
 */
package org.vp.android.apps.search.ui.main_login_signup.login_sign_up

internal val VPSignUpFragment.popToBackAction: () -> Unit
    get() = { popToBack() }
