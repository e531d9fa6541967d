/*
 * A property reference that reads signUpResponse from a LoginState for code that needs a
 * KProperty1.
 */
package org.vp.android.apps.search.ui.main_login_signup.login_sign_up

import kotlin.jvm.internal.PropertyReference1Impl

import org.vp.android.apps.search.ui.main_login_signup.viewmodel.LoginState

internal object SignUpResponseGetter : PropertyReference1Impl(LoginState::class,
    "signUpResponse", "getSignUpResponse()Lcom/airbnb/mvrx/Async;"
) {
    /**
     * Returns the Async wrapper itself, not the loaded value.
     */
    override fun get(receiver: Any?) = (receiver as LoginState).signUpResponse
}
