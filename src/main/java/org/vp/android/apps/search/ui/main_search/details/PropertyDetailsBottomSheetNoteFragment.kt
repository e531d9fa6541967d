/*
 * Shows a bottom sheet with the details of the shared view model's selected property as a Groupie
 * list, and rows report user actions back to this fragment through invoke as ClickedAction events.
 * myOnActivityCreated wires the share button and the observers for the lead form, favourites and
 * price tracker, then starts the details load, which reruns after every successful favourite or
 * price tracker change. populatePropertyDetails hands rows to the list; the lead form is gathered
 * in sendMeInfoRequest from row edits and restored from saved state whenever rows are inserted.
 * Mortgage calculator rows open dialogs that write into mortgageCalculator and then redraw every
 * row.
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
import javax.inject.Inject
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
import org.vp.android.apps.search.data.model.response.send_me_info.SendMeInfoResponse
import org.vp.android.apps.search.data.utils.LeadBoosterUtils
import org.vp.android.apps.search.data.utils.MyDispatchers
import org.vp.android.apps.search.data.utils.Result
import org.vp.android.apps.search.databinding.FragmentPropertyDetailBottomSheetBinding
import org.vp.android.apps.search.listingsearch.helpers.MortgageCalculator
import org.vp.android.apps.search.ui.base.ListGroup
import org.vp.android.apps.search.ui.base.reObserve
import org.vp.android.apps.search.ui.collections.comments.CollectionCommentsActivityDirections
import org.vp.android.apps.search.ui.collections.invite.InviteToCollectionBottomSheetFragmentDirections
import org.vp.android.apps.search.ui.main_connect.viewmodel.ConnectViewModel
import org.vp.android.apps.search.ui.main_login_signup.viewmodel.MyAccountViewModel
import org.vp.android.apps.search.ui.main_search.details.items.UIPropertyDetailsBaseItem
import org.vp.android.apps.search.ui.main_search.details.items.UIVPLeftImageLabelTableViewItem
import org.vp.android.apps.search.ui.main_search.details.items.UIVPPolyColumnItem
import org.vp.android.apps.search.ui.main_search.details.items.click_action.ClickedAction
import org.vp.android.apps.search.ui.main_search.details.items.request_more_info.UIVPRequestInfoButtonItem
import org.vp.android.apps.search.ui.main_search.image_gallery.ImageGalleryActivityDirections
import org.vp.android.apps.search.ui.main_search.viewmodel.RSearchViewModel
import org.vp.android.apps.search.ui.utils.CommonUtils
import org.vp.android.apps.search.ui.utils.PropertyDetailsUtils

/**
 * The property details sheet that a notification opens (R.id.toNotificationPropertyDetailsFragment):
 * it loads the details of the view model's selected property and is assembled from the split-out
 * parts in this package (header, lead form, share, price tracker and agent contact callbacks).
 */
@AndroidEntryPoint
class PropertyDetailsBottomSheetNoteFragment : Hilt_PropertyDetailsBottomSheetNoteFragment(), (ClickedAction) -> Unit {

    /**
     * Set in onCreateView; the header, list and scroll code read it, so none of them may run
     * before the view exists.
     */
    lateinit var binding: FragmentPropertyDetailBottomSheetBinding

    @Inject
    lateinit var dataManager: BaseDataManager

    @Inject
    lateinit var agentPromoHelper: AgentPromoHelper

    @Inject
    lateinit var leadBoosterUtils: LeadBoosterUtils

    @Inject
    lateinit var propertyDetailsUtils: PropertyDetailsUtils

    @Inject
    lateinit var serverData: ServerData

    @Inject
    lateinit var appDefaults: AppDefaults

    /**
     * Passed to consume(TAG) in the favourite observers.
     */
    val TAG = this::class.java.simpleName

    /**
     * Scoped to the activity, so the selected property, the details response and the state holders
     * are shared with the activity's other screens and outlive this sheet.
     */
    val viewModel: RSearchViewModel by activityViewModels()
    val connectViewModel: ConnectViewModel by activityViewModels()
    val myAccountViewModel: MyAccountViewModel by activityViewModels()

    /**
     * Holds the rows the adapter shows; its differ's currentList is what the lead form restore and
     * the post-submit rewrite read.
     */
    val group = ListGroup<UIPropertyDetailsBaseItem<*>>()

    /**
     * Set in setupRecyclerView; the mortgage dialogs call notifyDataSetChanged on it to redraw
     * rows after calculator values change.
     */
    var adapter: GroupAdapter<GroupieViewHolder>? = null

    /**
     * The lead form being built: text change actions fill the contact fields and notes, and the
     * showing checkbox sets IS_SHOWING and WL_ACTION. It is replaced by a fresh request on view
     * creation and on each details load, and by the saved copy on restore.
     */
    var sendMeInfoRequest = SendMeInfoRequest()

    /**
     * Created in onViewCreated before callPropertyDetailsApi hands it to getPropertyDetails; every
     * mortgage dialog reads and writes it.
     */
    lateinit var mortgageCalculator: MortgageCalculator

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The listener runs once the dialog is shown, when its BottomSheetDialog behavior is
        // ready. The cast only holds while super creates a BottomSheetDialog.
        dialog.setOnShowListener { di ->
            val d = di as BottomSheetDialog
            setupFullHeight(d)
            // setupFullHeight is applied first, then the sheet opens half expanded.
            d.behavior.state = BottomSheetBehavior.STATE_HALF_EXPANDED
        }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPropertyDetailBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each new view starts with an empty lead form and a new MortgageCalculator, so form input
        // and calculator edits from an earlier view are not kept.
        sendMeInfoRequest = SendMeInfoRequest()
        mortgageCalculator = MortgageCalculator(requireContext())
        fbTrackEventWithItem(Globals._FB_EVENT_SCREEN_LOAD, Globals._FB_SCREEN_LISTING)
        // Each view starts with an empty POI detail cell map in the shared view model.
        viewModel.mapPOIDetailsCells.value = mutableMapOf()
        // Must run before any details arrive, since the group and the insertion observer that
        // restores the lead form are attached there.
        setupRecyclerView()
    }

    override fun myOnActivityCreated(savedInstanceState: Bundle?) {
        super.myOnActivityCreated(savedInstanceState)

        // The images are read at click time, so sharing uses the details response current then;
        // null images are passed on as null.
        binding.shareButton.setOnClickListener {
            val images = viewModel.propertyDetailsResponse?.IMAGES
            lifecycleScope.launch(MyDispatchers.main) { shareWithImages(images, this@PropertyDetailsBottomSheetNoteFragment) }
        }

        // result of the request-info form
        connectViewModel.sendMeInfoState.reObserve(viewLifecycleOwner) { model ->
            if (model.showProgress) {
                // This observer never calls hideProgressDialog; the success and error paths it
                // hands off to are left to close the dialog.
                showProgressDialog()
            } else if (model.showSuccess?.consumed == false) {
                // The consumed check before consume() keeps a result that was already taken from
                // being acted on twice.
                when (val result = model.showSuccess.consume()) {
                    is Result.Success -> lifecycleScope.launch(MyDispatchers.IO) { processAgentPromoAndSubmit(result) }
                    is Result.Error -> showSubmitError(result)
                    null -> {}
                }
            }
        }

        // favourite added or removed: reload the details
        myAccountViewModel.addFavtState.reObserve(viewLifecycleOwner) { model ->
            if (model.showProgress) showProgressDialog() else {
                // Unlike the lead form observer, the favourite observers hide the progress dialog
                // whenever progress is off, even with no result. A successful add or remove
                // reloads the details so the rows are rebuilt.
                hideProgressDialog()
                // A missing showSuccess, or a null from consume(TAG), falls into the empty branch.
                when (val result = model.showSuccess?.consume(TAG)) {
                    is Result.Success -> callPropertyDetailsApi()
                    is Result.Error -> showErrorDialog(result.throwable.errorMessage ?: "")
                    null -> {}
                }
            }
        }
        // Same handling for removal as for adding above.
        myAccountViewModel.removeFavtState.reObserve(viewLifecycleOwner) { model ->
            if (model.showProgress) showProgressDialog() else {
                hideProgressDialog()
                when (val result = model.showSuccess?.consume(TAG)) {
                    is Result.Success -> callPropertyDetailsApi()
                    is Result.Error -> showErrorDialog(result.throwable.errorMessage ?: "")
                    null -> {}
                }
            }
        }

        // Hides the dialog only when an unconsumed result is present; a state with neither
        // progress nor a fresh result leaves the dialog as it is.
        viewModel.setPriceTrackerState.reObserve(viewLifecycleOwner) { model ->
            if (model.showProgress) showProgressDialog() else if (model.showSuccess?.consumed == false) {
                hideProgressDialog()
                when (val result = model.showSuccess.consume()) {
                    is Result.Success -> callPropertyDetailsApi()
                    is Result.Error -> showErrorDialog(result.throwable.errorMessage ?: "")
                    null -> {}
                }
            }
        }

        // The first load runs after the observers above are registered, so their states are
        // watched before any request goes out.
        callPropertyDetailsApi()
    }

    private fun callPropertyDetailsApi() {
        // Runs on every load, so each reload registers the details observer again through
        // reObserve.
        viewModel.getPropertyDetailsState.reObserve(viewLifecycleOwner) { showPropertyDetailsResult(it) }

        // launchWhenResumed holds the request until the fragment is resumed, and pauses the block
        // if the fragment leaves that state.
        lifecycleScope.launchWhenResumed {
            // A reload drops any lead form input typed so far; populatePropertyDetails seeds the
            // notes and the default actions again.
            sendMeInfoRequest = SendMeInfoRequest()
            val request = VPDetailRequest(
                viewModel.selectedProperty?.CD_MLS,
                viewModel.clientAgent,
                viewModel.loggedInUserData?.cd_Contact
            )
            // The favourite flag is sent only for a logged-in user: "YES" gives true, and any
            // other value or a null property gives false. Logged-out users always send false.
            request.isFavt = if (viewModel.isLoggedIn()) viewModel.selectedProperty?.ISFAVORITE == "YES" else false
            viewModel.getPropertyDetails(childFragmentManager, viewLifecycleOwner, request, this@PropertyDetailsBottomSheetNoteFragment, mortgageCalculator)
            // Listing views are tracked only when the selected property carries a listing.
            viewModel.selectedProperty?.listing?.let { fbCustomTrackListingView(it) }
        }
    }

    private fun setupRecyclerView() {
        val adapter = GroupAdapter<GroupieViewHolder>().apply { add(group) }
        this.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.adapter = adapter

        // Only these two row types react to plain item clicks here; clicks on any other row type
        // are ignored.
        adapter.setOnItemClickListener { item, _ ->
            if (item is UIVPPolyColumnItem) {
                val cell = item.itemData.cell
                // The cell's A field names the action as a selector string. "setPriceTracker:"
                // asks a logged-in user for a target price, and a logged-out user gets the login
                // sheet instead.
                if (cell?.A == "setPriceTracker:") {
                    if (viewModel.isLoggedIn()) {
                        MaterialDialog(requireContext()).show {
                            title(text = "Price Watch")
                            message(text = "Set your targer price:")
                            input(hint = "Price", inputType = InputType.TYPE_CLASS_NUMBER, callback = emptyInputCallback)
                            // Add hands the dialog to SetPriceTrackerInputCallback, which holds
                            // this fragment; the input itself accepts numbers only.
                            positiveButton(text = "Add", click = SetPriceTrackerInputCallback(this@PropertyDetailsBottomSheetNoteFragment))
                            negativeButton(text = "Cancel", click = DismissDialogCallback(this))
                        }
                    } else {
                        searchActivity?.showLoginSignUpBottomSheet()
                    }
                } else if (cell?.A == "didRequestAddToCalendar:") {
                    // Missing calendar fields become empty strings, and a failure to open the
                    // calendar goes to CalendarErrorCallback.
                    CommonUtils.openAddToCalendarIntent(
                        requireContext(), cell.START ?: "", cell.FINISH ?: "", cell.TITLE ?: "",
                        cell.NOTES ?: "", cell.LOCATION ?: "", CalendarErrorCallback(this)
                    )
                }
            } else if (item is UIVPLeftImageLabelTableViewItem) {
                val cell = item.itemData.cell
                // A contact row needs both an action and a non-empty AM list. The menu lists each
                // AM entry's AL label followed by Cancel, so two entries give three items.
                if (cell?.A != null && !cell.AM.isNullOrEmpty()) {
                    val amItems = cell.AM.orEmpty().map { it.AL } + "Cancel"
                    MaterialDialog(requireContext()).show {
                        title(text = cell.AMT ?: "")
                        listItems(items = amItems, selection = AgentContactItemCallback(cell, this@PropertyDetailsBottomSheetNoteFragment))
                    }
                }
            }
        }

        // the saved lead form is written back once the rows exist
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                // Fires for every inserted range, so each refill of the list after a reload
                // restores the saved form onto the new rows again.
                lifecycleScope.launch(MyDispatchers.IO) { restorePropertyWebLeadData() }
            }
        })
    }

    fun populatePropertyDetails(listItems: List<UIPropertyDetailsBaseItem<*>>) {
        lifecycleScope.launch(MyDispatchers.IO) {
            // Seeds the notes from the first multi-line text row's V1, or null without one. It
            // resets WL_ACTION to "2" and IS_SHOWING to "NO", the unchecked values the showing
            // checkbox also writes.
            sendMeInfoRequest.CI_DS_NOTES = listItems
                .firstOrNull { it.baseItemData?.cell?.N == "VPSingeValueTextViewEditTableViewCell" }
                ?.baseItemData?.cell?.V1
            sendMeInfoRequest.WL_ACTION = "2"
            sendMeInfoRequest.IS_SHOWING = "NO"
            // The rows reach the list on the main thread, after the request fields are set.
            withContext(MyDispatchers.main) { populatePropertyDetailsList(listItems) }
        }
    }

    fun populateHeader() {
        binding.contactLabel.text = viewModel.propertyDetailsResponse?.CONTACT
        binding.contactContainer.setOnClickListener {
            lifecycleScope.launch {
                // The contact header goes through populateHeaderData for a logged-in user and
                // populateHeaderOnIo otherwise.
                if (viewModel.isLoggedIn()) populateHeaderData(binding) else populateHeaderOnIo(binding)
            }
        }
        val photo = viewModel.propertyDetailsResponse?.HEADER_PHOTO
        // A null photo hides the agent image; otherwise Glide loads it cropped to a circle.
        if (photo != null) {
            binding.ivAgentPhoto.visibility = View.VISIBLE
            Glide.with(requireContext()).load(photo).circleCrop().into(binding.ivAgentPhoto)
        } else {
            binding.ivAgentPhoto.visibility = View.GONE
        }
        // Closing pops this sheet off the navigation back stack.
        binding.closeButton.setOnClickListener { findNavController().popBackStack() }
    }

    // scroll to the request-info form's submit button
    fun populateHeaderMain(headerItem: UIPropertyDetailsBaseItem<*>?, binding: FragmentPropertyDetailBottomSheetBinding) {
        scrollToItem(headerItem, binding)
    }

    suspend fun populatePropertyWebLeadDataFromSavedState() {
        // Returns at once when nothing is saved; otherwise the saved request becomes the current
        // form and its values go into the matching edit rows.
        val saved = viewModel.propertyStateManager.getSendMeInfoRequest() ?: return
        sendMeInfoRequest = saved
        val items = group.differ.currentList
        // edit picks the first single-line edit row whose given KEYS entry is non-empty, so each
        // field lands in the row keyed for it; with no such row the value is dropped.
        fun edit(key: (UIPropertyDetailsBaseItem<*>) -> String?) =
            items.firstOrNull { it.cell?.N == "VPSingleValueEditTableViewCell" && key(it)?.isNotEmpty() == true }?.cell
        edit { it.cell?.KEYS?.CC_FIRSTNAME }?.V = saved.CC_FIRSTNAME
        edit { it.cell?.KEYS?.CC_LASTNAME }?.V = saved.CC_LASTNAME
        edit { it.cell?.KEYS?.CE_EMAIL }?.V = saved.CE_EMAIL
        edit { it.cell?.KEYS?.CPHONE_PHONENUM }?.V = saved.CPHONE_PHONENUM
        items.firstOrNull {
            it.cell?.N == "VPSingeValueTextViewEditTableViewCell" && it.cell?.KEYS?.CI_DS_NOTES?.isNotEmpty() == true
        }?.cell?.V1 = saved.CI_DS_NOTES
        // The cells are changed in place rather than resubmitted, so the whole adapter is redrawn
        // on the main thread.
        withContext(MyDispatchers.main) { adapter?.notifyDataSetChanged() }
    }

    // the contact form rows give way to the server's thank-you button
    suspend fun populateAfterSubmittingLead(result: Result.Success<SendMeInfoResponse>) {
        withContext(MyDispatchers.main) {
            // Without a details TABLE the list is left untouched.
            if (viewModel.propertyDetailsResponse?.TABLE == null) return@withContext
            val items = group.differ.currentList.toMutableList()
            // Only when some row matches PopulateAfterSubmittingLeadFilter are the contact form
            // rows removed and the last CONTACT one-column row swapped for the server's button.
            if (items.any(PopulateAfterSubmittingLeadFilter)) {
                items.removeAll(PropertyDetailsContactFilter)
                // last needs a CONTACT one-column row left after the filter; with none it throws
                // NoSuchElementException.
                val oneColumn = items.last {
                    it.baseItemData?.cell?.ID == "CONTACT" && it.baseItemData?.cell?.N == "VPOneColumnTableViewCell"
                }
                // The button takes the removed row's index, so it sits where that row was.
                val index = items.indexOf(oneColumn)
                items.remove(oneColumn)
                result.data.CELLS?.firstOrNull()?.let { cell ->
                    val data = PropertyDetailsUtils.BaseCellItemData()
                    data.cell = cell
                    // The button height comes from CH, or 0.0 when CH is null; with no cell in the
                    // response no button is added.
                    data.cellHeight = cell.CH?.toDouble() ?: 0.0
                    items.add(index, UIVPRequestInfoButtonItem(data, this@PropertyDetailsBottomSheetNoteFragment))
                }
            }
            // Submitted even when nothing matched, in which case the rows go back unchanged.
            submitListItems(items)
        }
    }

    override fun invoke(clickedAction: ClickedAction) {
        when (clickedAction) {
            ClickedAction.ivCollectionsClicked -> {
                // The cast requires gallery clicks to carry Gallery data. The gallery opens only
                // with a non-null image list, titled with HEADER or an empty string.
                viewModel.clickedGalleryItemData = clickedAction.baseItemData as PropertyDetailsUtils.CellItemData.Gallery
                viewModel.clickedGalleryItemData?.listImages?.let { images ->
                    findNavController().navigate(
                        ImageGalleryActivityDirections.actionToImageGalleryScreen(
                            images.toTypedArray(), viewModel.propertyDetailsResponse?.HEADER ?: ""
                        )
                    )
                }
            }
            ClickedAction.imageLabelItemClicked -> {
                if (viewModel.isLoggedIn()) {
                    fbTrackEventWithItem(Globals._FB_EVENT_SELECT_CONTENT, Globals._FB_ITEM_LISTING_DETAIL_FAVORITE)
                    val request = FavtRequest(viewModel.propertyDetailsResponse?.cd_MLS)
                    // The comparison ignores case: "No" or "NO" adds the favourite, and any other
                    // value, null included, removes it. The observers above then reload the
                    // details.
                    if (clickedAction.baseItemData?.cell?.IS_FAVORITE?.lowercase() == "no") myAccountViewModel.addFavt(request)
                    else myAccountViewModel.removeFavt(request)
                } else {
                    searchActivity?.showLoginSignUpBottomSheet()
                }
            }
            ClickedAction.requestInfoButtonItemClicked -> {
                val cell = clickedAction.baseItemData?.cell
                // BA picks the button's action; a null or unknown BA does nothing.
                when (cell?.BA) {
                    "launchListingMedia:" -> startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(cell.L.toString())))
                    "launchWebLink:" -> cell.WL?.let { CommonUtils.openUrlIntent(it, requireContext()) }
                    "submitWebleadForm:" -> {
                        fbTrackEventWithItem(Globals._FB_EVENT_SELECT_CONTENT, Globals._FB_ITEM_LISTING_DETAIL_SENDINFO)
                        // Sending runs on the IO dispatcher through prepareAndSendMeInfo.
                        lifecycleScope.launch(MyDispatchers.IO) { prepareAndSendMeInfo(clickedAction) }
                    }
                }
            }
            is ClickedAction.collectionCommentsClick -> findNavController().navigate(
                CollectionCommentsActivityDirections.actionToCollectionCommentScreen(clickedAction.cell.cd_Collection ?: "")
            )
            is ClickedAction.collectionInviteClick -> findNavController().navigate(
                InviteToCollectionBottomSheetFragmentDirections.actionToInviteCollectionFragment(clickedAction.cell.cd_Collection ?: "")
            )
            is ClickedAction.DrivingDirectionsClicked -> (clickedAction.itemData as? PropertyDetailsUtils.CellItemData.DrivingDirectionsData)?.let {
                // The LeadBooster event is posted only when the app's defaults enable that
                // tracking, with an empty map when the details carry no LeadBooster data.
                if (appDefaults.usesLeadBoosterTracking()) {
                    leadBoosterUtils.postProperty(
                        viewModel.propertyDetailsResponse?.LEADBOOSTER_DATA?.toLeadBoosterMap() ?: mutableMapOf<String, Any?>(),
                        "realestate.viewedDrivingDirections"
                    )
                }
                // The geo URI searches for the marker's coordinates with the place name as label,
                // e.g. geo:0,0?q=1.5,2.5 (Park).
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + it.markerLat + "," + it.markerLng + " (" + it.locationName + ")")))
            }
            is ClickedAction.mapClicked -> {
                viewModel.mapDirectionsMapViewClickedItemData = clickedAction.itemData
                navigate(R.id.action_to_mapDirectionsMapViewBottomSheetFragment, findNavController())
            }
            is ClickedAction.RequestInfoCheckboxItemChecked -> {
                // Checking sets IS_SHOWING "YES" and WL_ACTION "3"; unchecking restores "NO" and
                // "2".
                sendMeInfoRequest.IS_SHOWING = if (clickedAction.isChecked) "YES" else "NO"
                sendMeInfoRequest.WL_ACTION = if (clickedAction.isChecked) "3" else "2"
            }
            is ClickedAction.RequestInfoTextChanged -> sendMeInfoRequest.CI_DS_NOTES = clickedAction.text
            is ClickedAction.RequestInfoFirstNameChanged -> sendMeInfoRequest.CC_FIRSTNAME = clickedAction.text
            is ClickedAction.RequestInfoLastNameChanged -> sendMeInfoRequest.CC_LASTNAME = clickedAction.text
            is ClickedAction.RequestInfoEmailAddressChanged -> sendMeInfoRequest.CE_EMAIL = clickedAction.text
            is ClickedAction.RequestInfoPhoneNumberChanged -> sendMeInfoRequest.CPHONE_PHONENUM = clickedAction.text
            is ClickedAction.poiDetailItemClick -> {
                val poi = clickedAction.item.data
                val options = arrayListOf("Directions")
                // Website and Call are added only when the url or phone text does not contain
                // "null"; a null url or phone also passes this check.
                if (poi.url?.contains("null") != true) options.add("Website")
                if (poi.phone?.contains("null") != true) options.add("Call")
                val dialog = MaterialDialog(requireContext())
                dialog.title(text = "${poi.AMT} Menu")
                dialog.listItems(items = options, selection = PoiDetailActionLambda(clickedAction.item, this, dialog))
                // Outside taps do not close the menu; Cancel dismisses it, and a choice goes to
                // PoiDetailActionLambda with the dialog.
                dialog.cancelOnTouchOutside(false)
                dialog.negativeButton(text = "Cancel", click = DismissDialogCallback(dialog))
                dialog.show()
            }
            is ClickedAction.onPurchasePriceClick -> showAmountDialog("Purchase Price", "Price", mortgageCalculator.purchasePriceString()) {
                mortgageCalculator.setPurchasePriceString(it)
            }
            is ClickedAction.onInsuranceClick -> showAmountDialog("Insurance", "Yearly Insurance", mortgageCalculator.insuranceString()) {
                mortgageCalculator.setInsuranceString(it)
            }
            is ClickedAction.onTaxesClick -> showAmountDialog("Taxes", "Yearly Taxes", mortgageCalculator.propertyTaxesString()) {
                mortgageCalculator.setPropertyTaxesString(it)
            }
            is ClickedAction.onDownPaymentClick -> MaterialDialog(requireContext()).show {
                title(text = "Choose An Entry Format")
                listItems(items = listOf("Percent (%)", "Dollar Value ($)")) { dialog, i, _ ->
                    dialog.dismiss()
                    // Index 0 opens the percent dialog and index 1 the dollar dialog, after the
                    // list dialog is dismissed.
                    if (i == 0) showPercentDialog() else if (i == 1) showDollarValueDialog()
                }
                negativeButton(text = "Cancel", click = DismissDialogCallback(this))
            }
            is ClickedAction.onMortgageTermClick -> NumberPickerDialog(
                requireContext(),
                arrayListOf(5, 7, 10, 12, 15, 20, 30).mapTo(ArrayList()) { IntervalModel(it, it == 5) }
            ) {
                // The picked number is stored as text, so 15 becomes "15", and all rows are
                // redrawn.
                mortgageCalculator.setTermString(it.toString())
                adapter?.notifyDataSetChanged()
            }.show()
            is ClickedAction.onMortgageRateClick -> showRateDialog()
            else -> {}
        }
    }

    // a yearly amount or price, entered as a number and stored formatted
    private fun showAmountDialog(title: String, hint: String, current: String?, store: (String) -> Unit) {
        MaterialDialog(requireContext()).show {
            title(text = title)
            message(text = current)
            // waitForPositiveButton means the text is read only on OK. It is parsed as a Double
            // and stored through priceFormatter, so plain digits are kept in the calculator's
            // price format.
            input(hint = hint, inputType = InputType.TYPE_CLASS_NUMBER, waitForPositiveButton = true) { _, text ->
                store(mortgageCalculator.priceFormatter(text.toString().toDouble()))
                adapter?.notifyDataSetChanged()
            }
            positiveButton(text = "OK")
            negativeButton(text = "Cancel", click = DismissDialogCallback(this))
        }
    }

    private fun showPercentDialog() {
        MaterialDialog(requireContext()).show {
            title(text = "Down Payment Percent")
            message(text = mortgageCalculator.downPaymentPercentString())
            // Decimals are allowed and the text is stored as typed, so 20.5 reaches
            // setDownPaymentPercentageString as "20.5".
            input(
                prefill = mortgageCalculator.downPaymentPercentString(),
                inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL,
                waitForPositiveButton = true
            ) { _, text ->
                mortgageCalculator.setDownPaymentPercentageString(text.toString())
                adapter?.notifyDataSetChanged()
            }
            // OK and Cancel use their own handlers holding this dialog; the value itself is
            // applied by the input callback above.
            positiveButton(text = "OK", click = PercentDialogDismissAction2(this))
            negativeButton(text = "Cancel", click = PercentCancelAction(this))
        }
    }

    private fun showDollarValueDialog() {
        MaterialDialog(requireContext()).show {
            title(text = "Down Payment Amount")
            message(text = mortgageCalculator.downPaymentString())
            input(
                prefill = mortgageCalculator.downPaymentString(),
                inputType = InputType.TYPE_CLASS_NUMBER,
                waitForPositiveButton = true
            ) { _, text ->
                if (text.toString().contains("$")) mortgageCalculator.setDownPaymentString(text.toString())
                else mortgageCalculator.setDownPaymentString(mortgageCalculator.priceFormatter(text.toString().toDouble()))
                adapter?.notifyDataSetChanged()
            }
            positiveButton(text = "OK", click = DollarValueDialogDismissCallback(this))
            negativeButton(text = "Cancel", click = DollarValueCancelAction(this))
        }
    }

    fun showRateDialog() {
        MaterialDialog(requireContext()).show {
            title(text = "Rate")
            message(text = mortgageCalculator.rateString())
            input(
                prefill = mortgageCalculator.rateString(),
                inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL,
                waitForPositiveButton = true
            ) { dialog, text ->
                if (text.toString().contains("%") || text.toString().toDouble() <= 2253) {
                    mortgageCalculator.setRateString(text.toString())
                } else {
                    dialog.dismiss()
                    showErrorDialog("Please enter a valid value between 0 to 2253", "Error", RateDialogReopenAction(this@PropertyDetailsBottomSheetNoteFragment))
                }
                // Rows are redrawn in both branches, including after a rejected value.
                adapter?.notifyDataSetChanged()
            }
            positiveButton(text = "OK", click = RateDialogDismissAction2(this))
            negativeButton(text = "Cancel", click = RateCancelAction(this))
        }
    }
}
