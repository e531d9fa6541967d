package org.vp.android.apps.search.ui.main_login_signup.myaccount.settings;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.vp.android.apps.search.ui.base.bottomsheet.BaseBottomSheetFragment;

/**
 * Base that ChangePasswordBottomSheetFragment extends. The root Hilt base calls inject() when the
 * fragment attaches; this override injects ChangePasswordBottomSheetFragment's fields, and those
 * of its bases, through its own injector.
 */
public abstract class Hilt_ChangePasswordBottomSheetFragment extends BaseBottomSheetFragment {
  /**
   * Kept per instance. inject() can be called more than once, as on a later attach of this bottom
   * sheet, but its fields are injected only once.
   */
  private boolean injected = false;

  @Override
  protected void inject() {
    if (!injected) {
      // Set before injecting, so a call back into inject() during injection returns at once.
      injected = true;
      ((ChangePasswordBottomSheetFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectChangePasswordBottomSheetFragment(UnsafeCasts.<ChangePasswordBottomSheetFragment>unsafeCast(this));
    }
  }
}
