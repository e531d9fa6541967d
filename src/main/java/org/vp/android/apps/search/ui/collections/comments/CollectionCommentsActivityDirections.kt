/*
 * Gives this screen a set of navigation actions by forwarding every call to the same-named
 * function on MyaccountDirections and returning its NavDirections unchanged. No state is kept and
 * no call order is needed, so callers can pass the result straight to a navigation controller. The
 * destinations and argument packing come from MyaccountDirections, so a change there changes every
 * action reached through this class.
 */
package org.vp.android.apps.search.ui.collections.comments

import androidx.navigation.NavDirections
import org.vp.android.apps.search.MyaccountDirections
import org.vp.android.apps.search.data.model.response.collections.cellections_cells.CollectionCell
import org.vp.android.apps.search.data.model.response.connect.load_active_agents.Agent

/**
 * The private constructor blocks instances, so these actions are reached only through the
 * companion, as CollectionCommentsActivityDirections.actionToMyAccountFragment().
 */
class CollectionCommentsActivityDirections private constructor() {
  companion object {
    /**
     * Arguments are passed through unchanged, so every returned NavDirections matches what
     * MyaccountDirections would give for the same input.
     */
    public fun actionToMyAccountFragment(): NavDirections = MyaccountDirections.actionToMyAccountFragment()

    public fun actionToFavtListingFragment(): NavDirections = MyaccountDirections.actionToFavtListingFragment()

    public fun actionToPriceTackerListingFragment(): NavDirections = MyaccountDirections.actionToPriceTackerListingFragment()

    public fun toPropertyDetailsFragment(): NavDirections = MyaccountDirections.toPropertyDetailsFragment()

    public fun actionToSavedSearchNotificationsListingFragment(): NavDirections =
        MyaccountDirections.actionToSavedSearchNotificationsListingFragment()

    public fun actionToMyAccountSavedSearchesFragment(): NavDirections =
        MyaccountDirections.actionToMyAccountSavedSearchesFragment()

    public fun actionToMyAccountSettingsFragment(): NavDirections =
        MyaccountDirections.actionToMyAccountSettingsFragment()

    /**
     * The default of 1 is applied here, so actionToSearchUpdatesFragment("abc") forwards as
     * ("abc", 1) whatever default MyaccountDirections declares.
     */
    public fun actionToSearchUpdatesFragment(cdSearchId: String, daysBack: Int = 1): NavDirections =
        MyaccountDirections.actionToSearchUpdatesFragment(cdSearchId, daysBack)

    public fun actionToMyAccountSearchNotificationsFragment(): NavDirections =
        MyaccountDirections.actionToMyAccountSearchNotificationsFragment()

    public fun actionToMyAccountFavtNotificationsFragment(): NavDirections =
        MyaccountDirections.actionToMyAccountFavtNotificationsFragment()

    /**
     * Both token and mode may be null, and nulls are forwarded without any check here.
     */
    public fun actionToChangePasswordFragment(token: String?, mode: String?): NavDirections =
        MyaccountDirections.actionToChangePasswordFragment(token, mode)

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
     * A null cdCollection is accepted and forwarded as null, unlike the two collection actions
     * above, which need a non-null String.
     */
    public fun actionToAddEditCollectionsFragment(cdCollection: String?): NavDirections =
        MyaccountDirections.actionToAddEditCollectionsFragment(cdCollection)

    public fun actionToViewCollectionTabFragment(): NavDirections =
        MyaccountDirections.actionToViewCollectionTabFragment()

    public fun actionToCollectionSlideShowActivity(collectionCell: CollectionCell): NavDirections =
        MyaccountDirections.actionToCollectionSlideShowActivity(collectionCell)

    /**
     * With the null default, a call with no arguments forwards agent as null.
     */
    public fun actionToLoginSignUpBottomSheetFragment(agent: Agent? = null):
        NavDirections = MyaccountDirections.actionToLoginSignUpBottomSheetFragment(agent)

    /**
     * The type String is forwarded as given; its allowed values are not checked here.
     */
    public fun actionToChooseLabelFragment(type: String): NavDirections =
        MyaccountDirections.actionToChooseLabelFragment(type)
  }
}
