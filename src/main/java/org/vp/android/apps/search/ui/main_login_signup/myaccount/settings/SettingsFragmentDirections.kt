/*
 * Gives the settings screen typed navigation actions to the same destinations as
 * ChangePasswordBottomSheetFragmentDirections. Each function forwards its arguments unchanged to
 * the MyaccountDirections action of the same name and returns the NavDirections for
 * NavController.navigate. SettingsFragment uses two of them: the change-password action, with both
 * arguments null, and the label-picker action.
 */
package org.vp.android.apps.search.ui.main_login_signup.myaccount.settings

import androidx.navigation.NavDirections
import org.vp.android.apps.search.MyaccountDirections
import org.vp.android.apps.search.data.model.response.collections.cellections_cells.CollectionCell
import org.vp.android.apps.search.data.model.response.connect.load_active_agents.Agent

/**
 * With a private constructor, the class is only a namespace for its companion functions.
 */
class SettingsFragmentDirections private constructor() {
        companion object {
                /**
                 * Takes no arguments, so the returned directions carry none of their own.
                 */
                fun actionToMyAccountFragment(): NavDirections =
                                MyaccountDirections.actionToMyAccountFragment()

                fun actionToFavtListingFragment(): NavDirections =
                                MyaccountDirections.actionToFavtListingFragment()

                fun actionToPriceTackerListingFragment(): NavDirections =
                                MyaccountDirections.actionToPriceTackerListingFragment()

                fun toPropertyDetailsFragment(): NavDirections =
                                MyaccountDirections.toPropertyDetailsFragment()

                fun actionToSavedSearchNotificationsListingFragment(): NavDirections
                                = MyaccountDirections.actionToSavedSearchNotificationsListingFragment()

                fun actionToMyAccountSavedSearchesFragment(): NavDirections =
                                MyaccountDirections.actionToMyAccountSavedSearchesFragment()

                fun actionToMyAccountSettingsFragment(): NavDirections =
                                MyaccountDirections.actionToMyAccountSettingsFragment()

                /**
                 * Omitting daysBack forwards 1, so actionToSearchUpdatesFragment("42") becomes
                 * ("42", 1).
                 */
                fun actionToSearchUpdatesFragment(
                        cdSearchId: String,
                        daysBack: Int = 1
                ): NavDirections = MyaccountDirections.actionToSearchUpdatesFragment(cdSearchId,
                                daysBack)

                fun actionToMyAccountSearchNotificationsFragment(): NavDirections
                                = MyaccountDirections.actionToMyAccountSearchNotificationsFragment()

                fun actionToMyAccountFavtNotificationsFragment(): NavDirections
                                =
                                MyaccountDirections.actionToMyAccountFavtNotificationsFragment()

                /**
                 * SettingsFragment calls this with (null, null) for its change-password row; both
                 * values are forwarded as they are.
                 */
                fun actionToChangePasswordFragment(
                        token: String?,
                        mode: String?
                ): NavDirections = MyaccountDirections.actionToChangePasswordFragment(token, mode)

                /**
                 * The array is passed on as given and not copied here, so changes made to it
                 * afterwards are not guarded against at this point.
                 */
                fun actionToImageGalleryScreen(
                        listImages: Array<String>,
                        title: String
                ): NavDirections = MyaccountDirections.actionToImageGalleryScreen(listImages, title)

                fun actionToMapDirectionsMapViewBottomSheetFragment(): NavDirections =
                                MyaccountDirections.actionToMapDirectionsMapViewBottomSheetFragment()

                fun actionToMyAccountCollectionsFragment(): NavDirections =
                                MyaccountDirections.actionToMyAccountCollectionsFragment()

                /**
                 * These two actions require a non-null collection code.
                 */
                fun actionToCollectionCommentScreen(cdCollection: String): NavDirections =
                                MyaccountDirections.actionToCollectionCommentScreen(cdCollection)

                fun actionToInviteCollectionFragment(cdCollection: String): NavDirections =
                                MyaccountDirections.actionToInviteCollectionFragment(cdCollection)

                /**
                 * Unlike the two actions above, this one takes a nullable code and forwards null
                 * unchanged.
                 */
                fun actionToAddEditCollectionsFragment(cdCollection: String?): NavDirections =
                                MyaccountDirections.actionToAddEditCollectionsFragment(cdCollection)

                fun actionToViewCollectionTabFragment(): NavDirections =
                                MyaccountDirections.actionToViewCollectionTabFragment()

                /**
                 * The whole CollectionCell is forwarded, not an identifier taken from it.
                 */
                fun actionToCollectionSlideShowActivity(collectionCell : CollectionCell)
                        :  NavDirections = MyaccountDirections.actionToCollectionSlideShowActivity(collectionCell)

                /**
                 * With no argument, agent defaults to null and is forwarded as null.
                 */
                fun actionToLoginSignUpBottomSheetFragment(agent: Agent? = null): NavDirections =
                                MyaccountDirections.actionToLoginSignUpBottomSheetFragment(agent)

                /**
                 * SettingsFragment.chooseLabel passes "address" or "phone"; no value is checked
                 * here.
                 */
                fun actionToChooseLabelFragment( type: String): NavDirections =
                MyaccountDirections.actionToChooseLabelFragment(type)
            }
}
