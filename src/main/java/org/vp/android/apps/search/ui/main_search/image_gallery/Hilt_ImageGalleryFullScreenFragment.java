package org.vp.android.apps.search.ui.main_search.image_gallery;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.vp.android.apps.search.ui.base.BaseFragment;

/**
 * Base that ImageGalleryFullScreenFragment extends. The root Hilt base calls inject() when the
 * fragment attaches; this override injects ImageGalleryFullScreenFragment's fields, and those of
 * its bases, through its own injector.
 */
public abstract class Hilt_ImageGalleryFullScreenFragment extends BaseFragment {
  /**
   * Guards inject(): only the first call injects; later calls leave
   * ImageGalleryFullScreenFragment's fields as they were.
   */
  private boolean injected = false;

  @Override
  protected void inject() {
    if (!injected) {
      // Set ahead of the injector call, so a nested inject() during injection returns without
      // injecting.
      injected = true;
      ((ImageGalleryFullScreenFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectImageGalleryFullScreenFragment(UnsafeCasts.<ImageGalleryFullScreenFragment>unsafeCast(this));
    }
  }
}
