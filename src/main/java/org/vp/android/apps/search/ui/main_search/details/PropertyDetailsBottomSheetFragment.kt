/*
 * Shows one property listing as a bottom sheet. It loads the listing's detail cells from a
 * response kept by the view model's property state manager, or from the details API when none is
 * kept, renders them through a Groupie adapter, and reacts to taps on those cells. Cell clicks
 * reach invoke, which routes each ClickedAction to navigation, external intents, favorite and
 * price-tracker calls, the request-info form, or dialogs that edit the mortgage calculator's
 * inputs. The form is mirrored in sendMeInfoRequest: text and checkbox events fill it, each
 * details fetch resets it, and a saved copy refills it whenever rows are inserted. Lead, favorite
 * and price-tracker results come back through activity-scoped view model states observed in
 * myOnActivityCreated, and a successful favorite or price-tracker change reloads the details.
 */
package org.vp.android.apps.search.ui.main_search.details

import adil.dev.lib.materialnumberpicker.model.IntervalModel
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.input.input
import com.afollestad.materialdialogs.list.listItems
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.vp.android.apps.search.R
import org.vp.android.apps.search.common.helpers.AgentPromoHelper
import org.vp.android.apps.search.data.api.ServerData
import org.vp.android.apps.search.data.helpers.AppDefaults
import org.vp.android.apps.search.data.helpers.BaseDataManager
import org.vp.android.apps.search.data.helpers.Globals
import org.vp.android.apps.search.data.model.request.VPDetailRequest
import org.vp.android.apps.search.data.model.request.contact.FavtRequest
import org.vp.android.apps.search.data.model.request.send_me_info.SendMeInfoRequest
import org.vp.android.apps.search.data.model.response.propertyDetails.CELLS
import org.vp.android.apps.search.data.model.response.send_me_info.SendMeInfoResponse
import org.vp.android.apps.search.data.utils.LeadBoosterUtils
import org.vp.android.apps.search.data.utils.MyDispatchers
import org.vp.android.apps.search.data.utils.Result
import org.vp.android.apps.search.databinding.FragmentPropertyDetailBottomSheetBinding
import org.vp.android.apps.search.listingsearch.helpers.MortgageCalculator
import kotlinx.coroutines.ExperimentalCoroutinesApi
import org.vp.android.apps.search.ui.base.ApiResultUIModel
import org.vp.android.apps.search.ui.base.BaseActivity
import org.vp.android.apps.search.ui.base.ListGroup
import org.vp.android.apps.search.ui.base.bottomsheet.BaseBottomSheetFragment
import org.vp.android.apps.search.ui.base.reObserve
import org.vp.android.apps.search.ui.collections.comments.CollectionCommentsActivityDirections
import org.vp.android.apps.search.ui.collections.invite.InviteToCollectionBottomSheetFragmentDirections
import org.vp.android.apps.search.ui.main_connect.viewmodel.ConnectViewModel
import org.vp.android.apps.search.ui.main_login_signup.viewmodel.MyAccountViewModel
import org.vp.android.apps.search.ui.main_search.details.items.UIPropertyDetailsBaseItem
import org.vp.android.apps.search.ui.main_search.details.items.UIVPLeftImageLabelTableViewItem
import org.vp.android.apps.search.ui.main_search.details.items.UIVPPolyColumnItem
import org.vp.android.apps.search.ui.main_search.details.items.click_action.ClickedAction
import org.vp.android.apps.search.ui.main_search.details.items.poi.UIVPPOIDetailListItem
import org.vp.android.apps.search.ui.main_search.details.items.request_more_info.UIVPRequestInfoButtonItem
import org.vp.android.apps.search.ui.main_search.image_gallery.ImageGalleryActivityDirections
import org.vp.android.apps.search.ui.main_search.viewmodel.RSearchViewModel
import org.vp.android.apps.search.ui.utils.CommonUtils
import org.vp.android.apps.search.ui.utils.PropertyDetailsUtils
import java.util.ArrayList
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class PropertyDetailsBottomSheetFragment : Hilt_PropertyDetailsBottomSheetFragment(), (ClickedAction) -> Unit {

    /**
     * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentPropertyDetailBottomSheetBinding

    @Inject
    lateinit var dataManager: BaseDataManager

    @Inject
    lateinit var agentPromoHelper: AgentPromoHelper

    /**
     * Used only for the driving-directions event; the item builder is given
     * viewModel.leadBoosterUtils instead.
     */
    @Inject
    lateinit var leadBoosterUtils: LeadBoosterUtils

    /**
     * Builds the item list on the cached-response path in callPropertyDetailsApiIfNeeded.
     */
    @Inject
    lateinit var propertyDetailsUtils: PropertyDetailsUtils

    @Inject
    lateinit var serverData: ServerData

    /**
     * Decides whether driving-directions taps post a LeadBooster event.
     */
    @Inject
    lateinit var appDefaults: AppDefaults

    /**
     * Passed as the key to consume(TAG) in the favorite observers.
     */
    val TAG = this::class.java.simpleName

    /**
     * Activity-scoped, so the selected property, the loaded response, the clicked gallery data and
     * the map item data are the same instance for any fragment of the host activity that asks for
     * this type.
     */
    val viewModel: RSearchViewModel by activityViewModels()
    val connectViewModel: ConnectViewModel by activityViewModels()

    val myAccountViewModel: MyAccountViewModel by activityViewModels()

    /**
     * The one section the adapter shows; its differ's currentList is the snapshot that the lead
     * and saved-state code search and edit.
     */
    val group = ListGroup<UIPropertyDetailsBaseItem<*>>()

    /**
     * Null until setupRecyclerView runs; the dialogs and the refill reach it through ?., so before
     * that their redraw does nothing.
     */
    var adapter: GroupAdapter<GroupieViewHolder>? = null

    /**
     * Request body for the request-info lead. A fresh instance is set in onViewCreated and at each
     * details fetch, the saved copy replaces it in the refill, and invoke updates it one field at
     * a time.
     */
    var sendMeInfoRequest = SendMeInfoRequest()

    // mortgage calculator
    lateinit var mortgageCalculator: MortgageCalculator
    var rateInitial = "1"

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The show listener runs once the sheet is on screen and its behavior exists:
        // setupFullHeight is applied first, then the sheet opens half expanded.
        val dialog = super.onCreateDialog(savedInstanceState)

        dialog.setOnShowListener { di ->
            val d = di as BottomSheetDialog
            setupFullHeight(d)
            val bsb = d.behavior
            bsb.state = BottomSheetBehavior.STATE_HALF_EXPANDED
        }

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the dialog adds the returned root itself.
        binding = FragmentPropertyDetailBottomSheetBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    @Suppress("DEPRECATION")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A new form per view creation, so values typed into an earlier view are dropped.
        sendMeInfoRequest = SendMeInfoRequest()

        // mortgage calculator construction
        mortgageCalculator = MortgageCalculator(requireContext())

        // track screen load
        fbTrackEventWithItem(
            Globals._FB_EVENT_SCREEN_LOAD,
            Globals._FB_SCREEN_LISTING
        )

        // reset map poi details cell
        viewModel.mapPOIDetailsCells.value!!.clear()
        // clear() needs a non-null value and throws NullPointerException otherwise; it empties the
        // map that other holders may still reference, and the assignment then puts a new empty map
        // in its place.
        viewModel.mapPOIDetailsCells.value = mutableMapOf()

        // set up recycler view
        setupRecyclerView()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun myOnActivityCreated(savedInstanceState: Bundle?) {
        // The result observers are attached first and the data load comes last, so the states that
        // the loading and click paths drive already have listeners.
        super.myOnActivityCreated(savedInstanceState)

        // listen to button clicks
        binding.shareButton.setOnClickListener {
            // The images are read at tap time, so the latest loaded response is used; the list is
            // null when nothing is loaded yet.
            val imgUrls = viewModel.propertyDetailsResponse?.IMAGES
            lifecycleScope.launch(MyDispatchers.main) {
                this@PropertyDetailsBottomSheetFragment.shareProperty(
                    imgUrls
                )
            }
        }

        // observe send my info state
        connectViewModel.sendMeInfoState.reObserve(viewLifecycleOwner) {
            // Each emission either shows progress or carries a one-shot result; the consumed check
            // plus consume() keep one result from being handled twice when the same state is
            // delivered again.
            it?.apply {
                // show progress if needed
                if (it.showProgress) {
                    (activity as? BaseActivity)?.apply {
                        showProgressDialog()
                    }
                } else {
                    // look for a success
                    it.showSuccess?.apply {
                        if (!consumed) {
                            consume()?.apply {
                                when (this) {
                                    is Result.Success -> {
                                        // Success is handled on the IO dispatcher and errors on
                                        // main; both handlers get the whole Result.
                                        this@PropertyDetailsBottomSheetFragment.lifecycleScope.launch(
                                            MyDispatchers.IO
                                        ) {
                                            handleLeadSuccess(this@apply)
                                        }
                                    }

                                    is Result.Error -> {
                                        lifecycleScope.launch(MyDispatchers.main) {
                                            handleLeadError(this@apply)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // observe favt state
        myAccountViewModel.addFavtState.reObserve(viewLifecycleOwner) {
            // Progress shows the dialog. Any other emission hides it before the result is read;
            // consume(TAG) yields null when there is nothing left to handle, and the null branch
            // ignores that.
            it?.apply {
                // ui
                if (it.showProgress) {
                    (activity as? BaseActivity)?.apply {
                        showProgressDialog()
                    }
                } else {
                    (activity as? BaseActivity)?.apply {
                        hideProgressDialog()
                    }

                    // look for a success
                    it.showSuccess?.apply {
                        // A successful add fetches the details again from the API rather than
                        // patching the current rows; an error shows its message, or an empty one
                        // when the throwable has none.
                        when (val result = consume(TAG)) {
                            is Result.Success -> {
                                // reload property details
                                callPropertyDetailsApi()
                            }

                            is Result.Error -> {
                                showErrorDialog(result.throwable.errorMessage ?: "")
                            }

                            null -> {}
                        }
                    }
                }
            }
        }

        // observe favt state
        myAccountViewModel.removeFavtState.reObserve(viewLifecycleOwner) {
            // Same flow as addFavtState, for removal; success also fetches the details again.
            it?.apply {
                // ui
                if (it.showProgress) {
                    (activity as? BaseActivity)?.apply {
                        showProgressDialog()
                    }
                } else {
                    (activity as? BaseActivity)?.apply {
                        hideProgressDialog()
                    }

                    // look for a success
                    it.showSuccess?.apply {
                        when (val result = consume(TAG)) {
                            is Result.Success -> {
                                // reload property details
                                callPropertyDetailsApi()
                            }

                            is Result.Error -> {
                                showErrorDialog(result.throwable.errorMessage ?: "")
                            }

                            null -> {}
                        }
                    }
                }
            }
        }

        // set price tracker
        viewModel.setPriceTrackerState.reObserve(viewLifecycleOwner) { result ->
            result?.apply {
                // Here progress is shown and hidden through the fragment's own helpers, not
                // through a BaseActivity cast, and it is hidden only when an unconsumed result
                // arrives.
                if (this.showProgress) {
                    showProgressDialog()
                } else {
                    showSuccess?.apply {
                        if (!consumed) {
                            hideProgressDialog()

                            // consume and process
                            when (val data = consume()) {
                                is Result.Success -> {
                                    // After the tracker is set, the listing is fetched again,
                                    // which also resets sendMeInfoRequest.
                                    callPropertyDetailsApi()
                                }

                                is Result.Error -> {
                                    showErrorDialog(data.throwable.errorMessage ?: "")
                                }

                                null -> {}
                            }
                        }
                    }
                }
            }
        }

        // call property details data
        callPropertyDetailsApiIfNeeded()
    }

    /**
     * Runs after a successful lead and only when the loaded response has a TABLE. It removes every
     * CONTACT cell that carries any of the seven form keys, then replaces the last remaining
     * CONTACT VPOneColumnTableViewCell with a UIVPRequestInfoButtonItem built from the first cell
     * of the lead response.
     */
    suspend fun populateAfterSubmittingLead(result: Result.Success<SendMeInfoResponse>) {
        withContext(MyDispatchers.main) {
            if (viewModel.propertyDetailsResponse?.TABLE != null) {

                // The edits go to a copy of the differ snapshot, which is then submitted as a
                // whole through refreshGroupItems.
                var mutableItems = group.differ.currentList.toMutableList()

                // The index is never read, so every pass runs the same filter: either all passes
                // continue and the list stays as it was, or the first pass rewrites the list and
                // breaks.
                for (i in mutableItems.indices) {
                    // find contact field
                    val c = mutableItems
                        .filter {
                            it.baseItemData?.cell?.ID == "CONTACT" &&
                                listOf(
                                    it.baseItemData?.cell?.KEYS?.CC_FIRSTNAME,
                                    it.baseItemData?.cell?.KEYS?.CC_LASTNAME,
                                    it.baseItemData?.cell?.KEYS?.CE_EMAIL,
                                    it.baseItemData?.cell?.KEYS?.CI_DS_NOTES,
                                    it.baseItemData?.cell?.KEYS?.IS_SHOWING,
                                    it.baseItemData?.cell?.KEYS?.CPHONE_PHONENUM,
                                    it.baseItemData?.cell?.KEYS?.RETURNCELL
                                ).any { s -> s != null }
                        }

                    // no contact field, we are good
                    if (c.isEmpty()) {
                        continue
                    }

                    // remove our old item
                    mutableItems.removeAll {
                        it.baseItemData?.cell?.ID == "CONTACT" &&
                            listOf(
                                it.baseItemData?.cell?.KEYS?.CC_FIRSTNAME,
                                it.baseItemData?.cell?.KEYS?.CC_LASTNAME,
                                it.baseItemData?.cell?.KEYS?.CE_EMAIL,
                                it.baseItemData?.cell?.KEYS?.CI_DS_NOTES,
                                it.baseItemData?.cell?.KEYS?.IS_SHOWING,
                                it.baseItemData?.cell?.KEYS?.CPHONE_PHONENUM,
                                it.baseItemData?.cell?.KEYS?.RETURNCELL
                            ).any { s -> s != null }
                    }

                    // find the last VPOneColumnTableViewCell object
                    val oneColumn = mutableItems.last {
                        // Precondition: at least one CONTACT VPOneColumnTableViewCell must remain
                        // after the removal, because last throws NoSuchElementException otherwise.
                        it.baseItemData?.cell?.ID == "CONTACT" &&
                            it.baseItemData?.cell?.N == "VPOneColumnTableViewCell"
                    }

                    // substitute it with a request info button
                    val index = mutableItems.indexOf(oneColumn)
                    mutableItems.remove(oneColumn)
                    // When the lead response has no cells, the old cell is still removed and
                    // nothing takes its place.
                    val cell = result.data.CELLS?.firstOrNull()
                    cell?.apply {
                        val data = PropertyDetailsUtils.BaseCellItemData()
                        data.cell = cell
                        // A missing CH gives a height of 0.0.
                        data.cellHeight = CH?.toDouble() ?: 0.0

                        mutableItems.add(index, element = UIVPRequestInfoButtonItem(data, this@PropertyDetailsBottomSheetFragment))
                    }

                    break
                }

                withContext(MyDispatchers.main) {
                    // refreshGroupItems passes the edited list to submitLeadItems; this happens
                    // even when the loop changed nothing.
                    refreshGroupItems(mutableItems)
                }
            }
        }
    }

    // use the saved property details response if available, otherwise call the api
    @Suppress("SameParameterValue")
    private fun callPropertyDetailsApiIfNeeded() {
        // A null result means nothing is kept, and control falls through to the API call in the
        // run block.
        val propertyDetailsResponse = viewModel.propertyStateManager.getPropertyDetailsResponse()

        propertyDetailsResponse?.let { detailsResponse ->

            // save response in the view model
            viewModel.propertyDetailsResponse = detailsResponse

            // populate taxes and purchase price
            mortgageCalculator.apply {
                // The calculator is seeded with the response's taxes and price before the items
                // are built, because the builder receives the same mortgageCalculator.
                setPropertyTaxesString(detailsResponse.TAXES)
                setPurchasePriceString(detailsResponse.PRICE)
            }

            // asynchronously create items and populate them to recycler view
            lifecycleScope.launch(MyDispatchers.IO) {
                // Items are built on the IO dispatcher; requireContext() and viewLifecycleOwner
                // are read when this coroutine runs, and requireContext() throws if the fragment
                // has detached by then.
                val items = propertyDetailsUtils.extractPropertyDetailsItems(
                    detailsResponse,
                    childFragmentManager,
                    viewLifecycleOwner,
                    viewModel,
                    this@PropertyDetailsBottomSheetFragment,
                    viewModel.collectionsInteractor,
                    requireContext(),
                    viewModel.leadBoosterUtils,
                    mortgageCalculator
                )

                // pass the items
                withContext(MyDispatchers.main) {
                    // populatePropertyDetails hops to IO once more for the form defaults and then
                    // back to main to show the rows.
                    populatePropertyDetails(items)
                }
            }
        } ?: run {
            callPropertyDetailsApi()
        }
    }

    /**
     * Does nothing when no request is saved. Otherwise it adopts the saved request as
     * sendMeInfoRequest and writes its five values into the first form cell matching each view
     * type name and non-empty key; fields without a matching row are skipped. It runs from the
     * adapter's insert observer on IO and rebinds on main.
     */
    suspend fun populatePropertyWebLeadDataFromSavedState() {
        // set values in this screen if available in state manager
        this@PropertyDetailsBottomSheetFragment.viewModel.propertyStateManager.getSendMeInfoRequest()?.also { savedRequest ->
            this@PropertyDetailsBottomSheetFragment.sendMeInfoRequest = savedRequest

            // first name
            group.differ.currentList.firstOrNull {
                it.cell?.N == "VPSingleValueEditTableViewCell" &&
                    it.cell?.KEYS?.CC_FIRSTNAME?.isNotEmpty() == true
            }?.apply {
                cell?.V = savedRequest.CC_FIRSTNAME
            }

            // last name
            group.differ.currentList.firstOrNull {
                it.cell?.N == "VPSingleValueEditTableViewCell" &&
                    it.cell?.KEYS?.CC_LASTNAME?.isNotEmpty() == true
            }?.apply {
                cell?.V = savedRequest.CC_LASTNAME
            }

            // email address
            group.differ.currentList.firstOrNull {
                it.cell?.N == "VPSingleValueEditTableViewCell" &&
                    it.cell?.KEYS?.CE_EMAIL?.isNotEmpty() == true
            }?.apply {
                cell?.V = savedRequest.CE_EMAIL
            }

            // phone number
            group.differ.currentList.firstOrNull {
                it.cell?.N == "VPSingleValueEditTableViewCell" &&
                    it.cell?.KEYS?.CPHONE_PHONENUM?.isNotEmpty() == true
            }?.apply {
                cell?.V = savedRequest.CPHONE_PHONENUM
            }

            // customer request
            group.differ.currentList.firstOrNull {
                // The notes row is found by its own view type name and takes its value in V1
                // rather than V.
                it.cell?.N == "VPSingeValueTextViewEditTableViewCell" &&
                    it.cell?.KEYS?.CI_DS_NOTES?.isNotEmpty() == true
            }?.apply {
                cell?.V1 = savedRequest.CI_DS_NOTES
            }

            // notify data set changed
            withContext(MyDispatchers.main) {
                // The cells were edited in place without a new list being submitted, so a full
                // rebind is what makes the rows show the restored values.
                adapter?.notifyDataSetChanged()
            }
        }
    }

    // reset the request form and call the property details API
    private fun callPropertyDetailsApi() {

        // attach observer, in place of the one an earlier call attached
        viewModel.getPropertyDetailsState.reObserve(viewLifecycleOwner) { result ->
            lifecycleScope.launch(MyDispatchers.main) {
                // Each emission of the details state is rendered on main through
                // applyPropertyDetailsModel, which hands it to callPropertyDetailsApiResult.
                applyPropertyDetailsModel(result)
            }
        }

        // call the fetch operation
        lifecycleScope.launchWhenResumed {

            // This block runs under launchWhenResumed, so it starts only once the lifecycle
            // reaches RESUMED. The form is reset before every fetch, including the reloads after
            // favorite and price-tracker changes.
            sendMeInfoRequest = SendMeInfoRequest()

            // MLS id, client agent and contact may each be null when no property or user is set.
            // isFavt is true only for a logged-in user whose selected property has ISFAVORITE
            // exactly "YES"; "yes" or a missing value gives false.
            val vpDetailRequest = VPDetailRequest(
                viewModel.selectedProperty?.CD_MLS,
                viewModel.clientAgent,
                viewModel.loggedInUserData?.cd_Contact
            )

            // set the favt
            vpDetailRequest.isFavt =
                if (viewModel.isLoggedIn()) viewModel.selectedProperty?.ISFAVORITE == "YES" else false

            // call our property details response
            this@PropertyDetailsBottomSheetFragment.viewModel.getPropertyDetails(
                this@PropertyDetailsBottomSheetFragment.childFragmentManager,
                viewLifecycleOwner,
                vpDetailRequest,
                this@PropertyDetailsBottomSheetFragment,
                mortgageCalculator
            )

            // firebase report event
            viewModel.selectedProperty?.listing?.apply {
                // The analytics event fires only when the selected property has listing data.
                fbCustomTrackListingView(this)
            }
        }
    }

    private fun setupRecyclerView() {
        // set groupie adapter
        adapter = GroupAdapter<GroupieViewHolder>().apply {
            // The single group holds all rows, so group.submitList drives every row change.
            this.add(group)
        }
        // A local copy of the nullable field gives the listener and observer below one value to
        // work with.
        val adapter = this@PropertyDetailsBottomSheetFragment.adapter

        binding.recyclerView.apply {
            // Vertical, not reversed.
            layoutManager = LinearLayoutManager(this@PropertyDetailsBottomSheetFragment.context, LinearLayoutManager.VERTICAL, false)
            setAdapter(adapter)
        }

        // on click listener
        adapter?.setOnItemClickListener { item, _ ->

            if (item is UIVPPolyColumnItem) {
                // The cell's action name A decides what the tap does; for this item type, only the
                // two names below do anything.
                item.itemData.cell?.A?.apply {
                    // path
                    if (this == "setPriceTracker:") {
                        // Logged-out users get the login/sign-up sheet instead of the price
                        // dialog.
                        if (viewModel.isLoggedIn()) {
                            // set price tracker
                            MaterialDialog(this@PropertyDetailsBottomSheetFragment.requireContext()).show {
                                title(text = "Price Watch")
                                message(text = "Set your targer price:")
                                // The input callback ignores the typed text; the Add button passes
                                // the dialog to PriceTrackerInputAction through onPriceTrackerAdd.
                                input(
                                    hint = "Price",
                                    inputType = InputType.TYPE_CLASS_NUMBER,
                                    callback = { _, _ -> }
                                )

                                positiveButton(text = "Add") {
                                    onPriceTrackerAdd(this@PropertyDetailsBottomSheetFragment)
                                }

                                negativeButton(text = "Cancel") {
                                    onPriceTrackerCancel(this)
                                }
                            }
                        } else {
                            searchActivity?.showLoginSignUpBottomSheet()
                        }
                    } else if (this == "didRequestAddToCalendar:") {
                        // Missing START, FINISH, TITLE, NOTES or LOCATION values are passed as
                        // empty strings; the trailing lambda calls addToCalendarDone.
                        CommonUtils.openAddToCalendarIntent(
                            requireContext(),
                            item.itemData.cell?.START ?: "",
                            item.itemData.cell?.FINISH ?: "",
                            item.itemData.cell?.TITLE ?: "",
                            item.itemData.cell?.NOTES ?: "",
                            item.itemData.cell?.LOCATION ?: ""
                        ) {
                            addToCalendarDone(this@PropertyDetailsBottomSheetFragment)
                        }
                    }
                }
            } else if (item is UIVPLeftImageLabelTableViewItem) {
                // cell!! requires every UIVPLeftImageLabelTableViewItem to have a cell, or the tap
                // throws NullPointerException; the menu opens only when A is set and AM is
                // non-empty.
                item.itemData.cell!!.apply {
                    if (A != null) {
                        if (!AM.isNullOrEmpty()) {

                            // set items
                            val amItems = mutableListOf<String>()
                            AM?.forEach {
                                // Labels keep AM's order and "Cancel" is appended, so Cancel's
                                // index equals AM.size: three AM entries take indexes 0–2 and
                                // Cancel takes 3.
                                amItems.add(it.AL)
                            }

                            // add cancel
                            amItems.add("Cancel")

                            // build
                            MaterialDialog(this@PropertyDetailsBottomSheetFragment.requireContext())
                                .show {
                                    title(text = AMT ?: "")

                                    // The selection handler is the AgentContactItemAction built
                                    // for this cell; it is not invoked here.
                                    listItems(
                                        items = amItems,
                                        selection = onAmItemSelected(this@apply, this@PropertyDetailsBottomSheetFragment)
                                    )
                                }
                        }
                    }
                }
            }
        }

        adapter?.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                super.onItemRangeInserted(positionStart, itemCount)
                // Each insert batch launches its own refill on IO, so several inserts start
                // several refills of the same fields.
                lifecycleScope.launch(MyDispatchers.IO) {
                    this@PropertyDetailsBottomSheetFragment.populatePropertyWebLeadDataFromSavedState()
                }
            }
        })
    }

    /**
     * The branches test singleton actions with == and subclasses with is, and the first match
     * wins. ivCollectionsClicked requires baseItemData to be a Gallery; the as cast throws
     * ClassCastException otherwise.
     */
    override fun invoke(clickedAction: ClickedAction) {
        if (clickedAction == ClickedAction.ivCollectionsClicked) {

            // cast
            viewModel.clickedGalleryItemData =
                clickedAction.baseItemData as PropertyDetailsUtils.CellItemData.Gallery

            // open image gallery screen
            this.viewModel.clickedGalleryItemData?.listImages?.apply {
                // The images are copied into a new list and then into an array for the navigation
                // argument; the header is passed as the title, or an empty string when nothing is
                // loaded.
                val images = listOf(*this.toTypedArray())
                val navDir = ImageGalleryActivityDirections.actionToImageGalleryScreen(
                    images.toTypedArray(),
                    viewModel.propertyDetailsResponse?.HEADER ?: ""
                )

                // Navigation happens only when the gallery data has a non-null image list.
                findNavController().navigate(navDir)
            }
        } else if (clickedAction == ClickedAction.imageLabelItemClicked) {

            // check login
            if (viewModel.isLoggedIn()) {

                // report event to firebase
                fbTrackEventWithItem(
                    Globals._FB_EVENT_SELECT_CONTENT, Globals._FB_ITEM_LISTING_DETAIL_FAVORITE
                )

                // add or remove the listing from favorites
                if (clickedAction.baseItemData?.cell?.IS_FAVORITE?.lowercase(Locale.ENGLISH) == "no") {

                    // call the api
                    myAccountViewModel.addFavt(FavtRequest(viewModel.propertyDetailsResponse?.cd_MLS))
                } else {

                    // call the remove fav
                    myAccountViewModel.removeFavt(FavtRequest(viewModel.propertyDetailsResponse?.cd_MLS))
                }
            } else {
                // For a logged-in user the branch above adds the listing when IS_FAVORITE
                // lowercases to "no" ("NO", "No"), and removes it for any other value, null
                // included; both calls send the response's cd_MLS. Guests get the login sheet
                // instead.
                showLoginSignUpBottomSheet()
            }
        } else if (clickedAction is ClickedAction.collectionCommentsClick) {

            // handle with navigation component
            val directions =
                CollectionCommentsActivityDirections.actionToCollectionCommentScreen(
                    clickedAction.cell.cd_Collection ?: ""
                )

            // navigate
            findNavController().navigate(directions)
        } else if (clickedAction is ClickedAction.collectionInviteClick) {

            // handle with navigation component
            val directions =
                InviteToCollectionBottomSheetFragmentDirections.actionToInviteCollectionFragment(
                    clickedAction.cell.cd_Collection ?: ""
                )

            // navigate
            findNavController().navigate(directions)
        } else if (clickedAction is ClickedAction.DrivingDirectionsClicked) {

            // Only DrivingDirectionsData does anything here; the other listed types,
            // SendMeInfoEditTextData and a null itemData fall through with no effect.
            clickedAction.itemData?.also {
                if (it is PropertyDetailsUtils.CellItemData.DrivingDirectionsData) {

                    // issue lead booster if needed
                    if (appDefaults.usesLeadBoosterTracking()) {
                        // The event is posted only when the app defaults enable LeadBooster
                        // tracking; a response without LEADBOOSTER_DATA posts an empty map.
                        leadBoosterUtils.postProperty(
                            viewModel.propertyDetailsResponse?.LEADBOOSTER_DATA?.toLeadBoosterMap() ?: mutableMapOf<String, Any?>(),
                            "realestate.viewedDrivingDirections"
                        )
                    }

                    // build the geo uri
                    val gmmIntentUri = Uri.parse(
                        "geo:0,0?q=" + it.markerLat + "," + it.markerLng + " (" + it.locationName + ")"
                    )

                    // open maps and get directions
                    val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
                    // The geo URI pairs 0,0 with a q query that holds the coordinates and, in
                    // parentheses, the place name: 40.7, -74.0 and "Park" give
                    // geo:0,0?q=40.7,-74.0 (Park). startActivity throws ActivityNotFoundException
                    // when no app handles ACTION_VIEW for it.
                    startActivity(mapIntent)
                } else if (it is PropertyDetailsUtils.CellItemData.BaseColumn ||
                    it is PropertyDetailsUtils.CellItemData.CheckBoxData ||
                    it is PropertyDetailsUtils.CellItemData.ExpandableTitle ||
                    it is PropertyDetailsUtils.CellItemData.Gallery ||
                    it is PropertyDetailsUtils.CellItemData.LineBreak ||
                    it is PropertyDetailsUtils.CellItemData.MapViewData ||
                    it is PropertyDetailsUtils.CellItemData.MortgageData ||
                    it is PropertyDetailsUtils.CellItemData.POIMapData ||
                    it is PropertyDetailsUtils.CellItemData.RightImageLabel
                ) {
                    // do nothing
                } else if (it is PropertyDetailsUtils.CellItemData.SendMeInfoEditTextData) {
                }
            }
        } else if (clickedAction is ClickedAction.mapClicked) {

            // set view model for map selected
            viewModel.mapDirectionsMapViewClickedItemData = clickedAction.itemData

            // navigate
            navigate(
                R.id.action_to_mapDirectionsMapViewBottomSheetFragment,
                findNavController()
            )
        } else if (clickedAction == ClickedAction.requestInfoButtonItemClicked) {
            // The button action BA picks the branch; an unknown BA or a null cell does nothing.
            clickedAction.baseItemData?.apply {
                when (cell?.BA) {
                    "launchListingMedia:" -> {
                        // open launchListingMedia
                        val intent = Intent(Intent.ACTION_VIEW)
                        // L is turned into text with toString(), so a null L becomes the string
                        // "null".
                        intent.data = Uri.parse(clickedAction.baseItemData?.cell?.L.toString())
                        startActivity(intent)
                    }

                    "launchWebLink:" -> {
                        // open weblink
                        clickedAction.baseItemData?.apply {
                            // The web link opens only when WL is present.
                            this.cell?.WL?.let {
                                CommonUtils.openUrlIntent(it, requireContext())
                            }
                        }
                    }

                    "submitWebleadForm:" -> {
                        // report event to firebase
                        fbTrackEventWithItem(
                            Globals._FB_EVENT_SELECT_CONTENT,
                            Globals._FB_ITEM_LISTING_DETAIL_SENDINFO
                        )

                        // call weblead form
                        lifecycleScope.launch(MyDispatchers.IO) {
                            // The form is sent on IO through submitWebLeadForm and
                            // sendMeInfoForClickedAction, after the analytics event above.
                            this@PropertyDetailsBottomSheetFragment.submitWebLeadForm(
                                clickedAction
                            )
                        }
                    }
                }
            }
        } else if (clickedAction is ClickedAction.RequestInfoCheckboxItemChecked) {
            val isChecked = clickedAction.isChecked

            // populate request info
            sendMeInfoRequest.IS_SHOWING = if (isChecked) "YES" else "NO"
            // Checked gives IS_SHOWING "YES" and WL_ACTION "3"; unchecked gives "NO" and "2", the
            // same pair populatePropertyDetails sets as defaults.
            sendMeInfoRequest.WL_ACTION = if (isChecked) "3" else "2"
        } else if (clickedAction is ClickedAction.RequestInfoTextChanged) {
            // The text events below keep sendMeInfoRequest in step with the form rows; these five
            // fields are the ones the saved-state refill writes back.
            val s = clickedAction.text

            // populate request info
            sendMeInfoRequest.CI_DS_NOTES = s
        } else if (clickedAction is ClickedAction.RequestInfoFirstNameChanged) {
            val s = clickedAction.text

            // populate request info
            sendMeInfoRequest.CC_FIRSTNAME = s
        } else if (clickedAction is ClickedAction.RequestInfoLastNameChanged) {
            val s = clickedAction.text

            // populate request info
            sendMeInfoRequest.CC_LASTNAME = s
        } else if (clickedAction is ClickedAction.RequestInfoEmailAddressChanged) {
            val s = clickedAction.text

            // populate request info
            sendMeInfoRequest.CE_EMAIL = s
        } else if (clickedAction is ClickedAction.RequestInfoPhoneNumberChanged) {
            val s = clickedAction.text

            // populate request info
            sendMeInfoRequest.CPHONE_PHONENUM = s
        } else if (clickedAction is ClickedAction.poiDetailItemClick) {
            val poiDetailItemClick = clickedAction
            val poiItem = poiDetailItemClick.item
            // "Directions" is always offered and is always at index 0; the other two options
            // depend on the checks below.
            val menuOptions = ArrayList<String>()

            menuOptions.add("Directions")
            // Website is left out only when url is a string containing "null"; a null url still
            // adds it, because null != true holds. Call follows the same rule, so url "null" with
            // a present phone gives [Directions, Call], with Call at index 1.
            if (poiItem.data.url?.contains("null") != true) {
                menuOptions.add("Website")
            }

            if (poiItem.data.phone?.contains("null") != true) {
                menuOptions.add("Call")
            }

            val dialog = MaterialDialog(requireContext())
            dialog.title(text = "${poiItem.data.AMT} Menu")

            // The PropertyDetailsDialogItemClick gets the POI item, the fragment and this dialog,
            // and is built before listItems so it can be passed as the selection handler.
            val callback = onPoiMenuItemSelected(poiItem, this, dialog)

            dialog.listItems(
                items = menuOptions,
                selection = callback
            )
            // Back dismisses the menu, but a touch outside it does not.
            dialog.cancelable(true)
            dialog.cancelOnTouchOutside(false)

            dialog.negativeButton(text = "Cancel") {
                dismissPoiMenu(dialog)
            }

            dialog.show()
        } else if (clickedAction is ClickedAction.onPurchasePriceClick) {
            MaterialDialog(requireContext()).show {
                title(text = "Purchase Price")
                message(text = mortgageCalculator.purchasePriceString())
                input(
                    hint = "Price",
                    inputType = InputType.TYPE_CLASS_NUMBER,
                    waitForPositiveButton = true
                ) { dialog, text ->
                    mortgageCalculator.setPurchasePriceString(
                        mortgageCalculator.priceFormatter(
                            text.toString().toDouble()
                        )
                    )
                    adapter?.notifyDataSetChanged()
                }

                // OK action
                positiveButton(text = "OK") { onPurchasePriceOk(this@show) }

                // cancel action
                negativeButton(text = "Cancel") { onPurchasePriceCancel(this@show) }
            }
        } else if (clickedAction is ClickedAction.onDownPaymentClick) {
            MaterialDialog(requireContext()).show {
                title(text = "Choose An Entry Format")
                // Index 0 opens the percent dialog and 1 the dollar dialog; in either case this
                // picker is dismissed after the next dialog is shown.
                listItems(
                    items = listOf("Percent (%)", "Dollar Value ($)"),
                    selection = { _, i, _ ->

                        when (i) {
                            0 -> {
                                // open a dialog for percentage picker
                                showPercentDialog()

                                // close down payment picker
                                dismiss()
                            }

                            1 -> {
                                // open a dialog for dollar value picker
                                showDollarValueDialog()

                                // close down payment picker
                                dismiss()
                            }

                            else -> {
                                // dismiss dialog
                                dismiss()
                            }
                        }
                    }
                )

                negativeButton(text = "Cancel") { onDownPaymentCancel(this@show) }
            }
        } else if (clickedAction is ClickedAction.onMortgageTermClick) {
            // The term and rate pickers are built in their own methods below.
            showTermDialog()
        } else if (clickedAction is ClickedAction.onMortgageRateClick) {
            showRateDialog()
        } else if (clickedAction is ClickedAction.onInsuranceClick) {
            // Same pattern as the purchase price, for the yearly insurance value.
            MaterialDialog(requireContext()).show {
                title(text = "Insurance")
                message(text = mortgageCalculator.insuranceString())
                input(
                    hint = "Yearly Insurance",
                    inputType = InputType.TYPE_CLASS_NUMBER,
                    waitForPositiveButton = true
                ) { dialog, text ->
                    mortgageCalculator.setInsuranceString(
                        mortgageCalculator.priceFormatter(
                            text.toString().toDouble()
                        )
                    )
                    adapter?.notifyDataSetChanged()
                }

                // OK action
                positiveButton(text = "OK") { onInsuranceOk(this@show) }

                // cancel action
                negativeButton(text = "Cancel") { onInsuranceCancel(this@show) }
            }
        } else if (clickedAction is ClickedAction.onTaxesClick) {
            // Same pattern as the purchase price, for the yearly taxes value.
            MaterialDialog(requireContext()).show {
                title(text = "Taxes")
                message(text = mortgageCalculator.propertyTaxesString())
                input(
                    hint = "Yearly Taxes",
                    inputType = InputType.TYPE_CLASS_NUMBER,
                    waitForPositiveButton = true
                ) { dialog, text ->
                    mortgageCalculator.setPropertyTaxesString(
                        mortgageCalculator.priceFormatter(
                            text.toString().toDouble()
                        )
                    )
                    adapter?.notifyDataSetChanged()
                }

                // OK action
                positiveButton(text = "OK") { onTaxesOk(this@show) }

                // cancel action
                negativeButton(text = "Cancel") { onTaxesCancel(this@show) }
            }
        } else if (clickedAction == ClickedAction.none) {
            // nothing to do
        }
    }

    /**
     * On IO, it prefills the notes from V1 of the first VPSingeValueTextViewEditTableViewCell
     * (null if there is none) and resets WL_ACTION to "2" and IS_SHOWING to "NO"; the other form
     * fields keep their values. Then it shows the items on main.
     */
    fun populatePropertyDetails(listItems: List<UIPropertyDetailsBaseItem<*>>) {
        lifecycleScope.launch(MyDispatchers.IO) {
            val s = listItems
                // first text view edit cell of the send me info request
                .firstOrNull { it.baseItemData?.cell?.N == "VPSingeValueTextViewEditTableViewCell" }
                // get its text
                ?.baseItemData?.cell?.V1

            // populate request info
            sendMeInfoRequest.CI_DS_NOTES = s
            sendMeInfoRequest.WL_ACTION = "2"
            sendMeInfoRequest.IS_SHOWING = "NO"

            // show result on recycler view
            withContext(MyDispatchers.main) {
                // updatePropertyItems submits the list first and builds the header after it.
                updatePropertyItems(listItems)
            }
        }
    }

    // populate header
    fun populateHeader() {
        // add header listeners
        binding.apply {

            // set data
            contactLabel.text = viewModel.propertyDetailsResponse?.CONTACT

            // populate right
            contactContainer.setOnClickListener {
                // The login state decides which scroll helper runs; both coroutines run in
                // lifecycleScope, whose default dispatcher is the main thread.
                if (viewModel.isLoggedIn()) {
                    this@PropertyDetailsBottomSheetFragment.lifecycleScope.launch {
                        openContactDetails(
                            this@apply
                        )
                    }
                } else {
                    this@PropertyDetailsBottomSheetFragment.lifecycleScope.launch {
                        openContactSignUp(
                            this@apply
                        )
                    }
                }
            }

            // populate
            if (viewModel.propertyDetailsResponse?.HEADER_PHOTO != null) {
                // Only a non-null HEADER_PHOTO is shown, loaded circle-cropped with Glide;
                // otherwise the view is GONE and takes no space.
                binding.ivAgentPhoto.visibility = View.VISIBLE

                Glide.with(requireContext())
                    .load(
                        viewModel.propertyDetailsResponse?.HEADER_PHOTO
                    )
                    .circleCrop()
                    .into(binding.ivAgentPhoto)
            } else {
                binding.ivAgentPhoto.visibility = View.GONE
            }

            // populate back action view
            closeButton.setOnClickListener {
                // Closing pops the navigation back stack rather than dismissing the dialog
                // directly.
                this@PropertyDetailsBottomSheetFragment.findNavController().popBackStack()
            }
        }
    }

    private fun showLoginSignUpBottomSheet() {
        // Nothing happens when searchActivity is null.
        searchActivity?.showLoginSignUpBottomSheet()
    }

    @Suppress("KotlinConstantConditions")
    // show percent dialog
    fun showPercentDialog() {
        // The dialog is prefilled with the current percent and accepts decimals; the text is
        // stored as typed, with or without "%", with no parsing, unlike the dollar dialog.
        MaterialDialog(requireContext()).show {
            title(text = "Down Payment Percent")
            message(text = mortgageCalculator.downPaymentPercentString())
            input(
                prefill = mortgageCalculator.downPaymentPercentString(),
                inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL,
                waitForPositiveButton = true
            ) { dialog, text ->
                if (text.toString().contains("%")) {
                    mortgageCalculator.setDownPaymentPercentageString(text.toString())
                } else {
                    mortgageCalculator.setDownPaymentPercentageString(text.toString())
                }
                adapter?.notifyDataSetChanged()
            }

            // OK action
            positiveButton(text = "OK") { onPercentDialogOk(this@show) }

            // cancel action
            negativeButton(text = "Cancel") { onPercentDialogCancel(this@show) }
        }
    }

    // show dollar value dialog
    fun showDollarValueDialog() {
        MaterialDialog(requireContext()).show {
            title(text = "Down Payment Amount")
            message(text = mortgageCalculator.downPaymentString())
            input(
                prefill = mortgageCalculator.downPaymentString(),
                inputType = InputType.TYPE_CLASS_NUMBER,
                waitForPositiveButton = true
            ) { dialog, text ->
                if (text.toString().contains("$")) {
                    // Text containing "$" is stored as typed; any other text is parsed and
                    // formatted, so "50000" is stored as priceFormatter(50000.0), and unparsable
                    // text throws NumberFormatException.
                    mortgageCalculator.setDownPaymentString(text.toString())
                } else {
                    mortgageCalculator.setDownPaymentString(
                        mortgageCalculator.priceFormatter(
                            text.toString().toDouble()
                        )
                    )
                }
                adapter?.notifyDataSetChanged()
            }

            // OK action
            positiveButton(text = "OK") { onDollarValueDialogOk(this@show) }

            // cancel
            negativeButton(text = "Cancel") { onDollarValueDialogCancel(this@show) }
        }
    }

    // show term dialog
    fun showTermDialog() {
        val termItems = ArrayList<IntervalModel>()

        termItems.apply {
            // The terms offered are 5, 7, 10, 12, 15, 20 and 30; only the 5 entry is built with
            // true.
            add(IntervalModel(5, true))
            add(IntervalModel(7, false))
            add(IntervalModel(10, false))
            add(IntervalModel(12, false))
            add(IntervalModel(15, false))
            add(IntervalModel(20, false))
            add(IntervalModel(30, false))
        }

        // show
        NumberPickerDialog(requireContext(), termItems) {
            // The picked value is stored as its string form, then all rows are rebound.
            mortgageCalculator.setTermString(it.toString())
            adapter?.notifyDataSetChanged()
        }.show()
    }

    // show rate dialog
    fun showRateDialog() {
        MaterialDialog(requireContext()).show {
            title(text = "Rate")
            message(text = mortgageCalculator.rateString())
            input(
                prefill = mortgageCalculator.rateString(),
                inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL,
                waitForPositiveButton = true
            ) { dialog, text ->
                if (text.toString().contains("%")) {
                    mortgageCalculator.setRateString(text.toString())
                } else if (text.toString().toDouble() <= 2253) {
                    mortgageCalculator.setRateString(text.toString())
                } else {
                    dialog.dismiss()

                    searchActivity?.showErrorDialog("Please enter a valid value between 0 to 2253", "Error") {
                        resetRateAfterError(this@PropertyDetailsBottomSheetFragment)
                    }
                }
                adapter?.notifyDataSetChanged()
            }

            // OK action
            positiveButton(text = "OK") { onRateDialogOk(this@show) }

            // cancel action
            negativeButton(text = "Cancel") { onRateDialogCancel(this@show) }
        }
    }

    // share the listing link, when the listing has photos
    suspend fun shareProperty(images: List<String>?) {
        // LoadImagesLambda gets the image list, which may be null, together with this fragment.
        LoadImagesLambda(images, this).invoke()
    }

    // render one emission of the property details state
    private suspend fun applyPropertyDetailsModel(resultModel: ApiResultUIModel<List<UIPropertyDetailsBaseItem<*>>>) {
        callPropertyDetailsApiResult(resultModel)
    }

    // send the request-info form
    private suspend fun submitWebLeadForm(clickedAction: ClickedAction) {
        sendMeInfoForClickedAction(clickedAction)
    }

    // replace the items shown after a lead was submitted
    private fun refreshGroupItems(items: List<UIPropertyDetailsBaseItem<*>>) {
        // Lead-success edits go through here to submitLeadItems.
        submitLeadItems(items)
    }

    // show the details items, then the header built from the loaded response
    private fun updatePropertyItems(items: List<UIPropertyDetailsBaseItem<*>>) {
        // The header is built after the list is submitted.
        group.submitList(items)
        populateHeader()
    }

    // logged in: scroll to the agent's contact cell
    @OptIn(ExperimentalCoroutinesApi::class)
    private suspend fun openContactDetails(binding: FragmentPropertyDetailBottomSheetBinding) {
        scrollToLeftImageLabelHeader(binding)
    }

    // not logged in: scroll to the request-info form's submit button
    @OptIn(ExperimentalCoroutinesApi::class)
    private suspend fun openContactSignUp(binding: FragmentPropertyDetailBottomSheetBinding) {
        scrollToSubmitButtonHeader(binding)
    }

    // SHOREW: the lead's agent becomes the contact shown on the connect tabs
    suspend fun showAgentPromo(photo: String?, result: Result<SendMeInfoResponse>) {
        // AfterLeadSubmittedLambda receives the fragment, the photo, which may be null, and the
        // lead Result.
        AfterLeadSubmittedLambda(this, photo, result).invoke()
    }

    /**
     * As an extension on MaterialDialog, it passes the dialog itself to PriceTrackerInputAction.
     */
    private fun MaterialDialog.onPriceTrackerAdd(fragment: PropertyDetailsBottomSheetFragment) {
        PriceTrackerInputAction(fragment).invoke(this)
    }

    /**
     * Each of these wrappers builds a new action object per call and invokes it with the dialog.
     */
    private fun onPriceTrackerCancel(dialog: MaterialDialog) = PriceTrackerCancelAction(dialog).invoke(dialog)

    private fun addToCalendarDone(fragment: PropertyDetailsBottomSheetFragment) = CalendarNoAppAction(fragment).invoke()

    /**
     * Returns the action object itself as the list selection handler instead of invoking it.
     */
    private fun onAmItemSelected(cell: CELLS, fragment: PropertyDetailsBottomSheetFragment) =
        AgentContactItemAction(cell, fragment)

    /**
     * Returns the handler object, which the POI menu uses as its selection callback.
     */
    private fun onPoiMenuItemSelected(
        item: UIVPPOIDetailListItem,
        fragment: PropertyDetailsBottomSheetFragment,
        dialog: MaterialDialog
    ) = PropertyDetailsDialogItemClick(item, fragment, dialog)

    /**
     * All of the OK and Cancel wrappers from here through onTaxesCancel close their dialog through
     * DismissDialogCallback.
     */
    private fun dismissPoiMenu(dialog: MaterialDialog) = DismissDialogCallback(dialog).invoke(dialog)

    private fun onPurchasePriceOk(dialog: MaterialDialog) = DismissDialogCallback(dialog).invoke(dialog)

    private fun onPurchasePriceCancel(dialog: MaterialDialog) = DismissDialogCallback(dialog).invoke(dialog)

    private fun onDownPaymentCancel(dialog: MaterialDialog) = DismissDialogCallback(dialog).invoke(dialog)

    private fun onInsuranceOk(dialog: MaterialDialog) = DismissDialogCallback(dialog).invoke(dialog)

    private fun onInsuranceCancel(dialog: MaterialDialog) = DismissDialogCallback(dialog).invoke(dialog)

    private fun onTaxesOk(dialog: MaterialDialog) = DismissDialogCallback(dialog).invoke(dialog)

    private fun onTaxesCancel(dialog: MaterialDialog) = DismissDialogCallback(dialog).invoke(dialog)

    /**
     * The percent, dollar and rate dialogs each use their own dismiss and cancel action classes
     * instead of DismissDialogCallback.
     */
    private fun onPercentDialogOk(dialog: MaterialDialog) = PercentDismissAction(dialog).invoke(dialog)

    private fun onPercentDialogCancel(dialog: MaterialDialog) = PercentCancelAction(dialog).invoke(dialog)

    private fun onDollarValueDialogOk(dialog: MaterialDialog) = DollarValueDismissAction(dialog).invoke(dialog)

    private fun onDollarValueDialogCancel(dialog: MaterialDialog) = DollarValueCancelAction(dialog).invoke(dialog)

    private fun onRateDialogOk(dialog: MaterialDialog) = RateDismissAction(dialog).invoke(dialog)

    private fun onRateDialogCancel(dialog: MaterialDialog) = RateCancelAction(dialog).invoke(dialog)

    // reopen the rate input after the out-of-range error was dismissed
    private fun resetRateAfterError(fragment: PropertyDetailsBottomSheetFragment) = RateDialogAction(fragment).invoke()
}
