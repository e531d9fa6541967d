/*
 * Declares the one method an injector implements to fill the dependencies of an
 * ImageGalleryFragment.
 */
package org.vp.android.apps.search.ui.main_search.image_gallery;

public interface ImageGalleryFragment_GeneratedInjector {
  void injectImageGalleryFragment(ImageGalleryFragment imageGalleryFragment);
}
