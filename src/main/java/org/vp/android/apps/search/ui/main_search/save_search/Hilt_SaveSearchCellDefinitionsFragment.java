package org.vp.android.apps.search.ui.main_search.save_search;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.vp.android.apps.search.ui.base.bottomsheet.BaseBottomSheetFragment;

/**
 * Base that SaveSearchCellDefinitionsFragment extends. The root Hilt base calls inject() when the
 * fragment attaches; this override injects SaveSearchCellDefinitionsFragment's fields, and those
 * of its bases, through its own injector.
 */
public abstract class Hilt_SaveSearchCellDefinitionsFragment extends BaseBottomSheetFragment {
  private boolean injected = false;

  /**
   * Only the first call injects SaveSearchCellDefinitionsFragment; later calls keep the instances
   * it already received.
   */
  @Override
  protected void inject() {
    if (!injected) {
      // Set ahead of the injector call, so a nested inject() during injection does nothing.
      injected = true;
      ((SaveSearchCellDefinitionsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectSaveSearchCellDefinitionsFragment(UnsafeCasts.<SaveSearchCellDefinitionsFragment>unsafeCast(this));
    }
  }
}
