/*
 * Finds the first current item whose cell N is "VPLeftImageLabelTableViewCell", searching on the
 * IO dispatcher, then switches to the main dispatcher to scroll the recycler view to that item.
 */
package org.vp.android.apps.search.ui.main_search.details

import kotlinx.coroutines.withContext
import org.vp.android.apps.search.data.utils.MyDispatchers
import org.vp.android.apps.search.databinding.FragmentPropertyDetailBottomSheetBinding
import org.vp.android.apps.search.ui.main_search.details.items.UIPropertyDetailsBaseItem

internal suspend fun PropertyDetailsBottomSheetNoteFragment.populateHeaderData(binding: FragmentPropertyDetailBottomSheetBinding) {
    withContext(MyDispatchers.IO) {
        group.differ.currentList.firstOrNull {
            it.baseItemData?.cell?.N == "VPLeftImageLabelTableViewCell"
        }.run {
            withContext(MyDispatchers.main) {
                scrollToItem(
                    item = this@run,
                    binding = binding
                )
            }
        }
    }
}
