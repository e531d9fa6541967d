/*
 * Builds the navigation actions for the saved-search notifications bottom sheet by handing every
 * call to MyaccountDirections. The arguments go through unchanged and in the same order. Each
 * function returns the NavDirections it gets back and keeps no state, so calls can be made in any
 * order and repeated freely. A parameter added, renamed or reordered here must match the matching
 * MyaccountDirections function, or this file stops compiling.
 */
package org.vp.android.apps.search.ui.main_login_signup.myaccount.saved_search_notifications_lising

import androidx.navigation.NavDirections

import org.vp.android.apps.search.MyaccountDirections
import org.vp.android.apps.search.data.model.response.collections.cellections_cells.CollectionCell
import org.vp.android.apps.search.data.model.response.connect.load_active_agents.Agent

/**
 * The private constructor stops callers from making instances. Every action is reached through the
 * companion, as in
 * SavedSearchNotificationsListingTabBottomSheetFragmentDirections.actionToMyAccountFragment().
 */
class SavedSearchNotificationsListingTabBottomSheetFragmentDirections private constructor() {
    companion object {
        fun actionToMyAccountFragment(): NavDirections = MyaccountDirections.actionToMyAccountFragment()

        fun actionToFavtListingFragment(): NavDirections = MyaccountDirections.actionToFavtListingFragment()

        fun actionToPriceTackerListingFragment(): NavDirections = MyaccountDirections.actionToPriceTackerListingFragment()

        fun toPropertyDetailsFragment(): NavDirections = MyaccountDirections.toPropertyDetailsFragment()

        fun actionToSavedSearchNotificationsListingFragment(): NavDirections =
            MyaccountDirections.actionToSavedSearchNotificationsListingFragment()

        fun actionToMyAccountSavedSearchesFragment(): NavDirections = MyaccountDirections.actionToMyAccountSavedSearchesFragment()

        fun actionToMyAccountSettingsFragment(): NavDirections = MyaccountDirections.actionToMyAccountSettingsFragment()

        /**
         * daysBack defaults to 1. A call with only an id, such as
         * actionToSearchUpdatesFragment("42"), passes ("42", 1) on. The search id has no default
         * and must always be given.
         */
        fun actionToSearchUpdatesFragment(cdSearchId: String, daysBack: Int = 1): NavDirections =
            MyaccountDirections.actionToSearchUpdatesFragment(cdSearchId, daysBack)

        fun actionToMyAccountSearchNotificationsFragment(): NavDirections =
            MyaccountDirections.actionToMyAccountSearchNotificationsFragment()

        fun actionToMyAccountFavtNotificationsFragment(): NavDirections =
            MyaccountDirections.actionToMyAccountFavtNotificationsFragment()


        /**
         * token and mode are both nullable and are passed on as given. No check, trimming or
         * default is applied at this level.
         */
        fun actionToChangePasswordFragment(token: String?, mode: String?): NavDirections =
            MyaccountDirections.actionToChangePasswordFragment(token, mode)

        /**
         * The image array and title are passed on untouched. An empty array is not rejected here.
         */
        fun actionToImageGalleryScreen(listImages: Array<String>, title: String): NavDirections =
            MyaccountDirections.actionToImageGalleryScreen(listImages, title)

        fun actionToMapDirectionsMapViewBottomSheetFragment(): NavDirections =
            MyaccountDirections.actionToMapDirectionsMapViewBottomSheetFragment()

        fun actionToMyAccountCollectionsFragment(): NavDirections =
            MyaccountDirections.actionToMyAccountCollectionsFragment()

        fun actionToCollectionCommentScreen(cdCollection: String): NavDirections =
            MyaccountDirections.actionToCollectionCommentScreen(cdCollection)

        fun actionToInviteCollectionFragment(cdCollection: String): NavDirections =
            MyaccountDirections.actionToInviteCollectionFragment(cdCollection)

        /**
         * cdCollection may be null here, unlike the comment and invite actions, which require a
         * collection code.
         */
        fun actionToAddEditCollectionsFragment(cdCollection: String?): NavDirections =
            MyaccountDirections.actionToAddEditCollectionsFragment(cdCollection)

        fun actionToViewCollectionTabFragment(): NavDirections =
            MyaccountDirections.actionToViewCollectionTabFragment()

        fun actionToCollectionSlideShowActivity(collectionCell: CollectionCell): NavDirections =
            MyaccountDirections.actionToCollectionSlideShowActivity(collectionCell)

        /**
         * agent defaults to null, so a call with no argument passes null on as the agent.
         */
        fun actionToLoginSignUpBottomSheetFragment(agent: Agent? = null): NavDirections =
            MyaccountDirections.actionToLoginSignUpBottomSheetFragment(agent)

        fun actionToChooseLabelFragment(type: String): NavDirections =
            MyaccountDirections.actionToChooseLabelFragment(type)

    }

}
