/*
 * Declares a single void method that takes a SavedSearchNotificationsListingTabBottomSheetFragment
 * as its injection target, supplied by whoever implements this interface.
 */
package org.vp.android.apps.search.ui.main_login_signup.myaccount.saved_search_notifications_lising;

public interface SavedSearchNotificationsListingTabBottomSheetFragment_GeneratedInjector {
  void injectSavedSearchNotificationsListingTabBottomSheetFragment(
      SavedSearchNotificationsListingTabBottomSheetFragment savedSearchNotificationsListingTabBottomSheetFragment);
}
