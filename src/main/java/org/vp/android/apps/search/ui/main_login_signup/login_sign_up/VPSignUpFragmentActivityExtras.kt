/*
 * Supplies view-model creation extras, using the caller's producer when one is given and otherwise
 * the hosting activity's defaults, which throws if the fragment is detached.
 */
package org.vp.android.apps.search.ui.main_login_signup.login_sign_up

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class VPSignUpFragmentActivityExtras(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
