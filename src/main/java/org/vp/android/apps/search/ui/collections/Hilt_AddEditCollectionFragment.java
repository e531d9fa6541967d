package org.vp.android.apps.search.ui.collections;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.vp.android.apps.search.ui.base.BaseFragment;

/**
 * Base that AddEditCollectionFragment extends. The root Hilt base calls inject() when the fragment
 * attaches; this override injects AddEditCollectionFragment's fields, and those of its bases,
 * through its own injector.
 */
public abstract class Hilt_AddEditCollectionFragment extends BaseFragment {
  /**
   * This flag is separate from the base's private one, so this override injects once although each
   * onAttach overload calls inject().
   */
  private boolean injected = false;

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((AddEditCollectionFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectAddEditCollectionFragment(UnsafeCasts.<AddEditCollectionFragment>unsafeCast(this));
    }
  }
}
