package org.vp.android.apps.search.ui.main_login_signup.myaccount.search_updates;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.vp.android.apps.search.ui.base.BaseFragment;

/**
 * Base that SearchUpdatesFragment extends. The root Hilt base calls inject() when the fragment
 * attaches; this override injects SearchUpdatesFragment's fields, and those of its bases, through
 * its own injector.
 */
public abstract class Hilt_SearchUpdatesFragment extends BaseFragment {
  /**
   * Kept per instance. inject() may run again, as on a later attach, and the fields are injected
   * only on the first call.
   */
  private boolean injected = false;

  @Override
  protected void inject() {
    if (!injected) {
      // Set before injecting, so a nested call to inject() does nothing.
      injected = true;
      ((SearchUpdatesFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectSearchUpdatesFragment(UnsafeCasts.<SearchUpdatesFragment>unsafeCast(this));
    }
  }
}
