/*
 * Navigates to the change-password screen, passing the held token and mode as arguments through
 * the generated directions.
 */
package org.vp.android.apps.search.ui.main_search

import kotlinx.coroutines.CoroutineScope
import org.vp.android.apps.search.ui.main_login_signup.myaccount.settings.ChangePasswordBottomSheetFragmentDirections

internal class PasswordResetNavigation(
    private val token: String,
    private val mode: String,
    private val activity: RSearchActivity
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Navigate to Change Password fragment.
        val directions = ChangePasswordBottomSheetFragmentDirections.actionToChangePasswordFragment(
            token,
            mode
        )
        // When the activity returns no NavController, this silently does nothing; no navigation
        // happens and no error is raised.
        activity.getNavController()?.navigate(directions)
    }
}
