/*
 * Shows a login and sign-up flow inside a bottom sheet dialog that hosts its own nested
 * navigation. On creation, the agent from the navigation arguments goes into an activity-scoped
 * data view model, and on dismiss that agent is cleared. A fragment-scoped view model loads the
 * cells, tracks which option is checked and signals when the sheet should close. Each resume sends
 * the nested nav host to the login or sign-up screen, based on the last checked item.
 */
package org.vp.android.apps.search.ui.main_login_signup

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentContainerView
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs

import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.fragmentViewModel

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import dagger.hilt.android.AndroidEntryPoint

import org.vp.android.apps.search.R
import org.vp.android.apps.search.ui.base.bottomsheet.BaseBottomSheetFragment
import org.vp.android.apps.search.ui.base.reObserve
import org.vp.android.apps.search.ui.main_login_signup.viewmodel.LoginSignUpDataViewModel
import org.vp.android.apps.search.ui.main_login_signup.viewmodel.LoginSignUpViewModel
import org.vp.android.apps.search.ui.main_login_signup.viewmodel.LoginState

@AndroidEntryPoint
class LoginSignUpMainBottomSheetFragment : Hilt_LoginSignUpMainBottomSheetFragment(), MavericksView {
    companion object {
        var TAG = "LoginSignUpMainBottomSheetFragment"
    }

    val loginSignUpViewModel: LoginSignUpViewModel by fragmentViewModel()
    /**
     * Scoped to the activity, so it outlives this sheet, which is why onDismiss sets the agent
     * back to null.
     */
    val loginSignUpDataViewModel: LoginSignUpDataViewModel by activityViewModel()

    private val args: LoginSignUpMainBottomSheetFragmentArgs by navArgs()

    lateinit var navHost: FragmentContainerView

    /**
     * Starts as the new-account button, so until the state emits a value, onResume opens the
     * sign-up screen.
     */
    var checkedItemId: Int = R.id.btnNewAccount

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        loginSignUpDataViewModel.updateAgent(args.agent)
        val view = inflater.inflate(R.layout.fragment_login_sign_up_main, container, false)
        navHost = view.findViewById(R.id.nav_host_fragment)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loginSignUpViewModel.getLoginSignUpCells(args.agent)
        loginSignUpViewModel.dismissLoginSignUpLiveData.reObserve(viewLifecycleOwner) { event ->
            if (!event.consumed) {
                // Only an event not yet consumed resets the view model and closes the sheet, so
                // one signal leads to one dismissal.
                event.consume()?.let {
                    loginSignUpViewModel.resetAll()
                    dismiss()
                }
            }
        }
        loginSignUpViewModel.onEach(LoginState::checkedItemId) { newItemId ->
            checkedItemId = newItemId
        }
    }

    override fun onResume() {
        super.onResume()
        val navController = navHost.findNavController()
        // Any id other than btnExistingAccount, including the default, falls through to the
        // sign-up screen.
        when (checkedItemId) {
            R.id.btnExistingAccount -> navigate(R.id.actionTo_accountLoginFragment, navController)
            else -> navigate(R.id.actionTo_accountSignUpFragment, navController)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        halfExpandedRatio = 0.98f
        val dialog = super.onCreateDialog(savedInstanceState)
        // Height and state are set in the show listener, once the dialog is showing and its
        // behavior is available.
        dialog.setOnShowListener {
            val bottomSheetDialog = it as BottomSheetDialog
            setupFullHeight(bottomSheetDialog)
            val bottomSheetBehavior = bottomSheetDialog.behavior
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_HALF_EXPANDED
        }
        return dialog
    }

    override fun invalidate() {

    }
    override fun onDismiss(dialog: DialogInterface) {
        // Clears both view models before the base dismissal, so reopening starts with no agent and
        // no leftover state.
        loginSignUpViewModel.resetAll()
        loginSignUpDataViewModel.updateAgent(null)
        super.onDismiss(dialog)
    }

}
