/*
 * Declares a single void method that takes a VPSignUpFragment to inject.
 */
package org.vp.android.apps.search.ui.main_login_signup.login_sign_up;

public interface VPSignUpFragment_GeneratedInjector {
  void injectVPSignUpFragment(VPSignUpFragment vpSignUpFragment);
}
