/*
 * Function object that returns the host activity's default ViewModelProvider.Factory, read only
 * when invoked, so the fragment must be attached by then.
 */
package org.vp.android.apps.search.ui.main_search.tabs

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

private class ActivityViewModelProviderFactoryProducer(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
