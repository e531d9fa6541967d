/*
 * Returns the activity's ViewModelStore on each call, so view models obtained through it are
 * scoped to that activity.
 */
package org.vp.android.apps.search.ui.main_search

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class ActivityViewModelStoreGetter1(private val activity: ComponentActivity) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
