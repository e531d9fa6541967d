package org.vp.android.apps.search.ui.main_login_signup.myaccount.saved_searches;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.vp.android.apps.search.ui.base.BaseFragment;

/**
 * Base that MyAccountSavedSearchesListFragment extends. The root Hilt base calls inject() when the
 * fragment attaches; this override injects MyAccountSavedSearchesListFragment's fields, and those
 * of its bases, through its own injector.
 */
public abstract class Hilt_MyAccountSavedSearchesListFragment extends BaseFragment {
  /**
   * Kept per instance. inject() may be called again, as on a later attach, but the fields are
   * injected only on the first call.
   */
  private boolean injected = false;

  @Override
  protected void inject() {
    if (!injected) {
      // Set before injecting, so a nested call to inject() returns without injecting again.
      injected = true;
      ((MyAccountSavedSearchesListFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectMyAccountSavedSearchesListFragment(UnsafeCasts.<MyAccountSavedSearchesListFragment>unsafeCast(this));
    }
  }
}
