package org.vp.android.apps.search.ui.connect.agent_testimonials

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
import org.vp.android.apps.search.ui.base.ListGroup
import org.vp.android.apps.search.ui.base.reObserve
import org.vp.android.apps.search.ui.main_connect.viewmodel.ConnectViewModel

@AndroidEntryPoint
class AgentTestimonialsFragment : Hilt_AgentTestimonialsFragment() {

  /**
   * Reuses the about-me layout; the header text is replaced with "Testimonials" once the view
   * exists.
   */
  lateinit var binding: FragmentAgentAboutMeBinding

  val connectViewModel by activityViewModels<ConnectViewModel>()

  override fun invalidate() = Unit
  val group = ListGroup<BindableItem<*>>()
  var adapter: GroupAdapter<GroupieViewHolder>? = null

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View? {
    // The base view is discarded; only the binding's root is returned.
    super.onCreateView(inflater, container, savedInstanceState)
    binding = FragmentAgentAboutMeBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding.header.text = "Testimonials"
  }

  /**
   * The observer is registered before the load request, so the progress state emitted by that
   * request is not missed.
   */
  override fun myOnActivityCreated(savedInstanceState: Bundle?) {
    super.myOnActivityCreated(savedInstanceState)
    setupRecyclerView()
    backDelegate = {
      popBackStack(findNavController())
    }

    binding.closeButton.setOnClickListener {
      popBackStack(findNavController())
    }

    // reObserve on viewLifecycleOwner ties the subscription to the view's lifetime, so a recreated
    // view does not keep a stale observer.
    connectViewModel.agentTestimonialsState.reObserve(viewLifecycleOwner) { resultModel ->
      if(resultModel.showProgress) {
        binding.fragmentProgressBar.progressBar.visibility = View.VISIBLE
      } else {
        val showSuccess = resultModel.showSuccess
        // A success event is handled only once; unless an event is already consumed, a repeat
        // emission could submit the list again or show the dialog twice.
        if (showSuccess != null && !showSuccess.consumed) {
          binding.fragmentProgressBar.progressBar.visibility = View.GONE
          showSuccess.consume()?.let { result ->
            when(result) {
              is Result.Success -> {
                group.submitList(result.data)
              }
              is Result.Error -> {
                // An error code of 0 is ignored and shows no dialog; a null message falls back to
                // an empty string.
                if (result.throwable.errorCode != 0) {
                  showErrorDialog(result.throwable.errorMessage ?: "")
                }
              }
              else -> {}
            }
          }
        }
      }
    }

    // Loading is driven by the activity-scoped view model's clientAgent, so this screen shows
    // testimonials for whichever agent is currently selected there.
    connectViewModel.getAgentTestimonialsCells(
      GetAgentAboutMeRequest(connectViewModel.clientAgent)
    )

  }

  private fun setupRecyclerView() {
    // The adapter wraps the single group, so updates made through submitList reach the
    // RecyclerView without replacing the adapter.
    adapter =
      GroupAdapter<GroupieViewHolder>().apply {
        add(group)
      }
    binding.recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
    binding.recyclerView.adapter = adapter
    binding.fragmentProgressBar.message.text = "Loading About Me"
  }
}
