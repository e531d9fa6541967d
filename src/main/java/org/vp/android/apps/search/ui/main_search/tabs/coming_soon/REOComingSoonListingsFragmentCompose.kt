package org.vp.android.apps.search.ui.main_search.tabs.coming_soon

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import dagger.hilt.android.AndroidEntryPoint

import java.util.UUID

import javax.inject.Inject

import org.vp.android.apps.search.R
import org.vp.android.apps.search.data.BasePrefs
import org.vp.android.apps.search.data.helpers.AppDefaults
import org.vp.android.apps.search.domain.search.UISelectPropertyIdData
import org.vp.android.apps.search.interactors.SearchInteractor
import org.vp.android.apps.search.ui.base.BaseFragment
import org.vp.android.apps.search.ui.collections.view.LoadingContent
import org.vp.android.apps.search.ui.main_login_signup.viewmodel.MyAccountViewModel
import org.vp.android.apps.search.ui.main_search.tabs.list.view.ListScreen
import org.vp.android.apps.search.ui.main_search.viewmodel.RSearchViewModel
import org.vp.android.apps.search.ui.utils.CommonUtils
import org.vp.android.apps.search.ui.utils.produceUiState

@AndroidEntryPoint
class REOComingSoonListingsFragmentCompose : Hilt_REOComingSoonListingsFragmentCompose() {

    @Inject
    lateinit var searchInteractor: SearchInteractor

    /**
     * Scoped to the activity, so selection and pager state set here are the same instances the
     * property details and collection screens read after navigation.
     */
    val viewModel: RSearchViewModel by activityViewModels()
    val myAccountViewModel: MyAccountViewModel by activityViewModels()

    /**
     * The base call's returned view is discarded; the fragment's view is always the ComposeView
     * built here.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return ComposeView(requireContext()).apply {
            setContent {
                ComingSoonList()
            }
        }
    }

    @Composable
    fun ComingSoonList() {
        // The search runs through produceUiState, and only its loading flags drive LoadingContent;
        // the list items themselves come from viewModel.listPropertyListItems.
        val (comingSoonData) = produceUiState(searchInteractor) { searchComingSoon() }

        // Throttled so repeated taps don't navigate more than once
        val handlePropertyClick = CommonUtils.throttleFirst<Unit>(coroutineScope = lifecycleScope, destinationFunction = {
            viewModel.isPagerVisible = false
            viewModel.propertyStateManager.clearPropertyDetailsState()

            navigate(R.id.to_PropertyDetailsFragment, findNavController())
        })
        // The selected property is written before the throttled call, so a tap swallowed by the
        // throttle still updates selectedProperty even though no navigation follows.
        LoadingContent(
            empty = comingSoonData.value.initialLoad,
            emptyContent = {},
            loading = comingSoonData.value.loading,
            onRefresh = { },
            content = {
                ListScreen(
                    listItems = viewModel.listPropertyListItems,
                    appDefaults = appDefaults,
                    revealedCardIds = searchInteractor.revealedComingSoonIdsList,
                    onExpand = { property ->
                        val id = property.listing?.cd_MLS ?: UUID.randomUUID().toString()
                        searchInteractor.onComingSoonItemExpanded(id)
                    },
                    onCollapse = { property ->
                        val id = property.listing?.cd_MLS ?: UUID.randomUUID().toString()
                        searchInteractor.onComingSoonItemCollapsed(id)
                    },
                    onBookmarkClick = { property ->
                        if (viewModel.isLoggedIn()) {
                            // Stored on the shared view model before navigating, because the
                            // collection screen is opened with no arguments and depends on this
                            // selection.
                            viewModel.selectedProperty = UISelectPropertyIdData(
                                CD_MLS = property.listing?.CD_MLS,
                                ISFAVORITE = property.listing?.ISFAVORITE,
                                listing = property.listing
                            )

                            findNavController().navigate(R.id.saveCollectionFragment)
                        } else {
                            // Logged-out users get the login sheet instead of navigation, so
                            // saveCollectionFragment is never opened without a session.
                            searchActivity?.showLoginSignUpBottomSheet()
                        }
                    },
                    searchInteractor = searchInteractor,
                    onLoginNeeded = {
                        searchActivity?.showLoginSignUpBottomSheet()
                    },
                    onAddFavorite = {
                        myAccountViewModel.selectedFavtProperty = it
                        myAccountViewModel.selectedFavtProperty?.let {
                            // The confirmation is shown only when mapTitle is non-null; a property
                            // without a title is still recorded as selected but shows no dialog.
                            it.mapTitle?.let { it1 ->
                                showAutoDismissSuccessDialog(
                                    "$it1 has been added to your favorites "
                                )
                            }
                        }
                        showAddToCollectionsSnackBar()
                    },
                    onRemoveFavorite = {
                        myAccountViewModel.selectedFavtProperty = it
                        myAccountViewModel.selectedFavtProperty?.let {
                            // Same rule as adding: no dialog when mapTitle is null.
                            it.mapTitle?.let { it1 ->
                                showAutoDismissSuccessDialog(
                                    "$it1 has been removed from your favorites "
                                )
                            }
                        }
                    },
                    onItemClick = {
                        viewModel.selectedProperty = UISelectPropertyIdData(
                            CD_MLS = it.listing?.CD_MLS,
                            ISFAVORITE = it.listing?.ISFAVORITE,
                            listing = it.listing
                        )

                        handlePropertyClick(Unit)
                    },
                    tag = RSearchViewModel.TAG_MAIN_MAP_SCREEN,
                    id = UUID.randomUUID().toString(),
                    flow = viewModel.pagerProperty.flow
                )
            },
            false
        )

    }

    /**
     * Reads the listing from myAccountViewModel.selectedFavtProperty when the action is tapped,
     * not when the snackbar is shown, so a later favorite change alters which listing is saved.
     */
    fun showAddToCollectionsSnackBar() {
        // The snackbar appears only when the app value is exactly "yes"; any other value,
        // including a missing one, suppresses it. Its duration is 6000 milliseconds.
        if (appDefaults.getAppValueAsString("HASCOLLECTIONS") == "yes") {
            showSnackBar(
                "Add to Collections",
                ContextCompat.getColor(requireContext(), R.color.colorAccent),
                onClick = {
                    viewModel.selectedProperty = UISelectPropertyIdData(
                        CD_MLS = myAccountViewModel.selectedFavtProperty?.listing?.CD_MLS,
                        ISFAVORITE = myAccountViewModel.selectedFavtProperty?.listing?.ISFAVORITE,
                        listing = myAccountViewModel.selectedFavtProperty?.listing
                    )

                    findNavController().navigate(R.id.saveCollectionFragment)
                }, duration = 6000
            )
        }
    }

    /**
     * Injected after construction, so appDefaults and prefs must not be read before Hilt injection
     * in onAttach.
     */
    @Inject
    lateinit var appDefaults: AppDefaults

    @Inject
    lateinit var prefs: BasePrefs
    /**
     * Left empty on purpose: the Compose content observes its own state, so nothing is redrawn
     * from here.
     */
    override fun invalidate() {

    }
}
