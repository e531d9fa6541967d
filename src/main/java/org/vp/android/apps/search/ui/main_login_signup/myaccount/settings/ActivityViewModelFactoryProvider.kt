/*
 * Supplies the host activity's default ViewModel factory; requireActivity throws if the fragment
 * is detached.
 */
package org.vp.android.apps.search.ui.main_login_signup.myaccount.settings

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class ActivityViewModelFactoryProvider(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
