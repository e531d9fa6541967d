/*
 * Declares a single void method that takes a SearchNotificationsFragment as its injection target.
 */
package org.vp.android.apps.search.ui.main_login_signup.myaccount.search_notifications;

public interface SearchNotificationsFragment_GeneratedInjector {
  void injectSearchNotificationsFragment(SearchNotificationsFragment searchNotificationsFragment);
}
