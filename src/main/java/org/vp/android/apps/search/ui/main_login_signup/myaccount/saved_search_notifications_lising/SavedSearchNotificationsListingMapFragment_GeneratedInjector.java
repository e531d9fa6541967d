/*
 * Declares a single void method that takes a SavedSearchNotificationsListingMapFragment as its
 * injection target, supplied by whoever implements it.
 */
package org.vp.android.apps.search.ui.main_login_signup.myaccount.saved_search_notifications_lising;

public interface SavedSearchNotificationsListingMapFragment_GeneratedInjector {
  void injectSavedSearchNotificationsListingMapFragment(
      SavedSearchNotificationsListingMapFragment savedSearchNotificationsListingMapFragment);
}
