/*
 * Declares a single void method that takes a MyAccountSavedSearchesListFragment as its injection
 * target.
 */
package org.vp.android.apps.search.ui.main_login_signup.myaccount.saved_searches;

public interface MyAccountSavedSearchesListFragment_GeneratedInjector {
  void injectMyAccountSavedSearchesListFragment(
      MyAccountSavedSearchesListFragment myAccountSavedSearchesListFragment);
}
