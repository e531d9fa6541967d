/*
 * Provides navigation actions for the search notifications screen. Every function is a static
 * companion call that returns the NavDirections produced by the same-named function on
 * MyaccountDirections, passing its arguments through unchanged. As a result, this screen and
 * MyaccountDirections always resolve to the same action and argument values. None of the functions
 * keep state, so they can be called in any order. A fragment would typically hand the returned
 * NavDirections to a NavController to perform the navigation.
 */
package org.vp.android.apps.search.ui.main_login_signup.myaccount.search_notifications

import androidx.navigation.NavDirections
import org.vp.android.apps.search.MyaccountDirections
import org.vp.android.apps.search.data.model.response.collections.cellections_cells.CollectionCell
import org.vp.android.apps.search.data.model.response.connect.load_active_agents.Agent

/**
 * The private constructor means the class is never instantiated, so the companion object is the
 * only way in.
 */
class SearchNotificationsFragmentDirections private constructor() {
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
         * When daysBack is omitted, it is 1 before it is forwarded. For example,
         * actionToSearchUpdatesFragment("abc") passes ("abc", 1) to MyaccountDirections.
         */
        fun actionToSearchUpdatesFragment(
            cdSearchId: String,
            daysBack: Int = 1
        ): NavDirections {
            return MyaccountDirections.actionToSearchUpdatesFragment(cdSearchId, daysBack)
        }

        fun actionToMyAccountSearchNotificationsFragment(): NavDirections {
            return MyaccountDirections.actionToMyAccountSearchNotificationsFragment()
        }

        fun actionToMyAccountFavtNotificationsFragment(): NavDirections {
            return MyaccountDirections.actionToMyAccountFavtNotificationsFragment()
        }

        /**
         * Both token and mode are nullable and are forwarded as they are, including null.
         */
        fun actionToChangePasswordFragment(
            token: String?, mode: String?
        ): NavDirections {
            return MyaccountDirections.actionToChangePasswordFragment(token, mode)
        }

        /**
         * The image array and the title go to MyaccountDirections in the order given, with no
         * copying or checks here.
         */
        fun actionToImageGalleryScreen(
            listImages: Array<String>, title: String
        ): NavDirections {
            return MyaccountDirections.actionToImageGalleryScreen(listImages, title)
        }

        fun actionToMapDirectionsMapViewBottomSheetFragment(): NavDirections {
            return MyaccountDirections.actionToMapDirectionsMapViewBottomSheetFragment()
        }

        fun actionToMyAccountCollectionsFragment(): NavDirections {
            return MyaccountDirections.actionToMyAccountCollectionsFragment()
        }

        fun actionToCollectionCommentScreen(
            cdCollection: String
        ): NavDirections {
            return MyaccountDirections.actionToCollectionCommentScreen(cdCollection)
        }

        fun actionToInviteCollectionFragment(
            cdCollection: String
        ): NavDirections {
            return MyaccountDirections.actionToInviteCollectionFragment(cdCollection)
        }

        /**
         * cdCollection may be null, and the null is passed through unchanged.
         */
        fun actionToAddEditCollectionsFragment(
            cdCollection: String?
        ): NavDirections {
            return MyaccountDirections.actionToAddEditCollectionsFragment(cdCollection)
        }

        fun actionToViewCollectionTabFragment(): NavDirections {
            return MyaccountDirections.actionToViewCollectionTabFragment()
        }

        /**
         * The CollectionCell object itself is forwarded, so whatever is inside it is what
         * MyaccountDirections receives.
         */
        fun actionToCollectionSlideShowActivity(
            collectionCell: CollectionCell
        ): NavDirections {
            return MyaccountDirections.actionToCollectionSlideShowActivity(collectionCell)
        }

        /**
         * When agent is omitted it defaults to null, so a call with no arguments forwards null.
         */
        fun actionToLoginSignUpBottomSheetFragment(
            agent: Agent? = null
        ): NavDirections {
            return MyaccountDirections.actionToLoginSignUpBottomSheetFragment(agent)
        }

        /**
         * The type string is forwarded without any validation.
         */
        fun actionToChooseLabelFragment(
            type: String
        ): NavDirections {
            return MyaccountDirections.actionToChooseLabelFragment(type)
        }
    }
}
