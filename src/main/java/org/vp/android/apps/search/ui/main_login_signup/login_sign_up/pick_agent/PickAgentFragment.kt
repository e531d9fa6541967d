/*
 * Shows a searchable list of active agents inside a bottom sheet and records the agent the user
 * picks for sign-up. When the activity is created, it either reuses the agent list cached in
 * ConnectViewModel or observes the load state and asks for the list. Results go into a ListGroup
 * shown through a GroupAdapter. Typing filters the cached list on an IO coroutine and shows the
 * result on the main thread, and the clear icon restores the full list. Tapping an agent logs an
 * event, stores the agent in the sign-up request and LoginSignUpDataViewModel, then returns to the
 * sign-up screen.
 */
package org.vp.android.apps.search.ui.main_login_signup.login_sign_up.pick_agent

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.activityViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.vp.android.apps.search.R
import org.vp.android.apps.search.common.helpers.MainAppDefaults
import org.vp.android.apps.search.data.helpers.Globals
import org.vp.android.apps.search.data.model.request.connect.LoadAgentsRequest
import org.vp.android.apps.search.data.utils.LeadBoosterUtils
import org.vp.android.apps.search.data.utils.Result
import org.vp.android.apps.search.data.utils.login_sign_up.LoginSignUpRequestHelper
import org.vp.android.apps.search.databinding.FragmentPickAgentBinding
import org.vp.android.apps.search.ui.base.ListGroup
import org.vp.android.apps.search.ui.base.reObserve
import org.vp.android.apps.search.ui.main_connect.viewmodel.ConnectViewModel
import org.vp.android.apps.search.ui.main_login_signup.login_sign_up.pick_agent.items.UIAgentSingleLineItem
import org.vp.android.apps.search.ui.main_login_signup.viewmodel.LoginSignUpDataViewModel

@AndroidEntryPoint
class PickAgentFragment : Hilt_PickAgentFragment(), MavericksView {
    lateinit var binding: FragmentPickAgentBinding

    @Inject
    lateinit var leadBoosterUtils: LeadBoosterUtils

    /**
     * This view model is scoped to the activity, so the cached agent list lasts longer than this
     * fragment and is reused when the sheet reopens.
     */
    val connectViewModel: ConnectViewModel by activityViewModels()

    val loginSignUpDataViewModel: LoginSignUpDataViewModel by activityViewModel()

    var adapter: GroupAdapter<GroupieViewHolder>? = null

    /**
     * This is the only section added to the adapter, so every change to the list goes through its
     * submitList.
     */
    var group = ListGroup<UIAgentSingleLineItem>()

    override fun invalidate() {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false because the fragment attaches the returned root itself.
        binding = FragmentPickAgentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        binding.toolbar.btnRight.setOnClickListener {
            findNavController().popBackStack(R.id.VPSignUpFragment, false)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The half-expanded state covers 98% of the sheet's height, so the opening state is almost
        // full screen.
        halfExpandedRatio = 0.98f
        return (super.onCreateDialog(savedInstanceState)).apply {
            setOnShowListener {
                (it as BottomSheetDialog).let { dialog ->
                    setupFullHeight(dialog)
                    // This runs in the show listener, after setupFullHeight has sized the sheet,
                    // so the half-expanded ratio applies to the final height.
                    dialog.behavior.state = BottomSheetBehavior.STATE_HALF_EXPANDED
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (MainAppDefaults.getInstance().usesLeadBoosterTracking()) {
            // Posts an empty property map under this key each time the screen resumes, but only if
            // tracking is enabled.
            leadBoosterUtils.postProperty(
                HashMap<String, Any>(),
                "realestate.searchedAgents"
            )
        }
    }

    override fun myOnActivityCreated(savedInstanceState: Bundle?) {
        super.myOnActivityCreated(savedInstanceState)

        // Null means the agents were never loaded. An empty list counts as loaded, so no new
        // request is made.
        if (connectViewModel.connectViewModelData.listActiveAgentItems == null) {
            reObserve(connectViewModel.loadActiveAgentsState, this) { loadAgentResult ->
                if (loadAgentResult.showProgress)
                    showProgressDialog()
                else {
                    val showSuccess = loadAgentResult.showSuccess
                    // A success event that was already consumed, for example one delivered again
                    // when observing starts anew, neither hides the dialog nor resubmits the list.
                    if (showSuccess != null && !showSuccess.consumed) {
                        hideProgressDialog()
                        showSuccess.consume()?.let { result ->
                            when (result) {
                                is Result.Success -> {
                                    // The Error branch does nothing, so the progress dialog is
                                    // hidden and the list stays as it was.
                                    group.submitList(result.data)
                                }

                                is Result.Error -> {
                                }
                            }
                        }
                    }
                }
            }

            connectViewModel.loadActiveAgents(LoadAgentsRequest())
        } else
            group.submitList(connectViewModel.connectViewModelData.listActiveAgentItems)

        binding.txtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // Filter agents by name off the main thread, then show the result on the main thread
                lifecycleScope.launch(Dispatchers.IO) {
                    // Case-insensitive substring match: "ann" matches "Joanne Smith". Agents with
                    // a null name never match, and if the cached list is null then null is
                    // submitted.
                    val list = connectViewModel.connectViewModelData.listActiveAgentItems?.filter {
                        it.agent.A_FULLNAME?.lowercase()
                            ?.contains(text.toString().lowercase()) == true
                    }
                    withContext(Dispatchers.Main) {
                        group.submitList(list)
                    }
                }
            }

            override fun afterTextChanged(p0: Editable?) {
            }

        })

        binding.layoutSearch.setEndIconOnClickListener {
            // setText("") also fires onTextChanged. This explicit submit shows the full list at
            // once, including agents whose name is null.
            binding.txtSearch.setText("")
            group.submitList(connectViewModel.connectViewModelData.listActiveAgentItems)
        }
    }

    private fun setupRecyclerView() {
        adapter = GroupAdapter<GroupieViewHolder>().apply {
            add(group)
        }
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // Items that are not agent rows are ignored.
        adapter?.setOnItemClickListener { item, view ->
            if (item is UIAgentSingleLineItem) {
                fbTrackEventWithItem(
                    Globals._FB_EVENT_SELECT_AGENT, item.agent.A_FULLNAME ?: ""
                )

                // The agent is stored both in the shared sign-up request object and in the view
                // model, so any code reading either one sees the choice.
                LoginSignUpRequestHelper.signUpRequest.also { it.agent = item.agent }
                loginSignUpDataViewModel.updateAgent(item.agent)

                // Passing false keeps the sign-up fragment on the stack and removes everything
                // above it, including this sheet.
                findNavController().popBackStack(R.id.VPSignUpFragment, false)
            }
        }
    }

    companion object {
        const val RESULT_PICKED_AGENT = "RESULT_PICKED_AGENT"
    }
}
