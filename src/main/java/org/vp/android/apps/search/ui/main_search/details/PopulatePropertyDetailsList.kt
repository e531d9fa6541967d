/*
 * Submits the new items to group, then calls populateHeader to build the header from the list.
 */
package org.vp.android.apps.search.ui.main_search.details

import org.vp.android.apps.search.ui.main_search.details.items.UIPropertyDetailsBaseItem

fun PropertyDetailsBottomSheetNoteFragment.populatePropertyDetailsList(listItems: List<UIPropertyDetailsBaseItem<*>>) {
    group.submitList(listItems)
    populateHeader()
}
