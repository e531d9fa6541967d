/*
 * Binds one saved-search row in a Groupie list: background colour, name, contact, description, a
 * swipe-revealed button panel, and four listing counts. Taps on the row or its buttons do not act
 * here. Each tap records which action happened in mainAction or clickedButtonAction, fires a
 * synchronous click on the root view, then resets the field to none. Counts are fetched on IO
 * through GetCountsForSavedSearchUseCase, written on the main dispatcher, and kept per search id
 * in mapCounts. unbind cancels any fetch still running.
 */
package org.vp.android.apps.search.ui.main_login_signup.myaccount.saved_searches

import android.graphics.Color
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.daimajia.swipe.SwipeLayout
import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.viewbinding.GroupieViewHolder
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.vp.android.apps.search.R
import org.vp.android.apps.search.common.helpers.ColorHelper
import org.vp.android.apps.search.data.model.request.save_search.GetCountsForSavedSearchesRequest
import org.vp.android.apps.search.data.model.response.propertyDetails.CELLS
import org.vp.android.apps.search.data.model.response.save_search.CountsForSavedSearchesResponse
import org.vp.android.apps.search.data.utils.MyDispatchers
import org.vp.android.apps.search.data.utils.Result
import org.vp.android.apps.search.data.utils.StringHelper
import org.vp.android.apps.search.databinding.VpSavedSearchesCellBinding
import org.vp.android.apps.search.domain.search.saved_search.GetCountsForSavedSearchUseCase
import org.vp.android.apps.search.listingsearch.helpers.MushParser

class UIVPSavedSearchesItem(
    val cell: CELLS,
    private val viewLifecycleOwner: LifecycleOwner,
    private val callGetCountForSavedSearches: GetCountsForSavedSearchUseCase,
) : BindableItem<VpSavedSearchesCellBinding>() {
    /**
     * Holds clicked or swiped only while the root click triggered by contentContainer runs; at
     * every other time it is none.
     */
    var mainAction: MainAction = MainAction.none
    /**
     * Like mainAction, this is non-none only during the root performClick fired by one of the
     * three buttons.
     */
    var clickedButtonAction: ButtonAction = ButtonAction.none
    /**
     * Kept so unbind can cancel a count fetch that has not finished yet.
     */
    private var countsJob: Job? = null

    override fun getLayout(): Int = R.layout.vp_saved_searches_cell

    override fun bind(viewBinding: VpSavedSearchesCellBinding, position: Int) {
        val root = viewBinding.root
        // Blanks the counts first, so a recycled view does not show the previous row's numbers
        // while new ones load.
        setupTextValues(viewBinding)
        val BG = cell.BG
        val N = cell.N
        val S = cell.S
        val D = cell.D ?: ""
        val DT = cell.DT
        val DA = cell.DA
        val CC = cell.CC
        val VA = cell.VA

        // A valid BG is parsed with red as the fallback colour; a missing or invalid BG gives a
        // transparent background.
        if (StringHelper.isStringValid(BG)) {
            val bgColorInt = ColorHelper.parseColor(BG, Color.RED)
            viewBinding.swipe.setBackgroundColor(bgColorInt)
        } else viewBinding.swipe.setBackgroundColor(Color.TRANSPARENT)
        viewBinding.searchName.text = N
        viewBinding.contactName.text = S
        // Dragging from the right edge reveals actionButton, which holds the run, share and delete
        // buttons.
        viewBinding.swipe.addDrag(SwipeLayout.DragEdge.Right, viewBinding.actionButton)
        val runButton = viewBinding.runButton
        val shareButton = viewBinding.shareButton
        val deleteButton = viewBinding.deleteButton
        // The delete label is replaced only when DT is valid; otherwise the layout's own text
        // stays.
        if (StringHelper.isStringValid(DT)) deleteButton.text = DT

        // The order matters: set the action, click the root synchronously so its listener can read
        // the action, then reset the field so later root clicks read none.
        runButton.setOnClickListener {
            clickedButtonAction = ButtonAction.onRunClick
            root.performClick()
            clickedButtonAction = ButtonAction.none
        }
        shareButton.setOnClickListener {
            clickedButtonAction = ButtonAction.onShareClick
            root.performClick()
            clickedButtonAction = ButtonAction.none
        }
        deleteButton.setOnClickListener {
            clickedButtonAction = ButtonAction.onDeleteClick
            root.performClick()
            clickedButtonAction = ButtonAction.none
        }

        // If the swipe panel is open, a tap on the content reports swiped instead of clicked.
        viewBinding.contentContainer.setOnClickListener {
            mainAction =
                if (viewBinding.swipe.openStatus == SwipeLayout.Status.Close) MainAction.clicked
                else MainAction.swiped
            root.performClick()
            mainAction = MainAction.none
        }

        viewBinding.thedescription.text = MushParser.attributedStringFromMush(D)
        // Counts are loaded once per search id and cached in mapCounts
        if (mapCounts.containsKey(cell.cd_SearchID)) mapCounts[cell.cd_SearchID]?.let {
            populateTextValues(viewBinding, it)
        }
        else countsJob = viewLifecycleOwner.lifecycleScope.launch(MyDispatchers.IO) {
            val req = GetCountsForSavedSearchesRequest(cell.cd_SearchID)
            when (val counts = callGetCountForSavedSearches.invoke(req)) {
                is Result.Success -> withContext(MyDispatchers.main) {
                    // With a null search id the counts are neither cached nor shown.
                    cell.cd_SearchID?.let {
                        mapCounts[it] = counts.data
                        populateTextValues(viewBinding, counts.data)
                    }
                }

                is Result.Error -> {}
            }
        }
    }

    /**
     * The map belongs to this item instance, so a cached entry only helps when this same item is
     * bound again.
     */
    val mapCounts = mutableMapOf<String, CountsForSavedSearchesResponse>()
    private fun populateTextValues(
        viewBinding: VpSavedSearchesCellBinding,
        counts: CountsForSavedSearchesResponse
    ) {
        viewBinding.activeValue.text = counts.active
        viewBinding.soldValue.text = counts.sold
        viewBinding.contractValue.text = counts.contract
        viewBinding.offMarketValue.text = counts.offmarket
    }

    private fun setupTextValues(viewBinding: VpSavedSearchesCellBinding) {
        viewBinding.activeValue.text = ""
        viewBinding.soldValue.text = ""
        viewBinding.contractValue.text = ""
        viewBinding.offMarketValue.text = ""
    }

    override fun initializeViewBinding(view: View) = VpSavedSearchesCellBinding.bind(view)

    override fun unbind(viewHolder: GroupieViewHolder<VpSavedSearchesCellBinding>) {
        // Cancelling before super.unbind stops a late result from writing into a view that may
        // already be bound to another row.
        countsJob?.cancel()
        countsJob = null
        super.unbind(viewHolder)
    }

    sealed class ButtonAction {
        object onRunClick : ButtonAction()
        object onShareClick : ButtonAction()
        object onDeleteClick : ButtonAction()
        object none : ButtonAction()
    }

    sealed class MainAction {
        object clicked : MainAction()
        object swiped : MainAction()
        object none : MainAction()
    }
}
