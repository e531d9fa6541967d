/*
 * Supplies ViewModel creation extras, using the given producer when present, otherwise the host
 * activity's defaults.
 */
package org.vp.android.apps.search.ui.main_search.details

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasProvider(val extrasProducer: (() -> CreationExtras)?,val thisActivityViewModels:Fragment):()->CreationExtras  {

    override fun invoke():CreationExtras {
        // The fallback calls requireActivity, so it throws if the fragment is not attached.
        return extrasProducer?.invoke() ?: thisActivityViewModels.requireActivity().defaultViewModelCreationExtras
    }


}
