/*
 * Shows an agent's About Me content as a vertical list of cells in a Hilt-injected fragment.
 * onCreateView inflates the layout. Later setup connects the RecyclerView to a single ListGroup,
 * makes back and the close button pop the navigation stack, and observes the activity-scoped
 * ConnectViewModel's cell state. It then asks that view model for the cells of the agent held in
 * its shared data. Results arrive only through the observed state, which toggles the progress bar
 * and either fills the group or shows an error.
 */
package org.vp.android.apps.search.ui.connect.agent_about_me

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.viewbinding.BindableItem
import dagger.hilt.android.AndroidEntryPoint
import org.vp.android.apps.search.data.model.request.connect.GetAgentAboutMeRequest
import org.vp.android.apps.search.data.utils.Result
import org.vp.android.apps.search.databinding.FragmentAgentAboutMeBinding
import org.vp.android.apps.search.ui.base.BaseFragment
import org.vp.android.apps.search.ui.base.ListGroup
import org.vp.android.apps.search.ui.base.reObserve
import org.vp.android.apps.search.ui.main_connect.viewmodel.ConnectViewModel

@AndroidEntryPoint
class AgentAboutMeFragment : Hilt_AgentAboutMeFragment() {

    /**
     * Assigned in onCreateView, so it may only be read after that call.
     */
    lateinit var binding: FragmentAgentAboutMeBinding
    var adapter: GroupAdapter<GroupieViewHolder>? = null
    val connectViewModel: ConnectViewModel by activityViewModels()
    /**
     * The adapter's only group; each successful result replaces its whole list.
     */
    val group = ListGroup<BindableItem<*>>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentAgentAboutMeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun myOnActivityCreated(savedInstanceState: Bundle?) {
        super.myOnActivityCreated(savedInstanceState)

        setupRecyclerView()
        backDelegate = { popBackStack(findNavController()) }
        binding.closeButton.setOnClickListener {
            popBackStack(findNavController())
        }


        // Registered before the request at the end of this method, so the state that the request
        // produces reaches this observer.
        reObserve(connectViewModel.agentAboutMeCellsState, viewLifecycleOwner) {
            if (it.showProgress) {
                binding.fragmentProgressBar.progressBar.visibility = View.VISIBLE
            } else if (it.showSuccess?.consumed == false) {
                binding.fragmentProgressBar.progressBar.visibility = View.GONE
                when (val result = it.showSuccess?.consume()) {
                    is Result.Success -> {
                        group.submitList(result.data)
                    }

                    is Result.Error -> {
                        // Errors with code 0 are not shown to the user
                        if (result.throwable.errorCode != 0) {
                            showErrorDialog(result.throwable.errorMessage ?: "")
                        }
                    }
                    else -> {}
                }
            }
        }
        // The agent key comes from the view model's shared data, not from navigation arguments.
        connectViewModel.getAgentAboutMeCells(GetAgentAboutMeRequest(connectViewModel.connectViewModelData.cd_Agent))
    }

    private fun setupRecyclerView() {
        adapter = GroupAdapter<GroupieViewHolder>().apply {
            add(group)
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.recyclerView.adapter = adapter
        binding.fragmentProgressBar.message.text = "Loading About Me"
    }

    override fun invalidate() {
    }

}
