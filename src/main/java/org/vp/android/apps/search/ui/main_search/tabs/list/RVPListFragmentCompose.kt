/*
 * Shows search results inside a fragment as either a list or a gallery, chosen by the Boolean half
 * of the activity-scoped isGallerySelected flow. Every write to that flow puts a fresh random UUID
 * in the String half, so each write is a distinct value and triggers recomposition even when the
 * mode is unchanged. The list screen also receives that string. Click callbacks store the chosen
 * listing in the shared view model's selectedProperty before navigating. Favorite toggles store
 * the property in the account view model and then read its title back to build the dialog text.
 */
package org.vp.android.apps.search.ui.main_search.tabs.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import org.vp.android.apps.search.R
import org.vp.android.apps.search.data.BasePrefs
import org.vp.android.apps.search.data.helpers.AppDefaults
import org.vp.android.apps.search.data.utils.MyDispatchers
import org.vp.android.apps.search.domain.search.UISelectPropertyIdData
import org.vp.android.apps.search.interactors.SearchInteractor
import org.vp.android.apps.search.ui.main_login_signup.viewmodel.MyAccountViewModel
import org.vp.android.apps.search.ui.main_search.tabs.list.view.GalleryScreen
import org.vp.android.apps.search.ui.main_search.tabs.list.view.ListScreen
import org.vp.android.apps.search.ui.main_search.viewmodel.RSearchViewModel
import org.vp.android.apps.search.ui.utils.CommonUtils

@AndroidEntryPoint
class RVPListFragmentCompose : Hilt_RVPListFragmentCompose() {

    companion object {
        const val ARG_TAG = "arg_tag"
        /**
         * The tag is stored under ARG_TAG. onCreateView and onResume read it back and fall back to
         * TAG_MAIN_MAP_SCREEN when the argument is missing.
         */
        fun newInstance(tag: String): RVPListFragmentCompose {
            val args = Bundle()
            args.putString(ARG_TAG, tag)
            val fragment = RVPListFragmentCompose()
            fragment.arguments = args
            return fragment
        }
    }

    @Inject
    lateinit var appDefaults: AppDefaults

    @Inject
    lateinit var prefs: BasePrefs

    @Inject
    lateinit var searchInteractor: SearchInteractor

    /**
     * Both view models are scoped to the activity, so the display mode and the selected property
     * are shared with other fragments of that activity.
     */
    val viewModel: RSearchViewModel by activityViewModels()
    val myAccountViewModel: MyAccountViewModel by activityViewModels()

    /**
     * This holds the default only until onCreateView reads the arguments.
     */
    var listingTag: String = RSearchViewModel.TAG_MAIN_MAP_SCREEN

    override fun invalidate() {
        //nothing as of now
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        listingTag = arguments?.getString(ARG_TAG) ?: RSearchViewModel.TAG_MAIN_MAP_SCREEN

        // The Compose content observes isGallerySelected directly, so the mode can be switched by
        // writing to the flow without rebuilding the view.
        return ComposeView(requireContext()).apply {
            setContent {
                ListOrGallery(viewModel.isGallerySelected)
            }
        }
    }


    override fun onResume() {
        super.onResume()
        listingTag = arguments?.getString(ARG_TAG) ?: RSearchViewModel.TAG_MAIN_MAP_SCREEN
        // This keeps the current mode but replaces the key. StateFlow drops values equal to the
        // current one, so a new key forces an emission; for example ("a", true) becomes ("b",
        // true) and the gallery recomposes.
        viewModel.isGallerySelected.value = Pair(UUID.randomUUID().toString(), viewModel.isGallerySelected.value.second)
    }
    @Composable
    fun ListOrGallery(flow: MutableStateFlow<Pair<String,Boolean>>) {
        // Each new pair recomposes this function. The first element is the key and the second is
        // the gallery flag.
        val state = flow.collectAsState()
        // The navigation is wrapped in CommonUtils.throttleFirst on lifecycleScope. The wrapped
        // action hides the pager and clears the property-details state before navigating, so the
        // details screen does not start with leftover state.
        val handlePropertyClick = CommonUtils.throttleFirst<Unit>(
            coroutineScope = lifecycleScope,
            destinationFunction = {
                viewModel.isPagerVisible = false
                viewModel.propertyStateManager.clearPropertyDetailsState()
                navigate(R.id.to_PropertyDetailsFragment, findNavController())
            }
        )
        // true selects the gallery and false selects the list.
        if (state.value.second) {
            GalleryScreen(
                viewModel.listGallery,
                searchInteractor,
                { uiProperty ->
                    myAccountViewModel.setSelectedFavtProperty(uiProperty)
                    // The title is read back from the account view model after it is set, so when
                    // the getter returns null or the title is null, no dialog is shown.
                    myAccountViewModel.getSelectedFavtProperty()?.mapTitle?.let {
                        showAutoDismissSuccessDialog("$it has been added to your favorites ")
                    }
                }, { uiProperty ->
                    myAccountViewModel.setSelectedFavtProperty(uiProperty)
                    myAccountViewModel.getSelectedFavtProperty()?.mapTitle?.let {
                        showAutoDismissSuccessDialog("$it has been removed from your favorites ")
                    }
                }, {
                    // When getSearchActivity returns null, the login prompt is silently skipped.
                    getSearchActivity()?.let { activity ->
                        activity.showLoginSignUpBottomSheet()
                    }
                }, { property ->
                    viewModel.selectedProperty = (
                        UISelectPropertyIdData(
                            property.listing?.CD_MLS,
                            property.listing?.ISFAVORITE,
                            property.listing
                        )
                    )
                    // selectedProperty must be set before this call because the navigation target
                    // depends on the shared selection.
                    handlePropertyClick(Unit)
                }, listingTag
            )
        } else {
            // Unlike the gallery, the list screen also gets the expanded-card ids, the flow key,
            // and the pager flow.
            ListScreen(
                viewModel.listProperties,
                appDefaults,
                viewModel.revealedCardIdsList,
                { uiProperty ->
                    viewModel.onItemExpanded(
                        uiProperty.listing?.cd_MLS
                            ?: UUID.randomUUID().toString()
                    )
                },
                { uiProperty ->
                    viewModel.onItemCollapsed(uiProperty.listing?.cd_MLS ?: UUID.randomUUID().toString())
                },
                { property ->
                    if (viewModel.isLoggedIn()) {
                        viewModel.selectedProperty = (
                            UISelectPropertyIdData(
                                property.listing?.CD_MLS,
                                property.listing?.ISFAVORITE,
                                property.listing
                            )
                        )
                        findNavController().navigate(R.id.saveCollectionFragment)
                    } else {
                        getSearchActivity()?.let { activity ->
                            activity.showLoginSignUpBottomSheet()
                        }
                    }
                },
                searchInteractor, {
                    getSearchActivity()?.let { activity ->
                        activity.showLoginSignUpBottomSheet()
                    }
                },
                { uiProperty ->
                    myAccountViewModel.setSelectedFavtProperty(uiProperty)
                    myAccountViewModel.getSelectedFavtProperty()?.mapTitle?.let {
                        showAutoDismissSuccessDialog("$it has been added to your favorites ")
                    }
                    // The collections snackbar is offered only after adding a favorite, not after
                    // removing one.
                    showAddToCollectionsSnackBar()
                },
                { uiProperty ->
                    myAccountViewModel.setSelectedFavtProperty(uiProperty)
                    myAccountViewModel.getSelectedFavtProperty()?.mapTitle?.let {
                        showAutoDismissSuccessDialog("$it has been removed from your favorites ")
                    }
                }, { property ->
                    viewModel.selectedProperty = (
                        UISelectPropertyIdData(
                            property.listing?.CD_MLS,
                            property.listing?.ISFAVORITE,
                            property.listing
                        )
                    )
                    handlePropertyClick(Unit)
                }, listingTag, state.value.first, viewModel.pagerProperty.flow
            )
        }
    }

    fun populateList() {
        // launchWhenResumed delays the write until the fragment is resumed, and the write then
        // runs on MyDispatchers.main.
        lifecycleScope.launchWhenResumed {
            withContext(MyDispatchers.main) {
                // false switches to the list. The new UUID makes the value distinct, so the list
                // recomposes even if it was already shown.
                viewModel.isGallerySelected.value = Pair(UUID.randomUUID().toString(), false)
            }
        }
    }

    fun populateGallery() {
        lifecycleScope.launchWhenResumed {
            withContext(MyDispatchers.main) {
                // true switches to the gallery and also uses a fresh key.
                viewModel.isGallerySelected.value = Pair(UUID.randomUUID().toString(), true)
            }
        }
    }

    fun showAddToCollectionsSnackBar() {
        // The snackbar appears only when the app default HASCOLLECTIONS is exactly "yes"; any
        // other value, or none, skips it.
        if (appDefaults.getAppValueAsString("HASCOLLECTIONS") == "yes") {
            // The click action reads the account view model when the snackbar is clicked rather
            // than when it is shown, so it uses whichever favorite property was set last.
            showSnackBar(
                "Add to Collections",
                ContextCompat.getColor(
                    requireContext(),
                    R.color.colorAccent
                ), 0,
                {
                    // Collections Click
                    viewModel.selectedProperty = (
                        UISelectPropertyIdData(
                            myAccountViewModel.getSelectedFavtProperty()?.listing?.CD_MLS,
                            myAccountViewModel.getSelectedFavtProperty()?.listing?.ISFAVORITE,
                            myAccountViewModel.getSelectedFavtProperty()?.listing
                        )
                    )
                    findNavController().navigate(R.id.saveCollectionFragment)
                },
                6000
            )
        }
    }
}
