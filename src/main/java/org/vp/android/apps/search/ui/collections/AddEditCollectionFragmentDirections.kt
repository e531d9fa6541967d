/*
 * Gives the add/edit collection screen its set of navigation actions. Each one forwards its
 * arguments unchanged to the method of the same name on MyaccountDirections and returns the
 * NavDirections that method builds. No routing decisions are made here, so changing a destination
 * or its arguments means changing MyaccountDirections.
 */
package org.vp.android.apps.search.ui.collections

import androidx.navigation.NavDirections
import org.vp.android.apps.search.MyaccountDirections
import org.vp.android.apps.search.data.model.response.collections.cellections_cells.CollectionCell
import org.vp.android.apps.search.data.model.response.connect.load_active_agents.Agent

/**
 * The private constructor prevents instances, so the actions are reached only through the
 * companion object, for example AddEditCollectionFragmentDirections.actionToMyAccountFragment().
 */
class AddEditCollectionFragmentDirections private constructor() {
    companion object {
        fun actionToMyAccountFragment() : NavDirections = MyaccountDirections.actionToMyAccountFragment()

        fun actionToFavtListingFragment() : NavDirections = MyaccountDirections.actionToFavtListingFragment()

        fun actionToPriceTackerListingFragment() : NavDirections =
                MyaccountDirections.actionToPriceTackerListingFragment()

        fun toPropertyDetailsFragment() : NavDirections = MyaccountDirections.toPropertyDetailsFragment()

        fun actionToSavedSearchNotificationsListingFragment() : NavDirections =
                MyaccountDirections.actionToSavedSearchNotificationsListingFragment()

        fun actionToMyAccountSavedSearchesFragment() : NavDirections =
                MyaccountDirections.actionToMyAccountSavedSearchesFragment()

        fun actionToMyAccountSettingsFragment() : NavDirections =
                MyaccountDirections.actionToMyAccountSettingsFragment()

        /**
         * daysBack defaults to 1, so actionToSearchUpdatesFragment(id) forwards (id, 1); a caller
         * wanting another number of days must pass it explicitly.
         */
        fun actionToSearchUpdatesFragment(cdSearchId: String, daysBack: Int = 1) : NavDirections =
                MyaccountDirections.actionToSearchUpdatesFragment(cdSearchId, daysBack)

        fun actionToMyAccountSearchNotificationsFragment() : NavDirections =
                MyaccountDirections.actionToMyAccountSearchNotificationsFragment()

        fun actionToMyAccountFavtNotificationsFragment() : NavDirections =
                MyaccountDirections.actionToMyAccountFavtNotificationsFragment()

        /**
         * Both token and mode may be null and are forwarded as given.
         */
        fun actionToChangePasswordFragment(token: String?, mode: String?) : NavDirections =
                MyaccountDirections.actionToChangePasswordFragment(token, mode)

        fun actionToImageGalleryScreen(listImages: Array<String>, title: String) : NavDirections =
                MyaccountDirections.actionToImageGalleryScreen(listImages, title)

        fun actionToMapDirectionsMapViewBottomSheetFragment() : NavDirections =
                MyaccountDirections.actionToMapDirectionsMapViewBottomSheetFragment()

        fun actionToMyAccountCollectionsFragment() : NavDirections =
                MyaccountDirections.actionToMyAccountCollectionsFragment()

        /**
         * Unlike actionToAddEditCollectionsFragment, this action and the invite action require a
         * non-null cdCollection.
         */
        fun actionToCollectionCommentScreen(cdCollection: String) : NavDirections =
                MyaccountDirections.actionToCollectionCommentScreen(cdCollection)

        fun actionToInviteCollectionFragment(cdCollection: String) : NavDirections =
                MyaccountDirections.actionToInviteCollectionFragment(cdCollection)

        /**
         * cdCollection may be null here, matching the nullable cdCollection that
         * AddEditCollectionFragmentArgs reads back; its factories throw only when the key is
         * absent, not when its value is null.
         */
        fun actionToAddEditCollectionsFragment(cdCollection: String?) : NavDirections =
                MyaccountDirections.actionToAddEditCollectionsFragment(cdCollection)

        fun actionToViewCollectionTabFragment() : NavDirections =
                MyaccountDirections.actionToViewCollectionTabFragment()

        fun actionToCollectionSlideShowActivity(collectionCell: CollectionCell) : NavDirections =
                MyaccountDirections.actionToCollectionSlideShowActivity(collectionCell)

        /**
         * agent defaults to null, so calling this without an argument forwards null to
         * MyaccountDirections.
         */
        fun actionToLoginSignUpBottomSheetFragment(agent: Agent? = null) : NavDirections =
                MyaccountDirections.actionToLoginSignUpBottomSheetFragment(agent)

        fun actionToChooseLabelFragment(type: String) : NavDirections =
                MyaccountDirections.actionToChooseLabelFragment(type)
    }
}
