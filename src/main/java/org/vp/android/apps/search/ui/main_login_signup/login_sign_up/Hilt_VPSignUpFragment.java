package org.vp.android.apps.search.ui.main_login_signup.login_sign_up;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.vp.android.apps.search.ui.base.BaseFragment;

/**
 * Base that VPSignUpFragment extends. The root Hilt base calls inject() when the fragment
 * attaches; this override injects VPSignUpFragment's fields, and those of its bases, through its
 * own injector.
 */
public abstract class Hilt_VPSignUpFragment extends BaseFragment {
  private boolean injected = false;

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((VPSignUpFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectVPSignUpFragment(UnsafeCasts.<VPSignUpFragment>unsafeCast(this));
    }
  }
}
