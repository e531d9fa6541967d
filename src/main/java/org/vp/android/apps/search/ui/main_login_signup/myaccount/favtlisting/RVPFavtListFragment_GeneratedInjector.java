/*
 * Declares a single void method that takes an RVPFavtListFragment to inject.
 */
package org.vp.android.apps.search.ui.main_login_signup.myaccount.favtlisting;

public interface RVPFavtListFragment_GeneratedInjector {
  void injectRVPFavtListFragment(RVPFavtListFragment rVPFavtListFragment);
}
