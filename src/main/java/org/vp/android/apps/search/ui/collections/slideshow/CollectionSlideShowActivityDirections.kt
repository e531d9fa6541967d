/*
 * Exposes navigation actions for the collection slideshow screen by forwarding every call to the
 * function of the same name on MyaccountDirections. Each function takes the arguments its target
 * needs, passes them through in the same order, and returns the resulting NavDirections for a
 * NavController to navigate with. No state is kept, and the calls can happen in any order.
 */
package org.vp.android.apps.search.ui.collections.slideshow

import androidx.navigation.NavDirections
import org.vp.android.apps.search.MyaccountDirections
import org.vp.android.apps.search.data.model.response.collections.cellections_cells.CollectionCell
import org.vp.android.apps.search.data.model.response.connect.load_active_agents.Agent

/**
 * The private constructor blocks instances, so callers reach the actions only through the
 * companion, e.g. CollectionSlideShowActivityDirections.actionToMyAccountFragment().
 */
class CollectionSlideShowActivityDirections private constructor() {
  companion object {
    public fun actionToMyAccountFragment(): NavDirections = MyaccountDirections.actionToMyAccountFragment()

    public fun actionToFavtListingFragment(): NavDirections = MyaccountDirections.actionToFavtListingFragment()

    public fun actionToPriceTackerListingFragment(): NavDirections =
        MyaccountDirections.actionToPriceTackerListingFragment()

    public fun toPropertyDetailsFragment(): NavDirections = MyaccountDirections.toPropertyDetailsFragment()

    public fun actionToSavedSearchNotificationsListingFragment(): NavDirections =
        MyaccountDirections.actionToSavedSearchNotificationsListingFragment()

    public fun actionToMyAccountSavedSearchesFragment(): NavDirections =
        MyaccountDirections.actionToMyAccountSavedSearchesFragment()

    public fun actionToMyAccountSettingsFragment(): NavDirections =
        MyaccountDirections.actionToMyAccountSettingsFragment()

    /**
     * daysBack defaults to 1 here, so a caller writing actionToSearchUpdatesFragment("abc") sends
     * "abc" together with daysBack = 1.
     */
    public fun actionToSearchUpdatesFragment(cdSearchId: String, daysBack: Int = 1): NavDirections =
        MyaccountDirections.actionToSearchUpdatesFragment(cdSearchId, daysBack)

    public fun actionToMyAccountSearchNotificationsFragment(): NavDirections =
        MyaccountDirections.actionToMyAccountSearchNotificationsFragment()

    public fun actionToMyAccountFavtNotificationsFragment(): NavDirections =
        MyaccountDirections.actionToMyAccountFavtNotificationsFragment()

    /**
     * Both token and mode may be null and are handed on as they are, without checks at this level.
     */
    public fun actionToChangePasswordFragment(token: String?, mode: String?): NavDirections =
        MyaccountDirections.actionToChangePasswordFragment(token, mode)

    /**
     * The images array and the title go through untouched, and an empty array is not rejected
     * here.
     */
    public fun actionToImageGalleryScreen(listImages: Array<String>, title: String): NavDirections =
        MyaccountDirections.actionToImageGalleryScreen(listImages, title)

    public fun actionToMapDirectionsMapViewBottomSheetFragment(): NavDirections =
        MyaccountDirections.actionToMapDirectionsMapViewBottomSheetFragment()

    public fun actionToMyAccountCollectionsFragment(): NavDirections =
        MyaccountDirections.actionToMyAccountCollectionsFragment()

    public fun actionToCollectionCommentScreen(cdCollection: String): NavDirections =
        MyaccountDirections.actionToCollectionCommentScreen(cdCollection)

    public fun actionToInviteCollectionFragment(cdCollection: String): NavDirections =
        MyaccountDirections.actionToInviteCollectionFragment(cdCollection)

    /**
     * Unlike the comment and invite actions, cdCollection is nullable here, and null is forwarded
     * as-is.
     */
    public fun actionToAddEditCollectionsFragment(cdCollection: String?): NavDirections =
        MyaccountDirections.actionToAddEditCollectionsFragment(cdCollection)

    public fun actionToViewCollectionTabFragment(): NavDirections =
        MyaccountDirections.actionToViewCollectionTabFragment()

    /**
     * The whole CollectionCell object is passed as the argument rather than an id string.
     */
    public fun actionToCollectionSlideShowActivity(collectionCell: CollectionCell): NavDirections =
        MyaccountDirections.actionToCollectionSlideShowActivity(collectionCell)

    /**
     * agent defaults to null, so the call with no argument forwards null.
     */
    public fun actionToLoginSignUpBottomSheetFragment(agent: Agent? = null): NavDirections =
        MyaccountDirections.actionToLoginSignUpBottomSheetFragment(agent)

    public fun actionToChooseLabelFragment(type: String): NavDirections =
        MyaccountDirections.actionToChooseLabelFragment(type)
  }
}
