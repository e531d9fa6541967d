package org.vp.android.apps.search.ui.main_login_signup;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.vp.android.apps.search.ui.base.bottomsheet.BaseBottomSheetFragment;

/**
 * Base that LoginSignUpMainBottomSheetFragment extends. The root Hilt base calls inject() when the
 * fragment attaches; this override injects LoginSignUpMainBottomSheetFragment's fields, and those
 * of its bases, through its own injector.
 */
public abstract class Hilt_LoginSignUpMainBottomSheetFragment extends BaseBottomSheetFragment {
  private boolean injected = false;

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((LoginSignUpMainBottomSheetFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectLoginSignUpMainBottomSheetFragment(UnsafeCasts.<LoginSignUpMainBottomSheetFragment>unsafeCast(this));
    }
  }
}
