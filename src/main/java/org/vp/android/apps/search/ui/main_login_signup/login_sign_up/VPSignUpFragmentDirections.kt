/*
 * Exposes the account navigation actions under this fragment's name; the private constructor
 * leaves only the companion functions, each returning the matching AccountDirections action.
 */
package org.vp.android.apps.search.ui.main_login_signup.login_sign_up

import androidx.navigation.NavDirections
import org.vp.android.apps.search.AccountDirections

class VPSignUpFragmentDirections private constructor() {
    companion object {
        fun actionToAccountSignUpFragment(): NavDirections = AccountDirections.actionToAccountSignUpFragment()

        fun actionToAccountLoginFragment(): NavDirections = AccountDirections.actionToAccountLoginFragment()

        fun actionToPickAgentFragment(): NavDirections = AccountDirections.actionToPickAgentFragment()
    }
}
