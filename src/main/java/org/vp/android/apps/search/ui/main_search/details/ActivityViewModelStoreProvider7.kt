/*
 * Returns the host activity's ViewModelStore when invoked, scoping view models to the activity;
 * requireActivity throws if the fragment is detached.
 */
package org.vp.android.apps.search.ui.main_search.details

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

public class ActivityViewModelStoreProvider7(
    public val `$this_activityViewModels`: Fragment,
) : () -> ViewModelStore {
    public override fun invoke(): ViewModelStore =
            `$this_activityViewModels`.requireActivity().viewModelStore
}
