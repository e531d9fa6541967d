/*
 * Renders one AppNotification as a swipeable Groupie list cell and reports what the user did with
 * it. bind fills the search name and delivery date, then shows one row per change category only
 * when that category's count is positive. It sets the name's typeface from the last-viewed value
 * and shows the delete button depending on DA. Taps on the content or the delete button set
 * action, call root.performClick, and then reset action to none. This lets a click handler on the
 * root read which gesture happened at the moment of the click.
 */
package org.vp.android.apps.search.ui.main_login_signup.myaccount.search_notifications

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.view.View

import com.daimajia.swipe.SwipeLayout
import com.xwray.groupie.viewbinding.BindableItem

import org.vp.android.apps.search.R
import org.vp.android.apps.search.data.model.response.app_notifications.AppNotification
import org.vp.android.apps.search.data.utils.StringHelper
import org.vp.android.apps.search.databinding.PaSearchNotificationCellBinding

/**
 * Holds the notification it was built from, plus an action field that is meaningful only while a
 * root click is being dispatched.
 */
class UISearchNotificationItem(
    val appNote: AppNotification
) : BindableItem<PaSearchNotificationCellBinding>() {

    /**
     * This stays none between clicks. It changes only for the span of one synchronous performClick
     * call.
     */
    var action: UIAction = UIAction.none


    override fun getLayout() = R.layout.pa_search_notification_cell

    @SuppressLint("SetTextI18n")
    override fun bind(viewBinding: PaSearchNotificationCellBinding, position: Int) {
        with(viewBinding) {
            val root = root
            var mss_NM_SEARCH = appNote.MSS_NM_SEARCH
            val mssn_DT_RUN = appNote.MSSN_DT_RUN
            // A null count falls back to 0. For example, a null new-listings count gives 0, and
            // that row is hidden.
            val MSSN_JSONNEWLISTINGSLIST_COUNT =
                appNote.MSSN_JSONNEWLISTINGSLIST_COUNT?.toInt() ?: 0
            val MSSN_JSONSOLDLIST_COUNT =
                appNote.MSSN_JSONSOLDLIST_COUNT?.toInt() ?: 0
            val MSSN_JSONPRICECHANGELIST_COUNT =
                appNote.MSSN_JSONPRICECHANGELIST_COUNT?.toInt() ?: 0
            val MSSN_JSONSTATUSCHANGELIST_COUNT =
                appNote.MSSN_JSONSTATUSCHANGELIST_COUNT?.toInt() ?: 0
            val MSSN_JSONOPENHOUSELIST_COUNT =
                appNote.MSSN_JSONOPENHOUSELIST_COUNT?.toInt() ?: 0
            val LASTVIEWED = appNote.MSSN_DT_LASTVIEWED
            var DA = appNote.DA
            val searchName = searchName
            val dtRun = dtRun
            val nListings = nListings
            val soldListings = soldListings
            val openHouses = openHouses
            val priceChanges = priceChanges
            val statusChanges = statusChanges
            val deleteButton = deleteButton
            // Dragging from the right edge opens the swipe; the open or closed status is read
            // later by the content click handler.
            swipe.dragEdge = SwipeLayout.DragEdge.Right
            swipe.isRightSwipeEnabled = true
            searchName.text = mss_NM_SEARCH
            // The run date is shown as it arrives, with no formatting, after the "Delivered: "
            // prefix.
            dtRun.text = "Delivered: $mssn_DT_RUN"
            // Visibility is set in both branches because Groupie items are bound into recycled
            // views. For example, a count of 3 shows "New Listings: 3", while a count of 0 sets
            // GONE so a leftover row from another item does not remain.
            if (MSSN_JSONNEWLISTINGSLIST_COUNT > 0) {
                nListings.visibility = View.VISIBLE
                nListings.text = "New Listings: $MSSN_JSONNEWLISTINGSLIST_COUNT"
            } else {
                nListings.visibility = View.GONE
            }
            if (MSSN_JSONSOLDLIST_COUNT > 0) {
                soldListings.visibility = View.VISIBLE
                soldListings.text = "Sold Listings: $MSSN_JSONSOLDLIST_COUNT"
            } else {
                soldListings.visibility = View.GONE
            }
            if (MSSN_JSONPRICECHANGELIST_COUNT > 0) {
                priceChanges.visibility = View.VISIBLE
                priceChanges.text = "Price Changes: $MSSN_JSONPRICECHANGELIST_COUNT"
            } else {
                priceChanges.visibility = View.GONE
            }
            if (MSSN_JSONSTATUSCHANGELIST_COUNT > 0) {
                statusChanges.visibility = View.VISIBLE
                statusChanges.text = "Status Changes: $MSSN_JSONSTATUSCHANGELIST_COUNT"
            } else {
                statusChanges.visibility = View.GONE
            }
            if (MSSN_JSONOPENHOUSELIST_COUNT > 0) {
                openHouses.visibility = View.VISIBLE
                openHouses.text = "Open Houses: $MSSN_JSONOPENHOUSELIST_COUNT"
            } else {
                openHouses.visibility = View.GONE
            }
            // The typeface is assigned in both branches for the same recycling reason. The name is
            // plain when the last-viewed value passes StringHelper.isStringValid and bold when it
            // does not.
            if (StringHelper.isStringValid(LASTVIEWED)) {
                searchName.typeface = Typeface.DEFAULT
            } else {
                searchName.typeface = Typeface.DEFAULT_BOLD
            }
            // The delete button is shown only when DA passes StringHelper.isStringValid; otherwise
            // it is GONE.
            if (StringHelper.isStringValid(DA)) {
                deleteButton.visibility = View.VISIBLE
                deleteButton.setOnClickListener {

                }
            } else {
                deleteButton.visibility = View.GONE
            }
            // The action is only set while the root click is dispatched, so the item click handler can read it
            contentContainer.setOnClickListener {
                // If the swipe is closed, the tap counts as clicked; any other swipe status counts
                // as swiped. For example, tapping the content while the row is dragged open yields
                // swiped.
                action =
                    if (swipe.openStatus == SwipeLayout.Status.Close) UIAction.clicked else UIAction.swiped
                // performClick runs root's listener synchronously. Setting action before this call
                // and clearing it after means the listener sees the gesture, and no other click
                // does.
                root.performClick()
                action = UIAction.none
            }
            // This listener replaces any set earlier on deleteButton. It reports delete through
            // root in the same set, click, reset order.
            deleteButton.setOnClickListener {
                action = UIAction.delete
                root.performClick()
                action = UIAction.none
            }
        }
    }

    /**
     * Binds the generated binding to the inflated layout view.
     */
    override fun initializeViewBinding(view: View): PaSearchNotificationCellBinding {
        return PaSearchNotificationCellBinding.bind(view)
    }

    /**
     * The values of action. none is the resting state, and each of the other three marks a single
     * dispatched click.
     */
    sealed class UIAction {
        object none : UIAction()
        object delete : UIAction()
        object clicked : UIAction()
        object swiped : UIAction()
    }

}
