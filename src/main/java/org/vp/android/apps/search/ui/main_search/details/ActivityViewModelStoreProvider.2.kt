/*
 * Returns the host activity's ViewModelStore, so a fragment can share ViewModels owned by its
 * activity.
 */
package org.vp.android.apps.search.ui.main_search.details

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(val thisActivityViewModels:Fragment):()->ViewModelStore  {

    override fun invoke():ViewModelStore {
        // This throws if the fragment is detached when invoked.
        return thisActivityViewModels.requireActivity().getViewModelStore()
    }


}
