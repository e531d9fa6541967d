/*
 * Feeds a ViewPager2 with one GalleryPhotoFragment per photo URL, so the page count equals the
 * list size and every page shares the same tap callback.
 */
package org.vp.android.apps.search.ui.main_search.tabs.gallery

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager2.adapter.FragmentStateAdapter

class GalleryPhotoPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycleOwner: LifecycleOwner,
    private val photoUrls: List<String>,
    val onClick: () -> Unit
) : FragmentStateAdapter(fragmentManager, lifecycleOwner.lifecycle) {

    override fun getItemCount(): Int {
        return photoUrls.size
    }

    override fun createFragment(position: Int): Fragment {
        // position indexes photoUrls directly, so it must stay below the list size.
        return GalleryPhotoFragment.newInstance(photoUrls[position], onClick)
    }

}
