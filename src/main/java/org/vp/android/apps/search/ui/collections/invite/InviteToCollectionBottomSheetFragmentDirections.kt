/*
 * Gives the invite-to-collection screen a set of navigation actions without it building them
 * itself. Each companion function returns the NavDirections from the same-named function on
 * MyaccountDirections and passes its parameters through unchanged. Only two functions add anything
 * of their own, and that is default parameter values. The class holds no state.
 */
package org.vp.android.apps.search.ui.collections.invite

import androidx.navigation.NavDirections
import org.vp.android.apps.search.MyaccountDirections
import org.vp.android.apps.search.data.model.response.collections.cellections_cells.CollectionCell
import org.vp.android.apps.search.data.model.response.connect.load_active_agents.Agent

/**
 * The constructor is private, so the class is never instantiated; callers use only the companion
 * functions.
 */
class InviteToCollectionBottomSheetFragmentDirections private constructor() {
  companion object {
    fun actionToMyAccountFragment(): NavDirections = MyaccountDirections.actionToMyAccountFragment()

    fun actionToFavtListingFragment(): NavDirections =
        MyaccountDirections.actionToFavtListingFragment()

    fun actionToPriceTackerListingFragment(): NavDirections =
        MyaccountDirections.actionToPriceTackerListingFragment()

    fun toPropertyDetailsFragment(): NavDirections = MyaccountDirections.toPropertyDetailsFragment()

    fun actionToSavedSearchNotificationsListingFragment(): NavDirections =
        MyaccountDirections.actionToSavedSearchNotificationsListingFragment()

    fun actionToMyAccountSavedSearchesFragment(): NavDirections =
        MyaccountDirections.actionToMyAccountSavedSearchesFragment()

    fun actionToMyAccountSettingsFragment(): NavDirections =
        MyaccountDirections.actionToMyAccountSettingsFragment()

    /**
     * The default for `daysBack` is applied here before delegating. For example,
     * `actionToSearchUpdatesFragment("s1")` forwards `("s1", 1)`, while
     * `actionToSearchUpdatesFragment("s1", 7)` forwards `("s1", 7)`.
     */
    fun actionToSearchUpdatesFragment(cdSearchId: String, daysBack: Int = 1): NavDirections =
        MyaccountDirections.actionToSearchUpdatesFragment(cdSearchId, daysBack)

    fun actionToMyAccountSearchNotificationsFragment(): NavDirections =
        MyaccountDirections.actionToMyAccountSearchNotificationsFragment()

    fun actionToMyAccountFavtNotificationsFragment(): NavDirections =
        MyaccountDirections.actionToMyAccountFavtNotificationsFragment()

    /**
     * `token` and `mode` are both nullable and are forwarded as given, with no null check at this
     * level.
     */
    fun actionToChangePasswordFragment(token: String?, mode: String?): NavDirections =
        MyaccountDirections.actionToChangePasswordFragment(token, mode)

    fun actionToImageGalleryScreen(listImages: Array<String>, title: String): NavDirections =
        MyaccountDirections.actionToImageGalleryScreen(listImages, title)

    fun actionToMapDirectionsMapViewBottomSheetFragment(): NavDirections =
        MyaccountDirections.actionToMapDirectionsMapViewBottomSheetFragment()

    fun actionToMyAccountCollectionsFragment(): NavDirections =
        MyaccountDirections.actionToMyAccountCollectionsFragment()

    /**
     * `cdCollection` is non-null here, unlike in `actionToAddEditCollectionsFragment`, so a Kotlin
     * caller must supply a collection id.
     */
    fun actionToCollectionCommentScreen(cdCollection: String): NavDirections =
        MyaccountDirections.actionToCollectionCommentScreen(cdCollection)

    fun actionToInviteCollectionFragment(cdCollection: String): NavDirections =
        MyaccountDirections.actionToInviteCollectionFragment(cdCollection)

    /**
     * A nullable `cdCollection` is accepted and forwarded as is, so null can reach
     * MyaccountDirections through this call.
     */
    fun actionToAddEditCollectionsFragment(cdCollection: String?): NavDirections =
        MyaccountDirections.actionToAddEditCollectionsFragment(cdCollection)

    fun actionToViewCollectionTabFragment(): NavDirections =
        MyaccountDirections.actionToViewCollectionTabFragment()

    /**
     * The CollectionCell is forwarded unchanged to MyaccountDirections.
     */
    fun actionToCollectionSlideShowActivity(collectionCell: CollectionCell): NavDirections =
        MyaccountDirections.actionToCollectionSlideShowActivity(collectionCell)

    /**
     * `agent` defaults to null, so `actionToLoginSignUpBottomSheetFragment()` forwards null for
     * it.
     */
    fun actionToLoginSignUpBottomSheetFragment(agent: Agent? = null): NavDirections =
        MyaccountDirections.actionToLoginSignUpBottomSheetFragment(agent)

    fun actionToChooseLabelFragment(type: String): NavDirections =
        MyaccountDirections.actionToChooseLabelFragment(type)
  }
}
