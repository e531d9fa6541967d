/*
 * A property reference that reads the signUpCC_FIRSTNAME String from a LoginState for code that
 * needs a KProperty1.
 */
package org.vp.android.apps.search.ui.main_login_signup.login_sign_up

import kotlin.jvm.internal.PropertyReference1Impl

import org.vp.android.apps.search.ui.main_login_signup.viewmodel.LoginState

internal object SignUpCcFirstnameGetter : PropertyReference1Impl(LoginState::class,
    "signUpCC_FIRSTNAME", "getSignUpCC_FIRSTNAME()Ljava/lang/String;"
) {
    /**
     * The cast throws if the receiver is not a LoginState.
     */
    override fun get(receiver: Any?) = (receiver as LoginState).signUpCC_FIRSTNAME
}
