/*
 * Declares a single void method that takes a VPLoginFragment to inject.
 */
package org.vp.android.apps.search.ui.main_login_signup.login_sign_up;

public interface VPLoginFragment_GeneratedInjector {
  void injectVPLoginFragment(VPLoginFragment vpLoginFragment);
}
