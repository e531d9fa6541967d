/*
 * Gives the keywords screen its own directions name for a set of navigation actions that all come
 * from SearchDirections. Each companion function passes its arguments straight through and returns
 * the NavDirections that SearchDirections builds. A caller therefore gets the same action whether
 * it goes through this class or through SearchDirections. A destination can be reached from here
 * only if it has a matching function both in this class and in SearchDirections.
 */
package org.vp.android.apps.search.ui.main_search.filters.keywords

import androidx.navigation.NavDirections
import org.vp.android.apps.search.SearchDirections
import org.vp.android.apps.search.data.model.response.connect.load_active_agents.Agent

/**
 * With a private constructor, the companion functions are the only way to use this class.
 */
class KeywordsFragmentDirections private constructor()
{
    companion object
    {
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

        // Both token and mode may be null, and they are passed on exactly as given.
        fun actionToChangePasswordFragment(token: String?, mode: String?): NavDirections =
                SearchDirections.actionToChangePasswordFragment(token, mode)

        // A caller may leave out the agent, and null is then passed on in its place.
        fun actionToLoginSignUpBottomSheetFragment(agent: Agent? = null): NavDirections =
                SearchDirections.actionToLoginSignUpBottomSheetFragment(agent)

        fun actionToSavedSearchCellDefinitionsFragment(): NavDirections =
                SearchDirections.actionToSavedSearchCellDefinitionsFragment()

        // The image array and the title are passed through unchanged, without being copied or
        // checked.
        fun actionToImageGalleryScreen(listImages: Array<String>, title: String): NavDirections =
                SearchDirections.actionToImageGalleryScreen(listImages, title)

        // cdCollection is passed on unchanged here, just as it is for the invite action below.
        fun actionToCollectionCommentScreen(cdCollection: String): NavDirections =
                SearchDirections.actionToCollectionCommentScreen(cdCollection)

        fun actionToInviteCollectionFragment(cdCollection: String): NavDirections =
                SearchDirections.actionToInviteCollectionFragment(cdCollection)

        fun actionToSavedSearchNotificationsListingBottomSheetFragment(): NavDirections =
                SearchDirections.actionToSavedSearchNotificationsListingBottomSheetFragment()
    }
}
