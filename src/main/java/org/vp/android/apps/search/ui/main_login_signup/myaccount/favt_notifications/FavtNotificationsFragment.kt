/*
 * Lists the logged-in user's favourite notifications and lets the user open or delete each one.
 * After the view is inflated, myOnActivityCreated attaches a Groupie adapter that holds a single
 * ListGroup, starts observing favtNotificationsState and then requests the list, so the group is
 * already attached when results arrive. A delete posts to the public API and then requests the
 * list again, and the new result comes back through the same observer. Opening an entry marks it
 * as viewed, stores the selected property on the shared search view model and navigates to
 * property details through a throttled handler.
 */
package org.vp.android.apps.search.ui.main_login_signup.myaccount.favt_notifications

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
import org.vp.android.apps.search.ui.main_login_signup.myaccount.favt_notifications.UIFavtNotificationItem.ClickedAction
import org.vp.android.apps.search.ui.main_login_signup.viewmodel.MyAccountViewModel
import org.vp.android.apps.search.ui.main_search.viewmodel.RSearchViewModel
import org.vp.android.apps.search.ui.utils.CommonUtils

@AndroidEntryPoint
class FavtNotificationsFragment : Hilt_FavtNotificationsFragment() {

    lateinit var binding: FragmentPaSearchNotificationsBinding
    val myAccountViewModel: MyAccountViewModel by activityViewModels()
    val searchViewModel: RSearchViewModel by activityViewModels()

    var adapter: GroupAdapter<GroupieViewHolder>? = null
    /**
     * This is created once for each fragment instance and added to the adapter in
     * setupRecyclerView, and every loaded list is pushed into it with submitList.
     */
    val group = ListGroup<BindableItem<*>>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentPaSearchNotificationsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun myOnActivityCreated(savedInstanceState: Bundle?) {
        super.myOnActivityCreated(savedInstanceState)

        // The adapter and group must be in place before the observer is registered and the request
        // is made, so that a success result submitted to the group is shown.
        setupRecyclerView()
        myAccountViewModel.favtNotificationsState.reObserve(viewLifecycleOwner) { res ->

            if (res.showProgress) {
                showProgressDialog()
            } else if (res.showSuccess?.consumed == false) {
                hideProgressDialog()
                when (val apiResult = res.showSuccess?.consume()) {
                    is Result.Success -> {
                        // The count comes from the size of the result. For example, three items
                        // produce the text "3 Favourite Notifications".
                        binding.header.text = "${apiResult.data.size} Favourite Notifications"
                        group.submitList(apiResult.data)
                    }
                    is Result.Error -> {
                        // An error with a null message shows an empty string.
                        showErrorDialog(apiResult.throwable.errorMessage ?: "")
                    }
                    else -> {}
                }
            }
        }

        // cd_Contact is null when there is no logged-in user data, and the request is still sent
        // with that null value.
        val cd_ContactInput = myAccountViewModel.getLoggedInUserData()?.cd_Contact
        val request = AppNotificationRequest(cd_Contact = cd_ContactInput)

        myAccountViewModel.getFavtNotifications(request)

        binding.closeButton.setOnClickListener {
            popBackStack(findNavController())
        }

        // The system back action follows the same path as the close button.
        backDelegate = {
            popBackStack(findNavController())
        }
    }

    private fun setupRecyclerView() {

        // Navigation is wrapped in CommonUtils.throttleFirst, bound to lifecycleScope. Before
        // navigating it hides the pager and clears the property details state.
        val handlePropertyClick = CommonUtils.throttleFirst<Unit>(coroutineScope = lifecycleScope) {
            searchViewModel.isPagerVisible = false
            searchViewModel.propertyStateManager.clearPropertyDetailsState()
            navigate(R.id.to_PropertyDetailsFragment, findNavController())
        }
        adapter = GroupAdapter<GroupieViewHolder>().apply {
            add(group)
        }

        val manager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.cellList.layoutManager = manager
        binding.cellList.adapter = adapter

        val dividerItemDecoration = DividerItemDecoration(
            binding.cellList.context, manager.orientation
        )
        binding.cellList.addItemDecoration(dividerItemDecoration)

        adapter?.setOnItemClickListener { item, _ ->
            if (item is UIFavtNotificationItem) {
                when(item.clickedAction) {
                    ClickedAction.delete -> {
                        // The same ID identifies the row in the delete request and in the viewed
                        // flag.
                        val notificationNumber = item.appNote.MSFN_CD_FAVORITENOTIFICATIONID
                        showProgressDialog()
                        // The body is built by string concatenation, so a null contact is written
                        // as the text "null".
                        VPPublicApiClient.getInstance().post(
                            activity,
                            "contact/removeFavoriteNotification",
                            "cd_Contact=" + searchViewModel.loggedInUserData?.cd_Contact + "&cd_FavoriteNotificationID=" + notificationNumber,
                            null,
                            null
                        ) {
                            // The completion callback hides the progress dialog and requests the
                            // list again, and the observer then replaces the rows and updates the
                            // header count.
                            hideProgressDialog()
                            val cd_ContactInput = myAccountViewModel.getLoggedInUserData()?.cd_Contact
                            val request = AppNotificationRequest(cd_Contact = cd_ContactInput)
                            myAccountViewModel.getFavtNotifications(request)
                        }
                    }
                    ClickedAction.clicked -> {
                        // A null notification ID is recorded as an empty string.
                        VPNotificationHelper.setFavoriteNotificationViewed(requireContext(), item.appNote.MSFN_CD_FAVORITENOTIFICATIONID ?: "")
                        // The selected property is stored on the activity-scoped view model before
                        // the throttled navigation runs.
                        searchViewModel.selectedProperty = UISelectPropertyIdData(item.appNote.cd_MLS, "yes")
                        handlePropertyClick(Unit)
                    }
                    // Swipe and none actions have no effect on a click.
                    ClickedAction.swiped -> {}
                    ClickedAction.none -> {}
                }
            }
        }
    }

    override fun invalidate() {}
}
