/*
 * Passes the fragment's saveContactRequest to its account view model on the main dispatcher,
 * suspending until that call finishes.
 */
package org.vp.android.apps.search.ui.main_login_signup.myaccount.settings

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class SaveContact(
    private val fragment: SettingsFragment
) {
    suspend fun save() {
        withContext(Dispatchers.Main) {
            fragment.myAccountViewModel.saveContact(fragment.saveContactRequest)
        }
    }
}
