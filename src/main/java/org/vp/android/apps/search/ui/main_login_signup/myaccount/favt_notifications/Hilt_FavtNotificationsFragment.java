package org.vp.android.apps.search.ui.main_login_signup.myaccount.favt_notifications;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.vp.android.apps.search.ui.base.BaseFragment;

/**
 * Base that FavtNotificationsFragment extends. The root Hilt base calls inject() when the fragment
 * attaches; this override injects FavtNotificationsFragment's fields, and those of its bases,
 * through its own injector.
 */
public abstract class Hilt_FavtNotificationsFragment extends BaseFragment {
  /**
   * Kept per instance. inject() may be called again, as on a later attach, and fields are injected
   * only on the first call.
   */
  private boolean injected = false;

  @Override
  protected void inject() {
    if (!injected) {
      // Set first, so a call back into inject() while injection runs does nothing.
      injected = true;
      ((FavtNotificationsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectFavtNotificationsFragment(UnsafeCasts.<FavtNotificationsFragment>unsafeCast(this));
    }
  }
}
