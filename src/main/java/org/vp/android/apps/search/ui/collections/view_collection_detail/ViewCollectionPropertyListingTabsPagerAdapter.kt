package org.vp.android.apps.search.ui.collections.view_collection_detail

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * listFragments is read by position, so its order must match the tab order.
 */
class ViewCollectionPropertyListingTabsPagerAdapter(
    fragmentManager: FragmentManager,
    var listFragments: List<Fragment>,
    lifecycleOwner: LifecycleOwner
) : FragmentStateAdapter(fragmentManager, lifecycleOwner.lifecycle) {

    companion object {
        /**
         * The tab count is fixed here and not taken from listFragments, so the list needs at least
         * three entries or createFragment throws for a missing position.
         */
        private const val NUM_ITEMS = 3 //Change this to how many tabs you have
    }

    // Returns the fragment already held in the list for this tab
    override fun createFragment(position: Int): Fragment {
        // Returns the same instance each time instead of building a new one.
        return listFragments[position]
    }

    override fun getItemCount(): Int {
        return NUM_ITEMS
    }

}
