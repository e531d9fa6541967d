/*
 * Gives the change-password sheet typed navigation actions to each destination it can reach. Every
 * function forwards to the action of the same name in MyaccountDirections and returns its
 * NavDirections, ready for NavController.navigate. The functions hold no state and do no work of
 * their own, so arguments reach MyaccountDirections unchanged. Default values apply only when a
 * caller leaves an argument out.
 */
package org.vp.android.apps.search.ui.main_login_signup.myaccount.settings

import androidx.navigation.NavDirections
import org.vp.android.apps.search.MyaccountDirections
import org.vp.android.apps.search.data.model.response.collections.cellections_cells.CollectionCell
import org.vp.android.apps.search.data.model.response.connect.load_active_agents.Agent

/**
 * The private constructor means no instance can be made; callers reach the functions through the
 * companion, as in ChangePasswordBottomSheetFragmentDirections.actionToMyAccountFragment().
 */
class ChangePasswordBottomSheetFragmentDirections private constructor() {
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
                 * daysBack defaults to 1 when omitted, so actionToSearchUpdatesFragment("42")
                 * forwards ("42", 1); cdSearchId must not be null.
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
                 * Both values may be null and are forwarded as given, in the same order, token
                 * first and mode second.
                 */
                fun actionToChangePasswordFragment(
                        token: String?,
                        mode: String?
                ): NavDirections = MyaccountDirections.actionToChangePasswordFragment(token, mode)

                /**
                 * The image array is handed on as given and not copied here; the title must not be
                 * null.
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
                 * The comment and invite actions require a non-null collection code, while the
                 * add-or-edit action below also accepts null.
                 */
                fun actionToCollectionCommentScreen(cdCollection: String): NavDirections =
                                MyaccountDirections.actionToCollectionCommentScreen(cdCollection)

                fun actionToInviteCollectionFragment(cdCollection: String): NavDirections =
                                MyaccountDirections.actionToInviteCollectionFragment(cdCollection)

                /**
                 * cdCollection is nullable here and is forwarded unchanged, null included.
                 */
                fun actionToAddEditCollectionsFragment(cdCollection: String?): NavDirections =
                                MyaccountDirections.actionToAddEditCollectionsFragment(cdCollection)

                fun actionToViewCollectionTabFragment(): NavDirections =
                                MyaccountDirections.actionToViewCollectionTabFragment()

                /**
                 * Forwards the whole CollectionCell object rather than an identifier.
                 */
                fun actionToCollectionSlideShowActivity(collectionCell : CollectionCell)
                                :  NavDirections = MyaccountDirections.actionToCollectionSlideShowActivity(collectionCell)

                /**
                 * agent defaults to null, so calling with no argument forwards null.
                 */
                fun actionToLoginSignUpBottomSheetFragment(agent: Agent? = null): NavDirections =
                                MyaccountDirections.actionToLoginSignUpBottomSheetFragment(agent)
                /**
                 * The label kind is forwarded unchanged; no value is checked here.
                 */
                fun actionToChooseLabelFragment( type: String): NavDirections =
                        MyaccountDirections.actionToChooseLabelFragment(type)
            }
}
