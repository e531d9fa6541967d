/*
 * Shows a signed-in user's account menu, or a login prompt when nobody is logged in. Mavericks
 * view models supply the login flag, user data and account-cell results, and AndroidX view models
 * handle logout and contact tabs. Once the activity is created, the fragment attaches one
 * ListGroup to a Groupie adapter and then subscribes to state. A login starts a cell request whose
 * items fill the group. Tapping a cell navigates by matching the cell's VA string.
 */
package org.vp.android.apps.search.ui.main_login_signup.myaccount

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.fragmentViewModel
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import org.vp.android.apps.search.R
import org.vp.android.apps.search.data.model.request.login_sign_up.myaccount.GetMyAccountCellsRequest
import org.vp.android.apps.search.data.utils.MyDispatchers
import org.vp.android.apps.search.data.utils.Result
import org.vp.android.apps.search.databinding.FragmentMyAccountBinding
import org.vp.android.apps.search.ui.base.ListGroup
import org.vp.android.apps.search.ui.base.reObserve
import org.vp.android.apps.search.ui.choose_label.CMADataViewModel
import org.vp.android.apps.search.ui.dialog.BuildInfoDialog
import org.vp.android.apps.search.ui.main_connect.viewmodel.ConnectViewModel
import org.vp.android.apps.search.ui.main_login_signup.viewmodel.LoginSignUpDataViewModel
import org.vp.android.apps.search.ui.main_login_signup.viewmodel.LoginSignUpViewModel
import org.vp.android.apps.search.ui.main_login_signup.viewmodel.LoginSignupDataState
import org.vp.android.apps.search.ui.main_login_signup.viewmodel.LoginState
import org.vp.android.apps.search.ui.main_login_signup.viewmodel.MyAccountViewModel

@AndroidEntryPoint
class VPMyAccountFragment : Hilt_VPMyAccountFragment(), MavericksView {

    /**
     * Activity-scoped, so the isJustLoggedIn flag and the logged-in user data are shared with
     * other screens of the same activity.
     */
    private val loginSignUpDataViewModel: LoginSignUpDataViewModel by activityViewModel()
    /**
     * Scoped to this fragment; its LoginState carries loginResponse, myAccountCellsResponse and
     * myAccountCellsItems, all observed in myOnActivityCreated.
     */
    private val loginSignUpViewModel: LoginSignUpViewModel by fragmentViewModel()
    private val myAccountViewModel: MyAccountViewModel by activityViewModels()
    private val connectViewModel: ConnectViewModel by activityViewModels()
    val cmaDataViewModel: CMADataViewModel by activityViewModel()
    /**
     * The only section in the adapter; each submitList call replaces its cells, and the screen
     * updates because the group was added to the adapter in setupRecyclerView.
     */
    val group = ListGroup<UIMyAccountCellItem>()
    /**
     * Stays null until setupRecyclerView runs.
     */
    var adapter: GroupAdapter<GroupieViewHolder>? = null

    /**
     * Assigned in onCreateView; touching it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentMyAccountBinding
    /**
     * Passed to consume when the logout result is read.
     */
    private val TAG = VPMyAccountFragment::class.java.simpleName


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The superclass return value is ignored; the view comes from the binding instead.
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentMyAccountBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Runs on every return to the screen: it refreshes the just-logged-in flag, asks
     * MyAccountViewModel to initialise, and clears the phone-added and address-added flags in
     * cmaDataViewModel.
     */
    override fun onResume() {
        super.onResume()
        loginSignUpDataViewModel.updateIsJustLoggedIn()
        myAccountViewModel.shouldInit.value = true
        cmaDataViewModel.updatePhoneAdded(false)
        cmaDataViewModel.updateAddressAdded(false)
    }

    /**
     * Switches between the account list and the login prompt each time isJustLoggedIn emits.
     */
    private fun showAccountInfoIfNeeded() {
        binding.run {

            loginSignUpDataViewModel.onEach(LoginSignupDataState::isJustLoggedIn) { isLoggedIn ->
                if (isLoggedIn) {
                    tvLoginSignUp.visibility = View.GONE
                    btnLoginSignUp.visibility = View.GONE
                    recyclerView.visibility = View.VISIBLE

                    // The cell request runs on the IO dispatcher; if there is no logged-in user
                    // data, cd_Contact is null and the request is sent with null.
                    lifecycleScope.launch(MyDispatchers.IO) {
                        loginSignUpViewModel.getAccountCells(GetMyAccountCellsRequest(
                            loginSignUpDataViewModel.getLoggedInUserData()?.cd_Contact))
                    }

                } else {
                    tvLoginSignUp.visibility = View.VISIBLE
                    btnLoginSignUp.visibility = View.VISIBLE
                    btnLoginSignUp.setBackgroundColor(resources.getColor(R.color.colorAccent))
                    recyclerView.visibility = View.GONE

                    // Both the button and the automatic open check the current destination, so the
                    // login bottom sheet is not pushed again while it is already showing.
                    val navController = findNavController()
                    btnLoginSignUp.setOnClickListener { _ ->
                        if (navController.currentDestination?.id != R.id.loginBottomSheetFragment) {
                            showLoginFragment(navController = findNavController())
                        }
                    }
                    // With no logged-in user, the login sheet opens at once, without waiting for a
                    // tap.
                    if (navController.currentDestination?.id != R.id.loginBottomSheetFragment) {
                        showLoginFragment(navController = findNavController())
                    }
                }
            }
        }
    }

    /**
     * setupRecyclerView runs first so the group is already in the adapter before any cell items
     * arrive.
     */
    override fun myOnActivityCreated(savedInstanceState: Bundle?) {
        super.myOnActivityCreated(savedInstanceState)
        binding.run {
            setupRecyclerView()
            showAccountInfoIfNeeded()


            // Signup
            loginSignUpViewModel.onEach(LoginState::loginResponse) { result ->
                when (result) {
                    is Loading -> {

                    }
                    is Success -> {
                        // After a successful login, the view is switched to the account list and
                        // the app jumps to the search tab.
                        showAccountInfoIfNeeded()
                        getSearchActivity()?.goToSearchBottomTab()
                    }
                    is Fail -> {

                    }
                    is Uninitialized -> {
                        // Do nothing
                    }
                }
            }

            // Logout
            myAccountViewModel.logoutState.reObserve(viewLifecycleOwner) {
                // Results are handled only once progress has ended; consume yields the one-shot
                // result, so a success runs the tab reset and navigation just once.
                if (!it.showProgress) {
                    it.showSuccess?.consume(TAG)?.let { result ->
                        when (result) {
                            is Result.Success -> {
                                connectViewModel.resetContactPagerTabs()
                                getSearchActivity()?.showClientImageOnBottomNav()
                                getSearchActivity()?.goToSearchBottomTab()
                            }
                            is Result.Error -> {
                                // Falls back to an empty message when the error carries none.
                                val errorMessage = result.throwable.errorMessage ?: ""
                                showErrorDialog(errorMessage)
                            }
                        }
                    }
                }
            }

            // Account Info
            loginSignUpViewModel.onEach(LoginState::myAccountCellsResponse) { result ->
                when (result) {
                    is Loading -> {
                        // While cells load, the embedded progress bar shows with this message.
                        val msg = "Loading My Account"
                        fragmentProgressBar.message.text = msg
                        fragmentProgressBar.progressBar.visibility = View.VISIBLE
                    }
                    is Success -> {
                        fragmentProgressBar.progressBar.visibility = View.GONE
                        // Items are read from a separate state property; each emission replaces
                        // the whole group contents.
                        loginSignUpViewModel.onEach(LoginState::myAccountCellsItems) { result ->
                            group.submitList(result)
                        }

                    }
                    is Fail -> {
                        // On failure the spinner is hidden and a dialog titled "Sorry" is shown;
                        // its callback sends the user to the login sheet.
                        fragmentProgressBar.progressBar.visibility = View.GONE
                        val errorMessage = result.error.message ?: ""
                        showErrorDialog(
                            errorMessage,
                            "Sorry"
                        ) {
                            showLoginFragment(navController = findNavController())
                        }
                    }

                    is Uninitialized -> {
                        // Do nothing
                    }
                }
            }

            // The build-info icon appears only when the shouldShowInfo boolean resource is true.
            if (resources.getBoolean(R.bool.shouldShowInfo)) toolbar.ivBuildInfo.visibility = View.VISIBLE
            else toolbar.ivBuildInfo.visibility = View.GONE

            toolbar.ivBuildInfo.setOnClickListener {
                BuildInfoDialog(activity as AppCompatActivity).show()
            }
        }
    }


    /**
     * Wraps the group in a new adapter, lays out a vertical list with dividers, and routes cell
     * taps to navigation.
     */
    private fun setupRecyclerView() {
        adapter = GroupAdapter<GroupieViewHolder>().apply {
            add(group)
        }

        binding.run {

            val layoutManager = LinearLayoutManager(context)
            layoutManager.orientation = RecyclerView.VERTICAL

            recyclerView.layoutManager = layoutManager
            recyclerView.adapter = adapter

            // The divider takes the same orientation as the layout manager, so lines are drawn
            // between rows.
            val dividerItemDecoration =
                DividerItemDecoration(
                    recyclerView.context,
                    layoutManager.orientation)
            recyclerView.addItemDecoration(dividerItemDecoration)
        }

        // Only UIMyAccountCellItem taps with a non-null VA navigate; for example
        // "settingsClicked:" opens the settings screen, and any string not listed does nothing.
        adapter?.setOnItemClickListener { item, view ->
            when (item) {
                is UIMyAccountCellItem -> {
                    item.cell.VA?.let {
                        when (it) {
                            "searchesClicked:" -> {
                                navigate(R.id.actionTo_myAccountSavedSearchesFragment,
                                    findNavController())
                            }

                            "notificationsClicked:" -> {
                                navigate(R.id.actionTo_myAccountSearchNotificationsFragment,
                                    findNavController())
                            }

                            "settingsClicked:" -> {
                                navigate(R.id.actionTo_myAccountSettingsFragment,
                                    findNavController())
                            }

                            "favoritesClicked:" -> {
                                navigate(R.id.action_toFavtListingFragment,
                                    findNavController())
                            }

                            "priceTrackersClicked:" -> {
                                navigate(R.id.action_toPriceTackerListingFragment,
                                    findNavController())
                            }

                            "favoriteNotificationsClicked:" -> {
                                navigate(R.id.actionTo_myAccountFavtNotificationsFragment,
                                    findNavController())}

                            "collectionsClicked:" -> {
                                navigate(R.id.action_toMyAccountCollectionsFragment,
                                    findNavController())
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Left empty because the UI is driven by the onEach and reObserve subscriptions instead of a
     * full redraw.
     */
    override fun invalidate() {}

}
