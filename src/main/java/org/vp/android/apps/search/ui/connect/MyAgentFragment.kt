/*
 * Shows the details of the agent in connectViewModel.clientAgent as a scrolling list of cells, and
 * routes taps on those cells to contact actions, in-app navigation and a send-me-info form.
 * onCreateView inflates the binding. onViewCreated wires the RecyclerView adapter around one
 * ListGroup and observes the send result. onResume observes the load result, asks the
 * ConnectViewModel to load the agent, and renders any response the connectStateManager saved
 * earlier, so the list can appear before the fresh load returns. onPause saves the latest response
 * back. Edits in the form cells build up in the single sendMeInfoRequest field, which the button
 * cell sends.
 */
package org.vp.android.apps.search.ui.connect

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.net.toUri
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItems
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.viewbinding.BindableItem
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.vp.android.apps.search.R
import org.vp.android.apps.search.data.helpers.Globals
import org.vp.android.apps.search.data.model.request.connect.AgentDetailRequest
import org.vp.android.apps.search.data.model.request.send_me_info.SendMeInfoRequest
import org.vp.android.apps.search.data.utils.MyDispatchers
import org.vp.android.apps.search.data.utils.Result
import org.vp.android.apps.search.databinding.FragmentMyAgentBinding
import org.vp.android.apps.search.ui.base.ListGroup
import org.vp.android.apps.search.ui.base.reObserve
import org.vp.android.apps.search.ui.connect.agent_details.UIAgentDetailContactItem
import org.vp.android.apps.search.ui.connect.agent_details.UIAgentDetailHeaderItem
import org.vp.android.apps.search.ui.connect.agent_details.UIAgentDetailSocialItem
import org.vp.android.apps.search.ui.connect.company.UIVPAdjustableTextViewItem
import org.vp.android.apps.search.ui.connect.company.UIVPPolyColumnConnectItem
import org.vp.android.apps.search.ui.main_connect.viewmodel.ConnectViewModel
import org.vp.android.apps.search.ui.main_login_signup.login_sign_up.items.UIVPSingleButtonTableViewItem
import org.vp.android.apps.search.ui.main_login_signup.login_sign_up.items.UIVPSingleValueEditTableViewItem
import org.vp.android.apps.search.ui.main_login_signup.login_sign_up.items.UIVPTwoValueEditTableViewItem
import org.vp.android.apps.search.ui.main_search.viewmodel.RSearchViewModel
import org.vp.android.apps.search.ui.utils.CommonUtils

/**
 * Hilt injects this fragment; both view models come from the hosting activity, so values written
 * to them here stay in place after navigating to another fragment of that activity.
 */
@AndroidEntryPoint
class MyAgentFragment : Hilt_MyAgentFragment() {


    private val TAG = "MyAgentFragment"

    val searchViewModel: RSearchViewModel by activityViewModels()
    val connectViewModel: ConnectViewModel by activityViewModels()
    /**
     * The single section held by the adapter; each load replaces its contents through submitList,
     * so the adapter itself is built only once per view.
     */
    val group = ListGroup<BindableItem<*>>()

    lateinit var binding: FragmentMyAgentBinding
    /**
     * Created in setupRecyclerView; stays null until onViewCreated has run.
     */
    var adapter: GroupAdapter<GroupieViewHolder>? = null
    /**
     * One request object for the fragment's lifetime. Form edits fill its contact fields,
     * populateMyAgentListItems sets WL_ACTION, and the send button sets cd_Agent just before
     * sending.
     */
    val sendMeInfoRequest = SendMeInfoRequest()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The super result is not used; the binding's root becomes the fragment's view.
        super.onCreateView(inflater, container, savedInstanceState)
        // Every later use of binding (onResume, the observers, the click listener) depends on this
        // assignment, since reading an unset lateinit throws.
        this.binding = FragmentMyAgentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Cleared every time this screen resumes, so a cdOffice left in the shared data by another
        // screen does not stay set while this one is showing.
        connectViewModel.connectViewModelData.cdOffice = null

        // Checked again on each resume, so the create-account button disappears once the user has
        // logged in elsewhere and comes back.
        if (connectViewModel.isLoggedIn()) {
            binding.createAccountButton.visibility = View.GONE
        } else {
            binding.createAccountButton.visibility = View.VISIBLE
        }

        // Setting the listener again on each resume replaces the previous one, so taps still open
        // only one bottom sheet.
        binding.createAccountButton.setOnClickListener {
            showLoginSignUpBottomSheet()
        }


        // A result token is handled only while unconsumed, so a load result that was already drawn
        // is not drawn again. The progress bar is hidden only when an unconsumed result arrives.
        connectViewModel.loadMyAgentState.reObserve(viewLifecycleOwner) { resultModel ->
            when {
                resultModel.showProgress -> {
                    lifecycleScope.launch(MyDispatchers.main) {
                        binding.fragmentProgressBar.progressBar.visibility = View.VISIBLE
                    }
                }

                else -> {
                    val showSuccess = resultModel.showSuccess
                    // A null or already consumed token does nothing, and the progress bar keeps
                    // whatever visibility it had.
                    if (showSuccess != null && !showSuccess.consumed) {
                        lifecycleScope.launch(MyDispatchers.main) {
                            binding.fragmentProgressBar.progressBar.visibility = View.GONE
                            // consume() can yield null, in which case neither the list nor an
                            // error is shown.
                            showSuccess.consume()?.let { result ->
                                when (result) {
                                    is Result.Success -> {
                                        populateMyAgentListItems(result.data)
                                    }

                                    is Result.Error -> {
                                        // An error without a message still opens the dialog, with
                                        // empty text.
                                        showErrorDialog(result.throwable.errorMessage ?: "")
                                    }

                                }
                            }
                        }
                    }
                }
            }
        }

        // A fresh load starts on every resume. cd_Contact is null when no user is logged in; the
        // result comes back through loadMyAgentState.
        connectViewModel.loadMyAgent(
            AgentDetailRequest(
                cd_Agent = connectViewModel.clientAgent,
                cd_Contact = connectViewModel.loggedInUserData?.cd_Contact
            )
        )

        // A response saved in onPause is drawn right away. Converting it to cells runs on the IO
        // dispatcher, and the list is submitted back on main. When the fresh load succeeds,
        // populateMyAgentListItems runs again and replaces these cells.
        val myAgentResponse = connectViewModel.connectStateManager.getMyAgentResponse()
        if (myAgentResponse != null) {
            lifecycleScope.launch(MyDispatchers.IO) {
                val listItems =
                    connectViewModel.connectUtils.convertAgentDetailsResponseToItems(
                        myAgentResponse, requireContext()
                    )
                withContext(MyDispatchers.main) {
                    populateMyAgentListItems(listItems)
                }
            }
        }
    }

    /**
     * Replaces the list with the given cells and sets the request's WL_ACTION from
     * searchViewModel.clientAgent: null or "" gives "1", and any other value such as "A12" gives
     * "0". Both the cached path and the fresh-load path go through here.
     */
    fun populateMyAgentListItems(items: List<BindableItem<*>>) {
        group.submitList(items)
        if (searchViewModel.clientAgent.isNullOrEmpty())
            sendMeInfoRequest.WL_ACTION = "1"
        else sendMeInfoRequest.WL_ACTION = "0"
    }

    override fun onPause() {
        super.onPause()
        // Only a non-null response is saved; when there is none, saveMyAgentResponse is not called
        // at all.
        connectViewModel.connectViewModelData.myAgentDetailsResponse?.let {
            connectViewModel.connectStateManager.saveMyAgentResponse(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter must exist before any load result tries to submit items into group.
        setupRecyclerView()

        // The screen-load event is tracked once per view creation, not on every resume.
        fbTrackEventWithItem(Globals._FB_EVENT_SCREEN_LOAD, Globals._FB_SCREEN_AGENT)

        // Send progress shows a dialog, and an unconsumed result hides it. On success a thank-you
        // dialog uses the BT text of the first returned cell; with no cells or a null BT it shows
        // the default sentence instead.
        connectViewModel.sendMeInfoViaMyAgentState.reObserve(viewLifecycleOwner) { resultModel ->
            when {
                resultModel.showProgress -> {
                    showProgressDialog()
                }

                else -> {
                    val successToken = resultModel.showSuccess
                    if (successToken != null && !successToken.consumed) {
                        hideProgressDialog()
                        successToken.consume()?.let { result ->
                            when (result) {
                                is Result.Success -> {
                                    val dialog = MaterialDialog(requireContext())
                                    dialog.title(text = "Thank You!")
                                    dialog.message(
                                        text = result.data.CELLS?.firstOrNull()?.BT
                                            ?: "Thank you, we will be in contact soon"
                                    )
                                    dialog.positiveButton(text = "OK") {
                                        // Pressing OK sends the same load request as onResume, so
                                        // the refreshed agent list arrives through
                                        // loadMyAgentState.
                                        connectViewModel.loadMyAgent(
                                            AgentDetailRequest(
                                                cd_Agent = connectViewModel.clientAgent,
                                                cd_Contact = connectViewModel.loggedInUserData?.cd_Contact
                                            )
                                        )
                                    }
                                    dialog.show()
                                }

                                is Result.Error -> {
                                    showErrorDialog(result.throwable.errorMessage ?: "")
                                }

                            }
                        }
                    }

                }
            }
        }
    }

    /**
     * Builds a vertical list whose adapter holds only group. A single click listener then
     * dispatches on the item's type and on the action the item reports.
     */
    private fun setupRecyclerView() {
        binding.run {

            adapter = GroupAdapter()
            adapter?.add(group)

            cellList.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            cellList.adapter = adapter

            fragmentProgressBar.message.text = "Loading Agent Details"

            // For the edit-cell types the listener reads the item's clickedAction: each text
            // variant copies its text into sendMeInfoRequest, and none leaves the request as it
            // is.
            adapter?.setOnItemClickListener { item, view ->

                when (item) {
                    is UIVPTwoValueEditTableViewItem -> {
                        when (val it = item.clickedAction) {
                            is UIVPTwoValueEditTableViewItem.ClickedAction.firstNameChanged -> {
                                sendMeInfoRequest.CC_FIRSTNAME = it.text
                            }

                            is UIVPTwoValueEditTableViewItem.ClickedAction.lastNameChanged -> {
                                sendMeInfoRequest.CC_LASTNAME = it.text
                            }

                            UIVPTwoValueEditTableViewItem.ClickedAction.none -> {

                            }
                        }
                    }

                    is UIVPSingleValueEditTableViewItem -> {
                        when (val it = item.clickedAction) {
                            is UIVPSingleValueEditTableViewItem.ClickedAction.textChanged -> {
                                // Which field gets the text depends on the cell's keys. A
                                // non-empty CPHONE_PHONENUM key routes it to the phone number.
                                // Otherwise a non-null CE_EMAIL key, even an empty one, routes it
                                // to the email. A cell with neither key drops the text.
                                if (item.cell?.KEYS?.CPHONE_PHONENUM?.isNotEmpty() == true) {
                                    sendMeInfoRequest.CPHONE_PHONENUM = it.text
                                } else if (item.cell?.KEYS?.CE_EMAIL != null) {
                                    sendMeInfoRequest.CE_EMAIL = it.text
                                }

                            }

                            UIVPSingleValueEditTableViewItem.ClickedAction.none -> {

                            }
                        }
                    }

                    is UIVPAdjustableTextViewItem -> {
                        when (val it = item.clickedAction) {
                            is UIVPAdjustableTextViewItem.ClickedAction.textChanged -> {
                                // The adjustable text cell feeds the free-text notes of the
                                // request.
                                sendMeInfoRequest.CI_DS_NOTES = it.text
                            }

                            UIVPAdjustableTextViewItem.ClickedAction.none -> {

                            }
                        }
                    }

                    is UIVPSingleButtonTableViewItem -> {
                        // The tracking event is recorded before the request is sent.
                        fbTrackEventWithItem(
                            Globals._FB_EVENT_SELECT_CONTENT,
                            Globals._FB_ITEM_AGENT_SEND
                        )

                        // Sends the request object that has been built up from earlier edits; it
                        // is not reset after sending, so a later send reuses the same values.
                        // The message goes to the client's agent, whose tab this is.
                        sendMeInfoRequest.cd_Agent = connectViewModel.clientAgent
                        connectViewModel.sendMeInfoViaMyAgent(sendMeInfoRequest)
                    }

                    is UIVPPolyColumnConnectItem -> {
                        // The cell's VA action string picks the destination, and an unmatched
                        // string does nothing. Each branch records an event and writes cd_Agent
                        // into the shared data before navigating. If there is no searchActivity or
                        // no nav controller, the listener returns without navigating.
                        when (item.itemData.cell?.VA) {
                            "myTestimonials:" -> {
                                fbTrackEventWithItem(
                                    Globals._FB_EVENT_SELECT_CONTENT,
                                    Globals._FB_ITEM_AGENT_TESTIMONIALS
                                )
                                connectViewModel.connectViewModelData.cd_Agent =
                                    connectViewModel.clientAgent
                                navigate(
                                    R.id.action_toAgentTestimonialsFragment,
                                    searchActivity?.getNavController() ?: return@setOnItemClickListener
                                )
                            }

                            "myListings:" -> {
                                fbTrackEventWithItem(
                                    Globals._FB_EVENT_SELECT_CONTENT,
                                    Globals._FB_ITEM_AGENT_ACTIVE_LISTINGS
                                )
                                connectViewModel.connectViewModelData.cd_Agent =
                                    connectViewModel.clientAgent
                                // Active and sold listings use the same navigation action; the
                                // branches differ only in this flag, null here and true below.
                                searchViewModel.isSoldListings = null
                                navigate(
                                    R.id.action_to_agentListingTabFragment,
                                    searchActivity?.getNavController() ?: return@setOnItemClickListener
                                )
                            }

                            "mySoldListings:" -> {
                                fbTrackEventWithItem(
                                    Globals._FB_EVENT_SELECT_CONTENT,
                                    Globals._FB_ITEM_AGENT_SOLD_LISTINGS
                                )
                                connectViewModel.connectViewModelData.cd_Agent =
                                    connectViewModel.clientAgent
                                searchViewModel.isSoldListings = true
                                navigate(
                                    R.id.action_to_agentListingTabFragment,
                                    searchActivity?.getNavController() ?: return@setOnItemClickListener
                                )
                            }

                            "myAboutMe:" -> {
                                // This branch copies cd_Agent from searchViewModel.clientAgent,
                                // while the other three branches copy
                                // connectViewModel.clientAgent.
                                connectViewModel.connectViewModelData.cd_Agent =
                                    searchViewModel.clientAgent
                                fbTrackEventWithItem(
                                    Globals._FB_EVENT_SELECT_CONTENT,
                                    Globals._FB_ITEM_AGENT_ABOUT
                                )
                                navigate(
                                    R.id.action_to_agentAboutMeFragment,
                                    searchActivity?.getNavController() ?: return@setOnItemClickListener
                                )
                            }
                        }

                    }

                    is UIAgentDetailContactItem -> {
                        // For contact cells, V holds the value each action uses: the address, the
                        // share text, the site, or the phone number.
                        when (item.cell.VA) {
                            "emailProc:" -> {
                                fbTrackEventWithItem(
                                    Globals._FB_EVENT_SELECT_CONTENT,
                                    Globals._FB_ITEM_AGENT_EMAIL
                                )
                                // The helper calls errorHandler when no app can take the email
                                // intent, and passes a usable intent to successHandler, which
                                // starts it.
                                CommonUtils.openEmailIntent(
                                    context = searchActivity!!,
                                    fragment = this@MyAgentFragment,
                                    to = item.cell.V ?: "",
                                    cc = "",
                                    errorHandler = {
                                        showErrorDialog("No Application found to send email")
                                    },
                                    successHandler = {
                                        startActivity(it)
                                    }
                                )
                            }

                            "shareAgentPromoLink:" -> {
                                // This branch records no tracking event; a null V shares an empty
                                // body.
                                CommonUtils.openShareIntent(
                                    context = requireContext(),
                                    title = "Share Agent",
                                    body = item.cell.V ?: "",
                                    error = {
                                        showErrorDialog("No Application found to send email")
                                    },
                                )
                            }

                            "visitWebsite:" -> {
                                fbTrackEventWithItem(
                                    Globals._FB_EVENT_SELECT_CONTENT,
                                    Globals._FB_ITEM_AGENT_WEBSITE
                                )
                                var url = item.cell.V ?: ""
                                if (!url.startsWith("http") and !url.startsWith("https")) {
                                    url = "https://$url"
                                }
                                val i = Intent(Intent.ACTION_VIEW)
                                i.data = url.toUri()
                                startActivity(i)
                            }

                            "callOrText:" -> {

                                // The title takes the agent's full name from the shared response;
                                // if that is missing, string interpolation writes the text "null".
                                val dialog = MaterialDialog(requireContext())
                                dialog.title(
                                    text = "Contact ${
                                        connectViewModel.connectViewModelData.myAgentDetailsResponse?.AGENT?.DATA?.A_FULLNAME
                                    }"
                                )
                                dialog.listItems(
                                    items = listOf("Call", "Text Message", "Cancel")
                                ) { dialog, index, itemString ->

                                    when (index) {
                                        // ACTION_DIAL opens the dialer with the number filled in;
                                        // the user still places the call.
                                        0 -> {
                                            fbTrackEventWithItem(
                                                Globals._FB_EVENT_SELECT_CONTENT,
                                                Globals._FB_ITEM_AGENT_PHONE
                                            )
                                            val i = Intent(Intent.ACTION_DIAL)
                                            i.data = Uri.parse("tel:${item.cell.V}")
                                            startActivity(i)
                                        }

                                        // ACTION_SENDTO with an sms: URI hands the number to a
                                        // messaging app.
                                        1 -> {
                                            fbTrackEventWithItem(
                                                Globals._FB_EVENT_SELECT_CONTENT,
                                                Globals._FB_ITEM_AGENT_TXT
                                            )
                                            val i = Intent(Intent.ACTION_SENDTO)
                                            i.addCategory(Intent.CATEGORY_DEFAULT)
                                            i.data = "sms:${item.cell.V}".toUri()
                                            startActivity(i)
                                        }

                                        2 -> {
                                            dialog.dismiss()
                                        }
                                    }
                                }
                                dialog.show()
                            }
                        }
                    }

                    is UIAgentDetailSocialItem -> {

                        // The URL comes from the shared agent response field that matches the
                        // click action. The else branch and any null field yield null, and then
                        // nothing opens, although the tracking event for a matched action has
                        // already been recorded.
                        val url = when (item.clickAction) {
                            UIAgentDetailSocialItem.ClickAction.facebook -> {
                                fbTrackEventWithItem(
                                    Globals._FB_EVENT_SELECT_CONTENT,
                                    Globals._FB_ITEM_AGENT_FACEBOOK
                                )
                                connectViewModel.connectViewModelData.myAgentDetailsResponse?.AGENT?.DATA?.A_FACEBOOKURL
                            }

                            UIAgentDetailSocialItem.ClickAction.insta -> {
                                fbTrackEventWithItem(
                                    Globals._FB_EVENT_SELECT_CONTENT,
                                    Globals._FB_ITEM_AGENT_INSTA
                                )
                                connectViewModel.connectViewModelData.myAgentDetailsResponse?.AGENT?.DATA?.AA_INSTAGRAM
                            }

                            UIAgentDetailSocialItem.ClickAction.linkedin -> {
                                fbTrackEventWithItem(
                                    Globals._FB_EVENT_SELECT_CONTENT,
                                    Globals._FB_ITEM_AGENT_LINKEDIN
                                )
                                connectViewModel.connectViewModelData.myAgentDetailsResponse?.AGENT?.DATA?.A_LINKEDINURL
                            }

                            UIAgentDetailSocialItem.ClickAction.pintrest -> {
                                fbTrackEventWithItem(
                                    Globals._FB_EVENT_SELECT_CONTENT,
                                    Globals._FB_ITEM_AGENT_PINTEREST
                                )
                                connectViewModel.connectViewModelData.myAgentDetailsResponse?.AGENT?.DATA?.A_PINTERESTURL
                            }

                            UIAgentDetailSocialItem.ClickAction.tiktok -> {
                                fbTrackEventWithItem(
                                    Globals._FB_EVENT_SELECT_CONTENT,
                                    Globals._FB_ITEM_AGENT_TIKTOK
                                )
                                connectViewModel.connectViewModelData.myAgentDetailsResponse?.AGENT?.DATA?.AA_V31C
                            }

                            UIAgentDetailSocialItem.ClickAction.twitter -> {
                                fbTrackEventWithItem(
                                    Globals._FB_EVENT_SELECT_CONTENT,
                                    Globals._FB_ITEM_AGENT_TWITTER
                                )
                                connectViewModel.connectViewModelData.myAgentDetailsResponse?.AGENT?.DATA?.A_TWITTERURL

                            }

                            else -> {
                                null
                            }
                        }

                        url?.let {
                            var url = it
                            if (!url.startsWith("http") and !url.startsWith("https")) {
                                url = "https://$url"
                            }

                            val i = Intent(Intent.ACTION_VIEW)
                            i.data = url.toUri()
                            startActivity(i)
                        }

                    }

                    is UIAgentDetailHeaderItem -> {

                        // Adding to contacts happens only when the shared response has agent data;
                        // missing name, phone or email fields are passed as empty strings.
                        when (item.clickAction) {
                            UIAgentDetailHeaderItem.ClickAction.clicked -> {
                                fbTrackEventWithItem(
                                    Globals._FB_EVENT_SELECT_CONTENT,
                                    Globals._FB_ITEM_AGENT_ADDTOCONTACTS
                                )
                                val data =
                                    connectViewModel.connectViewModelData.myAgentDetailsResponse?.AGENT?.DATA
                                data?.let {
                                    CommonUtils.addAsContact(
                                        activity = requireActivity(),
                                        name = it.A_FULLNAME ?: "",
                                        phoneNumber = it.A_PRIMARYPHONE ?: "",
                                        email = it.A_EMAIL ?: ""
                                    )
                                }
                            }

                            UIAgentDetailHeaderItem.ClickAction.none -> {

                            }
                        }
                    }

                }
            }

        }

    }

    private fun showLoginSignUpBottomSheet() {
        // The bottom sheet receives the AGENT section of the current response, which is null if no
        // load has succeeded yet.
        searchActivity?.showLoginSignUpBottomSheet(connectViewModel.connectViewModelData.myAgentDetailsResponse?.AGENT)
    }

    /**
     * Left empty; the screen redraws itself through the observers in onResume and onViewCreated.
     */
    override fun invalidate() {

    }


}
