/*
 * A property reference that reads the signUpCPHONE_PHONENUM String from a LoginState for code that
 * needs a KProperty1.
 */
package org.vp.android.apps.search.ui.main_login_signup.login_sign_up

import kotlin.jvm.internal.PropertyReference1Impl

import org.vp.android.apps.search.ui.main_login_signup.viewmodel.LoginState

internal object SignUpCphonePhonenumGetter : PropertyReference1Impl(LoginState::class,
    "signUpCPHONE_PHONENUM", "getSignUpCPHONE_PHONENUM()Ljava/lang/String;"
) {
    /**
     * The cast throws if the receiver is not a LoginState.
     */
    override fun get(receiver: Any?) = (receiver as LoginState).signUpCPHONE_PHONENUM
}
