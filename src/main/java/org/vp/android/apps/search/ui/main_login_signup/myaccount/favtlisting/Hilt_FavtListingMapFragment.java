package org.vp.android.apps.search.ui.main_login_signup.myaccount.favtlisting;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.vp.android.apps.search.ui.base.BaseFragment;

/**
 * Base that FavtListingMapFragment extends. The root Hilt base calls inject() when the fragment
 * attaches; this override injects FavtListingMapFragment's fields, and those of its bases, through
 * its own injector.
 */
public abstract class Hilt_FavtListingMapFragment extends BaseFragment {
  /**
   * Kept per instance. inject() can be called more than once, as on a later attach, but injection
   * happens only once.
   */
  private boolean injected = false;

  @Override
  protected void inject() {
    if (!injected) {
      // Set before injecting, so a nested call to inject() does not inject again.
      injected = true;
      ((FavtListingMapFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectFavtListingMapFragment(UnsafeCasts.<FavtListingMapFragment>unsafeCast(this));
    }
  }
}
