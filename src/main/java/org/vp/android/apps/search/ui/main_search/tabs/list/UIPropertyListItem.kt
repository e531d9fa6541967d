/*
 * Renders one property listing as a swipeable list row and reports taps through a mutable action
 * field. bind resets each conditional view to its default before applying the listing, so a
 * recycled row keeps no earlier listing's favorite state, info line, price tracker or overlays.
 * Each tap handler sets action, clicks the root SwipeLayout, then resets action to none, so the
 * root's click listener can read which control was tapped only during that click. Equality comes
 * from the base class, keyed on the listing's cd_MLS.
 */
package org.vp.android.apps.search.ui.main_search.tabs.list

import android.view.View
import com.daimajia.swipe.SwipeLayout
import com.squareup.picasso.Picasso
import org.vp.android.apps.search.R
import org.vp.android.apps.search.common.helpers.ColorHelper
import org.vp.android.apps.search.data.helpers.AppDefaults
import org.vp.android.apps.search.data.model.ui.UIProperty
import org.vp.android.apps.search.data.utils.StringHelper
import org.vp.android.apps.search.databinding.ListingTableViewCellBinding
import java.util.Locale

class UIPropertyListItem(
    property: UIProperty,
    private val appDefaults: AppDefaults
) : UIBasePropertyItem<ListingTableViewCellBinding>(
    property,
    property.listing
) {

    /**
     * Tells the root's click listener which control produced the current click; none is the
     * resting value outside a dispatch.
     */
    sealed class UIAction {
        object none : UIAction()
        object addToFavt : UIAction()
        object addToCollection : UIAction()
        object clicked : UIAction()
        object swiped : UIAction()
    }

    var action: UIAction = UIAction.none

    override fun getLayout(): Int {
        return R.layout.listing_table_view_cell
    }

    override fun bind(viewBinding: ListingTableViewCellBinding, position: Int) {
        val swipeLayout: SwipeLayout = viewBinding.root

        // Defaults for a non-favorite listing, set on every bind because the recycled view may
        // have shown a favorite before.
        viewBinding.favoriteIcon.visibility = View.VISIBLE
        viewBinding.favoriteIcon.setImageResource(R.drawable.favorite_icon_blk)
        viewBinding.addToFavt.text = "Add to Favorites"

        viewBinding.addressWithInfoLine.text = property?.address

        // Hidden unless information is non-null.
        viewBinding.infoLine.visibility = View.GONE
        property?.information?.let {
            viewBinding.infoLine.text = it
            viewBinding.infoLine.visibility = View.VISIBLE
        }

        // bind needs a listing: the !! throws if property or its listing is null.
        val listing = property?.listing!!

        // Case-insensitive match, so "YES" or "Yes" marks a favorite, while HASCOLLECTIONS below
        // must be exactly lowercase "yes".
        if (property.listing?.ISFAVORITE?.lowercase(Locale.ENGLISH) == "yes") {
            viewBinding.favoriteIcon.setImageResource(R.drawable.favorite_icon_sel)
            viewBinding.addToFavt.text = "Remove from Favorites"
        }

        if (appDefaults.getAppValueAsString("HASCOLLECTIONS") == "yes") {
            viewBinding.addToCollection.visibility = View.VISIBLE
        } else {
            viewBinding.addToCollection.visibility = View.GONE
        }

        if (StringHelper.isStringValid(listing.priceTracker)) {
            viewBinding.priceTracker.visibility = View.VISIBLE
            viewBinding.priceTracker.text = listing.priceTracker
        } else {
            viewBinding.priceTracker.visibility = View.GONE
        }

        // Each overlay starts hidden and shows only when its color, label and value are all valid;
        // an empty OVERLAY2LABEL keeps overlay 2 hidden while 1 and 3 can still show.
        viewBinding.overlay1.visibility = View.GONE
        viewBinding.overlay2.visibility = View.GONE
        viewBinding.overlay3.visibility = View.GONE

        if (StringHelper.isStringValid(listing.OVERLAY1COLOR)
            && StringHelper.isStringValid(listing.OVERLAY1LABEL)
            && StringHelper.isStringValid(listing.OVERLAY1VALUE)
        ) {

            val color = ColorHelper.parseColor(listing.OVERLAY1COLOR)
            viewBinding.overlay1.setBackgroundColor(color)
            viewBinding.overlay1.visibility = View.VISIBLE
            viewBinding.overlay1Label.text = listing.OVERLAY1LABEL
            viewBinding.overlay1Value.text = listing.OVERLAY1VALUE
        }

        if (StringHelper.isStringValid(listing.OVERLAY2COLOR)
            && StringHelper.isStringValid(listing.OVERLAY2LABEL)
            && StringHelper.isStringValid(listing.OVERLAY2VALUE)
        ) {

            val color = ColorHelper.parseColor(listing.OVERLAY2COLOR)
            viewBinding.overlay2.setBackgroundColor(color)
            viewBinding.overlay2.visibility = View.VISIBLE
            viewBinding.overlay2Label.text = listing.OVERLAY2LABEL
            viewBinding.overlay2Value.text = listing.OVERLAY2VALUE
        }

        if (StringHelper.isStringValid(listing.OVERLAY3COLOR)
            && StringHelper.isStringValid(listing.OVERLAY3LABEL)
            && StringHelper.isStringValid(listing.OVERLAY3VALUE)
        ) {

            val color = ColorHelper.parseColor(listing.OVERLAY3COLOR)
            viewBinding.overlay3.setBackgroundColor(color)
            viewBinding.overlay3.visibility = View.VISIBLE
            viewBinding.overlay3Label.text = listing.OVERLAY3LABEL
            viewBinding.overlay3Value.text = listing.OVERLAY3VALUE
        }

        viewBinding.price.text = property.price
        viewBinding.line1.text = property.line1
        viewBinding.line2.text = property.line2
        viewBinding.line3.text = property.line3
        viewBinding.line4.text = property.line4
        viewBinding.status.text = property.status

        // The placeholder shows while the image loads and nophoto replaces it if loading fails.
        Picasso
            .get()
            .load(property.imageUrl)
            .placeholder(R.drawable.loading_small)
            .error(R.drawable.nophoto)
            .into(viewBinding.photo)

        // Only dragging from the left edge opens the swipe actions; right swipes are turned off.
        viewBinding.swipe.dragEdge = SwipeLayout.DragEdge.Left
        viewBinding.swipe.setRightSwipeEnabled(false)

        // A content tap reports clicked while the swipe is closed and swiped for any other open
        // status.
        viewBinding.contentContainer.setOnClickListener {
            this.action =
                if (viewBinding.swipe.openStatus == SwipeLayout.Status.Close) UIAction.clicked else UIAction.swiped
            // performClick runs the root's click listener synchronously, so action is read before
            // the next line resets it to none.
            swipeLayout.performClick()
            this.action = UIAction.none
        }

        viewBinding.addToFavt.setOnClickListener {
            this.action = UIAction.addToFavt
            swipeLayout.performClick()
            this.action = UIAction.none
        }

        viewBinding.addToCollection.setOnClickListener {
            this.action = UIAction.addToCollection
            swipeLayout.performClick()
            this.action = UIAction.none
        }

        // The heart icon reports the same addToFavt action as the Add to Favorites button.
        viewBinding.favoriteIcon.setOnClickListener {
            this.action = UIAction.addToFavt
            swipeLayout.performClick()
            this.action = UIAction.none
        }
    }

    override fun initializeViewBinding(view: View): ListingTableViewCellBinding {
        return ListingTableViewCellBinding.bind(view)
    }
}
