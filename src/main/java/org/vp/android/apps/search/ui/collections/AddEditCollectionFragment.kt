/*
 * Shows the add/edit collection Compose screen inside a fragment and turns the screen's callbacks
 * into navigation actions. The collection id comes from the navigation arguments, and the contact
 * id comes from the shared collections view model. Both view models belong to the host activity,
 * so their state is shared across that activity's fragments. A property tap first writes the
 * selection to the search view model. It then runs a throttled block that clears old details
 * state, hides the pager and navigates.
 */
package org.vp.android.apps.search.ui.collections

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import org.vp.android.apps.search.R
import org.vp.android.apps.search.ui.base.theme.MyApplicationTheme
import org.vp.android.apps.search.ui.collections.comments.CollectionCommentsActivityDirections
import org.vp.android.apps.search.ui.collections.invite.InviteToCollectionBottomSheetFragmentDirections
import org.vp.android.apps.search.ui.collections.view.AddEditCollectionScreen
import org.vp.android.apps.search.ui.collections.viewmodel.CollectionsViewModel
import org.vp.android.apps.search.ui.main_search.viewmodel.RSearchViewModel
import org.vp.android.apps.search.ui.utils.CommonUtils
import org.vp.android.apps.search.domain.search.UISelectPropertyIdData

@AndroidEntryPoint
class AddEditCollectionFragment : Hilt_AddEditCollectionFragment() {
    /**
     * cdCollection is nullable, and the invite route passes an empty string in its place when it
     * is absent.
     */
    val args: AddEditCollectionFragmentArgs by navArgs()

    /**
     * Scoped to the host activity, so this instance and the search view model below are shared
     * with the activity's other fragments and outlive this fragment's view.
     */
    val collectionsViewModel: CollectionsViewModel by activityViewModels()

    val searchViewModel: RSearchViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // Throttled so repeated taps open the property details only once
        val propertyTileClick = CommonUtils.throttleFirst<Unit>(coroutineScope = lifecycleScope) {
            // State left over from a previously opened property is cleared before moving to the
            // details destination.
            searchViewModel.propertyStateManager.clearPropertyDetailsState()
            searchViewModel.isPagerVisible = false
            navigate(R.id.to_PropertyDetailsFragment, findNavController())
        }

        // A new ComposeView is returned on each onCreateView call, so the screen is rebuilt
        // whenever the fragment's view is recreated.
        return ComposeView(requireContext()).apply {
            setContent {
                MyApplicationTheme {
                    // A surface container using the 'background' color from the theme
                    Surface(
                        color = MaterialTheme.colors.background,
                    ) {
                        // cd_contact is null when no logged-in user data is loaded, through the
                        // safe call. A property tap stores the chosen listing as selectedProperty
                        // before calling the throttled click, so the selection is already set when
                        // navigation runs. Going to search does nothing if searchActivity is null.
                        AddEditCollectionScreen(
                            collectionsInteractor = collectionsViewModel.collectionsInteractor,
                            cd_Collection = args.cdCollection,
                            cd_contact = collectionsViewModel.collectionsInteractor.loggedInUserData?.cd_Contact,
                            navigateBack = { findNavController().popBackStack() },
                            navigateToSearch = {
                                searchActivity?.goToSearchBottomTab()
                            },
                            navigateInviteCollection = {
                                findNavController().navigate(
                                    InviteToCollectionBottomSheetFragmentDirections.actionToInviteCollectionFragment(
                                        cdCollection = args.cdCollection ?: "",
                                    ),
                                )
                            },
                            navigateCollectionComment = {
                                findNavController().navigate(
                                    CollectionCommentsActivityDirections.actionToCollectionCommentScreen(
                                        cdCollection = it,
                                    ),
                                )
                            },
                            navigateToProperty = {
                                searchViewModel.selectedProperty = (
                                    UISelectPropertyIdData(
                                        CD_MLS = it.cd_MLS,
                                        ISFAVORITE = it.IS_FAVORITE,
                                        listing = it.toPropertyListingCell(),
                                    )
                                )
                                propertyTileClick(Unit)
                            },
                        )
                    }
                }
            }
        }
    }

    /**
     * Left empty, so invalidation does no work in this fragment.
     */
    override fun invalidate() {
    }
}
