/*
 * Exposes the navigation actions available from the saved-searches list screen by forwarding each
 * call to the matching factory on MyaccountDirections, which puts them under this screen's own
 * name. The class holds no state, and each method passes its arguments straight through, so
 * callers get the same directions object MyaccountDirections builds. Default argument values are
 * added only here, on the search-updates and login/sign-up actions.
 */
package org.vp.android.apps.search.ui.main_login_signup.myaccount.saved_searches

import androidx.navigation.NavDirections
import org.vp.android.apps.search.MyaccountDirections
import org.vp.android.apps.search.data.model.response.collections.cellections_cells.CollectionCell
import org.vp.android.apps.search.data.model.response.connect.load_active_agents.Agent

/**
 * The private constructor means no instance can be made; the only entry points are the companion
 * functions.
 */
class MyAccountSavedSearchesListFragmentDirections private constructor() {
    companion object {
        fun actionToMyAccountFragment() = MyaccountDirections.actionToMyAccountFragment()

        fun actionToFavtListingFragment() = MyaccountDirections.actionToFavtListingFragment()

        fun actionToPriceTackerListingFragment() =
            MyaccountDirections.actionToPriceTackerListingFragment()

        fun toPropertyDetailsFragment() = MyaccountDirections.toPropertyDetailsFragment()

        fun actionToSavedSearchNotificationsListingFragment() =
            MyaccountDirections.actionToSavedSearchNotificationsListingFragment()

        fun actionToMyAccountSavedSearchesFragment() =
            MyaccountDirections.actionToMyAccountSavedSearchesFragment()

        fun actionToMyAccountSettingsFragment() =
            MyaccountDirections.actionToMyAccountSettingsFragment()

        /**
         * daysBack defaults to 1 when a caller passes only the search id, so
         * actionToSearchUpdatesFragment("x") forwards ("x", 1).
         */
        fun actionToSearchUpdatesFragment(cdSearchId: String, daysBack: Int = 1) =
            MyaccountDirections.actionToSearchUpdatesFragment(cdSearchId, daysBack)

        fun actionToMyAccountSearchNotificationsFragment() =
            MyaccountDirections.actionToMyAccountSearchNotificationsFragment()

        fun actionToMyAccountFavtNotificationsFragment() =
            MyaccountDirections.actionToMyAccountFavtNotificationsFragment()

        /**
         * Both token and mode are nullable and are forwarded as given, without any check or
         * default.
         */
        fun actionToChangePasswordFragment(token: String?, mode: String?) =
            MyaccountDirections.actionToChangePasswordFragment(token, mode)

        /**
         * This is the only function here with its return type written out as NavDirections; the
         * others infer theirs from the MyaccountDirections call.
         */
        fun actionToImageGalleryScreen(
            listImages: Array<String>,
            title: String
        ): NavDirections = MyaccountDirections.actionToImageGalleryScreen(listImages, title)

        fun actionToMapDirectionsMapViewBottomSheetFragment() =
            MyaccountDirections.actionToMapDirectionsMapViewBottomSheetFragment()

        fun actionToMyAccountCollectionsFragment() =
            MyaccountDirections.actionToMyAccountCollectionsFragment()

        fun actionToCollectionCommentScreen(cdCollection: String) =
            MyaccountDirections.actionToCollectionCommentScreen(cdCollection)

        fun actionToInviteCollectionFragment(cdCollection: String) =
            MyaccountDirections.actionToInviteCollectionFragment(cdCollection)

        /**
         * A null cdCollection is passed through unchanged to the add/edit collection action.
         */
        fun actionToAddEditCollectionsFragment(cdCollection: String?) =
            MyaccountDirections.actionToAddEditCollectionsFragment(cdCollection)

        fun actionToViewCollectionTabFragment() =
            MyaccountDirections.actionToViewCollectionTabFragment()

        fun actionToCollectionSlideShowActivity(collectionCell: CollectionCell) =
            MyaccountDirections.actionToCollectionSlideShowActivity(collectionCell)

        /**
         * agent defaults to null, so the login/sign-up action can be opened without an agent.
         */
        fun actionToLoginSignUpBottomSheetFragment(agent: Agent? = null) =
            MyaccountDirections.actionToLoginSignUpBottomSheetFragment(
                agent
            )

        fun actionToChooseLabelFragment(type: String) =
            MyaccountDirections.actionToChooseLabelFragment(type)
    }
}
