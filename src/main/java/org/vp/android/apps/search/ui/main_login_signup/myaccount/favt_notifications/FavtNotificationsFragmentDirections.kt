/*
 * Exposes the navigation actions available from the favorite-notifications screen as factory
 * functions on a companion object. Each one passes its arguments unchanged to the function of the
 * same name on MyaccountDirections and returns the NavDirections that call builds. The private
 * constructor leaves the companion as the only way in, so callers write
 * FavtNotificationsFragmentDirections.actionToX() and hand the result to a NavController. Nothing
 * is stored, so the functions can be called in any order.
 */
package org.vp.android.apps.search.ui.main_login_signup.myaccount.favt_notifications

import androidx.navigation.NavDirections
import org.vp.android.apps.search.MyaccountDirections
import org.vp.android.apps.search.data.model.response.collections.cellections_cells.CollectionCell
import org.vp.android.apps.search.data.model.response.connect.load_active_agents.Agent

class FavtNotificationsFragmentDirections private constructor() {
    companion object {
        fun actionToMyAccountFragment(): NavDirections {
            return MyaccountDirections.actionToMyAccountFragment()
        }

        fun actionToFavtListingFragment(): NavDirections {
            return MyaccountDirections.actionToFavtListingFragment()
        }

        fun actionToPriceTackerListingFragment(): NavDirections {
            return MyaccountDirections.actionToPriceTackerListingFragment()
        }

        fun toPropertyDetailsFragment(): NavDirections {
            return MyaccountDirections.toPropertyDetailsFragment()
        }

        fun actionToSavedSearchNotificationsListingFragment(): NavDirections {
            return MyaccountDirections.actionToSavedSearchNotificationsListingFragment()
        }

        fun actionToMyAccountSavedSearchesFragment(): NavDirections {
            return MyaccountDirections.actionToMyAccountSavedSearchesFragment()
        }

        fun actionToMyAccountSettingsFragment(): NavDirections {
            return MyaccountDirections.actionToMyAccountSettingsFragment()
        }

        /**
         * daysBack defaults to 1, so a caller that passes only cdSearchId sends daysBack = 1. Any
         * other value is passed on unchanged, with no range check here.
         */
        fun actionToSearchUpdatesFragment(cdSearchId: String, daysBack: Int = 1): NavDirections {
            return MyaccountDirections.actionToSearchUpdatesFragment(cdSearchId, daysBack)
        }

        fun actionToMyAccountSearchNotificationsFragment(): NavDirections {
            return MyaccountDirections.actionToMyAccountSearchNotificationsFragment()
        }

        fun actionToMyAccountFavtNotificationsFragment(): NavDirections {
            return MyaccountDirections.actionToMyAccountFavtNotificationsFragment()
        }

        /**
         * Both token and mode may be null and are passed on as given, so any handling of null
         * happens further along.
         */
        fun actionToChangePasswordFragment(token: String?, mode: String?): NavDirections {
            return MyaccountDirections.actionToChangePasswordFragment(token, mode)
        }

        fun actionToImageGalleryScreen(listImages: Array<String>, title: String): NavDirections {
            return MyaccountDirections.actionToImageGalleryScreen(listImages, title)
        }

        fun actionToMapDirectionsMapViewBottomSheetFragment(): NavDirections {
            return MyaccountDirections.actionToMapDirectionsMapViewBottomSheetFragment()
        }

        fun actionToMyAccountCollectionsFragment(): NavDirections {
            return MyaccountDirections.actionToMyAccountCollectionsFragment()
        }

        fun actionToCollectionCommentScreen(cdCollection: String): NavDirections {
            return MyaccountDirections.actionToCollectionCommentScreen(cdCollection)
        }

        fun actionToInviteCollectionFragment(cdCollection: String): NavDirections {
            return MyaccountDirections.actionToInviteCollectionFragment(cdCollection)
        }

        /**
         * Unlike the comment and invite actions, cdCollection is nullable here, so this action can
         * be built without an existing collection id.
         */
        fun actionToAddEditCollectionsFragment(cdCollection: String?): NavDirections {
            return MyaccountDirections.actionToAddEditCollectionsFragment(cdCollection)
        }

        fun actionToViewCollectionTabFragment(): NavDirections {
            return MyaccountDirections.actionToViewCollectionTabFragment()
        }

        /**
         * The other collection actions take a cdCollection string, but this one takes the whole
         * CollectionCell.
         */
        fun actionToCollectionSlideShowActivity(collectionCell: CollectionCell): NavDirections {
            return MyaccountDirections.actionToCollectionSlideShowActivity(collectionCell)
        }

        /**
         * agent defaults to null, so the call with no arguments sends null to MyaccountDirections.
         */
        fun actionToLoginSignUpBottomSheetFragment(agent: Agent? = null): NavDirections {
            return MyaccountDirections.actionToLoginSignUpBottomSheetFragment(agent)
        }

        fun actionToChooseLabelFragment(type: String): NavDirections {
            return MyaccountDirections.actionToChooseLabelFragment(type)
        }
    }
}
