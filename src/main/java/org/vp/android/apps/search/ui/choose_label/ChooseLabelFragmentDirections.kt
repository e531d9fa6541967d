/*
 * Gives the choose-label screen its navigation actions by forwarding each call, with its
 * arguments, to the matching function on MyaccountDirections. Every function returns the
 * NavDirections built there, so the destinations and argument keys are defined in one place and
 * this screen only re-exposes them.
 */
package org.vp.android.apps.search.ui.choose_label

import androidx.navigation.NavDirections

import org.vp.android.apps.search.MyaccountDirections
import org.vp.android.apps.search.data.model.response.collections.cellections_cells.CollectionCell
import org.vp.android.apps.search.data.model.response.connect.load_active_agents.Agent

/**
 * The private constructor and companion-only members mean callers use these as static functions,
 * for example ChooseLabelFragmentDirections.actionToChooseLabelFragment(type).
 */
class ChooseLabelFragmentDirections private constructor() {
  companion object {
    fun actionToMyAccountFragment(): NavDirections = MyaccountDirections.actionToMyAccountFragment()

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
     * daysBack defaults to 1 here, so a call that passes only cdSearchId forwards 1 explicitly
     * rather than relying on a default on the other side.
     */
    fun actionToSearchUpdatesFragment(cdSearchId: String, daysBack: Int = 1): NavDirections =
        MyaccountDirections.actionToSearchUpdatesFragment(cdSearchId, daysBack)

    fun actionToMyAccountSearchNotificationsFragment(): NavDirections =
        MyaccountDirections.actionToMyAccountSearchNotificationsFragment()

    fun actionToMyAccountFavtNotificationsFragment(): NavDirections =
        MyaccountDirections.actionToMyAccountFavtNotificationsFragment()

    /**
     * Both token and mode may be null and are passed through without checks.
     */
    fun actionToChangePasswordFragment(token: String?, mode: String?): NavDirections =
        MyaccountDirections.actionToChangePasswordFragment(token, mode)

    fun actionToImageGalleryScreen(listImages: Array<String>, title: String): NavDirections =
        MyaccountDirections.actionToImageGalleryScreen(listImages, title)

    fun actionToMapDirectionsMapViewBottomSheetFragment(): NavDirections =
        MyaccountDirections.actionToMapDirectionsMapViewBottomSheetFragment()

    fun actionToMyAccountCollectionsFragment(): NavDirections =
        MyaccountDirections.actionToMyAccountCollectionsFragment()

    fun actionToCollectionCommentScreen(cdCollection: String): NavDirections =
        MyaccountDirections.actionToCollectionCommentScreen(cdCollection)

    fun actionToInviteCollectionFragment(cdCollection: String): NavDirections =
        MyaccountDirections.actionToInviteCollectionFragment(cdCollection)

    /**
     * A null cdCollection is forwarded as is; the destination decides what it means.
     */
    fun actionToAddEditCollectionsFragment(cdCollection: String?): NavDirections =
        MyaccountDirections.actionToAddEditCollectionsFragment(cdCollection)

    fun actionToViewCollectionTabFragment(): NavDirections =
        MyaccountDirections.actionToViewCollectionTabFragment()

    fun actionToCollectionSlideShowActivity(collectionCell: CollectionCell): NavDirections =
        MyaccountDirections.actionToCollectionSlideShowActivity(collectionCell)

    /**
     * agent defaults to null, so callers may omit it and null is forwarded.
     */
    fun actionToLoginSignUpBottomSheetFragment(agent: Agent? = null): NavDirections =
        MyaccountDirections.actionToLoginSignUpBottomSheetFragment(agent)

    /**
     * type is forwarded unchanged; in CMADataViewModel.addCustomLabel only "address", "email" and
     * "phone" change a list.
     */
    fun actionToChooseLabelFragment(type: String): NavDirections =
        MyaccountDirections.actionToChooseLabelFragment(type)
  }
}
