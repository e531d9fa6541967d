/*
 * Shows a login form as a list of cells that the parent-scoped view model builds from a
 * LoginCellsResponse, and turns taps and text edits in that list into view-model calls. Data flows
 * one way: LoginState fields are observed with onEach, cached into this fragment's fields, and
 * drive progress indicators, dialogs and the list contents. Typed text goes into the view model
 * first and returns here only through the loginCE_EMAIL and loginCC_PASSWORD subscriptions, whose
 * cached values login and password reset then read. Closing posts an Event to
 * dismissLoginSignUpLiveData instead of popping the navigation stack directly.
 */
package org.vp.android.apps.search.ui.main_login_signup.login_sign_up

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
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
import org.vp.android.apps.search.data.model.request.login_sign_up.login.LoginRequest
import org.vp.android.apps.search.data.model.response.connect.load_active_agents.Agent
import org.vp.android.apps.search.data.model.response.login_sign_up.login_cells.LoginCellsResponse
import org.vp.android.apps.search.data.utils.MyDispatchers
import org.vp.android.apps.search.data.utils.login_sign_up.LoginSignUpRequestHelper
import org.vp.android.apps.search.databinding.FragmentPaAccountLoginBinding
import org.vp.android.apps.search.ui.base.Event
import org.vp.android.apps.search.ui.base.ListGroup
import org.vp.android.apps.search.ui.dialog.BuildInfoDialog
import org.vp.android.apps.search.ui.main_connect.viewmodel.ConnectViewModel
import org.vp.android.apps.search.ui.main_login_signup.login_sign_up.items.UILoginSignUpBaseItem
import org.vp.android.apps.search.ui.main_login_signup.login_sign_up.items.UIVPSingleButtonTableViewItem
import org.vp.android.apps.search.ui.main_login_signup.login_sign_up.items.UIVPSingleValueEditTableViewItem
import org.vp.android.apps.search.ui.main_login_signup.login_sign_up.items.UIVPStatelessSegmentedControlItem
import org.vp.android.apps.search.ui.main_login_signup.viewmodel.LoginSignUpDataViewModel
import org.vp.android.apps.search.ui.main_login_signup.viewmodel.LoginSignUpViewModel
import org.vp.android.apps.search.ui.main_login_signup.viewmodel.LoginState

@AndroidEntryPoint
class VPLoginFragment : Hilt_VPLoginFragment(), MavericksView {
    /**
     * Left empty because rendering is done by the onEach subscriptions below, not by Mavericks
     * invalidate.
     */
    override fun invalidate() = Unit

    /**
     * Activity-scoped, so resetting its contact pager tabs after login reaches screens outside
     * this fragment.
     */
    private val connectViewModel:ConnectViewModel by activityViewModels()

    val TAG = "VPLoginFragment"
    lateinit var binding: FragmentPaAccountLoginBinding
    var adapter: GroupAdapter<GroupieViewHolder>? = null
    /**
     * The single section added to the adapter; each state change replaces its whole list through
     * submitList.
     */
    val group: ListGroup<UILoginSignUpBaseItem<*>> = ListGroup<UILoginSignUpBaseItem<*>>()
    /**
     * Scoped to the parent fragment, so LoginState survives moving between destinations under that
     * same parent.
     */
    val viewModel: LoginSignUpViewModel by parentFragmentViewModel()
    val loginSignUpDataViewModel: LoginSignUpDataViewModel by activityViewModel()
    /**
     * Kept so onResume can rebuild the cells without waiting for a new response.
     */
    var loginCellsResponse: LoginCellsResponse? = null
    /**
     * This class only reads it, copying it into the shared LoginSignUpRequestHelper.loginRequest
     * before each login.
     */
    var agent: Agent? = null

    /**
     * Local copies of the LoginState fields, null until the first emission; reset password sends
     * an empty string while the email is null.
     */
    var loginCE_EMAIL: String? = null
    var loginCC_PASSWORD: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToParent is false because the framework attaches the returned root itself.
        binding = FragmentPaAccountLoginBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun myOnActivityCreated(savedInstanceState: Bundle?) {
        super.myOnActivityCreated(savedInstanceState)

        // The adapter and group must exist before the loginCellsResponse subscription below starts
        // submitting lists.
        setupRecyclerView()

        fbTrackEventWithItem(Globals._FB_EVENT_SCREEN_LOAD, Globals._FB_SCREEN_LOGIN)

        viewModel.onEach(LoginState::loginResponse) {
            when (it) {
                is Loading -> {
                    showProgressDialog()
                }
                is Success -> {
                    hideProgressDialog()
                    // If CC_FIRSTNAME is null the message reads "Logged in as " with no name.
                    showAutoDismissSuccessDialog("Logged in as ${it()?.CC_FIRSTNAME ?: ""}")
                    popToBack()
                    getSearchActivity()?.let { activeActivity ->
                        activeActivity.showClientImageOnBottomNav()
                    }
                    connectViewModel.resetContactPagerTabs()
                    // Clears the handled result; onEach redelivers the current value when it
                    // restarts, so an uncleared Success could close the screen again.
                    viewModel.resetActionsApiResponse()
                    loginSignUpDataViewModel.updateIsJustLoggedIn()
                }
                is Fail -> {
                    hideProgressDialog()
                    showErrorDialog(it.error.message ?: "")
                    viewModel.resetActionsApiResponse()
                }
                is Uninitialized -> {}
            }
        }

        viewModel.onEach(LoginState::resetPasswordResponse) {
            when (it) {
                is Loading -> {
                    showProgressDialog()
                }
                is Success -> {
                    hideProgressDialog()
                    showAutoDismissSuccessDialog(it()?.msg ?: "")
                    viewModel.resetActionsApiResponse()
                }
                is Fail -> {
                    hideProgressDialog()
                    showErrorDialog(it.error.message ?: "")
                    viewModel.resetActionsApiResponse()
                }
                is Uninitialized -> {}
            }
        }

        viewModel.onEach(LoginState::loginCellsResponse) {
            when (it) {
                is Uninitialized -> {
                    // Uninitialized and Loading are handled the same way: show the spinner and an
                    // empty list.
                    binding.fragmentProgressBar.progressBar.visibility = View.VISIBLE
                    group.submitList(arrayListOf())
                }
                is Loading -> {
                    binding.fragmentProgressBar.progressBar.visibility = View.VISIBLE
                    group.submitList(arrayListOf())
                }
                is Success -> {
                    loginCellsResponse = it()
                    binding.fragmentProgressBar.progressBar.visibility = View.GONE
                    lifecycleScope.launch(MyDispatchers.main) {
                        // Emptying a non-empty list first means the new cells are not diffed
                        // against the old ones, so every cell is bound again.
                        if (group.differ.currentList.isNotEmpty()) {
                            group.submitList(arrayListOf())
                        }
                        val items = viewModel.getLoginCellItems(it())
                        group.submitList(items)
                    }
                }
                is Fail -> {
                    binding.fragmentProgressBar.progressBar.visibility = View.GONE
                    // A failed cell load leaves nothing to show, so dismissing the error also
                    // closes the screen.
                    showErrorDialog(it.error.message ?: "", null) {
                        popToBack()
                    }
                }
            }
        }

        viewModel.onEach(LoginState::loginCE_EMAIL) {
            loginCE_EMAIL = it
        }

        viewModel.onEach(LoginState::loginCC_PASSWORD) {
            loginCC_PASSWORD = it
        }

        // A boolean resource controls whether the build-info icon is shown.
        val shouldShowInfo = resources.getBoolean(R.bool.shouldShowInfo)
        if (shouldShowInfo == true) {
            binding.ivBuildInfo.visibility = View.VISIBLE
        } else {
            binding.ivBuildInfo.visibility = View.GONE
        }

        binding.ivBuildInfo.setOnClickListener {
            BuildInfoDialog(this.activity as AppCompatActivity).show()
        }
    }

    override fun onResume() {
        super.onResume()
        // Rebuilds from the cached response with the same clear-then-submit order as the Success
        // branch; nothing happens before the first successful load.
        loginCellsResponse?.let { response ->
            lifecycleScope.launch(MyDispatchers.main) {
                if (group.differ.currentList.isNotEmpty()) {
                    group.submitList(arrayListOf())
                }
                val items = viewModel.getLoginCellItems(response)
                group.submitList(items)
            }
        }
    }

    private fun setupRecyclerView() {
        adapter = GroupAdapter<GroupieViewHolder>()
        adapter?.add(group)
        binding.cellList.layoutManager = LinearLayoutManager(context,
            LinearLayoutManager.VERTICAL, false)
        binding.cellList.adapter = adapter

        // Each click is routed by item type and then by the action value that the item stored
        // before the click was reported.
        adapter?.setOnItemClickListener { item, view ->
            if (item is UIVPStatelessSegmentedControlItem) {
                when (item.clickedAction) {
                    UIVPStatelessSegmentedControlItem.ClickedAction.ITEM_CHECKED -> {
                        // The chosen segment is saved before navigating, so the view model knows
                        // which tab is active after the switch.
                        viewModel.updateCheckedItemId(item.checkedItemId)
                        fbTrackEventWithItem(Globals._FB_EVENT_SELECT_CONTENT, Globals._FB_ITEM_LOGIN_TOGGLE)
                        // The existing-account segment goes to the login destination; any other
                        // segment goes to sign-up.
                        if (item.checkedItemId == R.id.btnExistingAccount) {
                            navigate(R.id.actionTo_accountLoginFragment, findNavController())
                        } else {
                            navigate(R.id.actionTo_accountSignUpFragment, findNavController())
                        }
                        viewModel.updateSignUpCellsResponse()
                    }
                    UIVPStatelessSegmentedControlItem.ClickedAction.NONE -> {
                    }
                    else -> {}
                }
            } else if (item is UIVPSingleButtonTableViewItem) {
                when (item.clickAction) {
                    UIVPSingleButtonTableViewItem.ClickAction.clicked -> {
                        // The BA string picks the action; a null or unknown BA does nothing.
                        val ba = item.cell?.BA
                        if (ba != null) {
                            when (ba) {
                                "passwordReminderClicked:", "launchResetPassword:" -> {
                                    fbTrackEventWithItem(Globals._FB_EVENT_SELECT_CONTENT, Globals._FB_ITEM_LOGIN_PASSWORD)
                                    lifecycleScope.launch(MyDispatchers.io) {
                                        viewModel.resetPassword(loginCE_EMAIL ?: "")
                                    }
                                }
                                "loginClicked:" -> {
                                    fbTrackEventWithItem(Globals._FB_EVENT_SELECT_CONTENT, Globals._FB_ITEM_LOGIN_SIGNIN)

                                    // The agent is stored on the shared request helper, not passed
                                    // in the LoginRequest built below, which gets the password,
                                    // null and the email.
                                    LoginSignUpRequestHelper.loginRequest.agent = agent
                                    lifecycleScope.launch(MyDispatchers.io) {
                                        viewModel.login(LoginRequest(
                                            loginCC_PASSWORD,
                                            null,
                                            loginCE_EMAIL))
                                    }
                                }
                                "done:" -> {
                                    fbTrackEventWithItem(Globals._FB_EVENT_SELECT_CONTENT, Globals._FB_ITEM_LOGIN_CANCEL)
                                    // Cancel closes the screen without touching the entered
                                    // values.
                                    popToBack()
                                }
                                else -> {}
                            }
                        }
                    }
                    UIVPSingleButtonTableViewItem.ClickAction.none -> {
                    }
                    else -> {}
                }
            } else if (item is UIVPSingleValueEditTableViewItem) {
                when (item.clickedAction) {
                    is UIVPSingleValueEditTableViewItem.ClickedAction.textChanged -> {
                        // The cast is needed because clickedAction is a property read, which
                        // Kotlin does not smart-cast.
                        val textChanged = item.clickedAction as UIVPSingleValueEditTableViewItem.ClickedAction.textChanged
                        // the cell's keys tell whether it is the e-mail or the password field
                        when {
                            // Email is checked first, so a cell that carries both keys only
                            // updates the email; a cell with neither key is ignored.
                            !item.cell?.KEYS?.CE_EMAIL.isNullOrEmpty() -> {
                                viewModel.updateLoginCE_EMAIL(textChanged.text)
                            }
                            !item.cell?.KEYS?.CC_PASSWORD.isNullOrEmpty() -> {
                                viewModel.updateLoginCC_PASSWORD(textChanged.text)
                            }
                        }
                    }
                    UIVPSingleValueEditTableViewItem.ClickedAction.none -> {
                    }
                    else -> {}
                }
            }
        }
    }

    fun popToBack() {
        // Asks the parent, through the shared view model, to dismiss the flow, identifying this
        // screen by its destination id.
        viewModel.dismissLoginSignUpLiveData.postValue(Event(R.id.accountLoginFragment))
    }

    override fun onPause() {
        // Runs before super.onPause so the sign-up cells are refreshed whenever this screen leaves
        // the foreground.
        viewModel.updateSignUpCellsResponse()
        super.onPause()
    }
}
