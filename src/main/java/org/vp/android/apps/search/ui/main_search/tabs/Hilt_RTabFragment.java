package org.vp.android.apps.search.ui.main_search.tabs;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.vp.android.apps.search.ui.base.BaseFragment;

/**
 * Base that RTabFragment extends. The root Hilt base calls inject() when the fragment attaches;
 * this override injects RTabFragment's fields, and those of its bases, through its own injector.
 */
public abstract class Hilt_RTabFragment extends BaseFragment {
  /**
   * Once true, inject() leaves RTabFragment's already injected fields as they are.
   */
  private boolean injected = false;

  @Override
  protected void inject() {
    if (!injected) {
      // Set before the injector call, so a nested call does nothing.
      injected = true;
      ((RTabFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectRTabFragment(UnsafeCasts.<RTabFragment>unsafeCast(this));
    }
  }
}
