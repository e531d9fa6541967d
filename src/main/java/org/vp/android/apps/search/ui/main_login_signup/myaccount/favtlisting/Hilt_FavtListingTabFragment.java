package org.vp.android.apps.search.ui.main_login_signup.myaccount.favtlisting;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.vp.android.apps.search.ui.base.BaseFragment;

/**
 * Base that FavtListingTabFragment extends. The root Hilt base calls inject() when the fragment
 * attaches; this override injects FavtListingTabFragment's fields, and those of its bases, through
 * its own injector.
 */
public abstract class Hilt_FavtListingTabFragment extends BaseFragment {
  /**
   * Kept per instance. inject() may run on each attach, but the fields are injected only on the
   * first call.
   */
  private boolean injected = false;

  @Override
  protected void inject() {
    if (!injected) {
      // Set before injecting, so a call back into inject() during injection returns at once.
      injected = true;
      ((FavtListingTabFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectFavtListingTabFragment(UnsafeCasts.<FavtListingTabFragment>unsafeCast(this));
    }
  }
}
