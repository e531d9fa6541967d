/*
 * Feeds a ViewPager2 with three pages, each taken from a fragment the caller has already built and
 * passed in listFragments, tied to the given owner's lifecycle.
 */
package org.vp.android.apps.search.ui.main_login_signup.myaccount.saved_search_notifications_lising

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager2.adapter.FragmentStateAdapter

class SavedSearchNotificationsListingTabsPagerAdapter(fragmentManager: FragmentManager,
                                             var listFragments : List<Fragment>, lifecycleOwner: LifecycleOwner)
    : FragmentStateAdapter(fragmentManager, lifecycleOwner.lifecycle) {
    companion object {
        private const val NUM_ITEMS = 3
    }
    override fun createFragment(position: Int): Fragment {
        return listFragments[position]
    }

    /**
     * The count is always 3, whatever size listFragments has, so the list must hold at least three
     * fragments for positions 0 to 2.
     */
    override fun getItemCount(): Int {
        return NUM_ITEMS
    }

}
