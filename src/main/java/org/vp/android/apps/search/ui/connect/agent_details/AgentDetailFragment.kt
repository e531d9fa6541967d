/*
 * Shows one agent's details as a Groupie list and turns taps on its rows into email, dialer, SMS,
 * browser, share, add-to-contacts or in-app navigation. Setup builds an adapter around a single
 * ListGroup and sets the toolbar heart from whether the shown agent is the client's agent. It then
 * fills the list from a response saved in connectStateManager, or starts a fresh load through
 * ConnectViewModel and observes its state. onPause saves the last response and cancels a running
 * load, and onResume restarts a load it cut off. Conversion and saving run on MyDispatchers.io,
 * and view updates switch back to MyDispatchers.main.
 */
package org.vp.android.apps.search.ui.connect.agent_details

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItems
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.activityViewModel
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.viewbinding.BindableItem
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.vp.android.apps.search.R
import org.vp.android.apps.search.common.helpers.AgentPromoHelper
import org.vp.android.apps.search.data.helpers.BaseDataManager
import org.vp.android.apps.search.data.helpers.Globals
import org.vp.android.apps.search.data.model.request.connect.AgentDetailRequest
import org.vp.android.apps.search.data.model.response.connect.agent_detail.AgentDetailResponse
import org.vp.android.apps.search.data.model.response.connect.load_active_agents.Agent
import org.vp.android.apps.search.data.model.response.connect.load_active_agents.AgentData
import org.vp.android.apps.search.data.model.response.send_me_info.SendMeInfoResponse
import org.vp.android.apps.search.data.utils.MyDispatchers
import org.vp.android.apps.search.databinding.FragmentPaAgentDetailBinding
import org.vp.android.apps.search.ui.base.ApiResultUIModel
import org.vp.android.apps.search.ui.base.BaseActivity
import org.vp.android.apps.search.ui.base.ListGroup
import org.vp.android.apps.search.ui.base.reObserve
import org.vp.android.apps.search.ui.connect.company.UIVPPolyColumnConnectItem
import org.vp.android.apps.search.ui.main_connect.viewmodel.ConnectViewModel
import org.vp.android.apps.search.ui.main_login_signup.login_sign_up.items.UIVPSingleButtonTableViewItem
import org.vp.android.apps.search.ui.main_login_signup.viewmodel.LoginSignUpViewModel
import org.vp.android.apps.search.ui.main_search.viewmodel.RSearchViewModel
import org.vp.android.apps.search.ui.utils.CommonUtils

/**
 * Hilt injects agentPromoHelper and dataManager. The view models are activity-scoped, so the agent
 * id, the login data and the load job are shared with any other fragment of the same activity.
 */
@AndroidEntryPoint
class AgentDetailFragment : Hilt_AgentDetailFragment(), MavericksView {
    private val TAG = "AgentDetailFragment"
    private val loginViewModel: LoginSignUpViewModel by activityViewModel()
    /**
     * Holds the shown agent id cd_Agent, the last agentDetailsResponse and loadAgentDetailsJob,
     * and nearly every branch below reads from it.
     */
    val connectViewModel: ConnectViewModel by activityViewModels()
    lateinit var binding: FragmentPaAgentDetailBinding
    /**
     * Created in setupRecyclerView. The `!!` there relies on that being its first use.
     */
    var adapter: GroupAdapter<GroupieViewHolder>? = null
    @Inject
    lateinit var agentPromoHelper: AgentPromoHelper
    /**
     * The adapter's only section. Rows are replaced as a whole through submitList rather than
     * added one by one.
     */
    val group = ListGroup<BindableItem<*>>()

    private val searchViewModel: RSearchViewModel by activityViewModels()
    /**
     * Supplies the client's agent for the load request.
     */
    @Inject lateinit var dataManager: BaseDataManager
    /**
     * Set by onPause only when it cancels a load that is still running, and cleared by onResume,
     * which then starts the load again. A load that had already finished is not repeated.
     */
    private var agentDetailsLoadCancelled = false

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentPaAgentDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun myOnActivityCreated(savedInstanceState: Bundle?) {
        super.myOnActivityCreated(savedInstanceState)
        // Logs one screen-load event each time the activity-created step runs.
        fbTrackEventWithItem(
            Globals._FB_EVENT_SCREEN_LOAD,
            Globals._FB_SCREEN_AGENT
        )
        // Runs before any loading below, so the group is already attached to the adapter when rows
        // arrive.
        setupRecyclerView()
        // The system back press and the toolbar close button both pop this fragment.
        backDelegate = { popBackStack(findNavController()) }

        binding.toolbar.closeButton.setOnClickListener { popBackStack(findNavController()) }

        // Show Create Account button only if not logged in
        if (connectViewModel.isLoggedIn()) {
            binding.createAccountButton.visibility = View.GONE
        } else {
            binding.createAccountButton.visibility = View.VISIBLE
        }
        // The listener is set either way; when the button is GONE it simply can't be tapped.
        binding.createAccountButton.setOnClickListener { showLoginSignUpBottomSheet() }

        // Observe Send Me Info state
        reObserve(connectViewModel.sendMeInfoState, viewLifecycleOwner) { resultModel ->
            if (resultModel.showProgress) {
                (activity as? BaseActivity)?.showProgressDialog()
            } else if (
                    resultModel.showSuccess != null &&
                            !resultModel.showSuccess!!.consumed
            ) {
                // Only a success not yet marked consumed is handled, so a result already dealt
                // with is not handled again when the observer fires anew. The handler runs in
                // lifecycleScope on the main dispatcher.
                lifecycleScope.launch(MyDispatchers.main) {
                    handleSendMeInfoSuccess(resultModel)
                }
            }
        }

        // There are three cases. If the shown agent is already the client's agent, a green filled
        // heart appears with no tap action. If the client has some other agent, the heart is
        // hidden. If there is no client agent, an outline heart appears that saves this agent on
        // tap. The test uses ==, so when clientAgent and cd_Agent are both null the first case is
        // taken.
        if (connectViewModel.clientAgent == connectViewModel.connectViewModelData.cd_Agent) {
            binding.toolbar.heartIcon.setColorFilter(Color.GREEN)
            binding.toolbar.heartIcon.setImageResource(R.drawable.favorite_icon_sel)
            binding.toolbar.heartIcon.visibility = View.VISIBLE
        } else if (connectViewModel.clientAgent != null) {
            binding.toolbar.heartIcon.visibility = View.GONE
        } else {
            binding.toolbar.heartIcon.visibility = View.VISIBLE
            binding.toolbar.heartIcon.setImageResource(R.drawable.favorite_icon)
            binding.toolbar.heartIcon.setOnClickListener {
                fbTrackEventWithItem(Globals._FB_EVENT_SELECT_CONTENT,
                    Globals._FB_ITEM_AGENTS_HEART
                )
                // Saving the agent needs a logged-in user; a guest gets the login/sign-up sheet
                // instead.
                if (connectViewModel.isLoggedIn()) {
                    showProgressDialog()
                    // The save runs on the io dispatcher, off the main thread.
                    lifecycleScope.launch(MyDispatchers.io) { saveClientAgent() }
                } else {
                    showLoginSignUpBottomSheet()
                }
            }
        }

        // This is the last step, after the list and the observers are in place.
        loadAgentDetailsIfNeeded()
    }

    /**
     * A saved response is turned into rows on io and posted on main. When nothing is saved, the
     * elvis branch calls loadAgentDetails to ask for it instead.
     */
    private fun loadAgentDetailsIfNeeded() {
        // Use cached agent details if available, otherwise load them
        connectViewModel.connectStateManager.getAgentDetailsResponse()
            ?.let { cachedResponse ->
                lifecycleScope.launch(MyDispatchers.io) {
                    val result = connectViewModel
                        .connectUtils
                        .convertAgentDetailsResponseToItems(
                            cachedResponse,
                            requireContext()
                        )
                    // Switch to Main for UI updates
                    withContext(MyDispatchers.main) {
                        // The rows still pass populateAgentDetails' agent check. That check reads
                        // connectViewModelData.agentDetailsResponse, not cachedResponse.
                        populateAgentDetails(result)
                    }
                }
            }
            ?: loadAgentDetails()
    }

    /**
     * Registers the observer first and then starts the request, so this request's progress and
     * success states reach the screen. An earlier load that is still active is cancelled and given
     * the pause in cleanUpAgentDetailsJob before the new one starts. The request carries the shown
     * agent id, the logged-in contact id (null for a guest) and the client's agent from
     * dataManager.
     */
    fun loadAgentDetails() {

        // Setup observer for load agent details
        reObserve(connectViewModel.loadAgentDetailsState, viewLifecycleOwner) { resultModel ->
            if (resultModel.showProgress) {
                // Show loading on Main thread
                lifecycleScope.launch(MyDispatchers.main) {
                    // The loading UI is shown on the main dispatcher, since observer callbacks are
                    // relaunched there.
                    showAgentDetailsLoading()
                }
            } else if (
                resultModel.showSuccess != null &&
                !resultModel.showSuccess!!.consumed
            ) {
                lifecycleScope.launch(MyDispatchers.main) {
                    // Only a success not yet consumed reaches the handler.
                    handleAgentDetailsSuccess(resultModel)
                }
            }
        }

        // Load agent details
        lifecycleScope.launch(MyDispatchers.main) {
            // Cancel any existing load agent details job
            if (connectViewModel.loadAgentDetailsJob != null &&
                connectViewModel.loadAgentDetailsJob!!.isActive
            ) {
                // Cancellation is cooperative, so the old job may still be finishing; the
                // following wait gives it time before the new request is sent.
                connectViewModel.loadAgentDetailsJob?.cancel()
                withContext(MyDispatchers.io) {
                    cleanUpAgentDetailsJob()
                }
            }

            // Start loading agent details
            connectViewModel.loadAgentDetails(
                AgentDetailRequest(
                    connectViewModel.connectViewModelData.cd_Agent,
                    connectViewModel.loggedInUserData?.cd_Contact,
                    dataManager.getClientAgent()
                )
            )
        }
    }


    /**
     * Submits rows only when the stored response's agent id equals the agent now shown; otherwise
     * the list is dropped and the screen keeps its current rows. The id is cd_Agent, falling back
     * to A_CD_AGENT when that is null. For example, with agent 7 shown and a stored response for
     * agent 5, nothing is submitted. With no stored response the id is null, so rows go in only if
     * cd_Agent is null too.
     */
    fun populateAgentDetails(list: List<BindableItem<*>>) {
        val agentResponse = connectViewModel.connectViewModelData.agentDetailsResponse
        val responseCdAgent = agentResponse
            ?.AGENT
            ?.cd_Agent
            ?: agentResponse?.AGENT?.A_CD_AGENT
        if (responseCdAgent == connectViewModel.connectViewModelData.cd_Agent) {
            group.submitList(list)
        }
    }

    private fun setupRecyclerView() {

        adapter = GroupAdapter()
        // The group must be added once here; later updates go through group.submitList, not
        // through the adapter.
        adapter!!.add(group)

        binding.cellList.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.cellList.adapter = adapter

        val dividerItemDecoration =
                DividerItemDecoration(binding.cellList.context, DividerItemDecoration.VERTICAL)
        // Draws a vertical-list divider between all rows.
        binding.cellList.addItemDecoration(dividerItemDecoration)

        // Text of the progress overlay used while details load.
        binding.fragmentProgressBar.message.text = "Loading Agent Details"

        // Dispatches a tap first by row type, then for link rows by the VA action string. A null
        // or unlisted VA, or a row of any other type, does nothing.
        adapter?.setOnItemClickListener { item, _ ->
            if (item is UIVPPolyColumnConnectItem) {
                val va = item.itemData.cell?.VA
                if (va != null) {
                    when (va) {
                        "myListings:" -> {
                            fbTrackEventWithItem(
                                Globals._FB_EVENT_SELECT_CONTENT,
                                Globals._FB_ITEM_AGENT_ACTIVE_LISTINGS
                            )
                            // isSoldListings is set before navigating: null for active listings
                            // here, and true in the sold branch below. Both branches open the same
                            // destination.
                            searchViewModel.isSoldListings = null
                            navigate(R.id.action_to_agentListingTabFragment, findNavController())
                        }
                        "mySoldListings:" -> {
                            fbTrackEventWithItem(
                                Globals._FB_EVENT_SELECT_CONTENT,
                                Globals._FB_ITEM_AGENT_SOLD_LISTINGS
                            )
                            searchViewModel.isSoldListings = true
                            navigate(R.id.action_to_agentListingTabFragment, findNavController())
                        }
                        "myAboutMe:" -> {
                            fbTrackEventWithItem(
                                Globals._FB_EVENT_SELECT_CONTENT,
                                Globals._FB_ITEM_AGENT_ABOUT
                            )
                            navigate(R.id.action_to_agentAboutMeFragment, findNavController())
                        }
                        "myTestimonials:" -> {
                            fbTrackEventWithItem(
                                Globals._FB_EVENT_SELECT_CONTENT,
                                Globals._FB_ITEM_AGENT_TESTIMONIALS
                            )
                            navigate(
                                    R.id.action_toAgentTestimonialsFragment,
                                    findNavController()
                            )
                        }
                    }
                }
            } else if (item is UIVPSingleButtonTableViewItem) {
                // Only the tap is tracked here; no send is started from this listener.
                if (item.clickAction ==
                                UIVPSingleButtonTableViewItem.ClickAction.clicked
                ) {
                    fbTrackEventWithItem(
                        Globals._FB_EVENT_SELECT_CONTENT,
                        Globals._FB_ITEM_AGENT_SEND
                    )
                }
            } else if (item is UIAgentDetailHeaderItem) {
                if (item.clickAction == UIAgentDetailHeaderItem.ClickAction.clicked) {
                    fbTrackEventWithItem(
                        Globals._FB_EVENT_SELECT_CONTENT,
                        Globals._FB_ITEM_AGENT_ADDTOCONTACTS
                    )
                    // Returns early when no response or no agent DATA is loaded. A missing name,
                    // phone or email is passed on as an empty string.
                    val agentDetailsResponse: AgentDetailResponse =
                        connectViewModel.connectViewModelData.agentDetailsResponse
                            ?: return@setOnItemClickListener
                    val agentRec: Agent? =
                            agentDetailsResponse.AGENT
                    val data: AgentData =
                            agentRec?.DATA ?: return@setOnItemClickListener
                    val a_FULLNAME = data.A_FULLNAME ?: ""
                    val a_PRIMARYPHONE = data.A_PRIMARYPHONE ?: ""
                    val a_EMAIL = data.A_EMAIL ?: ""

                    CommonUtils.addAsContact(requireActivity(), a_FULLNAME, a_PRIMARYPHONE, a_EMAIL)
                }
            } else if (item is UIAgentDetailContactItem) {
                val dataItem: UIAgentDetailContactItem = item
                val va = dataItem.cell.VA
                if (va != null) {
                    when (va) {
                        "emailProc:" -> {
                            fbTrackEventWithItem(
                                Globals._FB_EVENT_SELECT_CONTENT,
                                Globals._FB_ITEM_AGENT_EMAIL
                            )
                            // A null V is passed as an empty address; the two callbacks come from
                            // onEmailIntentDone and onEmailIntentResult.
                            val v = dataItem.cell.V ?: ""
                            CommonUtils.openEmailIntent(
                                    searchActivity!!,
                                    this,
                                    v,
                                    "",
                                    onEmailIntentDone(),
                                    onEmailIntentResult()
                            )
                        }
                        "callOrText:" -> {
                            // The picked index goes to onContactMethodSelected together with this
                            // row, which carries the number in cell.V.
                            val dialog = MaterialDialog(requireContext())
                            dialog.title(
                                    text = "Contact ${connectViewModel.connectViewModelData
                                        .agentDetailsResponse
                                        ?.AGENT
                                        ?.DATA
                                        ?.A_FULLNAME}"
                            )
                            dialog.listItems(
                                    items = mutableListOf("Call", "Text Message", "Cancel")
                            ) { _, index, _ ->
                                onContactMethodSelected(index, dataItem)
                            }
                            dialog.show()
                        }
                        "visitWebsite:" -> {
                            fbTrackEventWithItem(
                                Globals._FB_EVENT_SELECT_CONTENT,
                                Globals._FB_ITEM_AGENT_WEBSITE
                            )
                            val v = dataItem.cell.V ?: ""
                            val url = if (v.startsWith("http") || v.startsWith("https")) v
                            else "https://$v"
                            val urlIntent = Intent(Intent.ACTION_VIEW)
                            urlIntent.data = Uri.parse(url)
                            startActivity(urlIntent)
                        }
                        "shareAgentPromoLink:" -> {
                            // A null V shares an empty text.
                            CommonUtils.openShareIntent(
                                    requireContext(),
                                    "Share Agent",
                                    dataItem.cell.V ?: "", onShareAgentPromoLinkDone()
                            )
                        }
                    }
                }
            } else if (item is UIAgentDetailSocialItem) {
                // Each social action reads one URL field of the agent DATA; the tiktok action
                // reads AA_V31C. A null link, or an action not listed, opens nothing.
                var link: String? = null
                if (item.clickAction == UIAgentDetailSocialItem.ClickAction.facebook) {
                    fbTrackEventWithItem(
                        Globals._FB_EVENT_SELECT_CONTENT,
                        Globals._FB_ITEM_AGENT_FACEBOOK
                    )
                    link = connectViewModel.connectViewModelData.agentDetailsResponse?.AGENT?.DATA?.A_FACEBOOKURL
                } else if (item.clickAction ==
                                UIAgentDetailSocialItem.ClickAction.twitter
                ) {
                    fbTrackEventWithItem(
                        Globals._FB_EVENT_SELECT_CONTENT,
                        Globals._FB_ITEM_AGENT_TWITTER
                    )
                    link = connectViewModel.connectViewModelData.agentDetailsResponse?.AGENT?.DATA?.A_TWITTERURL
                } else if (item.clickAction ==
                                UIAgentDetailSocialItem.ClickAction.linkedin
                ) {
                    fbTrackEventWithItem(
                        Globals._FB_EVENT_SELECT_CONTENT,
                        Globals._FB_ITEM_AGENT_LINKEDIN
                    )
                    link = connectViewModel.connectViewModelData.agentDetailsResponse?.AGENT?.DATA?.A_LINKEDINURL
                } else if (item.clickAction ==
                                UIAgentDetailSocialItem.ClickAction.pintrest
                ) {
                    fbTrackEventWithItem(
                        Globals._FB_EVENT_SELECT_CONTENT,
                        Globals._FB_ITEM_AGENT_PINTEREST
                    )
                    link = connectViewModel.connectViewModelData.agentDetailsResponse?.AGENT?.DATA?.A_PINTERESTURL
                } else if (item.clickAction == UIAgentDetailSocialItem.ClickAction.insta
                ) {
                    fbTrackEventWithItem(
                        Globals._FB_EVENT_SELECT_CONTENT,
                        Globals._FB_ITEM_AGENT_INSTA
                    )
                    link = connectViewModel.connectViewModelData.agentDetailsResponse?.AGENT?.DATA?.AA_INSTAGRAM
                } else if (item.clickAction ==
                                UIAgentDetailSocialItem.ClickAction.tiktok
                ) {
                    fbTrackEventWithItem(
                        Globals._FB_EVENT_SELECT_CONTENT,
                        Globals._FB_ITEM_AGENT_TIKTOK
                    )
                    link = connectViewModel.connectViewModelData.agentDetailsResponse?.AGENT?.DATA?.AA_V31C
                }

                if (link != null) {
                    // Prefix with https:// when the link has no http(s) scheme
                    val url =
                            if (!link.startsWith("http") && !link.startsWith("https")) {
                                "https://$link"
                            } else {
                                link
                            }
                    val urlIntent = Intent(Intent.ACTION_VIEW)
                    urlIntent.data = Uri.parse(url)
                    startActivity(urlIntent)
                }
            }
        }
    }


    /**
     * Each of these helpers builds an action object from this fragment (and the result model where
     * given) and invokes it in the caller's coroutine scope. Which dispatcher applies is decided
     * by the launch site: main for the result handlers, io for the save and the cleanup.
     */
    private suspend fun CoroutineScope.handleSendMeInfoSuccess(
        resultModel: ApiResultUIModel<SendMeInfoResponse>
    ) = ShowSendMeInfoResult(this@AgentDetailFragment, resultModel).invoke(this)

    /**
     * Makes this agent the client's agent through the agent-promo call; CollectAgentPromo updates
     * the bottom-nav avatar and the contact tabs and hides the progress dialog.
     */
    private suspend fun CoroutineScope.saveClientAgent() =
        CollectAgentPromo(this@AgentDetailFragment).invoke(this)

    private suspend fun CoroutineScope.showAgentDetailsLoading() =
        ShowAgentDetailsProgress(this@AgentDetailFragment).invoke(this)

    private suspend fun CoroutineScope.handleAgentDetailsSuccess(
        resultModel: ApiResultUIModel<List<BindableItem<*>>>
    ) = HandleAgentDetailsResult(this@AgentDetailFragment, resultModel).invoke(this)

    /**
     * Gives the cancelled load a moment to finish before the next one starts.
     */
    private suspend fun CoroutineScope.cleanUpAgentDetailsJob() =
        AgentDetailsLoadDelay().invoke(this)

    /**
     * The email and share helpers get their callbacks as action objects built with this fragment.
     */
    private fun onEmailIntentDone(): () -> Unit = NoEmailAppErrorAction(this)

    private fun onEmailIntentResult(): (Intent) -> Unit = StartActivityAction(this)

    private fun onShareAgentPromoLinkDone(): () -> Unit = NoShareAppErrorAction(this)

    /**
     * Index 0 opens the dialer and 1 the messaging app with the agent's number; 2 (Cancel) needs
     * nothing, as the list dialog closes itself on a pick.
     */
    private fun onContactMethodSelected(index: Int, item: UIAgentDetailContactItem) {
        when (index) {
            0 -> {
                fbTrackEventWithItem(Globals._FB_EVENT_SELECT_CONTENT, Globals._FB_ITEM_AGENT_PHONE)
                startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + item.cell.V)))
            }
            1 -> {
                fbTrackEventWithItem(Globals._FB_EVENT_SELECT_CONTENT, Globals._FB_ITEM_AGENT_TXT)
                val smsIntent = Intent(Intent.ACTION_SENDTO, Uri.parse("sms:" + item.cell.V))
                // CATEGORY_DEFAULT is added so the sms: ACTION_SENDTO intent resolves to apps that
                // accept implicit intents.
                smsIntent.addCategory(Intent.CATEGORY_DEFAULT)
                startActivity(smsIntent)
            }
        }
    }

    override fun onPause() {
        // Save the last response before leaving so the next visit can show it right away through
        // loadAgentDetailsIfNeeded without a new request. The running load is also cancelled, so a
        // result that arrives late can't update a paused screen; onResume starts it again.
        connectViewModel.connectViewModelData.agentDetailsResponse
                ?.let { connectViewModel.connectStateManager.saveAgentDetailsResponse(it) }
        if (connectViewModel.loadAgentDetailsJob?.isActive == true) {
            agentDetailsLoadCancelled = true
        }
        connectViewModel.loadAgentDetailsJob?.cancel()
        super.onPause()
    }

    /**
     * Restarts only a load that onPause cut off. A first visit loads from myOnActivityCreated
     * instead, so nothing is requested twice.
     */
    override fun onResume() {
        super.onResume()
        if (agentDetailsLoadCancelled) {
            agentDetailsLoadCancelled = false
            loadAgentDetails()
        }
    }

    /**
     * Required by MavericksView. It is left empty because this screen renders through its
     * reObserve observers, not through Mavericks state.
     */
    override fun invalidate() {}

    private fun showLoginSignUpBottomSheet() {
        // The sheet receives the shown agent, or null before details have loaded. With no
        // searchActivity, no sheet opens.
        val currentAgent = connectViewModel.connectViewModelData.agentDetailsResponse?.AGENT
        searchActivity?.showLoginSignUpBottomSheet(currentAgent)
    }
}
