/*
 * Supplies the agent listing ViewPager2 with exactly three pages, each page taken by position from
 * the fragment list passed in. Page state is tied to the lifecycle of the given owner.
 */
package org.vp.android.apps.search.ui.connect.agent_listing

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager2.adapter.FragmentStateAdapter

class AgentListingTabsPagerAdapter(
    fragmentManager: FragmentManager, var listFragments: List<Fragment>,
    lifecycleOwner: LifecycleOwner
) : FragmentStateAdapter(fragmentManager, lifecycleOwner.lifecycle) {

    private val listItemIds: MutableList<Long> = mutableListOf(1,2,3)

    /**
     * The position indexes listFragments directly, so the list must hold at least NUM_ITEMS
     * entries.
     */
    override fun createFragment(position: Int): Fragment {
        return listFragments[position]
    }

    override fun getItemCount(): Int {
        // The count stays at 3 whatever the size of listFragments.
        return NUM_ITEMS
    }

    companion object {
        private const val NUM_ITEMS = 3
    }
}
