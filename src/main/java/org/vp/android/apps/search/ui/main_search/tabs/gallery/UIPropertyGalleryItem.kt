/*
 * Binds one property listing to a gallery list cell: favorite icon, title, optional coloured
 * badge, price text and a swipeable photo pager. Taps on the icon or on a photo are forwarded as a
 * click on the cell's root view, and clickedAction tells the root's click listener which kind of
 * tap it was. Photo URLs are built from the listing's photo count, and GalleryPager renders them
 * one per page.
 */
package org.vp.android.apps.search.ui.main_search.tabs.gallery

import android.annotation.SuppressLint
import android.view.View

import androidx.fragment.app.FragmentManager

import java.util.Locale

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import org.vp.android.apps.search.R
import org.vp.android.apps.search.common.helpers.ColorHelper
import org.vp.android.apps.search.data.model.ui.UIProperty
import org.vp.android.apps.search.data.utils.StringHelper
import org.vp.android.apps.search.data.utils.VPUtil
import org.vp.android.apps.search.databinding.GalleryTableViewCellRBinding
import org.vp.android.apps.search.ui.main_search.tabs.list.UIBasePropertyItem

class UIPropertyGalleryItem(
    propertyItem: UIProperty, val fragmentManager: FragmentManager
) :
    UIBasePropertyItem<GalleryTableViewCellRBinding>(propertyItem, propertyItem.listing) {

    /**
     * The kind of tap reported through the root view's click; none is the resting value between
     * taps.
     */
    sealed class ClickedAction {
        object addToFavt : ClickedAction()
        object clicked : ClickedAction()
        object none : ClickedAction()
    }

    var clickedAction: ClickedAction = ClickedAction.none

    override fun getLayout(): Int = R.layout.gallery_table_view_cell_r

    @SuppressLint("SetTextI18n")
    override fun bind(viewBinding: GalleryTableViewCellRBinding, position: Int) {
        val root = viewBinding.root
        // Throws if property or its listing is null; later lines rely on both being present.
        val modelData = property?.listing!!

        // Resets to the unselected icon first, so a selected icon from an earlier bind of the same
        // view does not stay.
        viewBinding.favoriteIcon.visibility = View.VISIBLE
        viewBinding.favoriteIcon.setImageResource(R.drawable.favorite_icon_blk)

        // The check ignores case, so YES or Yes also mark the listing as a favorite.
        if (property?.listing?.ISFAVORITE?.lowercase(Locale.ENGLISH) == "yes") {
            viewBinding.favoriteIcon.setImageResource(R.drawable.favorite_icon_sel)
        }

        viewBinding.favoriteIcon.setOnClickListener {
            // performClick runs the root listener synchronously, so the listener reads addToFavt.
            // Resetting afterwards keeps a later plain root click from being taken as a favorite
            // tap.
            clickedAction = ClickedAction.addToFavt
            root.performClick()
            clickedAction = ClickedAction.none
        }

        viewBinding.line1.text = property!!.mapTitle

        // Handle badge display using helper
        val showBadge =
            StringHelper.isStringValid(modelData.GALLERYOVERLAYLABEL) && StringHelper.isStringValid(
                modelData.GALLERYOVERLAYCOLOR
            )
        // The badge shows only when both the label and the colour are valid strings; otherwise it
        // is hidden.
        if (showBadge) {
            val badgeColor = ColorHelper.parseColor(modelData.GALLERYOVERLAYCOLOR)
            viewBinding.overlayText.text = modelData.GALLERYOVERLAYLABEL
            viewBinding.overlayText.setBackgroundColor(badgeColor)
            viewBinding.overlayText.visibility = View.VISIBLE
        } else {
            viewBinding.overlayText.visibility = View.GONE
        }

        // Build Line 2 content
        val mainPrice: String?
        val subText: String?

        if (property!!.status == "Sold") {
            // Sold listings show the sale price and other listings show the listing price. In both
            // cases the price tracker goes on a second line when it is valid.
            mainPrice = modelData.LSALE_AMT_SALE_PRICE
            subText = modelData.priceTracker
            if (StringHelper.isStringValid(modelData.priceTracker)) {
                viewBinding.line2.text = "${mainPrice}\n${subText}"
            } else {
                viewBinding.line2.text = mainPrice
            }
        } else {
            mainPrice = modelData.L_LISTING_PRICE
            subText = modelData.priceTracker
            if (StringHelper.isStringValid(modelData.priceTracker)) {
                // Only this branch raises maxLines to 2; the sold branch keeps the layout's own
                // setting.
                viewBinding.line2.maxLines = 2
                viewBinding.line2.text = "${mainPrice}\n${subText}"
            } else {
                viewBinding.line2.text = mainPrice
            }
        }

        val photoUrls: MutableList<String> = mutableListOf()
        // Photo count is parsed from a string; a null, empty or non-numeric value falls back
        // to zero.
        val noOfPhotos = property?.listing?.LSEARCH_NO_PHOTOS?.toIntOrNull() ?: 0
        // A count of 3 gives three URLs. Each is the base photo URL, then the listing number, then
        // VPUtil.photoLetter for that index, then x.jpg.
        if (noOfPhotos > 0) {
            for (i in 0 until noOfPhotos) {
                photoUrls.add("https://${property?.listing?.LP_PHOTO_URL}${property?.listing?.L_MLS_NUMBER}${VPUtil.photoLetter(
                    i)}x.jpg")
            }
        } else {
            // When the count is missing or not positive, one fixed image URL is used, so the pager
            // still has a page.
            photoUrls.add("https://www.listing-media.example/vp_graphics/nophotoapp.jpg")
        }
        viewBinding.composeView.setContent {
            // Photo taps use the same set, click and reset steps as the favorite icon, with
            // clicked as the action.
            GalleryPager(photoUrls = photoUrls, {
                clickedAction = ClickedAction.clicked
                root.performClick()
                clickedAction = ClickedAction.none
            })
        }
    }

    override fun initializeViewBinding(view: View) = GalleryTableViewCellRBinding.bind(view)

}

/**
 * Shows each URL as a 180 dp tall page of a horizontal pager that starts at page 0 and loads its
 * image asynchronously; tapping any page calls onItemClick.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun GalleryPager(photoUrls: List<String>, onItemClick: () -> Unit) {
    val pagerState = rememberPagerState(0)

    HorizontalPager(
        count = photoUrls.size,
        state = pagerState
    ) {
        Image(
            modifier = Modifier
                .height(180.dp)
                .clickable(onClick = onItemClick),
            painter = rememberAsyncImagePainter(photoUrls[it]),
            contentScale = ContentScale.FillWidth,
            contentDescription = null,
        )
    }
}
