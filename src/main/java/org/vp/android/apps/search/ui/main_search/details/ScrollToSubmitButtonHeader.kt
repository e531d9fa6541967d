/*
 * Finds the first item in group's current list whose N is VPSingleButtonTableViewCell and whose BA
 * is submitWebleadForm:, then smooth-scrolls 20 rows past its position. The search runs on
 * MyDispatchers.IO and the scroll on MyDispatchers.main; with no match, nothing scrolls.
 */
package org.vp.android.apps.search.ui.main_search.details

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.withContext
import org.vp.android.apps.search.data.utils.MyDispatchers
import org.vp.android.apps.search.databinding.FragmentPropertyDetailBottomSheetBinding

@ExperimentalCoroutinesApi
internal suspend fun PropertyDetailsBottomSheetFragment.scrollToSubmitButtonHeader(binding: FragmentPropertyDetailBottomSheetBinding) {
    withContext(MyDispatchers.IO) {
        val searchSubmitButtonHeader = group.differ.currentList.firstOrNull { item ->
            val name =
                item.baseItemData?.cell?.N ?: ""
            val buttonAction = item.baseItemData
                ?.cell?.BA ?: ""
            // Both checks must hold, so a single-button cell with any other BA is skipped, and
            // missing values fall back to empty strings that match neither.
            name == "VPSingleButtonTableViewCell" &&
                buttonAction == "submitWebleadForm:"
        }

        withContext(MyDispatchers.main) {
            searchSubmitButtonHeader?.let {
                // scroll a fixed number of rows past the found item
                binding.recyclerView.smoothScrollToPosition(group.getPosition(it) + 20)
            }
        }
    }
}
