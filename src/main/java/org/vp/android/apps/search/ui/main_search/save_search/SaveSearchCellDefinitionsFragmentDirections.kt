/*
 * Supplies navigation directions for the saved-search cell definitions screen by forwarding every
 * call to SearchDirections. Each companion function takes the same arguments as its
 * SearchDirections counterpart and returns the NavDirections it gets back unchanged.
 */
package org.vp.android.apps.search.ui.main_search.save_search

import androidx.navigation.NavDirections
import org.vp.android.apps.search.SearchDirections
import org.vp.android.apps.search.data.model.response.connect.load_active_agents.Agent

/**
 * The private constructor blocks instances, so callers use the companion functions directly, as in
 * SaveSearchCellDefinitionsFragmentDirections.toKeywordsFragment().
 */
class SaveSearchCellDefinitionsFragmentDirections private constructor() {
  companion object {
    fun toPropertySearchFragment(): NavDirections = SearchDirections.toPropertySearchFragment()

    fun toPropertyDetailsFragment(): NavDirections = SearchDirections.toPropertyDetailsFragment()

    fun toNotificationPropertyDetailsFragment(): NavDirections =
        SearchDirections.toNotificationPropertyDetailsFragment()

    fun actionToMapDirectionsMapViewBottomSheetFragment(): NavDirections =
        SearchDirections.actionToMapDirectionsMapViewBottomSheetFragment()

    fun toPropertySearchFiltersFragment(): NavDirections =
        SearchDirections.toPropertySearchFiltersFragment()

    fun toKeywordsFragment(): NavDirections = SearchDirections.toKeywordsFragment()

    /**
     * Both arguments are Strings passed on in order, token then mode, so the compiler would not
     * catch them being swapped.
     */
    fun actionToChangePasswordFragment(token: String, mode: String): NavDirections =
        SearchDirections.actionToChangePasswordFragment(token, mode)

    /**
     * The agent defaults to null, so callers without one can omit it, and the null is forwarded as
     * is.
     */
    fun actionToLoginSignUpBottomSheetFragment(agent: Agent? = null): NavDirections =
        SearchDirections.actionToLoginSignUpBottomSheetFragment(agent)

    fun actionToSavedSearchCellDefinitionsFragment(): NavDirections =
        SearchDirections.actionToSavedSearchCellDefinitionsFragment()

    fun actionToImageGalleryScreen(listImages: Array<String>, title: String): NavDirections =
        SearchDirections.actionToImageGalleryScreen(listImages, title)

    fun actionToCollectionCommentScreen(cdCollection: String): NavDirections =
        SearchDirections.actionToCollectionCommentScreen(cdCollection)

    fun actionToInviteCollectionFragment(cdCollection: String): NavDirections =
        SearchDirections.actionToInviteCollectionFragment(cdCollection)

    fun actionToSavedSearchNotificationsListingBottomSheetFragment(): NavDirections =
        SearchDirections.actionToSavedSearchNotificationsListingBottomSheetFragment()
  }
}
