package org.vp.android.apps.search.ui.main_search.tabs.coming_soon;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.vp.android.apps.search.ui.base.BaseFragment;

/**
 * Base that REOComingSoonListingsFragmentCompose extends. The root Hilt base calls inject() when
 * the fragment attaches; this override injects REOComingSoonListingsFragmentCompose's fields, and
 * those of its bases, through its own injector.
 */
public abstract class Hilt_REOComingSoonListingsFragmentCompose extends BaseFragment {
  /**
   * Guards inject(): only the first call injects REOComingSoonListingsFragmentCompose; later calls
   * keep the instances it has.
   */
  private boolean injected = false;

  @Override
  protected void inject() {
    if (!injected) {
      // Set before the injector runs, so inject() reached again during injection returns.
      injected = true;
      ((REOComingSoonListingsFragmentCompose_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectREOComingSoonListingsFragmentCompose(UnsafeCasts.<REOComingSoonListingsFragmentCompose>unsafeCast(this));
    }
  }
}
