/*
 * Passes a new list of detail items straight to group's submitList, with no filtering done here.
 */
package org.vp.android.apps.search.ui.main_search.details

import org.vp.android.apps.search.ui.main_search.details.items.UIPropertyDetailsBaseItem

internal fun PropertyDetailsBottomSheetNoteFragment.submitListItems(listItems: List<UIPropertyDetailsBaseItem<*>>) {
    group.submitList(listItems)
}
