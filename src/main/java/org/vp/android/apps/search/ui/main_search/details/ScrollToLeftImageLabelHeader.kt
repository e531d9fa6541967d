/*
 * Finds the first item in group's current list whose N is VPLeftImageLabelTableViewCell and
 * smooth-scrolls the recycler view 20 rows past that item's position. The search runs on
 * MyDispatchers.IO, and the scroll switches to MyDispatchers.main because it touches the view.
 */
package org.vp.android.apps.search.ui.main_search.details

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.withContext
import org.vp.android.apps.search.data.utils.MyDispatchers
import org.vp.android.apps.search.databinding.FragmentPropertyDetailBottomSheetBinding

@ExperimentalCoroutinesApi
internal suspend fun PropertyDetailsBottomSheetFragment.scrollToLeftImageLabelHeader(binding: FragmentPropertyDetailBottomSheetBinding) {
    withContext(MyDispatchers.IO) {
        val searchLeftImageLabelHeader = group.differ.currentList.firstOrNull { item ->
            val name =
                item.baseItemData?.cell?.N ?: ""
            name == "VPLeftImageLabelTableViewCell"
        }
        withContext(MyDispatchers.main) {
            // When no item matches, nothing scrolls.
            searchLeftImageLabelHeader?.let {
                // scroll a fixed number of rows past the found item
                binding.recyclerView.smoothScrollToPosition(group.getPosition(it) + 20)
            }

        }
    }
}
