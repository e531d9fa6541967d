/*
 * Declares a single void method that takes a FavtListingMapFragment to inject.
 */
package org.vp.android.apps.search.ui.main_login_signup.myaccount.favtlisting;

public interface FavtListingMapFragment_GeneratedInjector {
  void injectFavtListingMapFragment(FavtListingMapFragment favtListingMapFragment);
}
