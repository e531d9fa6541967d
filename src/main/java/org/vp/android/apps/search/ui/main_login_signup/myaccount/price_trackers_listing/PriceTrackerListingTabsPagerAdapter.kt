/*
 * Backs a three-page ViewPager2 for the price-tracker tabs, returning pages from a caller-supplied
 * fragment list bound to the given lifecycle.
 */
package org.vp.android.apps.search.ui.main_login_signup.myaccount.price_trackers_listing

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager2.adapter.FragmentStateAdapter

class PriceTrackerListingTabsPagerAdapter(
    fragmentManager: FragmentManager,
    var listFragments: List<Fragment>,
    lifecycleOwner: LifecycleOwner,
) : FragmentStateAdapter(fragmentManager, lifecycleOwner.lifecycle) {
    private val listItemIds: MutableList<Long> = mutableListOf(1L, 2L, 3L)

    /**
     * The position maps straight to a list index, so position 0 gives listFragments[0], and the
     * list must cover positions 0 to 2.
     */
    override fun createFragment(position: Int): Fragment {

        return listFragments[position]
    }


    override fun getItemCount(): Int {
        return NUM_ITEMS
    }

    companion object {

        private const val NUM_ITEMS = 3
    }
}
