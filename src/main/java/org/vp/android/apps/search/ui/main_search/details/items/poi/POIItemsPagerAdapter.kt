/*
 * Gives a ViewPager2 one POIItemsGridFragment per chunk of POI entries, so each page shows one
 * sublist as its own grid, and hands the same click callback to every page.
 */
package org.vp.android.apps.search.ui.main_search.details.items.poi

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager2.adapter.FragmentStateAdapter

class POIItemsPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycleOwner: LifecycleOwner,
    private val listPoiItemsParts: List<List<UIPOIItemData>>,
    val onItemClick: (UIPOIItemData) -> Unit
) : FragmentStateAdapter(fragmentManager, lifecycleOwner.lifecycle) {

    /**
     * One page per chunk; an empty outer list gives no pages.
     */
    override fun getItemCount(): Int {
        return listPoiItemsParts.size
    }

    override fun createFragment(position: Int): Fragment {
        // Position maps straight to a chunk, e.g. position 1 gets the second sublist.
        return POIItemsGridFragment.newInstance(listPoiItemsParts[position], onItemClick)
    }
}
