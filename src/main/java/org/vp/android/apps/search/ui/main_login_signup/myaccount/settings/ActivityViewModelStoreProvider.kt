/*
 * Returns the activity's ViewModelStore, so stored view models outlive the fragment and are shared
 * with the activity's fragments.
 */
package org.vp.android.apps.search.ui.main_login_signup.myaccount.settings

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class ActivityViewModelStoreProvider(
    private val fragment: Fragment
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
