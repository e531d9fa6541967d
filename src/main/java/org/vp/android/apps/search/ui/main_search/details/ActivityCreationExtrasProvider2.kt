package org.vp.android.apps.search.ui.main_search.details

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Supplies creation extras for an activity-scoped view model, preferring the caller's producer.
 */
public class ActivityCreationExtrasProvider2(
    public val `$extrasProducer`: Function0<CreationExtras?>?,
    public val `$this_activityViewModels`: Fragment,
) : () -> CreationExtras {
    // Falls back to the activity's extras when there is no producer or it yields null
    public override fun invoke(): CreationExtras =
            `$extrasProducer`?.invoke()
                ?: `$this_activityViewModels`.requireActivity().defaultViewModelCreationExtras
}
