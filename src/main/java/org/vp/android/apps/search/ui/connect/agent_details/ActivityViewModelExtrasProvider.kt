/*
 * Returns creation extras for an activity-scoped view model.
 */
package org.vp.android.apps.search.ui.connect.agent_details

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityViewModelExtrasProvider(
        private val extrasProducer: (() -> CreationExtras)?,
        private val fragment: Fragment):
    () -> CreationExtras {
    override fun invoke(): CreationExtras {

        // Uses the caller's producer when one is given, otherwise the host activity's defaults;
        // requireActivity throws if detached.
        return extrasProducer?.invoke()
                ?: fragment.requireActivity().defaultViewModelCreationExtras

    }
}
