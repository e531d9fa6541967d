/*
 * Permission-granted callback that drops the view model's saved search data, then asks the
 * fragment to refresh its location.
 */
package org.vp.android.apps.search.ui.main_search.tabs

import org.vp.android.apps.search.ui.base.AppPermission

class RMapAskLocationGranted(private val fragment: RMapFragment) : (AppPermission) -> Unit {
    override fun invoke(it: AppPermission) {
        fragment.viewModel.savedSearchData = null
        fragment.updatedLocation()
    }
}
