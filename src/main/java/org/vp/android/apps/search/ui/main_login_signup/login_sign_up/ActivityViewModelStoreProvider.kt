/*
 * Supplies the hosting activity's ViewModelStore on demand, so view models kept there outlive a
 * single fragment.
 */
package org.vp.android.apps.search.ui.main_login_signup.login_sign_up

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class ActivityViewModelStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {
        /**
         * Throws if the fragment is not attached.
         */
        override fun invoke() = fragment.requireActivity().viewModelStore
}
