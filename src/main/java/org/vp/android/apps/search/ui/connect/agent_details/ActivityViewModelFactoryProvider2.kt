/*
 * Hands out the host activity's default view model factory, read again on each call.
 */
package org.vp.android.apps.search.ui.connect.agent_details

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProvider2(val fragment: Fragment):
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // requireActivity throws when the fragment is not attached.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
