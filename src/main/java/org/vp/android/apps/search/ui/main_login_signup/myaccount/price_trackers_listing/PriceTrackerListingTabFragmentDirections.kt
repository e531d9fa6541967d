/*
 * Offers navigation actions to the price-tracker listing tab screen, each one a thin wrapper that
 * calls the matching MyaccountDirections factory and returns the NavDirections it builds. No
 * instances can be made and no state is kept, so a caller invokes a companion function and passes
 * the result to a NavController. Parameters are never altered here; apart from forwarding, the
 * class only adds defaults for daysBack and agent.
 */
package org.vp.android.apps.search.ui.main_login_signup.myaccount.price_trackers_listing

import androidx.navigation.NavDirections
import org.vp.android.apps.search.MyaccountDirections
import org.vp.android.apps.search.data.model.response.collections.cellections_cells.CollectionCell
import org.vp.android.apps.search.data.model.response.connect.load_active_agents.Agent

/**
 * With the constructor private, every use goes through the companion functions below.
 */
public class PriceTrackerListingTabFragmentDirections private constructor() {
  public companion object {
    public fun actionToMyAccountFragment(): NavDirections =
        MyaccountDirections.actionToMyAccountFragment()

    public fun actionToFavtListingFragment(): NavDirections =
        MyaccountDirections.actionToFavtListingFragment()

    public fun actionToPriceTackerListingFragment(): NavDirections =
        MyaccountDirections.actionToPriceTackerListingFragment()

    public fun toPropertyDetailsFragment(): NavDirections =
        MyaccountDirections.toPropertyDetailsFragment()

    public fun actionToSavedSearchNotificationsListingFragment(): NavDirections =
        MyaccountDirections.actionToSavedSearchNotificationsListingFragment()

    public fun actionToMyAccountSavedSearchesFragment(): NavDirections =
        MyaccountDirections.actionToMyAccountSavedSearchesFragment()

    public fun actionToMyAccountSettingsFragment(): NavDirections =
        MyaccountDirections.actionToMyAccountSettingsFragment()

    /**
     * Leaving out daysBack gives 1, so a call with only "xyz" reaches MyaccountDirections as
     * ("xyz", 1).
     */
    public fun actionToSearchUpdatesFragment(cdSearchId: String, daysBack: Int = 1): NavDirections =
        MyaccountDirections.actionToSearchUpdatesFragment(cdSearchId, daysBack)

    public fun actionToMyAccountSearchNotificationsFragment(): NavDirections =
        MyaccountDirections.actionToMyAccountSearchNotificationsFragment()

    public fun actionToMyAccountFavtNotificationsFragment(): NavDirections =
        MyaccountDirections.actionToMyAccountFavtNotificationsFragment()

    /**
     * token and mode are nullable and go through exactly as supplied, null included.
     */
    public fun actionToChangePasswordFragment(token: String?, mode: String?):
        NavDirections = MyaccountDirections.actionToChangePasswordFragment(token, mode)

    /**
     * listImages and title are handed over untouched, with no length or emptiness check here.
     */
    public fun actionToImageGalleryScreen(listImages: Array<String>, title: String): NavDirections
        = MyaccountDirections.actionToImageGalleryScreen(listImages, title)

    public fun actionToMapDirectionsMapViewBottomSheetFragment(): NavDirections =
        MyaccountDirections.actionToMapDirectionsMapViewBottomSheetFragment()

    public fun actionToMyAccountCollectionsFragment(): NavDirections =
        MyaccountDirections.actionToMyAccountCollectionsFragment()

    /**
     * The comment and invite actions require a non-null cdCollection, unlike the add/edit action,
     * whose argument is nullable.
     */
    public fun actionToCollectionCommentScreen(cdCollection: String): NavDirections =
        MyaccountDirections.actionToCollectionCommentScreen(cdCollection)

    public fun actionToInviteCollectionFragment(cdCollection: String): NavDirections =
        MyaccountDirections.actionToInviteCollectionFragment(cdCollection)

    public fun actionToAddEditCollectionsFragment(cdCollection: String?): NavDirections
        = MyaccountDirections.actionToAddEditCollectionsFragment(cdCollection)

    public fun actionToViewCollectionTabFragment(): NavDirections =
        MyaccountDirections.actionToViewCollectionTabFragment()

    /**
     * The action carries the full CollectionCell instance, not a key derived from it.
     */
    public fun actionToCollectionSlideShowActivity(collectionCell: CollectionCell): NavDirections
        = MyaccountDirections.actionToCollectionSlideShowActivity(collectionCell)

    /**
     * agent may be left out, in which case null is forwarded.
     */
    public fun actionToLoginSignUpBottomSheetFragment(agent: Agent? = null): NavDirections =
        MyaccountDirections.actionToLoginSignUpBottomSheetFragment(agent)

    /**
     * type is forwarded as-is, with no check on its value.
     */
    public fun actionToChooseLabelFragment(type: String): NavDirections =
        MyaccountDirections.actionToChooseLabelFragment(type)
  }
}
