/*
 * Shows a company's contact cells in a list and lets the user fill in a "send me info" form and
 * send it, or call or text the company. The list sits in one ListGroup inside a Groupie adapter,
 * and every edit arrives through the adapter's click listener, which copies the text into the
 * sendMeInfoRequest field. Cells and the form are loaded from the server, or taken back from
 * connectStateManager after onPause saved them. Load and send results come through LiveData-style
 * states on the activity-scoped ConnectViewModel.
 */
package org.vp.android.apps.search.ui.connect

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItems
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.vp.android.apps.search.data.helpers.Globals
import org.vp.android.apps.search.data.model.request.connect.LoadCompanyCellsRequest
import org.vp.android.apps.search.data.model.request.send_me_info.SendMeInfoRequest
import org.vp.android.apps.search.data.utils.Result
import org.vp.android.apps.search.databinding.FragmentPaCompanyBinding
import org.vp.android.apps.search.ui.base.BaseItem
import org.vp.android.apps.search.ui.base.ListGroup
import org.vp.android.apps.search.ui.base.reObserve
import org.vp.android.apps.search.ui.connect.company.UIVPAdjustableTextViewItem
import org.vp.android.apps.search.ui.connect.company.UIVPPolyColumnConnectItem
import org.vp.android.apps.search.ui.main_connect.viewmodel.ConnectViewModel
import org.vp.android.apps.search.ui.main_login_signup.login_sign_up.items.UIVPSingleButtonTableViewItem
import org.vp.android.apps.search.ui.main_login_signup.login_sign_up.items.UIVPSingleValueEditTableViewItem
import org.vp.android.apps.search.ui.main_login_signup.login_sign_up.items.UIVPTwoValueEditTableViewItem
import org.vp.android.apps.search.ui.utils.ConnectUtils
import timber.log.Timber

/**
 * Hilt injects connectUtils; the ConnectViewModel instance is shared with the host activity and
 * any other fragments that use activityViewModels.
 */
@AndroidEntryPoint
class CompanyFragment : Hilt_CompanyFragment() {
    /**
     * Used as the Timber tag and passed to consume() when the send result is taken.
     */
    private val TAG = "CompanyFragment"

    lateinit var binding: FragmentPaCompanyBinding

    @Inject
    lateinit var connectUtils: ConnectUtils


    /**
     * Null until setupRecyclerView runs, so later uses go through ?. and do nothing before then.
     */
    var adapter: GroupAdapter<GroupieViewHolder>? = null

    /**
     * Holds the displayed cells; differ.currentList is read to find cells to restore and to decide
     * whether a reload is needed.
     */
    val group =ListGroup<BaseItem<*>>()

    val connectViewModel by activityViewModels<ConnectViewModel>()

    /**
     * Collects the form values as the user types; loadCompanyCells replaces it and
     * populateCompanyFromSavedState overwrites it.
     */
    var sendMeInfoRequest = SendMeInfoRequest()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentPaCompanyBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun invalidate() {
    }

    override fun onResume() {
        super.onResume()
        // Clears the shared cdOffice value every time this screen comes back to the front.
        connectViewModel.connectViewModelData.cdOffice = null
    }

    /**
     * Nothing is saved when companyResponse is null, so a restore then falls back to a server
     * load.
     */
    override fun onPause() {
        // Save the current company cells state before leaving
        connectViewModel.connectViewModelData.companyResponse?.let { companyResponse ->
            connectViewModel.connectStateManager.saveCompanyState(companyResponse, sendMeInfoRequest)
        }
        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()

        fbTrackEventWithItem(Globals._FB_EVENT_SCREEN_LOAD, Globals._FB_SCREEN_COMPANY)

        // The success branch runs only when showSuccess is non-null and not yet consumed; a null
        // showSuccess makes the comparison false and nothing happens.
        connectViewModel.sendMeInfoViaCompanyState.reObserve(viewLifecycleOwner) { resultModel ->
            if (resultModel.showProgress) {
                showProgressDialog()
            } else if (resultModel.showSuccess?.consumed == false) {
                hideProgressDialog()
                resultModel.showSuccess?.consume(TAG)?.let { result ->
                    when (result) {
                        // Handle the Success state
                        is Result.Success -> {
                            val dialog = MaterialDialog(requireContext())
                            dialog.title(text = "Thank You!")
                            // The thank-you text is taken from the first cell of the response,
                            // and a fixed sentence is used when its cells are empty or null.
                            val bt = result.data.CELLS?.firstOrNull()?.BT ?: "Thank you, we will be in contact soon"
                            dialog.message(text = bt)
                            dialog.positiveButton(text = "OK") {
                                // Reloading after OK also replaces sendMeInfoRequest, so the next
                                // send starts from an empty form.
                                loadCompanyCells()
                            }
                            dialog.show()
                        }
                        // Handle the Error state
                        is Result.Error -> {
                            // A null error message is shown as an empty dialog text.
                            showErrorDialog(result.throwable.errorMessage ?: "")
                        }
                    }
                }
            }
        }

        // Runs after the send observer is registered, so both observers are in place before any
        // data arrives.
        loadCompanyIfNeeded()
    }

    /**
     * Picks the data source in three cases. With no companyResponse it loads from the server. With
     * a response and an empty list it restores saved state, or loads if none was saved. With a
     * response and a non-empty list it does nothing, because group lives on the fragment and keeps
     * its items when only the view was rebuilt.
     */
    fun loadCompanyIfNeeded() {
        // First check if we have company data from initial search
        if (connectViewModel.connectViewModelData.companyResponse == null) {
            loadCompanyCells()
        } else if (group.differ.currentList.isEmpty()) {
            // Check if saved state is available, otherwise load from server
            if (connectViewModel.connectStateManager.getCompanyCellsResponse() != null) {
                populateCompanyFromSavedState()
            } else {
                loadCompanyCells()
            }
        }
    }
    
    private fun populateCompanyFromSavedState() {
        // Converting cells to items runs on the IO dispatcher, and submitList is switched back to
        // Main.
        lifecycleScope.launch(Dispatchers.IO) {
            val savedCompanyResponse = connectViewModel.connectStateManager.getCompanyCellsResponse()

            if (savedCompanyResponse != null) {
                val items = connectUtils.convertCompanyResponseToItems(savedCompanyResponse)
                withContext(Dispatchers.Main) {
                    group.submitList(items)
                }
            }

            // The saved request replaces the current one, so values typed before the pause are
            // sent again.
            val savedSendMeInfoRequest = connectViewModel.connectStateManager.getSendMeInfoRequest()
            if (savedSendMeInfoRequest != null) {
                this@CompanyFragment.sendMeInfoRequest = savedSendMeInfoRequest

                // Restore values to UI items
                group.differ.currentList.find { it.cell?.N == "VPTwoValueEditTableViewCell" && it.cell?.KEYS?.CC_FIRSTNAME?.isNotEmpty() == true }?.cell?.apply { V1 = savedSendMeInfoRequest.CC_FIRSTNAME }
                group.differ.currentList.find { it.cell?.N == "VPTwoValueEditTableViewCell" && it.cell?.KEYS?.CC_LASTNAME?.isNotEmpty() == true }?.cell?.apply { V2 = savedSendMeInfoRequest.CC_LASTNAME }
                group.differ.currentList.find { it.cell?.N == "VPSingleValueEditTableViewCell" && it.cell?.KEYS?.CE_EMAIL?.isNotEmpty() == true }?.cell?.apply { V1 = savedSendMeInfoRequest.CE_EMAIL }
                group.differ.currentList.find { it.cell?.N == "VPSingleValueEditTableViewCell" && it.cell?.KEYS?.CPHONE_PHONENUM?.isNotEmpty() == true }?.cell?.apply { V1 = savedSendMeInfoRequest.CPHONE_PHONENUM }
                group.differ.currentList.find { it.cell?.N == "VPAdjustableTextViewCell" && it.cell?.KEYS?.CI_DS_NOTES?.isNotEmpty() == true }?.cell?.apply { V = savedSendMeInfoRequest.CI_DS_NOTES }

                withContext(Dispatchers.Main) {
                    // The cell objects were changed in place, so the list does not see a
                    // difference; a full rebind makes the rows show the restored values.
                    adapter?.notifyDataSetChanged()
                }
            }
        }
    }
    
    /**
     * Registers the result observer before starting the request, so the progress state and the
     * result both reach it. cd_Contact may be null when no user is logged in.
     */
    fun loadCompanyCells() {
       connectViewModel.loadCompanyCellsState.reObserve(viewLifecycleOwner) { resultModel ->
            if (resultModel.showProgress) {
                binding.fragmentProgressBar.progressBar.visibility = View.VISIBLE
            } else if (resultModel.showSuccess?.consumed == false) {
                binding.fragmentProgressBar.progressBar.visibility = View.GONE
                resultModel.showSuccess?.consume()?.let { result ->
                    when (result) {
                        // Handle the Success state
                        is Result.Success -> {
                            group.submitList(result.data)
                            // Prefill the notes and the action after data is loaded
                            lifecycleScope.launch(Dispatchers.IO) {
                                // Prefills the notes with V1 of the first VPAdjustableTextViewCell
                                // in the shared companyResponse, or null if there is none.
                                sendMeInfoRequest.CI_DS_NOTES = connectViewModel.connectViewModelData.companyResponse?.COMPANY?.CELLS?.firstOrNull { it.N == "VPAdjustableTextViewCell" }?.V1
                                sendMeInfoRequest.WL_ACTION = "4"
                            }
                        }
                        // Handle the Error state
                        is Result.Error -> {
                            showErrorDialog(result.throwable.errorMessage ?: "")
                        }
                    }
                }
            }
        }

        connectViewModel.loadCompanyCells(
            LoadCompanyCellsRequest(
                connectViewModel.loggedInUserData?.cd_Contact
            )
        )
        
        // Reset sendMeInfoRequest for new load
        sendMeInfoRequest = SendMeInfoRequest()
    }

    /**
     * The adapter holds just this one group, so list changes go through group and not through the
     * adapter.
     */
    private fun setupRecyclerView() {
        adapter = GroupAdapter<GroupieViewHolder>().apply {
            add(group)
        }

        binding.cellList.apply {
            layoutManager = LinearLayoutManager(this@CompanyFragment.context, LinearLayoutManager.VERTICAL, false)
            adapter = this@CompanyFragment.adapter
        }

        binding.fragmentProgressBar.message.text = "Loading Company"

        // Items report edits and taps by setting clickedAction or clickAction and firing the click
        // listener; the handler checks the item type, then the action, and ignores none actions.
        adapter?.setOnItemClickListener { item, view ->
            when (item) {
                is UIVPTwoValueEditTableViewItem -> {
                    when (val action = item.clickedAction) {
                        is UIVPTwoValueEditTableViewItem.ClickedAction.firstNameChanged -> {
                            sendMeInfoRequest.CC_FIRSTNAME = action.text
                        }
                        is UIVPTwoValueEditTableViewItem.ClickedAction.lastNameChanged -> {
                            sendMeInfoRequest.CC_LASTNAME = action.text
                        }
                        else -> {
                        }
                    } 
                }
                
                is UIVPSingleValueEditTableViewItem -> {
                    when (val action = item.clickedAction) {
                        is UIVPSingleValueEditTableViewItem.ClickedAction.textChanged -> {
                            // Phone is checked first. A cell whose phone key is non-empty goes to
                            // CPHONE_PHONENUM even if it also has an email key. Otherwise any
                            // non-null email key, even an empty one, sends the text to CE_EMAIL.
                            if (item.cell?.KEYS?.CPHONE_PHONENUM?.isNotEmpty() == true) {
                                sendMeInfoRequest.CPHONE_PHONENUM = action.text
                            } else if (item.cell?.KEYS?.CE_EMAIL != null) {
                                sendMeInfoRequest.CE_EMAIL = action.text
                            }
                        }
                        else -> {
                        }
                    }
                }
                
                is UIVPAdjustableTextViewItem -> {
                    when (val action = item.clickedAction) {
                        is UIVPAdjustableTextViewItem.ClickedAction.textChanged -> {
                            sendMeInfoRequest.CI_DS_NOTES= action.text
                        }
                        UIVPAdjustableTextViewItem.ClickedAction.none -> {
                        }
                    }
                }
                
                is UIVPSingleButtonTableViewItem -> {
                    when (item.clickAction) {
                        UIVPSingleButtonTableViewItem.ClickAction.clicked -> {
                            // A non-empty cd_Agent in the PROMO_AGENT_CREDS preferences marks the
                            // request as promo. The flag is never cleared here, only dropped when
                            // the request object is replaced.
                            val hostAgent = requireContext()
                                .getSharedPreferences("PROMO_AGENT_CREDS", Context.MODE_PRIVATE)
                                .getString("cd_Agent", "")
                            if (hostAgent.isNullOrEmpty().not())   {
                                sendMeInfoRequest.isPromo = "yes"
                            }
                            fbTrackEventWithItem(Globals._FB_EVENT_SELECT_CONTENT, Globals._FB_ITEM_COMPANY_SEND)
                            // The agent read from the list is only logged, not put into the
                            // request.
                            val hostAgent2 = group.differ.currentList.find {
                                it.cell?.KEYS?.cd_Agent == "cd_Agent"
                            }?.cell?.cd_Agent
                            Timber.tag(TAG).v("hostAgent: %s", hostAgent2)
                            
                            // The result comes back through sendMeInfoViaCompanyState, observed in
                            // onViewCreated.
                            connectViewModel.sendMeInfoViaCompany(sendMeInfoRequest)
                        }
                        UIVPSingleButtonTableViewItem.ClickAction.none -> {

                        }
                    }
                }
                
                is UIVPPolyColumnConnectItem -> {
                    when (item.clickedAction) {
                        UIVPPolyColumnConnectItem.ClickedAction.clicked -> {
                            MaterialDialog(requireContext()).show {
                                title(text = "Contact Us")
                                // The list index decides the action: 0 dials, 1 opens a text
                                // message, and 2 closes the dialog. Both contact actions use
                                // C_TELEPHONE1 from the shared companyResponse.
                                listItems(items = mutableListOf("Call", "Text Message", "Cancel")) { dialog, index, text ->
                                    when (index) {
                                        0 -> {
                                            fbTrackEventWithItem(Globals._FB_EVENT_SELECT_CONTENT, Globals._FB_ITEM_AGENT_PHONE)
                                            // ACTION_DIAL opens the dialer with the number filled
                                            // in and needs no call permission, because the user
                                            // still places the call.
                                            val callIntent = Intent(Intent.ACTION_DIAL)
                                            callIntent.data = Uri.parse("tel:" + connectViewModel.connectViewModelData.companyResponse?.COMPANY?.DATA?.C_TELEPHONE1)
                                            startActivity(callIntent)
                                        }
                                        1 -> {
                                            fbTrackEventWithItem(Globals._FB_EVENT_SELECT_CONTENT, Globals._FB_ITEM_AGENT_TXT)
                                            // ACTION_SENDTO with an sms: URI lets a messaging app
                                            // open a message to that number.
                                            val smsIntent = Intent(Intent.ACTION_SENDTO)
                                            smsIntent.addCategory(Intent.CATEGORY_DEFAULT)
                                            smsIntent.data = Uri.parse("sms:"+ connectViewModel.connectViewModelData.companyResponse?.COMPANY?.DATA?.C_TELEPHONE1)
                                            startActivity(smsIntent)
                                        }
                                        2 -> dialog.dismiss()
                                    }
                                }
                            }
                        }
                        UIVPPolyColumnConnectItem.ClickedAction.none -> {

                        }
                    }
                }
            }
        }
    }
}
