/*
 * Declares a single void method that takes a PriceTackerListingMapFragment as its injection
 * target.
 */
package org.vp.android.apps.search.ui.main_login_signup.myaccount.price_trackers_listing;

public interface PriceTackerListingMapFragment_GeneratedInjector {
  void injectPriceTackerListingMapFragment(
      PriceTackerListingMapFragment priceTackerListingMapFragment);
}
