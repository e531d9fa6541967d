/*
 * Function object returning the host activity's ViewModelStore, so view models kept there belong
 * to the activity rather than the fragment.
 */
package org.vp.android.apps.search.ui.main_search.tabs

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

private class ActivityViewModelStoreProducer(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
