/*
 * Finds the first list item whose cell is a single-button row with action submitWebleadForm:, or
 * null if there is none. It then passes that item to populateHeaderMain on the main dispatcher, so
 * the header is filled on the main thread.
 */
package org.vp.android.apps.search.ui.main_search.details

import kotlinx.coroutines.withContext
import org.vp.android.apps.search.data.utils.MyDispatchers
import org.vp.android.apps.search.databinding.FragmentPropertyDetailBottomSheetBinding

suspend fun PropertyDetailsBottomSheetNoteFragment.populateHeaderItem(binding: FragmentPropertyDetailBottomSheetBinding) {
    // Filter cells
    val headerItem = group.differ.currentList.firstOrNull {
        it.baseItemData?.cell?.N == "VPSingleButtonTableViewCell" && it.baseItemData?.cell?.BA == "submitWebleadForm:"
    }
    withContext(MyDispatchers.main) {
        populateHeaderMain(headerItem, binding)
    }
}
