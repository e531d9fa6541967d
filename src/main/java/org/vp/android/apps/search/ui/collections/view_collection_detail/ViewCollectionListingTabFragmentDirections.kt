/*
 * Provides the navigation actions for the collection listing tab by forwarding each call to
 * MyaccountDirections with its arguments unchanged, so this screen reuses the actions defined
 * there. Each method returns whatever NavDirections that object builds. Nothing is cached or
 * stored here, so the methods can be called in any order and as often as needed.
 */
package org.vp.android.apps.search.ui.collections.view_collection_detail

import androidx.navigation.NavDirections
import org.vp.android.apps.search.MyaccountDirections
import org.vp.android.apps.search.data.model.response.collections.cellections_cells.CollectionCell
import org.vp.android.apps.search.data.model.response.connect.load_active_agents.Agent

/**
 * The private constructor means no instance can be created, so the companion object is the only
 * way to reach these actions.
 */
class ViewCollectionListingTabFragmentDirections private constructor() {
    /**
     * Every method below is a one-line pass-through, so a new action added to MyaccountDirections
     * becomes visible here only once it gets a matching wrapper.
     */
    companion object {

        // ============ GLOBAL ACTIONS (delegate to MyAccountDirections) ============

        // Global actions that delegate to MyAccountDirections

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
         * Leaving out daysBack forwards 1, because the default is applied in this wrapper before
         * the call. For example, actionToSearchUpdatesFragment("abc") passes "abc" and 1.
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
         * Both token and mode are nullable and are forwarded without any check or substitution.
         */
        fun actionToChangePasswordFragment(token: String?, mode: String?): NavDirections {
            return MyaccountDirections.actionToChangePasswordFragment(token, mode)
        }

        fun actionToImageGalleryScreen(
            listImages: Array<String>,
            title: String
        ): NavDirections {
            return MyaccountDirections.actionToImageGalleryScreen(listImages, title)
        }

        fun actionToMapDirectionsMapViewBottomSheetFragment(): NavDirections {
            return MyaccountDirections.actionToMapDirectionsMapViewBottomSheetFragment()
        }

        fun actionToMyAccountCollectionsFragment(): NavDirections {
            return MyaccountDirections.actionToMyAccountCollectionsFragment()
        }

        /**
         * Here cdCollection is non-null, unlike in the add/edit action further down.
         */
        fun actionToCollectionCommentScreen(cdCollection: String): NavDirections {
            return MyaccountDirections.actionToCollectionCommentScreen(cdCollection)
        }

        fun actionToInviteCollectionFragment(cdCollection: String): NavDirections {
            return MyaccountDirections.actionToInviteCollectionFragment(cdCollection)
        }

        /**
         * A null cdCollection is allowed and is forwarded as null.
         */
        fun actionToAddEditCollectionsFragment(cdCollection: String?): NavDirections {
            return MyaccountDirections.actionToAddEditCollectionsFragment(cdCollection)
        }

        fun actionToViewCollectionTabFragment(): NavDirections {
            return MyaccountDirections.actionToViewCollectionTabFragment()
        }

        /**
         * The whole CollectionCell object is handed on as the argument, not just an identifier
         * taken from it.
         */
        fun actionToCollectionSlideShowActivity(collectionCell: CollectionCell): NavDirections {
            return MyaccountDirections.actionToCollectionSlideShowActivity(collectionCell)
        }

        /**
         * With the default, a call without arguments forwards a null Agent.
         */
        fun actionToLoginSignUpBottomSheetFragment(agent: Agent? = null): NavDirections {
            return MyaccountDirections.actionToLoginSignUpBottomSheetFragment(agent)
        }

        /**
         * The type string is passed through unchecked.
         */
        fun actionToChooseLabelFragment(type: String): NavDirections {
            return MyaccountDirections.actionToChooseLabelFragment(type)
        }
    }
}
