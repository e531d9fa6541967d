/*
 * Shows a bottom sheet where the user sets a new password. Its rows come from cells that the view
 * model loads. Text typed into them is stored on the view model, and tapping the change-password
 * button sends a request built from that text and the navigation arguments. Two observed
 * view-model states drive the progress UI, the row list and the result dialogs. Each result event
 * is consumed once, so the same outcome is not handled twice.
 */
package org.vp.android.apps.search.ui.main_login_signup.myaccount.settings

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.viewbinding.BindableItem

import dagger.hilt.android.AndroidEntryPoint

import org.vp.android.apps.search.data.model.request.login_sign_up.change_password.ChangePasswordRequest
import org.vp.android.apps.search.data.utils.Result
import org.vp.android.apps.search.databinding.FragmentVpChangePasswordBinding
import org.vp.android.apps.search.ui.base.ListGroup
import org.vp.android.apps.search.ui.base.reObserve
import org.vp.android.apps.search.ui.main_login_signup.login_sign_up.items.UIVPSingleButtonTableViewItem
import org.vp.android.apps.search.ui.main_login_signup.login_sign_up.items.UIVPSingleValueEditTableViewItem
import org.vp.android.apps.search.ui.main_login_signup.viewmodel.MyAccountViewModel

@AndroidEntryPoint
class ChangePasswordBottomSheetFragment : Hilt_ChangePasswordBottomSheetFragment() {
    companion object {
        var TAG = "ChangePasswordBottomSheetFragment"
    }

    /**
     * Assigned in onCreateView; myOnActivityCreated and setupRecyclerView read it, so they must
     * run after the view is inflated.
     */
    lateinit var binding: FragmentVpChangePasswordBinding

    // Instantiate ChangePasswordBottomSheetFragmentArgs
    val args by navArgs<ChangePasswordBottomSheetFragmentArgs>()

    /**
     * Stays null until setupRecyclerView creates it; its only section is group.
     */
    var adapter: GroupAdapter<GroupieViewHolder>? = null
    /**
     * Scoped to this fragment; besides the two observed states it holds the typed password and
     * confirmPassword between clicks.
     */
    val viewModel by viewModels<MyAccountViewModel>()
    /**
     * The adapter's only section; submitList on a successful load replaces all rows with the
     * loaded cells.
     */
    val group = ListGroup<BindableItem<*>>()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        binding = FragmentVpChangePasswordBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun myOnActivityCreated(savedInstanceState: Bundle?) {
        super.myOnActivityCreated(savedInstanceState)


        // The adapter and its click handling are set up before the observers and the load at the
        // end, so loaded rows have a list to appear in.
        setupRecyclerView()

        binding.closeButton.setOnClickListener {
            popBackStack(findNavController())
        }

        // Handles the load of the form's cells: a progress message while loading, then either the
        // row list or an error dialog.
        viewModel.passwordChangeCellsState.reObserve(
            viewLifecycleOwner
        ) { resultModel ->
            if (resultModel.showProgress) {
                binding.fragmentProgressBar.message.text = "Loading Change Password View"
                binding.fragmentProgressBar.progressBar.visibility = View.VISIBLE
            } else {
                // The takeIf check skips an event whose payload was already taken, and consume()
                // yields the Result or null, so a repeated emission of the same model changes
                // nothing.
                resultModel.showSuccess
                    ?.takeIf { !it.consumed }
                    ?.let {
                        binding.fragmentProgressBar.progressBar.visibility = View.GONE
                        it.consume()?.let {
                            when (it) {
                                is Result.Success -> {
                                    group.submitList(it.data)
                                }
                                is Result.Error -> {
                                    // A missing error message falls back to an empty string, so
                                    // the dialog still appears.
                                    showErrorDialog(it.throwable.errorMessage ?: "")
                                }
                            }
                        }
                    }
            }
        }

        // Handles the outcome of the change-password request started by the button row.
        viewModel.changePasswordState.reObserve(viewLifecycleOwner) { resultModel ->
            if (resultModel.showProgress) {
                showProgressDialog()
            } else {
                resultModel.showSuccess?.takeIf { !it.consumed }?.let {
                    hideProgressDialog()
                    it.consume()?.let {
                        when (it) {
                            is Result.Success -> {
                                // A non-empty server message is shown; a null or empty one falls
                                // back to the default text. In both cases the sheet closes after
                                // the dialog.
                                if (!it.data.message.isNullOrEmpty())
                                    showAutoDismissSuccessDialog(it.data.message ?: "") {
                                        this.dismiss()
                                    }
                                else
                                    showAutoDismissSuccessDialog("Password Changed Successfully") {
                                        this.dismiss()
                                    }
                            }
                            is Result.Error -> {
                                // Failure also closes the sheet once OK is tapped, so retrying
                                // means opening it again.
                                showErrorDialog(it.throwable.errorMessage ?: "", onOkClick = {
                                    this.dismiss()
                                })
                            }
                        }
                    }
                }
            }
        }

        // Starts loading the cells only after both observers are registered.
        viewModel.getPasswordChangeCells()

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        // The ratio is set before super.onCreateDialog runs; once the dialog shows, the sheet is
        // put into the half-expanded state.
        halfExpandedRatio = 0.98F

        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            setupFullHeight(bottomSheetDialog)
            bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_HALF_EXPANDED
        }
        return dialog
    }


    //setting up recycler view adapter..
    private fun setupRecyclerView() {
        adapter = GroupAdapter()
        adapter?.apply {

            add(group)
        }

        binding.cellList.apply {
            layoutManager = LinearLayoutManager(this@ChangePasswordBottomSheetFragment.context, LinearLayoutManager.VERTICAL, false)
            // Inside this apply, a bare adapter would name the RecyclerView's own property, so the
            // fragment's adapter is named explicitly.
            adapter = this@ChangePasswordBottomSheetFragment.adapter
        }

        adapter?.apply {

            // Edit rows and button rows both report through this one listener; edit rows set
            // clickedAction to say whether text changed.
            setOnItemClickListener { item, view ->

                when (item) {
                    is UIVPSingleValueEditTableViewItem -> {
                        when (item.clickedAction) {
                            is UIVPSingleValueEditTableViewItem.ClickedAction.textChanged -> {
                                item.cell?.let { cell ->

                                    cell.KEYS?.let {
                                        // The cell's KEYS decides the target: a non-null
                                        // CC_PASSWORD stores the text as password. Otherwise a
                                        // non-null CC_PASSWORD2 stores it as confirmPassword. A
                                        // cell with neither is ignored.
                                        it.CC_PASSWORD?.let { _ ->
                                            viewModel.password = (item.clickedAction as UIVPSingleValueEditTableViewItem.ClickedAction.textChanged).text
                                        } ?: kotlin.run {
                                            item.cell?.KEYS?.CC_PASSWORD2?.let { _ ->
                                                viewModel.confirmPassword = (item.clickedAction as UIVPSingleValueEditTableViewItem.ClickedAction.textChanged).text
                                            }
                                        }
                                    }
                                }

                            }

                            // No action was recorded for this click, so nothing is stored.
                            UIVPSingleValueEditTableViewItem.ClickedAction.none -> {

                            }
                        }

                    }

                    is UIVPSingleButtonTableViewItem -> {
                        item.cell?.let { cell ->
                            if (cell.BA == "changePassword:") {
                                // If the two entries differ, no request is sent and the sheet
                                // stays open after the error dialog.
                                if (viewModel.password == viewModel.confirmPassword) {

                                    // The arguments are, in order, the password, the confirmation,
                                    // the logged-in user's contact (null if no user data is
                                    // loaded), and the token and mode from the navigation
                                    // arguments.
                                    viewModel.changePassword(
                                        ChangePasswordRequest(
                                            viewModel.password,
                                            viewModel.confirmPassword,
                                            viewModel.loggedInUserData?.cd_Contact,
                                            args.token,
                                            args.mode
                                        )
                                    )

                                } else {
                                    // show error dialog "Password and confirm password do not match"
                                    showErrorDialog("Password and confirm password do not match")
                                }
                            }
                        }
                    }

                }

            }

        }
    }


}
