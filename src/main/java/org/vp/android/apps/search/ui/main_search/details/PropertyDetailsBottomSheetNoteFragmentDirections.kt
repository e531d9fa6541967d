/*
 * Each method returns the NavDirections built by the same-named SearchDirections method and passes
 * any arguments through unchanged. Nothing here adds checks, and the only default is the null
 * default on agent. The private constructor leaves the companion object as the only way in.
 */
package org.vp.android.apps.search.ui.main_search.details

import androidx.navigation.NavDirections

import org.vp.android.apps.search.SearchDirections
import org.vp.android.apps.search.data.model.response.connect.load_active_agents.Agent

public class PropertyDetailsBottomSheetNoteFragmentDirections private constructor() {
  public companion object {
    public fun toPropertySearchFragment(): NavDirections =
        SearchDirections.toPropertySearchFragment()

    public fun toPropertyDetailsFragment(): NavDirections =
        SearchDirections.toPropertyDetailsFragment()

    public fun toNotificationPropertyDetailsFragment(): NavDirections =
        SearchDirections.toNotificationPropertyDetailsFragment()

    public fun actionToMapDirectionsMapViewBottomSheetFragment(): NavDirections =
        SearchDirections.actionToMapDirectionsMapViewBottomSheetFragment()

    public fun toPropertySearchFiltersFragment(): NavDirections =
        SearchDirections.toPropertySearchFiltersFragment()

    public fun toKeywordsFragment(): NavDirections = SearchDirections.toKeywordsFragment()

    /**
     * Both token and mode may be null and are forwarded without any check.
     */
    public fun actionToChangePasswordFragment(token: String?, mode: String?): NavDirections
        = SearchDirections.actionToChangePasswordFragment(token, mode)

    /**
     * Defaulting agent to null lets callers omit it entirely.
     */
    public fun actionToLoginSignUpBottomSheetFragment(agent: Agent? = null): NavDirections =
        SearchDirections.actionToLoginSignUpBottomSheetFragment(agent)

    public fun actionToSavedSearchCellDefinitionsFragment(): NavDirections =
        SearchDirections.actionToSavedSearchCellDefinitionsFragment()

    /**
     * The images array and title are forwarded as given, so an empty array is not rejected here.
     */
    public fun actionToImageGalleryScreen(listImages: Array<String>, title: String): NavDirections =
        SearchDirections.actionToImageGalleryScreen(listImages, title)

    /**
     * cdCollection is forwarded unchanged; no empty-string check happens here.
     */
    public fun actionToCollectionCommentScreen(cdCollection: String): NavDirections =
        SearchDirections.actionToCollectionCommentScreen(cdCollection)

    /**
     * Takes the same cdCollection string as the comment screen action, forwarded unchanged.
     */
    public fun actionToInviteCollectionFragment(cdCollection: String): NavDirections =
        SearchDirections.actionToInviteCollectionFragment(cdCollection)

    public fun actionToSavedSearchNotificationsListingBottomSheetFragment(): NavDirections =
        SearchDirections.actionToSavedSearchNotificationsListingBottomSheetFragment()
  }
}
