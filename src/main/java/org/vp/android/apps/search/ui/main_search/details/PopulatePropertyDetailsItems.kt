/*
 * Passes a list of property-detail items to the fragment's populatePropertyDetails.
 */
package org.vp.android.apps.search.ui.main_search.details

import org.vp.android.apps.search.ui.main_search.details.items.UIPropertyDetailsBaseItem

internal fun PropertyDetailsBottomSheetNoteFragment.populatePropertyDetailsItems(
    items: List<UIPropertyDetailsBaseItem<*>>
) {

    populatePropertyDetails(items)
}
