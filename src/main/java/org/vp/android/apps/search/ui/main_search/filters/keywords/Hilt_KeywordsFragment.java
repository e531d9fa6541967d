package org.vp.android.apps.search.ui.main_search.filters.keywords;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.vp.android.apps.search.ui.base.BaseFragment;

/**
 * Base that KeywordsFragment extends. The root Hilt base calls inject() when the fragment
 * attaches; this override injects KeywordsFragment's fields, and those of its bases, through its
 * own injector.
 */
public abstract class Hilt_KeywordsFragment extends BaseFragment {
  /**
   * True after the first inject(); every later call leaves KeywordsFragment's injected fields as
   * they are.
   */
  private boolean injected = false;

  @Override
  protected void inject() {
    if (!injected) {
      // Set before injecting, so a reentrant inject() during injection does nothing.
      injected = true;
      ((KeywordsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectKeywordsFragment(UnsafeCasts.<KeywordsFragment>unsafeCast(this));
    }
  }
}
