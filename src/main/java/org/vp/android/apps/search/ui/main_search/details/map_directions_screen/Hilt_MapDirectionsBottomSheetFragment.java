package org.vp.android.apps.search.ui.main_search.details.map_directions_screen;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.vp.android.apps.search.ui.base.bottomsheet.BaseBottomSheetFragment;

/**
 * Base that MapDirectionsBottomSheetFragment extends. The root Hilt base calls inject() when the
 * fragment attaches; this override injects MapDirectionsBottomSheetFragment's fields, and those of
 * its bases, through its own injector.
 */
public abstract class Hilt_MapDirectionsBottomSheetFragment extends BaseBottomSheetFragment {
  /**
   * Once true, inject() returns at once, so a later call cannot inject
   * MapDirectionsBottomSheetFragment's fields a second time over the ones it already holds.
   */
  private boolean injected = false;

  @Override
  protected void inject() {
    if (!injected) {
      // Set before the injector call, so a nested inject() during injection finds it true and does
      // nothing.
      injected = true;
      ((MapDirectionsBottomSheetFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectMapDirectionsBottomSheetFragment(UnsafeCasts.<MapDirectionsBottomSheetFragment>unsafeCast(this));
    }
  }
}
