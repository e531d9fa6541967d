/*
 * Shows a Compose label picker and returns the chosen label to the previous navigation
 * destination. When a label is picked, the fragment clears the account view model's shouldInit
 * flag, stores a SelectedLabelEvent under EXTRA_RESULT_SELECTED_LABEL in that destination's
 * SavedStateHandle, then pops back. A missing label only pops.
 */
package org.vp.android.apps.search.ui.choose_label

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.fragmentViewModel
import org.vp.android.apps.search.ui.main_login_signup.viewmodel.MyAccountViewModel

/**
 * Choose label fragment allows user to choose a label for a field in contact.
 * The selected label is handed back to the previous back stack entry.
 */
class ChooseLabelFragment : Fragment(), MavericksView {
    val args: ChooseLabelFragmentArgs by navArgs()
    /**
     * Scoped to this fragment, while the Mavericks and Jetpack view models below are shared across
     * the hosting activity.
     */
    private val viewModel: CMAContactDetailScreenViewModel by fragmentViewModel()
    private val cmaDataViewModel: CMADataViewModel by activityViewModel()
    val myAccountViewModel: MyAccountViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Captured once here so the screen's callbacks reuse it later.
        val navController = findNavController()
        super.onCreateView(inflater, container, savedInstanceState)

        val view = ComposeView(requireContext())
        view.setContent {
            // The result is written before popBackStack, so it is already there when the previous
            // destination returns.
            ChooseLabelScreen(
                viewModel = viewModel,
                cmaDataViewModel = cmaDataViewModel,
                onLabelNotFound = { navController.popBackStack() },
                type = args.type,
                onLabelSelect = { selectedLabel ->
                    myAccountViewModel.shouldInit.value = false
                    navController.previousBackStackEntry?.savedStateHandle?.set(
                        EXTRA_RESULT_SELECTED_LABEL,
                        SelectedLabelEvent(selectedLabel)
                    )
                    navController.popBackStack()
                }
            )

        }

        return view
    }

    override fun invalidate() {
        // No-op
    }

    companion object {
        /**
         * The previous destination must read its SavedStateHandle with this same key.
         */
        val EXTRA_RESULT_SELECTED_LABEL = "extra_result_selected_label"
    }
}
