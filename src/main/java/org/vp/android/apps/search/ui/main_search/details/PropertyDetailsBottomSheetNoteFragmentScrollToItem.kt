/*
 * Smooth-scrolls the fragment's recycler view relative to a given item's position in group, and
 * does nothing for a null item.
 */
package org.vp.android.apps.search.ui.main_search.details

import org.vp.android.apps.search.databinding.FragmentPropertyDetailBottomSheetBinding
import org.vp.android.apps.search.ui.main_search.details.items.UIPropertyDetailsBaseItem

internal fun PropertyDetailsBottomSheetNoteFragment.scrollToItem(
    item: UIPropertyDetailsBaseItem<*>?,
    binding: FragmentPropertyDetailBottomSheetBinding
) {
    item?.let {
        // The target is 20 positions past the item's position, so an item at position 3 scrolls
        // toward position 23.
        binding.recyclerView.smoothScrollToPosition(group.getPosition(it) + 20)
    }
}
