/*
 * Collects the navigation actions for the property details bottom sheet, each building a
 * NavDirections by passing its arguments to the matching MyaccountDirections function. The
 * companion object only delegates, so the destinations and how arguments are handled are decided
 * in MyaccountDirections. Default values declared here are filled in before the call, so callers
 * may leave those arguments out.
 */
package org.vp.android.apps.search.ui.main_search.details

import androidx.navigation.NavDirections

import org.vp.android.apps.search.MyaccountDirections
import org.vp.android.apps.search.data.model.response.collections.cellections_cells.CollectionCell
import org.vp.android.apps.search.data.model.response.connect.load_active_agents.Agent

/**
 * The private constructor stops instances from being created, so callers use the companion
 * functions directly.
 */
class PropertyDetailsBottomSheetFragmentDirections private constructor() {
  companion object {
    fun actionToMyAccountFragment(
    ): NavDirections = MyaccountDirections.actionToMyAccountFragment()

    fun actionToFavtListingFragment(
    ): NavDirections = MyaccountDirections.actionToFavtListingFragment()

    fun actionToPriceTackerListingFragment(
    ): NavDirections = MyaccountDirections.actionToPriceTackerListingFragment()

    fun toPropertyDetailsFragment(
    ): NavDirections = MyaccountDirections.toPropertyDetailsFragment()

    fun actionToSavedSearchNotificationsListingFragment(
    ): NavDirections = MyaccountDirections.actionToSavedSearchNotificationsListingFragment()

    fun actionToMyAccountSavedSearchesFragment(
    ): NavDirections = MyaccountDirections.actionToMyAccountSavedSearchesFragment()

    fun actionToMyAccountSettingsFragment(
    ): NavDirections = MyaccountDirections.actionToMyAccountSettingsFragment()

    /**
     * daysBack defaults to 1, so actionToSearchUpdatesFragment(id) forwards (id, 1); any other
     * value, including zero or a negative, is passed on unchecked.
     */
    fun actionToSearchUpdatesFragment(cdSearchId: String, daysBack: Int = 1): NavDirections =
        MyaccountDirections.actionToSearchUpdatesFragment(cdSearchId, daysBack)

    fun actionToMyAccountSearchNotificationsFragment(
    ): NavDirections = MyaccountDirections.actionToMyAccountSearchNotificationsFragment()

    fun actionToMyAccountFavtNotificationsFragment(
    ): NavDirections = MyaccountDirections.actionToMyAccountFavtNotificationsFragment()

    /**
     * Both token and mode may be null and are forwarded as they are, with no check here.
     */
    fun actionToChangePasswordFragment(token: String?, mode: String?): NavDirections =
        MyaccountDirections.actionToChangePasswordFragment(token, mode)

    /**
     * The array's size is not checked here, so an empty array and its title are passed straight
     * through.
     */
    fun actionToImageGalleryScreen(listImages: Array<String>, title: String): NavDirections =
        MyaccountDirections.actionToImageGalleryScreen(listImages, title)

    fun actionToMapDirectionsMapViewBottomSheetFragment(
    ): NavDirections = MyaccountDirections.actionToMapDirectionsMapViewBottomSheetFragment()

    fun actionToMyAccountCollectionsFragment(
    ): NavDirections = MyaccountDirections.actionToMyAccountCollectionsFragment()

    fun actionToCollectionCommentScreen(cdCollection: String): NavDirections =
        MyaccountDirections.actionToCollectionCommentScreen(cdCollection)

    fun actionToInviteCollectionFragment(cdCollection: String): NavDirections =
        MyaccountDirections.actionToInviteCollectionFragment(cdCollection)

    /**
     * A null cdCollection is accepted and forwarded, unlike the comment and invite actions, which
     * need a non-null collection code.
     */
    fun actionToAddEditCollectionsFragment(cdCollection: String?): NavDirections =
        MyaccountDirections.actionToAddEditCollectionsFragment(cdCollection)

    fun actionToViewCollectionTabFragment(
    ): NavDirections = MyaccountDirections.actionToViewCollectionTabFragment()

    fun actionToCollectionSlideShowActivity(collectionCell: CollectionCell): NavDirections =
        MyaccountDirections.actionToCollectionSlideShowActivity(collectionCell)

    /**
     * When called with no argument, agent is null, and null is what reaches MyaccountDirections.
     */
    fun actionToLoginSignUpBottomSheetFragment(agent: Agent? = null): NavDirections =
        MyaccountDirections.actionToLoginSignUpBottomSheetFragment(agent)

    /**
     * type is the only argument and is forwarded without validation.
     */
    fun actionToChooseLabelFragment(
      type: String,
    ): NavDirections = MyaccountDirections.actionToChooseLabelFragment(type)
  }
}
