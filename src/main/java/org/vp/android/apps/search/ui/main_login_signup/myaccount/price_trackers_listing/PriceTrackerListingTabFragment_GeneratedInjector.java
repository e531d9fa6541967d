/*
 * Declares a single void method that takes a PriceTrackerListingTabFragment as its injection
 * target.
 */
package org.vp.android.apps.search.ui.main_login_signup.myaccount.price_trackers_listing;

public interface PriceTrackerListingTabFragment_GeneratedInjector {
  void injectPriceTrackerListingTabFragment(
      PriceTrackerListingTabFragment priceTrackerListingTabFragment);
}
