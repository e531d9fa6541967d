/*
 * Provides the login fragment's three navigation actions, each forwarding without arguments to the
 * same-named function in AccountDirections.
 */
package org.vp.android.apps.search.ui.main_login_signup.login_sign_up

import androidx.navigation.NavDirections
import org.vp.android.apps.search.AccountDirections

class VPLoginFragmentDirections private constructor() {
  companion object {
    fun actionToAccountLoginFragment(): NavDirections =
        AccountDirections.actionToAccountLoginFragment()

    fun actionToAccountSignUpFragment(): NavDirections =
        AccountDirections.actionToAccountSignUpFragment()

    fun actionToPickAgentFragment(): NavDirections = AccountDirections.actionToPickAgentFragment()
  }
}
