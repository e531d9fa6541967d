/*
 * Forwards every call to the wrapped key supplier; the type parameters only bind it to a state and
 * view model.
 */
package org.vp.android.apps.search.ui.main_login_signup.myaccount.settings

@Suppress("SpellCheckingInspection")
internal class KeyFactoryWrapper<S : com.airbnb.mvrx.MavericksState, VM : com.airbnb.mvrx.MavericksViewModel<S>>(
    private val keyFactory: () -> String
) : () -> String {
    override fun invoke(): String {
        return keyFactory()
    }
}
