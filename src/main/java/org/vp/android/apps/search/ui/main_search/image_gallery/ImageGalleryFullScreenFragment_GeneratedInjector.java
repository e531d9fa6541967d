/*
 * Declares the one method an injector implements to fill the dependencies of an
 * ImageGalleryFullScreenFragment.
 */
package org.vp.android.apps.search.ui.main_search.image_gallery;

public interface ImageGalleryFullScreenFragment_GeneratedInjector {
  void injectImageGalleryFullScreenFragment(
      ImageGalleryFullScreenFragment imageGalleryFullScreenFragment);
}
