/*
 * Shows the sign-up form as a list of rows built from a cells response held in a shared view
 * model, and turns row clicks and text edits into view-model updates, navigation or an
 * account-creation call. State flows one way: the view model's `LoginState` is watched with
 * `onEach`, which shows progress, fills the list, copies typed values into the `signUpCC_*` fields
 * and reacts to the sign-up result. Row events come back through one adapter click listener, so
 * `setupRecyclerView` must run before rows are submitted. Leaving the screen, by pause or by
 * navigation, first calls `updateSignUpCellsResponse`, and `onResume` rebuilds the rows from the
 * last loaded response.
 */
package org.vp.android.apps.search.ui.main_login_signup.login_sign_up

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.parentFragmentViewModel
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import org.vp.android.apps.search.R
import org.vp.android.apps.search.data.helpers.Globals
import org.vp.android.apps.search.data.model.response.connect.load_active_agents.Agent
import org.vp.android.apps.search.data.model.response.login_sign_up.login_cells.LoginCellsResponse
import org.vp.android.apps.search.data.utils.MyDispatchers
import org.vp.android.apps.search.databinding.FragmentPaAccountLoginBinding
import org.vp.android.apps.search.ui.base.Event
import org.vp.android.apps.search.ui.base.ListGroup
import org.vp.android.apps.search.ui.dialog.BuildInfoDialog
import org.vp.android.apps.search.ui.main_connect.viewmodel.ConnectViewModel
import org.vp.android.apps.search.ui.main_login_signup.login_sign_up.items.UILoginSignUpBaseItem
import org.vp.android.apps.search.ui.main_login_signup.login_sign_up.items.UIVPReadOnlyTextPickerItem
import org.vp.android.apps.search.ui.main_login_signup.login_sign_up.items.UIVPSingleButtonTableViewItem
import org.vp.android.apps.search.ui.main_login_signup.login_sign_up.items.UIVPSingleValueEditTableViewItem
import org.vp.android.apps.search.ui.main_login_signup.login_sign_up.items.UIVPStatelessSegmentedControlItem
import org.vp.android.apps.search.ui.main_login_signup.login_sign_up.items.UIVPTwoValueEditTableViewItem
import org.vp.android.apps.search.ui.main_login_signup.viewmodel.LoginSignupDataState
import org.vp.android.apps.search.ui.main_login_signup.viewmodel.LoginSignUpDataViewModel
import org.vp.android.apps.search.ui.main_login_signup.viewmodel.LoginState
import org.vp.android.apps.search.ui.main_login_signup.viewmodel.LoginSignUpViewModel

@AndroidEntryPoint
class VPSignUpFragment : Hilt_VPSignUpFragment(), MavericksView {

    lateinit var binding: FragmentPaAccountLoginBinding
    /**
     * Scoped to the parent fragment rather than to this one, so its `LoginState` outlives this
     * screen while the parent stays alive.
     */
    val viewModel: LoginSignUpViewModel by parentFragmentViewModel()
    /**
     * Scoped to the activity; only its `agent` value is read here, into `selectedAgent`.
     */
    val loginSignUpDataViewModel: LoginSignUpDataViewModel by activityViewModel()

    /**
     * The single group the adapter holds; replacing its list is how every row change reaches the
     * screen.
     */
    val group = ListGroup<UILoginSignUpBaseItem<*>>()
    var adapter: GroupAdapter<GroupieViewHolder>? = null

    //get cells response
    var signUpCellsResponse: LoginCellsResponse? = null
    private val connectViewModel: ConnectViewModel by activityViewModels()
    val TAG: String = "VPSignUpFragment"
    /**
     * These five fields and `selectedAgent` only mirror view-model state through the `onEach`
     * subscriptions below; nothing in this class writes them otherwise.
     */
    var signUpCC_FIRSTNAME: String? = null
    var signUpCC_LASTNAME: String? = null
    var signUpCC_EMAIL: String? = null
    var signUpCC_PASSWORD: String? = null
    var signUpCPHONE_PHONENUM: String? = null
    var selectedAgent: Agent? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // `attachToRoot` is false because the fragment's container adds the returned view itself.
        binding = FragmentPaAccountLoginBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun myOnActivityCreated(savedInstanceState: Bundle?) {
        super.myOnActivityCreated(savedInstanceState)
        // Must come before the subscriptions, because the cells subscription submits to `group`,
        // which is only in the adapter once this runs.
        setupRecyclerView()
        viewModel.onEach(LoginState::signUpResponse) { it ->
            when (it) {
                is Loading -> {
                    showProgressDialog()
                }
                is Success -> {
                    hideProgressDialog()
                    searchActivity?.showClientImageOnBottomNav()
                    //reset
                    connectViewModel.resetContactPagerTabs()
                    popToBack()
                    // Called on both success and failure, so either outcome ends with the same
                    // reset after its own handling.
                    viewModel.resetActionsApiResponse()
                    loginSignUpDataViewModel.updateIsJustLoggedIn()
                }
                is Fail -> {
                    hideProgressDialog()
                    // A failure with no message shows an empty-text dialog rather than skipping
                    // the dialog.
                    showErrorDialog(it.error.message ?: "")
                    viewModel.resetActionsApiResponse()
                }
                Uninitialized -> {}
            }
        }

        viewModel.onEach(LoginState::signUpCellsResponse) {

            when (it) {
                is Uninitialized -> {
                    binding.fragmentProgressBar.progressBar.visibility = View.VISIBLE
                    group.submitList(ArrayList<UILoginSignUpBaseItem<*>>())
                }
                is Loading -> {
                    binding.fragmentProgressBar.progressBar.visibility = View.VISIBLE
                    group.submitList(ArrayList<UILoginSignUpBaseItem<*>>())
                }
                is Success -> {
                    binding.fragmentProgressBar.progressBar.visibility = View.GONE
                    signUpCellsResponse = it.invoke()
                    lifecycleScope.launch(MyDispatchers.main) {
                        // Passes the whole `Success` value, not the unwrapped response stored on
                        // the line above.
                        showCellsAsync(this@VPSignUpFragment, it)
                    }
                }
                is Fail -> {
                    showErrorDialog(message = it.error.message ?: "",
                        onOkClick = { cellsErrorAction(this@VPSignUpFragment) })
                }
            }
        }
        // Each typed field reaches this fragment in a round trip: an edit row calls an
        // `updateSignUpCC_*` method, and the new state value lands in the matching field here.
        viewModel.onEach(LoginState::signUpCC_FIRSTNAME) { firstName ->
            signUpCC_FIRSTNAME  = firstName
        }
        viewModel.onEach(LoginState::signUpCC_LASTNAME) { lastName ->
            signUpCC_LASTNAME  = lastName
        }
        viewModel.onEach(LoginState::signUpCC_EMAIL) { email ->
            signUpCC_EMAIL  = email
        }
        viewModel.onEach(LoginState::signUpCC_PASSWORD) { password ->
            signUpCC_PASSWORD  = password
        }
        viewModel.onEach(LoginState::signUpCPHONE_PHONENUM) { phone ->
            signUpCPHONE_PHONENUM  = phone
        }

        loginSignUpDataViewModel.onEach(LoginSignupDataState::agent) { agent ->
            selectedAgent = agent
        }

        //Build info
        if (resources.getBoolean(R.bool.shouldShowInfo)) {
            binding.ivBuildInfo.visibility = View.VISIBLE
        } else {
            binding.ivBuildInfo.visibility = View.GONE
        }
        binding.ivBuildInfo.setOnClickListener {
            BuildInfoDialog(activity as AppCompatActivity).show()
        }

    }

    @SuppressLint("SuspiciousIndentation")
    override fun onResume() {
        super.onResume()
        // Runs only after a successful cells load; before that, `signUpCellsResponse` is null and
        // the list is left as the subscriptions set it.
        signUpCellsResponse?.let { cellsResponse ->
            lifecycleScope.launch(MyDispatchers.main) {
                // Clearing first means the rebuilt list is compared against an empty one, so every
                // row is added afresh instead of being matched to the rows already shown.
                if (group.differ.currentList.isNotEmpty()) { group.submitList(ArrayList<UILoginSignUpBaseItem<*>>()
                    ) }
                group.submitList(viewModel.getSignUpCellItems(cellsResponse))
            }
        }
    }

    @SuppressLint("SuspiciousIndentation")
    private fun setupRecyclerView() {
        // This local shadows the field until the next line stores it, so the field, the
        // RecyclerView and the click listener all use this one instance.
        val adapter = GroupAdapter<GroupieViewHolder>().apply {
            add(group)
        }
        this.adapter = adapter
        binding.cellList.apply {
            layoutManager = LinearLayoutManager(this@VPSignUpFragment.context, LinearLayoutManager.VERTICAL, false)
            this.adapter = this@VPSignUpFragment.adapter
        }

        this.adapter?.apply {

            setOnItemClickListener { item, view ->
                when (item) {
                    is UIVPStatelessSegmentedControlItem -> {
                        // Only `ITEM_CHECKED` does anything; `NONE` clicks are ignored.
                        when (item.clickedAction) {
                            UIVPStatelessSegmentedControlItem.ClickedAction.ITEM_CHECKED -> {
                                // Stores the selection before navigating, so the chosen tab is
                                // already in state when the next screen reads it.
                                viewModel.updateCheckedItemId(item.checkedItemId)

                                // Any checked id other than `btnExistingAccount` counts as the
                                // sign-up choice, so this branch has no third outcome.
                                if (item.checkedItemId == R.id.btnExistingAccount) {
                                    navigate(
                                        R.id.actionTo_accountLoginFragment, findNavController())
                                } else {
                                    navigate(
                                        R.id.actionTo_accountSignUpFragment, findNavController())
                                }
                                // Called after each navigation in this listener, in line with
                                // `onPause` doing the same whenever the screen is left.
                                viewModel.updateSignUpCellsResponse()
                            }
                            UIVPStatelessSegmentedControlItem.ClickedAction.NONE -> {}
                        }
                    }
                    is UIVPReadOnlyTextPickerItem -> {
                        when (item.clickAction) {
                            UIVPReadOnlyTextPickerItem.ClickAction.clicked -> {
                                viewModel.updateSignUpCellsResponse()
                                navigate(R.id.actionToPickAgentFragment, findNavController()) }
                            UIVPReadOnlyTextPickerItem.ClickAction.none -> {}
                        }
                    }
                    is UIVPSingleButtonTableViewItem -> {
                        when (item.clickAction) {
                            UIVPSingleButtonTableViewItem.ClickAction.clicked -> {
                                // Only the two action strings below are handled; a null cell or
                                // any other value makes the button click do nothing.
                                when (item.cell?.BA) {
                                    "done:" -> {
                                        popToBack()
                                    }
                                    "loginClicked:" -> {
                                        fbTrackEventWithItem(Globals._FB_EVENT_SELECT_CONTENT,
                                            Globals._FB_ITEM_LOGIN_SIGNUP)

                                        // Only the account is created here; the sign-up use
                                        // case logs the new account in once it exists.
                                        lifecycleScope.launch(MyDispatchers.IO) { createAccountAction(this@VPSignUpFragment)}
                                    }
                                }
                            }
                            UIVPSingleButtonTableViewItem.ClickAction.none -> {}
                        }
                    }
                    is UIVPSingleValueEditTableViewItem -> {
                        when (val clickedAction = item.clickedAction) {
                            is UIVPSingleValueEditTableViewItem.ClickedAction.textChanged -> {
                                // The keys are tried in order, so a cell with a non-empty password
                                // key counts as a password field whatever other keys it has; a
                                // cell with none of the three keys is ignored.
                                if (item.cell?.KEYS?.CC_PASSWORD.isNullOrEmpty()
                                        .not()) {
                                    viewModel.updateSignUpCC_PASSWORD(clickedAction.text)
                                } else if (item.cell?.KEYS?.CE_EMAIL.isNullOrEmpty()
                                        .not()) {
                                    viewModel.updateSignUpCC_EMAIL(clickedAction.text)
                                } else if (item.cell?.KEYS?.CPHONE_PHONENUM
                                        .isNullOrEmpty().not()
                                ) {
                                    viewModel.updateSignUpCPHONE_PHONENUM(clickedAction.text)
                                }
                            }
                            UIVPSingleValueEditTableViewItem.ClickedAction.none -> {}
                        }
                    }
                    is UIVPTwoValueEditTableViewItem -> {
                        when (val clickedAction = item.clickedAction) {
                            is UIVPTwoValueEditTableViewItem.ClickedAction.firstNameChanged -> {
                                viewModel.updateSignUpCC_FIRSTNAME(clickedAction.text)
                            }
                            is UIVPTwoValueEditTableViewItem.ClickedAction.lastNameChanged -> {
                                viewModel.updateSignUpCC_LASTNAME(clickedAction.text)
                            }
                            UIVPTwoValueEditTableViewItem.ClickedAction.none -> {}
                        }
                    }
                }
            }
        }
    }
    /**
     * Rebuilds the sign-up rows from a loaded cells response.
     */
    private fun showCellsAsync(fragment: VPSignUpFragment, cellsResponse: Async<LoginCellsResponse>) {
        fragment.submitSignUpCells(cellsResponse)
    }

    /**
     * Without cells there is nothing to show, so dismissing the error closes the flow, as on the
     * login screen.
     */
    private fun cellsErrorAction(fragment: VPSignUpFragment) {
        fragment.popToBackAction()
    }

    /**
     * Puts the chosen agent on the shared sign-up request and sends the typed values.
     */
    private suspend fun createAccountAction(fragment: VPSignUpFragment) {
        fragment.setSignUpAgent()
        fragment.signUpFromFragment()
    }

    fun popToBack() {
        // `postValue` may be called from any thread, which matters because sign-up can finish off
        // the main thread; the fragment id tells the observer which screen asked to close.
        viewModel.dismissLoginSignUpLiveData.postValue(Event(R.id.VPSignUpFragment))
    }

    override fun onPause() {
        // Runs before `super.onPause()`, while the fragment is still fully resumed.
        viewModel.updateSignUpCellsResponse()
        super.onPause()
    }

    /**
     * Left empty because rendering here is driven by the `onEach` subscriptions rather than by
     * Mavericks' invalidate pass.
     */
    override fun invalidate() {

    }
}
