/*
 * Builds the navigation actions for the saved-search notifications tab fragment by passing each
 * call, with the same arguments in the same order, to MyaccountDirections. Its functions are the
 * same as the bottom sheet's, so both screens can reach the same account destinations with the
 * same argument rules. Nothing is stored between calls, and each function only returns the
 * NavDirections built by MyaccountDirections. A change to any signature there has to be made here
 * too.
 */
package org.vp.android.apps.search.ui.main_login_signup.myaccount.saved_search_notifications_lising

import androidx.navigation.NavDirections

import org.vp.android.apps.search.MyaccountDirections
import org.vp.android.apps.search.data.model.response.collections.cellections_cells.CollectionCell
import org.vp.android.apps.search.data.model.response.connect.load_active_agents.Agent

/**
 * Instances cannot be made because the constructor is private. Use the companion functions through
 * the class name.
 */
class SavedSearchNotificationsListingTabFragmentDirections private constructor() {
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
         * When only cdSearchId is given, daysBack is 1. For example,
         * actionToSearchUpdatesFragment("7") passes ("7", 1), and
         * actionToSearchUpdatesFragment("7", 30) passes ("7", 30).
         */
        fun actionToSearchUpdatesFragment(cdSearchId: String, daysBack: Int = 1): NavDirections =
            MyaccountDirections.actionToSearchUpdatesFragment(cdSearchId, daysBack)

        fun actionToMyAccountSearchNotificationsFragment(): NavDirections =
            MyaccountDirections.actionToMyAccountSearchNotificationsFragment()

        fun actionToMyAccountFavtNotificationsFragment(): NavDirections =
            MyaccountDirections.actionToMyAccountFavtNotificationsFragment()


        /**
         * Null is allowed for either value and is passed on without change.
         */
        fun actionToChangePasswordFragment(token: String?, mode: String?): NavDirections =
            MyaccountDirections.actionToChangePasswordFragment(token, mode)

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
         * Only this collection action takes a nullable code. The comment and invite actions need a
         * non-null cdCollection.
         */
        fun actionToAddEditCollectionsFragment(cdCollection: String?): NavDirections =
            MyaccountDirections.actionToAddEditCollectionsFragment(cdCollection)

        fun actionToViewCollectionTabFragment(): NavDirections =
            MyaccountDirections.actionToViewCollectionTabFragment()

        /**
         * The CollectionCell object itself is passed on, with no fields taken out at this level.
         */
        fun actionToCollectionSlideShowActivity(collectionCell: CollectionCell): NavDirections =
            MyaccountDirections.actionToCollectionSlideShowActivity(collectionCell)

        /**
         * With no argument, agent is null and null is passed on.
         */
        fun actionToLoginSignUpBottomSheetFragment(agent: Agent? = null): NavDirections =
            MyaccountDirections.actionToLoginSignUpBottomSheetFragment(agent)

        fun actionToChooseLabelFragment(type: String): NavDirections =
            MyaccountDirections.actionToChooseLabelFragment(type)

    }

}
