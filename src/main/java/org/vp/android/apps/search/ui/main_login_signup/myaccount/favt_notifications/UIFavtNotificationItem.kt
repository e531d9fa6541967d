/*
 * Binds one favorite-property notification to a swipeable Groupie list row. getLayout names the
 * row layout, initializeViewBinding wraps the inflated view, and bind copies the
 * FavtNotificationModel fields into the text views and loads the photo with Picasso. Optional
 * lines are set to View.GONE when their value is missing, so the row shrinks. Delete and content
 * taps take no action themselves: they set clickedAction, call root.performClick() so a click
 * listener on the row can read which action happened, then set it back to none.
 */
package org.vp.android.apps.search.ui.main_login_signup.myaccount.favt_notifications

import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import com.daimajia.swipe.SwipeLayout
import com.squareup.picasso.Picasso
import com.xwray.groupie.viewbinding.BindableItem
import org.vp.android.apps.search.R
import org.vp.android.apps.search.data.model.response.app_notifications.FavtNotificationModel
import org.vp.android.apps.search.data.utils.StringHelper
import org.vp.android.apps.search.data.utils.UrlEncodeHelper
import org.vp.android.apps.search.databinding.FavoriteNotificationTableViewCellBinding

class UIFavtNotificationItem (val appNote: FavtNotificationModel): BindableItem<FavoriteNotificationTableViewCellBinding>() {
    /**
     * These are the states a root click can carry, and none is the resting value outside a click.
     */
    sealed class ClickedAction {
        object none : ClickedAction()
        object clicked : ClickedAction()
        object swiped : ClickedAction()
        object delete : ClickedAction()
    }
    /**
     * This holds a value other than none only during the synchronous root.performClick() calls in
     * bind, so it must be read from inside the root's click handling.
     */
    var clickedAction : ClickedAction = ClickedAction.none

    override fun getLayout(): Int = R.layout.favorite_notification_table_view_cell

    override fun bind(viewBinding: FavoriteNotificationTableViewCellBinding, position: Int) {
        viewBinding.apply{
            // swipe to see the delete button
            swipe.dragEdge = SwipeLayout.DragEdge.Right

            deleteButton.setOnClickListener{
                clickedAction = ClickedAction.delete
                // performClick runs the root's click listener immediately, so that listener sees
                // the delete state before the next line resets it.
                root.performClick()
                clickedAction = ClickedAction.none
            }

            val header = appNote.HEADER
            val INFORMATION_LINE = appNote.INFORMATION_LINE
            val l_LISTING_PRICE = appNote.L_LISTING_PRICE
            val l_LISTINGSTATUS = appNote.L_LISTINGSTATUS
            val LINE1 = appNote.LINE1
            val LINE2 = appNote.LINE2
            val LINE3 = appNote.LINE3
            val LINE4 = appNote.LINE4
            val MSFN_DS_MESSAGE = appNote.MSFN_DS_MESSAGE
            val MSFN_DT_LASTVIEWED = appNote.MSFN_DT_LASTVIEWED
            val priceTracker = appNote.priceTracker
            val PHOTO = appNote.PHOTO
            val LP_PHOTO_URL = appNote.LP_PHOTO_URL
            val l_MLS_NUMBER = appNote.L_MLS_NUMBER

            addressWithInfoLine.text = header

            // handle the case where the INFORMATION_LINE is null.
            // If the INFORMATION_LINE is null, make it empty and compact the GUI.
            if (INFORMATION_LINE != null) {
                infoLine.text = INFORMATION_LINE
                infoLine.visibility = View.VISIBLE
            } else {
                infoLine.text = ""
                infoLine.visibility = View.GONE
            }

            // These six text fields are set with no validity check, unlike infoLine and the
            // message, so their views keep whatever visibility the layout gives them.
            price.text = l_LISTING_PRICE
            status.text = l_LISTINGSTATUS
            line1.text = LINE1
            line2.text = LINE2
            line3.text = LINE3
            line4.text = LINE4

            // Favorite Notifications
            // bold when MSFN_DT_LASTVIEWED is empty
            run {
                // When the message is not valid, the view is cleared and hidden.
                if (StringHelper.isStringValid(MSFN_DS_MESSAGE)) {
                    with (favoriteNotificationText) {
                        text = MSFN_DS_MESSAGE
                        visibility = View.VISIBLE
                        // The size is 12sp on both branches; only an unviewed notification is made
                        // bold, and a viewed one is set back to the normal typeface.
                        if (StringHelper.isStringValid(MSFN_DT_LASTVIEWED)) {
                            setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                            typeface = Typeface.DEFAULT
                        } else {
                            setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                            typeface = Typeface.DEFAULT_BOLD
                        }
                    }
                } else {
                    favoriteNotificationText.text = ""
                    favoriteNotificationText.visibility = View.GONE
                }
            }

            // Inside apply, the receiver is the binding's priceTracker view, while the bare name
            // priceTracker means the local string copied from appNote, because the local shadows
            // the view property.
            this.priceTracker.apply {
                if (StringHelper.isStringValid(priceTracker)) {
                    text = priceTracker
                } else {
                    text = ""
                }
                visibility = if (StringHelper.isStringValid(priceTracker)) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }

            // Append the property's photo
            // If PHOTO is present, use it, else use l_MLS_NUMBER and LP_PHOTO_URL
            var photoStr = ""
            if (StringHelper.isStringValid(PHOTO)) {
                // A valid PHOTO is URL-decoded before loading, and a null decode result leaves
                // photoStr unchanged.
                val decoded = UrlEncodeHelper.decode(PHOTO)
                if (decoded != null) {
                    photoStr = decoded
                }
            } else {
                photoStr = "http://" + LP_PHOTO_URL + l_MLS_NUMBER + "at.jpg"
            }

            // Picasso shows loading_small while the image loads and nophoto if the load fails.
            // into(photo) also replaces any earlier request on this recycled ImageView.
            Picasso.get()
                .load(photoStr)
                .placeholder(R.drawable.loading_small)
                .error(R.drawable.nophoto)
                .into(photo)

            // tapping the cell counts as a click only while the swipe layout is closed
            contentContainer.setOnClickListener {
                // Any status other than Close, including a row that is only partly dragged,
                // reports swiped instead of clicked.
                if (swipe.openStatus == SwipeLayout.Status.Close) {
                    clickedAction = ClickedAction.clicked
                } else {
                    clickedAction = ClickedAction.swiped
                }
                root.performClick()
                clickedAction = ClickedAction.none
            }
        }
    }

    /**
     * Groupie calls this to wrap the row view before bind, so the binding class must match the
     * layout returned by getLayout.
     */
    override fun initializeViewBinding(view: View): FavoriteNotificationTableViewCellBinding = FavoriteNotificationTableViewCellBinding.bind(view)
}
