/*
 * Declares a single void method that takes a FavtListingTabFragment to inject.
 */
package org.vp.android.apps.search.ui.main_login_signup.myaccount.favtlisting;

public interface FavtListingTabFragment_GeneratedInjector {
  void injectFavtListingTabFragment(FavtListingTabFragment favtListingTabFragment);
}
