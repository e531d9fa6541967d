package org.vp.android.apps.search.ui.main_search.filters;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.vp.android.apps.search.ui.base.BaseFragment;

/**
 * Base that PropertySearchFiltersFragment extends. The root Hilt base calls inject() when the
 * fragment attaches; this override injects PropertySearchFiltersFragment's fields, and those of
 * its bases, through its own injector.
 */
public abstract class Hilt_PropertySearchFiltersFragment extends BaseFragment {
  /**
   * Guards inject(): the first call injects and sets it, and every later call on this fragment
   * returns without touching the fields.
   */
  private boolean injected = false;

  @Override
  protected void inject() {
    if (!injected) {
      // Set ahead of the injector call, so inject() reached again during injection is a no-op.
      injected = true;
      ((PropertySearchFiltersFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectPropertySearchFiltersFragment(UnsafeCasts.<PropertySearchFiltersFragment>unsafeCast(this));
    }
  }
}
