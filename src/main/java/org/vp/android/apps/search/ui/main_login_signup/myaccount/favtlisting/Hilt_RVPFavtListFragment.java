package org.vp.android.apps.search.ui.main_login_signup.myaccount.favtlisting;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.vp.android.apps.search.ui.base.BaseFragment;

/**
 * Base that RVPFavtListFragment extends. The root Hilt base calls inject() when the fragment
 * attaches; this override injects RVPFavtListFragment's fields, and those of its bases, through
 * its own injector.
 */
public abstract class Hilt_RVPFavtListFragment extends BaseFragment {
  /**
   * Kept per instance. inject() can be called again, as on a later attach, and injection runs only
   * the first time.
   */
  private boolean injected = false;

  @Override
  protected void inject() {
    if (!injected) {
      // Set first, so a nested call to inject() does not inject the fields twice.
      injected = true;
      ((RVPFavtListFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectRVPFavtListFragment(UnsafeCasts.<RVPFavtListFragment>unsafeCast(this));
    }
  }
}
