/*
 * Returns the hosting activity's default view-model factory each time it is called, so the
 * fragment must be attached by then.
 */
package org.vp.android.apps.search.ui.main_login_signup.login_sign_up

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider.Factory

class VPSignUpFragmentActivityFactory(
    private val fragment: Fragment
) : () -> Factory {
    override fun invoke(): Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
