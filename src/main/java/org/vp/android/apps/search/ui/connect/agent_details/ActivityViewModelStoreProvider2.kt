/*
 * Returns the host activity's view model store, shared by its fragments.
 */
package org.vp.android.apps.search.ui.connect.agent_details

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider2(val fragment: Fragment):
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // Throws via requireActivity when the fragment is detached.
        return fragment.requireActivity().viewModelStore
    }
}
