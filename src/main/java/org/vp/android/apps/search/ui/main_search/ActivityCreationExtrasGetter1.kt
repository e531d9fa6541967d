/*
 * Supplies the CreationExtras used when a view model is obtained for an activity, deferring the
 * choice until invoked.
 */
package org.vp.android.apps.search.ui.main_search

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class ActivityCreationExtrasGetter1(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // Falls back only when no producer was given, because a given producer always returns
        // non-null extras.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
