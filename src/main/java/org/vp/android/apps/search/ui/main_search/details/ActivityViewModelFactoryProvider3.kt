/*
 * Returns the host activity's default ViewModelProvider.Factory when invoked; requireActivity
 * throws IllegalStateException if the fragment is not attached to an activity.
 */
package org.vp.android.apps.search.ui.main_search.details

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

public class ActivityViewModelFactoryProvider3(
    public val `$this_activityViewModels`: Fragment,
) : () -> ViewModelProvider.Factory {
    public override fun invoke(): ViewModelProvider.Factory =
            `$this_activityViewModels`.requireActivity().defaultViewModelProviderFactory
}
