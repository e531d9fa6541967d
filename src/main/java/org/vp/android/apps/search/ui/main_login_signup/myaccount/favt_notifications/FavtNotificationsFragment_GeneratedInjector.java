/*
 * Declares a single void method that takes a FavtNotificationsFragment as its injection target.
 */
package org.vp.android.apps.search.ui.main_login_signup.myaccount.favt_notifications;

public interface FavtNotificationsFragment_GeneratedInjector {
  void injectFavtNotificationsFragment(FavtNotificationsFragment favtNotificationsFragment);
}
