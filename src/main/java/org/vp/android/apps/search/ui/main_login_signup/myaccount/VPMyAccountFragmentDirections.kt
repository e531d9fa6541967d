/*
 * Gives the account screens their navigation actions in the myaccount graph by forwarding each
 * call to MyaccountDirections. Each function returns that class's NavDirections unchanged, and
 * arguments go through in the same order. The private constructor leaves only the companion
 * functions usable.
 */
package org.vp.android.apps.search.ui.main_login_signup.myaccount

import androidx.navigation.NavDirections
import org.vp.android.apps.search.MyaccountDirections
import org.vp.android.apps.search.data.model.response.collections.cellections_cells.CollectionCell
import org.vp.android.apps.search.data.model.response.connect.load_active_agents.Agent

class VPMyAccountFragmentDirections private constructor() {
    companion object {
        
        fun actionToMyAccountFragment(): NavDirections =
            MyaccountDirections.actionToMyAccountFragment()
        
        fun actionToFavtListingFragment(): NavDirections =
            MyaccountDirections.actionToFavtListingFragment()
        
        fun actionToPriceTackerListingFragment(): NavDirections =
            MyaccountDirections.actionToPriceTackerListingFragment()
        
        fun toPropertyDetailsFragment(): NavDirections =
            MyaccountDirections.toPropertyDetailsFragment()
        
        fun actionToSavedSearchNotificationsListingFragment(): NavDirections =
            MyaccountDirections.actionToSavedSearchNotificationsListingFragment()
        
        fun actionToMyAccountSavedSearchesFragment(): NavDirections =
            MyaccountDirections.actionToMyAccountSavedSearchesFragment()
        
        fun actionToMyAccountSettingsFragment(): NavDirections =
            MyaccountDirections.actionToMyAccountSettingsFragment()
        
        /**
         * cdSearchId is required. daysBack is 1 when the caller leaves it out, and both are passed
         * through as given.
         */
        fun actionToSearchUpdatesFragment(
            cdSearchId: String,
            daysBack: Int = 1
        ): NavDirections =
            MyaccountDirections.actionToSearchUpdatesFragment(cdSearchId, daysBack)
        
        fun actionToMyAccountSearchNotificationsFragment(): NavDirections =
            MyaccountDirections.actionToMyAccountSearchNotificationsFragment()
        
        fun actionToMyAccountFavtNotificationsFragment(): NavDirections =
            MyaccountDirections.actionToMyAccountFavtNotificationsFragment()
        
        /**
         * Both token and mode may be null; they are passed through without being checked.
         */
        fun actionToChangePasswordFragment(
            token: String?,
            mode: String?
        ): NavDirections =
            MyaccountDirections.actionToChangePasswordFragment(token, mode)
        
        /**
         * The image array and title go through as given, so an empty array reaches the gallery
         * screen unchanged.
         */
        fun actionToImageGalleryScreen(
            listImages: Array<String>,
            title: String
        ): NavDirections =
            MyaccountDirections.actionToImageGalleryScreen(listImages, title)
        
        fun actionToMapDirectionsMapViewBottomSheetFragment(): NavDirections =
            MyaccountDirections.actionToMapDirectionsMapViewBottomSheetFragment()
        
        fun actionToMyAccountCollectionsFragment(): NavDirections =
            MyaccountDirections.actionToMyAccountCollectionsFragment()
        
        /**
         * cdCollection is required here, unlike actionToAddEditCollectionsFragment, which also
         * accepts null.
         */
        fun actionToCollectionCommentScreen(cdCollection: String): NavDirections =
            MyaccountDirections.actionToCollectionCommentScreen(cdCollection)
        
        fun actionToInviteCollectionFragment(cdCollection: String): NavDirections =
            MyaccountDirections.actionToInviteCollectionFragment(cdCollection)
        
        /**
         * cdCollection may be null and is passed through as given.
         */
        fun actionToAddEditCollectionsFragment(cdCollection: String?): NavDirections =
            MyaccountDirections.actionToAddEditCollectionsFragment(cdCollection)
        
        fun actionToViewCollectionTabFragment(): NavDirections =
            MyaccountDirections.actionToViewCollectionTabFragment()
        
        /**
         * The whole CollectionCell goes through as the argument, not only its id.
         */
        fun actionToCollectionSlideShowActivity(collectionCell: CollectionCell): NavDirections =
            MyaccountDirections.actionToCollectionSlideShowActivity(collectionCell)
        
        /**
         * agent defaults to null, so callers with no agent can call this with no arguments.
         */
        fun actionToLoginSignUpBottomSheetFragment(
            agent: Agent? = null
        ): NavDirections =
            MyaccountDirections.actionToLoginSignUpBottomSheetFragment(agent)
        
        /**
         * type is passed through as given.
         */
        fun actionToChooseLabelFragment(type: String): NavDirections =
            MyaccountDirections.actionToChooseLabelFragment(type)
    }
}
