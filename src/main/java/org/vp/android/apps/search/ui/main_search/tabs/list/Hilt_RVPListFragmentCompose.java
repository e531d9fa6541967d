package org.vp.android.apps.search.ui.main_search.tabs.list;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.vp.android.apps.search.ui.base.BaseFragment;

/**
 * Base that RVPListFragmentCompose extends. The root Hilt base calls inject() when the fragment
 * attaches; this override injects RVPListFragmentCompose's fields, and those of its bases, through
 * its own injector.
 */
public abstract class Hilt_RVPListFragmentCompose extends BaseFragment {
  /**
   * Only the first inject() injects RVPListFragmentCompose's fields; every later call returns at
   * once.
   */
  private boolean injected = false;

  @Override
  protected void inject() {
    if (!injected) {
      // Set before injecting, so a reentrant call does nothing.
      injected = true;
      ((RVPListFragmentCompose_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectRVPListFragmentCompose(UnsafeCasts.<RVPListFragmentCompose>unsafeCast(this));
    }
  }
}
