/*
 * Declares the one method an injector implements to fill the dependencies of an
 * ImageGalleryActivity.
 */
package org.vp.android.apps.search.ui.main_search.image_gallery;

public interface ImageGalleryActivity_GeneratedInjector {
  void injectImageGalleryActivity(ImageGalleryActivity imageGalleryActivity);
}
