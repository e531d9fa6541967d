package org.vp.android.apps.search.ui.main_login_signup.myaccount.price_trackers_listing;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.vp.android.apps.search.ui.base.BaseFragment;

/**
 * Base that PriceTrackerListingTabFragment extends. The root Hilt base calls inject() when the
 * fragment attaches; this override injects PriceTrackerListingTabFragment's fields, and those of
 * its bases, through its own injector.
 */
public abstract class Hilt_PriceTrackerListingTabFragment extends BaseFragment {
  /**
   * Kept per instance. inject() may be called again, as on a later attach, but the fields of this
   * fragment are injected only once.
   */
  private boolean injected = false;

  @Override
  protected void inject() {
    if (!injected) {
      // Set before injecting, so a nested call to inject() returns without a second injection.
      injected = true;
      ((PriceTrackerListingTabFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectPriceTrackerListingTabFragment(UnsafeCasts.<PriceTrackerListingTabFragment>unsafeCast(this));
    }
  }
}
