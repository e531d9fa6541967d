/*
 * Declares a single void method that takes a LoginSignUpMainBottomSheetFragment as its injection
 * target.
 */
package org.vp.android.apps.search.ui.main_login_signup;

public interface LoginSignUpMainBottomSheetFragment_GeneratedInjector {
  void injectLoginSignUpMainBottomSheetFragment(
      LoginSignUpMainBottomSheetFragment loginSignUpMainBottomSheetFragment);
}
