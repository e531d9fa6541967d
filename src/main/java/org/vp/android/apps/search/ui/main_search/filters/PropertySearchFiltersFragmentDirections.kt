/*
 * Gives navigation helpers for the property search filters screen by forwarding every call to the
 * same-named function in SearchDirections and returning its result. The class has no instances, so
 * only its companion functions are used. Parameters, including the nullable and defaulted ones,
 * pass through without changes here.
 */
package org.vp.android.apps.search.ui.main_search.filters

import org.vp.android.apps.search.SearchDirections
import org.vp.android.apps.search.data.model.response.connect.load_active_agents.Agent

/**
 * The private constructor prevents instances; callers use only the companion functions through the
 * class name.
 */
class PropertySearchFiltersFragmentDirections private constructor() {
  companion object {
    fun toPropertySearchFragment() = SearchDirections.toPropertySearchFragment()

    fun toPropertyDetailsFragment() = SearchDirections.toPropertyDetailsFragment()

    fun toNotificationPropertyDetailsFragment() =
        SearchDirections.toNotificationPropertyDetailsFragment()

    fun actionToMapDirectionsMapViewBottomSheetFragment() =
        SearchDirections.actionToMapDirectionsMapViewBottomSheetFragment()

    fun toPropertySearchFiltersFragment() = SearchDirections.toPropertySearchFiltersFragment()

    fun toKeywordsFragment() = SearchDirections.toKeywordsFragment()

    /**
     * Both token and mode can be null and go to SearchDirections unchanged.
     */
    fun actionToChangePasswordFragment(token: String?, mode: String?) =
        SearchDirections.actionToChangePasswordFragment(token, mode)

    /**
     * The agent defaults to null, so this can be called with no argument.
     */
    fun actionToLoginSignUpBottomSheetFragment(agent: Agent? = null) =
        SearchDirections.actionToLoginSignUpBottomSheetFragment(agent)

    fun actionToSavedSearchCellDefinitionsFragment() =
        SearchDirections.actionToSavedSearchCellDefinitionsFragment()

    fun actionToImageGalleryScreen(listImages: Array<String>, title: String) =
        SearchDirections.actionToImageGalleryScreen(listImages, title)

    fun actionToCollectionCommentScreen(cdCollection: String) =
        SearchDirections.actionToCollectionCommentScreen(cdCollection)

    fun actionToInviteCollectionFragment(cdCollection: String) =
        SearchDirections.actionToInviteCollectionFragment(cdCollection)

    fun actionToSavedSearchNotificationsListingBottomSheetFragment() =
        SearchDirections.actionToSavedSearchNotificationsListingBottomSheetFragment()
  }
}
