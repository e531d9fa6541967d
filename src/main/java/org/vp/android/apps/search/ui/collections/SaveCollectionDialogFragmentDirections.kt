/*
 * Exposes navigation actions for the save-collection dialog by forwarding each call to
 * MyaccountDirections with the same arguments. Each function returns that class's NavDirections
 * unchanged. Callers in this dialog can therefore navigate to the account, favourites, collection,
 * gallery, login and label screens through one entry point, and the destinations and arguments
 * stay defined in one place. The only added behaviour is the default values on two parameters.
 */
package org.vp.android.apps.search.ui.collections

import androidx.navigation.NavDirections
import org.vp.android.apps.search.MyaccountDirections
import org.vp.android.apps.search.data.model.response.collections.cellections_cells.CollectionCell
import org.vp.android.apps.search.data.model.response.connect.load_active_agents.Agent

/**
 * The private constructor means the class is used only through its companion object.
 */
class SaveCollectionDialogFragmentDirections private constructor() {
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
         * When daysBack is omitted, it is 1. For example, actionToSearchUpdatesFragment("42")
         * forwards ("42", 1).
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
         * Both token and mode may be null and are passed along as given.
         */
        fun actionToChangePasswordFragment(token: String?, mode: String?): NavDirections {
            return MyaccountDirections.actionToChangePasswordFragment(token, mode)
        }

        /**
         * The image array and title are forwarded as they are, in the same order.
         */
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
         * A null cdCollection is forwarded unchanged. How the destination treats null is decided
         * by MyaccountDirections, not here.
         */
        fun actionToAddEditCollectionsFragment(cdCollection: String?): NavDirections {
            return MyaccountDirections.actionToAddEditCollectionsFragment(cdCollection)
        }

        fun actionToViewCollectionTabFragment(): NavDirections {
            return MyaccountDirections.actionToViewCollectionTabFragment()
        }

        /**
         * The whole CollectionCell is passed as the navigation argument, not just its id.
         */
        fun actionToCollectionSlideShowActivity(collectionCell: CollectionCell): NavDirections {
            return MyaccountDirections.actionToCollectionSlideShowActivity(collectionCell)
        }

        /**
         * When agent is omitted, it is null, so actionToLoginSignUpBottomSheetFragment() forwards
         * null.
         */
        fun actionToLoginSignUpBottomSheetFragment(agent: Agent? = null): NavDirections {
            return MyaccountDirections.actionToLoginSignUpBottomSheetFragment(agent)
        }

        /**
         * The type string is forwarded unchanged.
         */
        fun actionToChooseLabelFragment(type: String): NavDirections {
            return MyaccountDirections.actionToChooseLabelFragment(type)
        }
    }
}
