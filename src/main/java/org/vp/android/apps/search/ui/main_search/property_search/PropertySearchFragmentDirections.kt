/*
 * Gathers the search graph's navigation actions for this screen in one place. Each companion
 * function forwards its arguments unchanged to the matching SearchDirections call and returns the
 * NavDirections that call builds. The private constructor means callers use only the companion
 * functions. Most actions take no arguments. The rest pass a token and mode, a collection code, an
 * image list with a title, or an optional Agent.
 */
package org.vp.android.apps.search.ui.main_search.property_search

import androidx.navigation.NavDirections

import org.vp.android.apps.search.SearchDirections
import org.vp.android.apps.search.data.model.response.connect.load_active_agents.Agent

class PropertySearchFragmentDirections private constructor() {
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

        fun actionToChangePasswordFragment(token: String?, mode: String?): NavDirections =
            SearchDirections.actionToChangePasswordFragment(token, mode)

        /**
         * agent defaults to null, so callers can open the login sheet without naming an agent.
         */
        fun actionToLoginSignUpBottomSheetFragment(agent: Agent? = null): NavDirections =
            SearchDirections.actionToLoginSignUpBottomSheetFragment(agent)

        fun actionToSavedSearchCellDefinitionsFragment(): NavDirections =
            SearchDirections.actionToSavedSearchCellDefinitionsFragment()

        /**
         * listImages and title are passed through as given, and nothing here checks the array for
         * emptiness.
         */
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
