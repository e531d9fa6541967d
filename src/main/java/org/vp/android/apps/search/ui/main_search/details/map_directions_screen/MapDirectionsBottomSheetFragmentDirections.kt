/*
 * Gives navigation helpers for the map directions bottom sheet by passing every call on to the
 * function of the same name in MyaccountDirections and returning its result unchanged. The class
 * is never instantiated, so callers use only the companion functions. Arguments and the defaults
 * declared here go through as given, so this file adds no navigation logic of its own.
 */
package org.vp.android.apps.search.ui.main_search.details.map_directions_screen

import org.vp.android.apps.search.MyaccountDirections
import org.vp.android.apps.search.data.model.response.collections.cellections_cells.CollectionCell
import org.vp.android.apps.search.data.model.response.connect.load_active_agents.Agent

/**
 * The private constructor blocks instances; every member sits in the companion object and is
 * called as a static-style function on the class name.
 */
class MapDirectionsBottomSheetFragmentDirections private constructor() {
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
     * The daysBack default of 1 is set here, so a caller that leaves it out passes 1 whatever
     * default MyaccountDirections declares.
     */
    fun actionToSearchUpdatesFragment(cdSearchId: String, daysBack: Int = 1) =
        MyaccountDirections.actionToSearchUpdatesFragment(cdSearchId, daysBack)

    fun actionToMyAccountSearchNotificationsFragment() =
        MyaccountDirections.actionToMyAccountSearchNotificationsFragment()

    fun actionToMyAccountFavtNotificationsFragment() =
        MyaccountDirections.actionToMyAccountFavtNotificationsFragment()

    /**
     * Both token and mode may be null, and each is forwarded as received with no checks at this
     * level.
     */
    fun actionToChangePasswordFragment(token: String?, mode: String?) =
        MyaccountDirections.actionToChangePasswordFragment(token, mode)

    /**
     * The image array and title go to MyaccountDirections as received, with no filtering or size
     * check here.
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
     * A null cdCollection is allowed and passed straight through; this layer does not tell the
     * null case apart from a real value.
     */
    fun actionToAddEditCollectionsFragment(cdCollection: String?) =
        MyaccountDirections.actionToAddEditCollectionsFragment(cdCollection)

    fun actionToViewCollectionTabFragment() =
        MyaccountDirections.actionToViewCollectionTabFragment()

    fun actionToCollectionSlideShowActivity(collectionCell: CollectionCell) =
        MyaccountDirections.actionToCollectionSlideShowActivity(collectionCell)

    /**
     * The agent defaults to null, so callers with no agent can call this with no arguments.
     */
    fun actionToLoginSignUpBottomSheetFragment(agent: Agent? = null) =
        MyaccountDirections.actionToLoginSignUpBottomSheetFragment(agent)

    fun actionToChooseLabelFragment(type: String) =
        MyaccountDirections.actionToChooseLabelFragment(type)
  }
}
