package org.vp.android.apps.search.ui.main_login_signup.login_sign_up.pick_agent;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.vp.android.apps.search.ui.base.bottomsheet.BaseBottomSheetFragment;

/**
 * Base that PickAgentFragment extends. The root Hilt base calls inject() when the fragment
 * attaches; this override injects PickAgentFragment's fields, and those of its bases, through its
 * own injector.
 */
public abstract class Hilt_PickAgentFragment extends BaseBottomSheetFragment {
  /**
   * Kept per instance. inject() can be called more than once, as on a later attach, and the fields
   * are injected only on the first call.
   */
  private boolean injected = false;

  @Override
  protected void inject() {
    if (!injected) {
      // Set before injecting, so a call back into inject() during injection does nothing.
      injected = true;
      ((PickAgentFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectPickAgentFragment(UnsafeCasts.<PickAgentFragment>unsafeCast(this));
    }
  }
}
