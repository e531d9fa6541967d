/*
 * Passes the given list straight to populatePropertyDetails, adding no checks or conditions.
 */
package org.vp.android.apps.search.ui.main_search.details

import org.vp.android.apps.search.ui.main_search.details.items.UIPropertyDetailsBaseItem

suspend fun PropertyDetailsBottomSheetFragment.populateIfNeeded(it: List<UIPropertyDetailsBaseItem<*>>) {
    this.populatePropertyDetails(it)
}
