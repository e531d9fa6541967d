/*
 * Supplies a ViewPager2 with three tab pages taken from a fragment list built by the caller, tied
 * to the given lifecycle.
 */
package org.vp.android.apps.search.ui.main_login_signup.myaccount.favtlisting

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager2.adapter.FragmentStateAdapter

class FavtListingTabsPagerAdapter(
    fragmentManager: FragmentManager,
    var listFragments: List<Fragment>,
    lifecycleOwner: LifecycleOwner,
) :
    FragmentStateAdapter(fragmentManager, lifecycleOwner.lifecycle) {


    override fun createFragment(position: Int): Fragment {
        return listFragments[position]
    }

    companion object {

        private const val NUM_ITEMS = 3
    }

    /**
     * The count is fixed at three whatever listFragments holds, so the list needs at least three
     * entries for createFragment to index.
     */
    override fun getItemCount(): Int {
        return NUM_ITEMS
    }

}
