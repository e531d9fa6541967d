/*
 * Declares a single void method that takes a SearchUpdatesFragment to inject.
 */
package org.vp.android.apps.search.ui.main_login_signup.myaccount.search_updates;

public interface SearchUpdatesFragment_GeneratedInjector {
  void injectSearchUpdatesFragment(SearchUpdatesFragment searchUpdatesFragment);
}
