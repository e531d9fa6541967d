package org.vp.android.apps.search.ui.main_search.tabs;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.vp.android.apps.search.ui.base.BaseFragment;

/**
 * Base that RMapFragment extends. The root Hilt base calls inject() when the fragment attaches;
 * this override injects RMapFragment's fields, and those of its bases, through its own injector.
 */
public abstract class Hilt_RMapFragment extends BaseFragment {
  /**
   * Once true, inject() returns without injecting RMapFragment's fields again.
   */
  private boolean injected = false;

  @Override
  protected void inject() {
    if (!injected) {
      // Set before injecting, so a reentrant inject() is a no-op.
      injected = true;
      ((RMapFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectRMapFragment(UnsafeCasts.<RMapFragment>unsafeCast(this));
    }
  }
}
