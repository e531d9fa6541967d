/*
 * Hands out the activity's default ViewModelProvider.Factory, fetched anew at each invoke instead
 * of stored when constructed.
 */
package org.vp.android.apps.search.ui.main_search

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class ActivityViewModelFactoryGetter3(private val activity: ComponentActivity) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
