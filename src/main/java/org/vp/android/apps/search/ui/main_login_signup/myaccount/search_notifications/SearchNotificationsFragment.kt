/*
 * Lists the logged-in user's active search notifications and routes taps either to property
 * details or to a listing screen. On activity creation it builds the RecyclerView, observes the
 * account view model's notification state, then requests the notifications; results are submitted
 * to a shared ListGroup that the GroupAdapter renders. Item clicks branch on the item's action: a
 * single-match notification is marked viewed and opens property details through a throttled
 * handler, a multi-match one is stored on the view model before navigating, and delete posts a
 * removal request and then reloads the list. Both view models are activity-scoped, so values set
 * here are visible to the next screen.
 */
package org.vp.android.apps.search.ui.main_login_signup.myaccount.search_notifications

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.viewbinding.BindableItem
import dagger.hilt.android.AndroidEntryPoint
import org.vp.android.apps.search.R
import org.vp.android.apps.search.common.helpers.VPNotificationHelper
import org.vp.android.apps.search.common.helpers.VPPublicApiClient
import org.vp.android.apps.search.data.model.request.app_notifications.AppNotificationRequest
import org.vp.android.apps.search.data.utils.Result
import org.vp.android.apps.search.databinding.FragmentPaSearchNotificationsBinding
import org.vp.android.apps.search.domain.search.UISelectPropertyIdData
import org.vp.android.apps.search.ui.base.ListGroup
import org.vp.android.apps.search.ui.base.reObserve
import org.vp.android.apps.search.ui.main_login_signup.viewmodel.MyAccountViewModel
import org.vp.android.apps.search.ui.main_search.viewmodel.RSearchViewModel
import org.vp.android.apps.search.ui.utils.CommonUtils

@AndroidEntryPoint
class SearchNotificationsFragment : Hilt_SearchNotificationsFragment() {

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentPaSearchNotificationsBinding

    val myAccountViewModel by activityViewModels<MyAccountViewModel>()

    val searchViewModel by activityViewModels<RSearchViewModel>()

    override fun invalidate() {
    }

    /**
     * The adapter's only section; submitList on it replaces the rows shown and needs no adapter
     * reference.
     */
    val group = ListGroup<BindableItem<*>>()

    var adapter: GroupAdapter<GroupieViewHolder>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        binding = FragmentPaSearchNotificationsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun myOnActivityCreated(savedInstanceState: Bundle?) {
        super.myOnActivityCreated(savedInstanceState)
        // Must run before observing, because the observer writes to binding.header and submits to
        // the group the adapter renders.
        setupRecyclerView()
        // A progress state shows the dialog; otherwise an unconsumed success event is consumed
        // once, so a repeated delivery of the same state doesn't hide the dialog or resubmit the
        // list again.
        myAccountViewModel.activeNotificationsState.reObserve(viewLifecycleOwner) {
            if (it.showProgress) {
                showProgressDialog()
            } else {
                val showSuccess = it.showSuccess
                if (showSuccess != null && !showSuccess.consumed) {
                    hideProgressDialog()
                    showSuccess.consume()?.let { result ->
                        when (result) {
                            is Result.Success -> {
                                // For example, three notifications give the header "3 Search
                                // Notifications".
                                binding.header.text = "${result.data.size} Search Notifications"
                                group.submitList(result.data)
                            }

                            is Result.Error -> {
                                // A null errorMessage shows an empty message rather than skipping
                                // the dialog.
                                showErrorDialog(result.throwable.errorMessage ?: "")
                            }

                        }
                    }
                }
            }
        }
        // Issued after the observer is registered so the result reaches it.
        callSearchNotificationsApi()

        binding.closeButton.setOnClickListener {
            popBackStack(findNavController())
        }
        // System back behaves the same as the close button.
        backDelegate = {
            popBackStack(findNavController())
        }
    }

    private fun callSearchNotificationsApi() {
        myAccountViewModel.getActiveNotifications(
            AppNotificationRequest(
                cd_Contact = myAccountViewModel.loggedInUserData?.cd_Contact
            )
        )
    }

    private fun setupRecyclerView() {
        // The Unit parameter only fits the throttleFirst signature; pager visibility and stale
        // property details are cleared before navigating so the details screen starts fresh.
        val handlePropertyClick: (Unit) -> Unit = {
            searchViewModel.isPagerVisible = false
            searchViewModel.propertyStateManager.clearPropertyDetailsState()
            navigate(R.id.to_PropertyDetailsFragment, findNavController())
        }
        // Throttled so repeated taps open the details screen only once
        val throttled = CommonUtils.throttleFirst(
            coroutineScope = lifecycleScope,
            destinationFunction = handlePropertyClick
        )

        // The nullable field is filled here and handed to the RecyclerView below.
        adapter = GroupAdapter<GroupieViewHolder>().apply {
            add(group)
        }
        binding.cellList.apply {
            val llm = LinearLayoutManager(this@SearchNotificationsFragment.context, LinearLayoutManager.VERTICAL, false)
            layoutManager = llm
            adapter = this@SearchNotificationsFragment.adapter

            val dividerItemDecoration = DividerItemDecoration(
                this.context,
                llm.orientation
            )
            addItemDecoration(dividerItemDecoration)
        }

        adapter?.apply {

            setOnItemClickListener { item, view ->
                if (item is UISearchNotificationItem) {
                    when (item.action) {
                        UISearchNotificationItem.UIAction.clicked -> {
                            // A null count counts as one match: count 1 or null opens the property
                            // directly, while a count of 4 opens the listing screen.
                            if ((item.appNote.MSSN_TOTALCOUNT?.toInt()
                                    ?: 1) == 1
                            ) {
                                VPNotificationHelper.setSearchNotificationViewed(
                                    requireContext(),
                                    item.appNote.MSSN_CD_SEARCHNOTIFICATIONID.orEmpty()
                                )
                                // Set before the throttled navigation so the details screen can
                                // read the chosen MLS id.
                                searchViewModel.selectedProperty = UISelectPropertyIdData(
                                    item.appNote.MSSN_SINGLE_CD_MLS.toString(),
                                    "No",
                                )
                                throttled(Unit)
                            } else {
                                // Stored on the activity-scoped view model for the listing screen
                                // to read.
                                myAccountViewModel.selectedAppNotification = item.appNote
                                navigate(
                                    R.id.action_toSavedSearchNotificationsListingFragment,
                                    findNavController()
                                )
                            }
                        }

                        UISearchNotificationItem.UIAction.delete -> {
                            val cd_SearchNotificationID =
                                item.appNote.MSSN_CD_SEARCHNOTIFICATIONID
                            showProgressDialog()
                            // Posts a form-style body built by concatenation; the contact id here
                            // comes from searchViewModel, while fetching uses myAccountViewModel.
                            VPPublicApiClient.getInstance().post(
                                activity,
                                "contact/removeActiveNotification",
                                "cd_Contact="
                                        + searchViewModel.loggedInUserData?.cd_Contact
                                        + "&cd_SearchNotificationID=" + cd_SearchNotificationID,
                                null,
                                null
                            ) {
                                // The completion hides the dialog and refetches, so the removed
                                // notification disappears through the observer above.
                                hideProgressDialog()
                                callSearchNotificationsApi()
                            }
                        }

                        // These actions deliberately do nothing on click.
                        UISearchNotificationItem.UIAction.none -> {

                        }

                        UISearchNotificationItem.UIAction.swiped -> {

                        }
                    }

                }
            }
        }
    }
}
