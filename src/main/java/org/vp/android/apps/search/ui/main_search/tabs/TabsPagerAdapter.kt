/*
 * Feeds a ViewPager2 with five pages drawn from a caller-supplied fragment list, its page state
 * bound to the given lifecycle.
 */
package org.vp.android.apps.search.ui.main_search.tabs

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager2.adapter.FragmentStateAdapter

// This class is generically named for a list of fragments
@Suppress("KDocMissingDocumentation")
class TabsPagerAdapter(
    fragmentManager: FragmentManager,
    var listFragments: List<Fragment>,
    lifecycleOwner: LifecycleOwner
) : FragmentStateAdapter(fragmentManager, lifecycleOwner.lifecycle) {

    companion object {
        private const val NUM_ITEMS = 5
    }

    /**
     * The count is fixed at five no matter how long listFragments is.
     */
    override fun getItemCount(): Int {
        return NUM_ITEMS
    }

    /**
     * Returns the stored instance at that index, so a list shorter than five entries throws
     * IndexOutOfBoundsException.
     */
    override fun createFragment(position: Int): Fragment {
        return listFragments[position]
    }

    private val listItemIds = mutableListOf<Long>(1, 2, 3, 4, 5)

}
