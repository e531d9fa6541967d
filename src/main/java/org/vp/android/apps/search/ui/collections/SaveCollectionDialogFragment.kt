/*
 * Shows the save-to-collection dialog as a Compose screen and, when the user completes a save,
 * refreshes the selected property's details before closing. Both view models are activity-scoped,
 * so the property chosen on the search screens is read here from the shared search view model.
 * That property is copied into the collections interactor before the composition is built. The
 * screen then reads the interactor, and its callbacks either close the dialog or request property
 * details and then close it.
 */
package org.vp.android.apps.search.ui.collections

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import org.vp.android.apps.search.data.model.request.VPDetailRequest
import org.vp.android.apps.search.listingsearch.helpers.MortgageCalculator
import org.vp.android.apps.search.ui.collections.view.SaveCollectionDialogScreen
import org.vp.android.apps.search.ui.collections.viewmodel.CollectionsViewModel
import org.vp.android.apps.search.ui.main_search.details.items.click_action.ClickedAction
import org.vp.android.apps.search.ui.main_search.viewmodel.RSearchViewModel

@AndroidEntryPoint
class SaveCollectionDialogFragment : Hilt_SaveCollectionDialogFragment(),
    (ClickedAction) -> Unit {
    /**
     * Scoped to the hosting activity, so this fragment shares the same instance, and its state,
     * with other fragments in that activity.
     */
    val collectionsViewModel: CollectionsViewModel by activityViewModels()
    val searchViewModel: RSearchViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Assigned before setContent so the screen already sees the current property on its first
        // read of the interactor.
        collectionsViewModel.collectionsInteractor.selectedProperty = searchViewModel.selectedProperty
        return ComposeView(requireContext()).apply {
            setContent {
                val collectionsInteractor =
                    collectionsViewModel.collectionsInteractor
                // The three trailing lambdas are, in order: a no-op, a plain close, and a
                // refresh-then-close.
                SaveCollectionDialogScreen(
                    requireActivity() as AppCompatActivity,
                    collectionsInteractor,
                    {},
                    { findNavController().popBackStack() },
                    {
                        // Runs before popBackStack, while viewLifecycleOwner and
                        // childFragmentManager are still available to be passed into the details
                        // request.
                        callPropertyDetailsApi()
                        findNavController().popBackStack()
                    }
                )
            }
        }
    }

    private fun callPropertyDetailsApi() {
        // Any null along the chains (no selected property, no logged-in user data) becomes a null
        // field in the request.
        val request = VPDetailRequest(
            searchViewModel.selectedProperty?.CD_MLS,
            searchViewModel.clientAgent,
            searchViewModel.loggedInUserData?.cd_Contact
        )
        // True only when the user is logged in and the flag is exactly the string "YES"; a null
        // property or any other value gives false.
        request.isFavt =
            searchViewModel.isLoggedIn() && searchViewModel.selectedProperty?.ISFAVORITE == "YES"

        // This fragment is handed over as the ClickedAction callback.
        searchViewModel.getPropertyDetails(
            childFragmentManager,
            viewLifecycleOwner,
            request,
            this,
            MortgageCalculator(requireContext())
        )
    }

    override fun invoke(p1: ClickedAction) {
    }
}
