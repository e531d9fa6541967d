/*
 * A property reference that reads agent from a LoginSignupDataState for code that needs a
 * KProperty1 rather than a plain lambda.
 */
package org.vp.android.apps.search.ui.main_login_signup.login_sign_up

import kotlin.jvm.internal.PropertyReference1Impl

import org.vp.android.apps.search.ui.main_login_signup.viewmodel.LoginSignupDataState

internal object AgentGetter :
    PropertyReference1Impl(LoginSignupDataState::class, "agent", "getAgent()Lorg/vp/android/apps/search/data/model/response/connect/load_active_agents/Agent;") {
    /**
     * A receiver of any other type makes the cast throw ClassCastException.
     */
    override fun get(receiver: Any?) = (receiver as LoginSignupDataState).agent
}
