/*
 * Holds navigation actions for the image gallery screen. Each companion function calls the
 * function of the same name on MyaccountDirections and passes its arguments through unchanged, so
 * both give the same result. The class adds only two things of its own: a default daysBack of 1
 * for search updates, and a default null agent for the login sheet.
 */
package org.vp.android.apps.search.ui.main_search.image_gallery

import org.vp.android.apps.search.MyaccountDirections
import org.vp.android.apps.search.data.model.response.collections.cellections_cells.CollectionCell
import org.vp.android.apps.search.data.model.response.connect.load_active_agents.Agent

/**
 * The private constructor means the class is never instantiated, so callers can reach these
 * actions only through the companion.
 */
class ImageGalleryActivityDirections private constructor() {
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
         * The default of 1 is applied here, so a caller that leaves out daysBack sends 1 to
         * MyaccountDirections.actionToSearchUpdatesFragment.
         */
        fun actionToSearchUpdatesFragment(cdSearchId: String, daysBack: Int = 1) =
            MyaccountDirections.actionToSearchUpdatesFragment(cdSearchId, daysBack)

        fun actionToMyAccountSearchNotificationsFragment() =
            MyaccountDirections.actionToMyAccountSearchNotificationsFragment()

        fun actionToMyAccountFavtNotificationsFragment() =
            MyaccountDirections.actionToMyAccountFavtNotificationsFragment()

        /**
         * Both token and mode may be null, and they are forwarded without any check.
         */
        fun actionToChangePasswordFragment(token: String?, mode: String?) =
            MyaccountDirections.actionToChangePasswordFragment(token, mode)

        /**
         * The image strings and the title are passed in the order given, with no filtering or
         * copying at this level.
         */
        fun actionToImageGalleryScreen(listImages: Array<String>, title: String) =
            MyaccountDirections.actionToImageGalleryScreen(listImages, title)

        fun actionToMapDirectionsMapViewBottomSheetFragment() =
            MyaccountDirections.actionToMapDirectionsMapViewBottomSheetFragment()

        fun actionToMyAccountCollectionsFragment() =
            MyaccountDirections.actionToMyAccountCollectionsFragment()

        fun actionToCollectionCommentScreen(cdCollection: String) =
            MyaccountDirections.actionToCollectionCommentScreen(cdCollection)

        fun actionToInviteCollectionFragment(cdCollection: String) =
            MyaccountDirections.actionToInviteCollectionFragment(cdCollection)

        /**
         * A null cdCollection is allowed and is forwarded as is, the same way the other collection
         * actions forward their non-null ids.
         */
        fun actionToAddEditCollectionsFragment(cdCollection: String?) =
            MyaccountDirections.actionToAddEditCollectionsFragment(cdCollection)

        fun actionToViewCollectionTabFragment() =
            MyaccountDirections.actionToViewCollectionTabFragment()

        fun actionToCollectionSlideShowActivity(collectionCell: CollectionCell) =
            MyaccountDirections.actionToCollectionSlideShowActivity(collectionCell)

        /**
         * When a caller gives no agent, null is forwarded to
         * MyaccountDirections.actionToLoginSignUpBottomSheetFragment.
         */
        fun actionToLoginSignUpBottomSheetFragment(agent: Agent? = null) =
            MyaccountDirections.actionToLoginSignUpBottomSheetFragment(agent)

        fun actionToChooseLabelFragment(type: String) =
            MyaccountDirections.actionToChooseLabelFragment(type)
    }
}
