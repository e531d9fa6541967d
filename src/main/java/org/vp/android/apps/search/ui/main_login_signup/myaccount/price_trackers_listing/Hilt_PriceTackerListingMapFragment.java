package org.vp.android.apps.search.ui.main_login_signup.myaccount.price_trackers_listing;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.vp.android.apps.search.ui.base.BaseFragment;

/**
 * Base that PriceTackerListingMapFragment extends. The root Hilt base calls inject() when the
 * fragment attaches; this override injects PriceTackerListingMapFragment's fields, and those of
 * its bases, through its own injector.
 */
public abstract class Hilt_PriceTackerListingMapFragment extends BaseFragment {
  /**
   * Kept per instance. inject() can be called more than once, as on a later attach, but the fields
   * are injected only on the first call.
   */
  private boolean injected = false;

  @Override
  protected void inject() {
    if (!injected) {
      // Set before injecting, so a call back into inject() while it runs does nothing.
      injected = true;
      ((PriceTackerListingMapFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectPriceTackerListingMapFragment(UnsafeCasts.<PriceTackerListingMapFragment>unsafeCast(this));
    }
  }
}
