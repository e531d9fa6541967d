/*
 * Shows a scrollable list of agents, fetched through the activity-scoped ConnectViewModel with an
 * optional office filter, search text and the device location, and rebuilt from a saved response
 * when the view is recreated. onCreateView stores the binding, onViewCreated builds the adapter
 * around group, and myOnActivityCreated wires pull-to-refresh, the search box, office-change
 * events and the first load. Every fetch goes through loadAgents, which observes loadAgentsState
 * and submits rows to group. The view model's data and connectStateManager hold state shared
 * across screens: the office code, the last response, the saved scroll position and agent-detail
 * caches. Row clicks open agent details, run the favourite/promo flow or offer call and text
 * options.
 */
package org.vp.android.apps.search.ui.connect

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItems
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.activityViewModel
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest
import org.vp.android.apps.search.R
import org.vp.android.apps.search.common.helpers.AgentPromoHelper
import org.vp.android.apps.search.data.helpers.AppDefaults
import org.vp.android.apps.search.data.helpers.Globals
import org.vp.android.apps.search.data.model.request.connect.LoadAgentsRequest
import org.vp.android.apps.search.data.model.response.connect.load_active_agents.Agent
import org.vp.android.apps.search.data.utils.LeadBoosterUtils
import org.vp.android.apps.search.data.utils.MyDispatchers
import org.vp.android.apps.search.data.utils.Result
import org.vp.android.apps.search.databinding.FragmentAgentsBinding
import org.vp.android.apps.search.ui.base.BaseFragment
import org.vp.android.apps.search.ui.base.ListGroup
import org.vp.android.apps.search.ui.base.reObserve
import org.vp.android.apps.search.ui.connect.agents.UIAgentItem
import org.vp.android.apps.search.ui.main_connect.viewmodel.ConnectViewModel
import org.vp.android.apps.search.ui.main_login_signup.viewmodel.LoginSignUpDataViewModel
import org.vp.android.apps.search.ui.utils.ConnectUtils
import org.vp.android.apps.search.ui.utils.VPLocationProvider

@AndroidEntryPoint
class AgentsFragment : Hilt_AgentsFragment(), MavericksView {


    @Inject
    lateinit var connectUtils: ConnectUtils

    @Inject
    lateinit var appDefaults: AppDefaults

    @Inject
    lateinit var leadBoosterUtils: LeadBoosterUtils

    @Inject
    lateinit var locationProvider: VPLocationProvider

    @Inject
    lateinit var agentPromoHelper: AgentPromoHelper

    /**
     * Scoped to the activity, so cdOffice, loadAgentsResponse and connectStateManager outlive this
     * fragment's view and are shared with the agent detail screen.
     */
    val connectViewModel: ConnectViewModel by activityViewModels()
    val loginViewModel: LoginSignUpDataViewModel by activityViewModel()

    /**
     * Assigned in onCreateView; every other use of binding comes later in the lifecycle and would
     * throw if it ran first.
     */
    lateinit var binding: FragmentAgentsBinding

    /**
     * Rows live here rather than in the adapter directly; loadAgentsIfNeeded checks
     * differ.currentList to tell whether the rows need rebuilding.
     */
    val group = ListGroup<UIAgentItem>()
    var adapter: GroupAdapter<GroupieViewHolder>? = null
    /**
     * Set in setupRecyclerView and read again by the data observer there to restore the scroll
     * position.
     */
    lateinit var layoutManager: LinearLayoutManager

    /**
     * Nothing is drawn from Mavericks state; the screen is driven by the LiveData observers set up
     * in myOnActivityCreated and loadAgents.
     */
    override fun invalidate() {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Inflated without attaching to the container; the binding is kept in the field and its
        // root is returned as the view.
        return FragmentAgentsBinding.inflate(inflater, container, false).run {
            binding = this
            root
        }
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before myOnActivityCreated starts any load, so group is already attached to an
        // adapter when results arrive.
        setupRecyclerView()
    }
    
    /**
     * Keeps the last response in the state manager so that loadAgentsIfNeeded can repopulate a
     * recreated view without a network call.
     */
    override fun onPause() {
        // Save agents response before pausing
        connectViewModel.connectViewModelData.loadAgentsResponse?.let {
            connectViewModel.connectStateManager.saveAgentsResponse(it)
        }
        super.onPause()
    }

    override fun myOnActivityCreated(savedInstanceState: Bundle?) {
        super.myOnActivityCreated(savedInstanceState)

        fbTrackEventWithItem(Globals._FB_EVENT_SCREEN_LOAD, Globals._FB_SCREEN_AGENTS)

        // Refresh drops the office filter and search text and always reloads all agents near the
        // current location. Clearing the text also calls the watcher with empty text, which goes
        // through loadAgentsIfNeeded first.
        binding.swipeRefreshLayout.setOnRefreshListener {
            connectViewModel.connectViewModelData.cdOffice = null
            binding.txtSearch.setText("")
            // If no location is known yet, contactLat and contactLon are sent as null.
            val request = LoadAgentsRequest(
                cd_Office = connectViewModel.connectViewModelData.cdOffice,
                contactLat = locationProvider.updatedLocation?.latitude,
                contactLon = locationProvider.updatedLocation?.longitude
            )
            loadAgents(request)
        }

        binding.txtSearch.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable?) { }
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            // Each change that leaves non-empty text sends a new request carrying the whole
            // current text, keeping the current office filter.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s?.isNotEmpty() == true) {
                    val searchTerm = s.toString()
                    val request = LoadAgentsRequest(
                        cd_Office = connectViewModel.connectViewModelData.cdOffice,
                        searchString = searchTerm,
                        contactLat = locationProvider.updatedLocation?.latitude,
                        contactLon = locationProvider.updatedLocation?.longitude
                    )
                    loadAgents(request)
                }
                else {
                    // With the text emptied, this fetches only when there is no response or no
                    // rows; otherwise the rows already shown are kept.
                    loadAgentsIfNeeded()
                }

            }
        })

        // Registered against the view lifecycle, so events are only handled while the view exists;
        // consuming each event makes one office change trigger one load.
        connectViewModel.loadAgentsForOfficeLiveData.reObserve(viewLifecycleOwner) {event ->
            if (!event.consumed) {
                // A null payload is still consumed here, so nothing is reloaded for it and later
                // observers never see it.
                val cdOffice = event.consume()
                if (cdOffice != null) {
                    // Cancels any load still running before the office-filtered one starts. The
                    // request reads cdOffice from the view model data; the event payload only
                    // decides whether to reload.
                    connectViewModel.loadAgentsJob?.cancel()
                    val request = LoadAgentsRequest(
                        cd_Office = connectViewModel.connectViewModelData.cdOffice,
                        contactLat = locationProvider.updatedLocation?.latitude,
                        contactLon = locationProvider.updatedLocation?.longitude
                    )
                    loadAgents(request)
                }
            }
        }

        // Load agents if needed (check for saved state or fresh fetch)
        loadAgentsIfNeeded()
    }

    private fun setupRecyclerView() {
        val adapter = GroupAdapter<GroupieViewHolder>()
        // The group is added once; later updates go through group.submitList and never replace the
        // adapter.
        adapter.add(group)
        this.adapter = adapter
        
        layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        
        binding.cellList.run {
            layoutManager = this@AgentsFragment.layoutManager
            this.adapter = this@AgentsFragment.adapter
        }

        binding.fragmentProgressBar.message.text = "Loading Agents"

        // Only UIAgentItem rows react, and the row's clickAction picks one of three flows; any
        // other action is ignored.
        this.adapter?.setOnItemClickListener { item, view ->
            if (item is UIAgentItem) {
                when (item.clickAction) {
                    UIAgentItem.ClickAction.viewProfile -> {
                        // Save scroll position before navigating
                        val position = group.getPosition(item)
                        connectViewModel.connectStateManager.saveAgentsScrollOffset(position)

                        // Prefers A_CD_AGENT and falls back to DATA?.cd_Agent, which may leave the
                        // id null when both are missing.
                        connectViewModel.connectViewModelData.cd_Agent =
                            item.agent.A_CD_AGENT ?: item.agent.DATA?.cd_Agent
                        // Clears every cached detail value so the detail screen cannot show the
                        // previously opened agent.
                        connectViewModel.connectViewModelData.agentDetailsCells = null
                        connectViewModel.connectViewModelData.agentDetailsResponse = null
                        connectViewModel.connectStateManager.clearAgentDetailsResponse()
                        // Throws if searchActivity or its nav controller is null, because of the
                        // !! operator.
                        navigate(R.id.action_to_agentDetailFragment, 
                            searchActivity?.getNavController()!!)
                    }
                    UIAgentItem.ClickAction.favt -> {
                        // Favouriting needs a login; signed-out users get the login sheet and no
                        // request is made.
                        if (!loginViewModel.isLoggedIn()) {
                            showLoginSignUpBottomSheet(item.agent)
                        } else {
                            fbTrackEventWithItem(Globals._FB_EVENT_SELECT_CONTENT, Globals._FB_ITEM_AGENTS_HEART)

                            // show progress dialog
                            showProgressDialog()

                            // Launch coroutine to call processAgentPromoURL suspend function
                            lifecycleScope.launch(MyDispatchers.IO) {
                                try {
                                    requireContext().let { context ->
                                        val cdAgent = item.agent.A_CD_AGENT ?: item.agent.DATA?.cd_Agent ?: ""
                                        // collectLatest cancels the handling of an earlier
                                        // emission if a newer one arrives before it finishes.
                                        agentPromoHelper.processAgentPromoURL(ctx = context, cd_Agent = cdAgent).collectLatest{

                                            // The progress dialog is hidden for both null (a failed
                                            // request) and non-null emissions.
                                            withContext(MyDispatchers.Main) {
                                                if (it != null) {
                                                    searchActivity?.showClientImageOnBottomNav()
                                                    // Only a non-null result updates the bottom
                                                    // navigation image and resets the contact pager tabs
                                                    // with that result.
                                                    connectViewModel.resetContactPagerTabs(it)
                                                }
                                                hideProgressDialog()
                                            }
                                        }
                                    }
                                } catch (e: Exception) {
                                    // Any exception, including from requireContext on a detached
                                    // fragment, still hides the progress dialog on the main
                                    // thread.
                                    withContext(MyDispatchers.Main) {
                                        hideProgressDialog()
                                    }
                                }
                            }
                        }
                    }
                    UIAgentItem.ClickAction.call -> {
                        // Dialog with contact options
                        MaterialDialog(requireContext()).show {
                            title(text = "Contact ${item.agent.A_FULLNAME}")
                            // Index 0 dials, 1 texts and 2 only closes the dialog, matching the
                            // order of the three labels.
                            listItems(items = mutableListOf("Call", "Text Message", "Cancel")) { dialog, index, _ ->
                                when (index) {
                                    0 -> {
                                        fbTrackEventWithItem(Globals._FB_EVENT_SELECT_CONTENT, Globals._FB_ITEM_AGENT_PHONE)
                                        // ACTION_DIAL opens the dialer with the number filled in
                                        // but does not place the call.
                                        val intent = Intent(Intent.ACTION_DIAL).apply { data = Uri.parse("tel:" + item.agent.A_PRIMARYPHONE) }
                                        startActivity(intent)
                                    }
                                    1 -> {
                                        fbTrackEventWithItem(Globals._FB_EVENT_SELECT_CONTENT, Globals._FB_ITEM_AGENT_TXT)
                                        // ACTION_SENDTO with an sms: URI opens a messaging app
                                        // addressed to the agent's primary phone.
                                        val intent = Intent(Intent.ACTION_SENDTO).apply {
                                            addCategory(Intent.CATEGORY_DEFAULT)
                                            data = Uri.parse("sms:" + item.agent.A_PRIMARYPHONE)
                                        }
                                        startActivity(intent)
                                    }
                                    2 -> dialog.dismiss()
                                }
                            }
                        }
                    }
                    else -> {}
                }
            }
        }

        // Register AdapterDataObserver to handle scroll restoration when data changes
        this.adapter?.registerAdapterDataObserver(object : androidx.recyclerview.widget.RecyclerView.AdapterDataObserver() {
            // Each insertion, including the rows added by submitList, scrolls to the saved
            // position if both a saved position and a saved response exist. With position 7 saved,
            // row 7 is placed 20 pixels below the top edge.
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                // When data is inserted, restore saved scroll position
                if (connectViewModel.connectStateManager.getAgentsScrollOffset() != null &&
                    connectViewModel.connectStateManager.getAgentsResponse() != null) {
                    val offset = connectViewModel.connectStateManager.getAgentsScrollOffset() ?: 0
                    layoutManager.scrollToPositionWithOffset(offset, 20)
                }
            }
        })
    }

    private fun showLoginSignUpBottomSheet(agent: Agent) {
        // Copies A_CD_AGENT into cd_Agent on the same Agent object the row holds before it is
        // handed to the login sheet.
        agent.cd_Agent = agent.A_CD_AGENT
        searchActivity?.showLoginSignUpBottomSheet(agent)
    }


    /**
     * Fetches when there is no response; with a response but no rows, rebuilds from the saved
     * response if one exists and fetches otherwise; with both a response and rows it does nothing.
     */
    fun loadAgentsIfNeeded() {
        // Check if we already have agents response data
        if (connectViewModel.connectViewModelData.loadAgentsResponse == null) {
            // No data at all, make fresh request
            val request = LoadAgentsRequest(
                cd_Office = connectViewModel.connectViewModelData.cdOffice,
                contactLat = locationProvider.updatedLocation?.latitude,
                contactLon = locationProvider.updatedLocation?.longitude
            )
            loadAgents(request)
        } else {
            // We have data, check if we need to rebuild UI models
            if (group.differ.currentList.isEmpty()) {
                // UI models are empty, try to rebuild from saved state
                if (connectViewModel.connectStateManager.getAgentsResponse() != null) {
                    populateAgentsFromSavedState()
                } else {
                    // No saved state, make fresh request
                    val request = LoadAgentsRequest(
                        cd_Office = connectViewModel.connectViewModelData.cdOffice,
                        contactLat = locationProvider.updatedLocation?.latitude,
                        contactLon = locationProvider.updatedLocation?.longitude
                    )
                    loadAgents(request)

                }
            }
        }
    }
    
    private fun populateAgentsFromSavedState() {
        // The response is converted to rows off the main thread, then submitted on the main thread
        // because submitting updates the adapter.
        lifecycleScope.launch(Dispatchers.IO) {
            connectViewModel.connectStateManager.getAgentsResponse()?.let { cachedResponse ->
                val uiModels = connectUtils.convertLoadAgentsResponseToItems(cachedResponse)
                
                withContext(Dispatchers.Main) {
                    group.submitList(uiModels)
                }
            }
        }
    }


    /**
     * Every fetch in this fragment goes through here, so the LeadBooster event is posted once per
     * request when tracking is enabled.
     */
    fun loadAgents(request: LoadAgentsRequest) {
        // if the current product uses LeadBooster Tracking
        if (appDefaults.usesLeadBoosterTracking()) {
            // post property
            leadBoosterUtils.postProperty(hashMapOf<String, Any>(), "realestate.searchedAgents")
        }
        
        // The observer is registered before the request is sent, so state posted for this request
        // reaches it; it is bound to the view lifecycle.
        connectViewModel.loadAgentsState.reObserve(viewLifecycleOwner) { model ->

            if (model.showProgress) {
                binding.fragmentProgressBar.progressBar.visibility = View.VISIBLE
            } else {
                // A consumed success event is skipped, so redelivering the same state does not
                // submit the rows again.
                model.showSuccess?.takeIf{!it.consumed}?.let { showSuccess ->

                    lifecycleScope.launch(MyDispatchers.Main) {
                        binding.swipeRefreshLayout.isRefreshing = false
                        binding.fragmentProgressBar.progressBar.visibility = View.GONE

                        // consume hands over the result once; a success replaces all rows, while
                        // an error leaves the current rows in place.
                        showSuccess.consume()?.let { result ->
                            when (result) {
                                is Result.Success -> {
                                    group.submitList(result.data)
                                }
                                is Result.Error -> {
                                    // An error with errorCode 0 stops the spinners without a
                                    // dialog; any other code shows its message, or an empty one if
                                    // the message is null.
                                    if (result.throwable.errorCode != 0) {
                                        showErrorDialog(result.throwable.errorMessage ?: "")
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Sent only after the observer above is in place.
        connectViewModel.loadAgents(request)
    }
}
