/*
 * Shows three ViewPager2 pages taken from a caller-owned fragment list, each with its own stable
 * id. Replacing a page swaps its list entry and gives it a new id, so the pager drops the old
 * fragment and does not reuse it.
 */
package org.vp.android.apps.search.ui.main_search

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager2.adapter.FragmentStateAdapter

class MainPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycleOwner: LifecycleOwner,
    private val listFragments: MutableList<Fragment>
) : FragmentStateAdapter(fragmentManager, lifecycleOwner.lifecycle) {

    companion object {
        private const val NUM_ITEMS = 3
    }

    private val listItemIds = mutableListOf<Long>(10, 20, 30)

    override fun getItemCount(): Int {
        // The count stays three, so listFragments must hold at least three entries or
        // createFragment goes out of bounds.
        return NUM_ITEMS
    }

    override fun createFragment(position: Int): Fragment =
        listFragments[position]

    override fun getItemId(position: Int): Long = listItemIds[position]

    override fun containsItem(itemId: Long): Boolean = listItemIds.contains(itemId)

    fun updateFragment(fragment: Fragment, position: Int) {
        listFragments[position] = fragment
        // The new id is one above the current maximum, so replacing page 0 changes the ids 10, 20,
        // 30 to 31, 20, 30.
        listItemIds[position] = (listItemIds.maxOrNull() ?: 0L) + 1
        notifyItemChanged(position)
    }

    fun getFragment(position: Int) = listFragments[position]
}
