package org.vp.android.apps.search.ui.main_login_signup.myaccount;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.vp.android.apps.search.ui.base.BaseFragment;

/**
 * Base that VPMyAccountFragment extends. The root Hilt base calls inject() when the fragment
 * attaches; this override injects VPMyAccountFragment's fields, and those of its bases, through
 * its own injector.
 */
public abstract class Hilt_VPMyAccountFragment extends BaseFragment {
  /**
   * Kept per instance. inject() can run again, as on a later attach, but the fields are injected
   * only the first time.
   */
  private boolean injected = false;

  @Override
  protected void inject() {
    if (!injected) {
      // Set before injecting, so a nested call to inject() returns without injecting twice.
      injected = true;
      ((VPMyAccountFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectVPMyAccountFragment(UnsafeCasts.<VPMyAccountFragment>unsafeCast(this));
    }
  }
}
