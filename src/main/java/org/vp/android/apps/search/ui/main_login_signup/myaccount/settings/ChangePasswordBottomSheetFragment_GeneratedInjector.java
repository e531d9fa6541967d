/*
 * Declares the one method through which a ChangePasswordBottomSheetFragment instance receives its
 * injected members.
 */
package org.vp.android.apps.search.ui.main_login_signup.myaccount.settings;

public interface ChangePasswordBottomSheetFragment_GeneratedInjector {
  void injectChangePasswordBottomSheetFragment(
      ChangePasswordBottomSheetFragment changePasswordBottomSheetFragment);
}
