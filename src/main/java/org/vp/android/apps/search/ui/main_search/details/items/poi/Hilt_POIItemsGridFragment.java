package org.vp.android.apps.search.ui.main_search.details.items.poi;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.vp.android.apps.search.ui.base.BaseFragment;

/**
 * Base that POIItemsGridFragment extends. The root Hilt base calls inject() when the fragment
 * attaches; this override injects POIItemsGridFragment's fields, and those of its bases, through
 * its own injector.
 */
public abstract class Hilt_POIItemsGridFragment extends BaseFragment {
  /**
   * Set once the first injection starts; later calls of inject() then do nothing, so fields
   * already injected keep their instances.
   */
  private boolean injected = false;

  @Override
  protected void inject() {
    if (!injected) {
      // Set before the injector runs, so an inject() reached again while injecting cannot start a
      // second injection.
      injected = true;
      ((POIItemsGridFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectPOIItemsGridFragment(UnsafeCasts.<POIItemsGridFragment>unsafeCast(this));
    }
  }
}
