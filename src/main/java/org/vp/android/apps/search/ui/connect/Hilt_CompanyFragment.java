package org.vp.android.apps.search.ui.connect;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.vp.android.apps.search.ui.base.BaseFragment;

/**
 * Base that CompanyFragment extends. The root Hilt base calls inject() when the fragment attaches;
 * this override injects CompanyFragment's fields, and those of its bases, through its own
 * injector.
 */
public abstract class Hilt_CompanyFragment extends BaseFragment {
  /**
   * Set by the first inject() call; later calls return at once, so CompanyFragment is injected
   * only once per instance.
   */
  private boolean injected = false;

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((CompanyFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectCompanyFragment(UnsafeCasts.<CompanyFragment>unsafeCast(this));
    }
  }
}
