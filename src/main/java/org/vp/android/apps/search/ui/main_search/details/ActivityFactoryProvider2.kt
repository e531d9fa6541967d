/*
 * Returns the host activity's default ViewModel factory, for building activity-scoped ViewModels
 * from inside a fragment.
 */
package org.vp.android.apps.search.ui.main_search.details

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityFactoryProvider2(val thisActivityViewModels:Fragment)  :()->ViewModelProvider.Factory  {

    override fun invoke():ViewModelProvider.Factory {
        // The factory is read on every invoke, and this fails if the fragment has no activity.
        return thisActivityViewModels.requireActivity().defaultViewModelProviderFactory
    }


}
