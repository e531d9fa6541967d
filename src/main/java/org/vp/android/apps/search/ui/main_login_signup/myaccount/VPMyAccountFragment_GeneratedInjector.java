/*
 * Declares a single void method that takes a VPMyAccountFragment to inject.
 */
package org.vp.android.apps.search.ui.main_login_signup.myaccount;

public interface VPMyAccountFragment_GeneratedInjector {
  void injectVPMyAccountFragment(VPMyAccountFragment vpMyAccountFragment);
}
