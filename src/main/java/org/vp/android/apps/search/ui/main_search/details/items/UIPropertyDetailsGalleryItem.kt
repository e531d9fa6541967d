/*
 * Renders the photo gallery cell in the property details list. bind builds a pager adapter over
 * the cell's image list, keeps a photo counter in step with the selected page, and reports taps on
 * the collection icon through the shared click callback. The fragment manager and lifecycle owner
 * are only forwarded to the pager adapter.
 */
package org.vp.android.apps.search.ui.main_search.details.items

import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager2.widget.ViewPager2
import org.vp.android.apps.search.R
import org.vp.android.apps.search.data.model.response.propertyDetails.PropertyDetailsResponse
import org.vp.android.apps.search.databinding.ItemPropertyDetailsGalleryBinding
import org.vp.android.apps.search.ui.main_search.details.items.click_action.ClickedAction
import org.vp.android.apps.search.ui.main_search.tabs.gallery.GalleryPhotoPagerAdapter
import org.vp.android.apps.search.ui.utils.PropertyDetailsUtils

class UIPropertyDetailsGalleryItem(
    val detailsResponse: PropertyDetailsResponse,
    val itemData: PropertyDetailsUtils.CellItemData.Gallery,
    val fragmentManager: FragmentManager,
    val lifecycleOwner: LifecycleOwner,
    onItemClick: (ClickedAction) -> Unit
) : UIPropertyDetailsBaseItem<ItemPropertyDetailsGalleryBinding>(
    itemData, onItemClick
) {
    var clickedAction: ClickedAction = ClickedAction.none

    override fun getLayout(): Int {
        return R.layout.item_property_details_gallery
    }

    override fun bind(viewBinding: ItemPropertyDetailsGalleryBinding, position: Int) {
        super.setup(viewBinding.root)

        // The adapter pages through itemData.listImages. Its trailing lambda is empty, so nothing
        // in this class reacts to it.
        val adapter = GalleryPhotoPagerAdapter(
            fragmentManager,
            lifecycleOwner,
            itemData.listImages
        ) {
        }

        viewBinding.viewPager2.adapter = adapter
        viewBinding.viewPager2.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Position is zero-based, so selecting the third page of a response with 12 images
                // shows "3 of 12 Photos". The total counts detailsResponse.IMAGES, not listImages,
                // and falls back to 0 when IMAGES is null.
                viewBinding.tvNumPhotos.text =
                    "${position + 1} of ${detailsResponse?.IMAGES?.size ?: 0} Photos"
            }
        })

        viewBinding.ivImageCollection.setOnClickListener {
            // The action is tagged with this cell's data before it is handed to onItemClick.
            clickedAction = ClickedAction.ivCollectionsClicked
            clickedAction.baseItemData = itemData
            onItemClick(clickedAction)
        }
    }

    override fun initializeViewBinding(view: View): ItemPropertyDetailsGalleryBinding {
        return ItemPropertyDetailsGalleryBinding.bind(view)
    }
}
