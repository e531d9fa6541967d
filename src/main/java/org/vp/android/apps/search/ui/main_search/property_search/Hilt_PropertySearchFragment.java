package org.vp.android.apps.search.ui.main_search.property_search;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.vp.android.apps.search.ui.base.BaseFragment;

/**
 * Base that PropertySearchFragment extends. The root Hilt base calls inject() when the fragment
 * attaches; this override injects PropertySearchFragment's fields, and those of its bases, through
 * its own injector.
 */
public abstract class Hilt_PropertySearchFragment extends BaseFragment {
  private boolean injected = false;

  /**
   * Runs the injector only on the first call; later calls leave PropertySearchFragment's injected
   * fields untouched.
   */
  @Override
  protected void inject() {
    if (!injected) {
      // Set before injecting, so a reentrant call returns at once.
      injected = true;
      ((PropertySearchFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectPropertySearchFragment(UnsafeCasts.<PropertySearchFragment>unsafeCast(this));
    }
  }
}
