/*
 * Gives fragment code the host activity's default ViewModel factory, so the ViewModels it builds
 * are scoped to the activity.
 */
package org.vp.android.apps.search.ui.main_search.details

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityFactoryProvider(val thisActivityViewModels:Fragment):()->ViewModelProvider.Factory  {

    override fun invoke():ViewModelProvider.Factory {
        // The factory is looked up on each call, and this throws if the fragment is detached.
        return thisActivityViewModels.requireActivity().defaultViewModelProviderFactory
    }


}
