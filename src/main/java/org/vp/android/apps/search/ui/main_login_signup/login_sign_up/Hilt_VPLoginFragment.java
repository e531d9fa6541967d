package org.vp.android.apps.search.ui.main_login_signup.login_sign_up;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.vp.android.apps.search.ui.base.BaseFragment;

/**
 * Base that VPLoginFragment extends. The root Hilt base calls inject() when the fragment attaches;
 * this override injects VPLoginFragment's fields, and those of its bases, through its own
 * injector.
 */
public abstract class Hilt_VPLoginFragment extends BaseFragment {
  private boolean injected = false;

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((VPLoginFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectVPLoginFragment(UnsafeCasts.<VPLoginFragment>unsafeCast(this));
    }
  }
}
