package org.vp.android.apps.search.ui.main_login_signup.myaccount.search_notifications;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.vp.android.apps.search.ui.base.BaseFragment;

/**
 * Base that SearchNotificationsFragment extends. The root Hilt base calls inject() when the
 * fragment attaches; this override injects SearchNotificationsFragment's fields, and those of its
 * bases, through its own injector.
 */
public abstract class Hilt_SearchNotificationsFragment extends BaseFragment {
  /**
   * Kept per instance. inject() can be called more than once, as on a later attach, but injection
   * runs only the first time.
   */
  private boolean injected = false;

  @Override
  protected void inject() {
    if (!injected) {
      // Set first, so a call back into inject() during injection does nothing.
      injected = true;
      ((SearchNotificationsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectSearchNotificationsFragment(UnsafeCasts.<SearchNotificationsFragment>unsafeCast(this));
    }
  }
}
