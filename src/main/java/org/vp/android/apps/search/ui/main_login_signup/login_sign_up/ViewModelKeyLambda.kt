/*
 * Forwards to the wrapped keyFactory on each call, so the key is computed fresh every time.
 */
package org.vp.android.apps.search.ui.main_login_signup.login_sign_up

internal class ViewModelKeyLambda(private val keyFactory: () -> String) : () -> String {
    override fun invoke(): String = keyFactory()
}
