/*
 * Passes listItems to group through submitList, then calls populateHeader, in that order.
 */
package org.vp.android.apps.search.ui.main_search.details

import kotlinx.coroutines.ExperimentalCoroutinesApi
import org.vp.android.apps.search.ui.main_search.details.items.UIPropertyDetailsBaseItem

@ExperimentalCoroutinesApi
internal fun PropertyDetailsBottomSheetFragment.submitPropertyDetails(listItems:
                                                                      List<UIPropertyDetailsBaseItem<*>>) {

    group.submitList(listItems)


    populateHeader()
}
