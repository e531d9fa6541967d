/*
 * Feeds a ViewPager2 from a fixed list of fragments, one page per entry, with page lifecycle tied
 * to the given owner.
 */
package org.vp.android.apps.search.ui.connect

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager2.adapter.FragmentStateAdapter

class ConnectTabsPagerAdapter(
    fragmentManager: FragmentManager, lifecycleOwner: LifecycleOwner,
    val listFragments: List<Fragment>
) :
    FragmentStateAdapter(fragmentManager, lifecycleOwner.lifecycle) {
    override fun getItemCount(): Int {
        return listFragments.size
    }

    /**
     * Returns the prebuilt instance at this position, so the list order sets the page order.
     */
    override fun createFragment(position: Int): Fragment {
        return listFragments[position]
    }
}
