/*
 * Gives the agent-picking screen its account navigation actions by forwarding each call to
 * AccountDirections, so it gets the same NavDirections objects; the private constructor leaves
 * only the companion functions usable.
 */
package org.vp.android.apps.search.ui.main_login_signup.login_sign_up.pick_agent

import androidx.navigation.NavDirections
import org.vp.android.apps.search.AccountDirections

class PickAgentFragmentDirections private constructor()
{
    companion object
    {
        
        fun actionToAccountLoginFragment(): NavDirections =
            AccountDirections.actionToAccountLoginFragment()
        
        fun actionToAccountSignUpFragment(): NavDirections =
            AccountDirections.actionToAccountSignUpFragment()
        
        fun actionToPickAgentFragment(): NavDirections =
            AccountDirections.actionToPickAgentFragment()
    }
}
