/*
 * Gives the tab screens their navigation actions by forwarding each call unchanged to
 * SearchDirections, so callers get the shared destinations and arguments under this name. Every
 * function returns the NavDirections built there, ready for a NavController to navigate with.
 */
package org.vp.android.apps.search.ui.main_search.tabs

import androidx.navigation.NavDirections
import org.vp.android.apps.search.SearchDirections
import org.vp.android.apps.search.data.model.response.connect.load_active_agents.Agent

/**
 * The private constructor leaves the companion functions as the only way to use this class.
 */
class RTabFragmentDirections private constructor() {
    companion object {
        // ==== Shared actions forwarded from SearchDirections ====

        fun toPropertySearchFragment(): NavDirections =
            SearchDirections.toPropertySearchFragment()

        fun toPropertyDetailsFragment(): NavDirections =
            SearchDirections.toPropertyDetailsFragment()

        fun toNotificationPropertyDetailsFragment(): NavDirections =
            SearchDirections.toNotificationPropertyDetailsFragment()

        fun actionToMapDirectionsMapViewBottomSheetFragment(): NavDirections =
            SearchDirections.actionToMapDirectionsMapViewBottomSheetFragment()

        fun toPropertySearchFiltersFragment(): NavDirections =
            SearchDirections.toPropertySearchFiltersFragment()

        fun toKeywordsFragment(): NavDirections =
            SearchDirections.toKeywordsFragment()

        /**
         * token and mode may be null and are passed through exactly as given.
         */
        fun actionToChangePasswordFragment(
            token: String?,
            mode: String?
        ): NavDirections = SearchDirections.actionToChangePasswordFragment(token, mode)

        /**
         * Calling this with no argument passes a null agent to the shared action.
         */
        fun actionToLoginSignUpBottomSheetFragment(
            agent: Agent? = null
        ): NavDirections = SearchDirections.actionToLoginSignUpBottomSheetFragment(agent)

        fun actionToSavedSearchCellDefinitionsFragment(): NavDirections =
            SearchDirections.actionToSavedSearchCellDefinitionsFragment()

        /**
         * The image array and title are forwarded in this order to the gallery action.
         */
        fun actionToImageGalleryScreen(listImages: Array<String>, title: String): NavDirections =
            SearchDirections.actionToImageGalleryScreen(listImages, title)

        /**
         * The same collection code string identifies the collection for both the comment action
         * and the invite action below.
         */
        fun actionToCollectionCommentScreen(cdCollection: String): NavDirections =
            SearchDirections.actionToCollectionCommentScreen(cdCollection)

        fun actionToInviteCollectionFragment(cdCollection: String): NavDirections =
            SearchDirections.actionToInviteCollectionFragment(cdCollection)

        fun actionToSavedSearchNotificationsListingBottomSheetFragment(): NavDirections =
            SearchDirections.actionToSavedSearchNotificationsListingBottomSheetFragment()

    }
}
