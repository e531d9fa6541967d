/*
 * Builds argument-free navigation actions for the account login, sign-up and agent-picking
 * screens, each holding only an action ID.
 */
package org.vp.android.apps.search

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/**
 * The private constructor leaves the companion functions as the only way to use this class.
 */
class AccountDirections private constructor() {
    companion object {
        fun actionToAccountLoginFragment(): NavDirections = ActionOnlyNavDirections(R.id.actionTo_accountLoginFragment)

        fun actionToAccountSignUpFragment(): NavDirections = ActionOnlyNavDirections(R.id.actionTo_accountSignUpFragment)

        fun actionToPickAgentFragment(): NavDirections = ActionOnlyNavDirections(R.id.actionToPickAgentFragment)
    }
}
