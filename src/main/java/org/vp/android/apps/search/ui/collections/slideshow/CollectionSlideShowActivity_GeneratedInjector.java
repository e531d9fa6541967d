/*
 * Declares the one method a component uses to inject CollectionSlideShowActivity.
 */
package org.vp.android.apps.search.ui.collections.slideshow;

public interface CollectionSlideShowActivity_GeneratedInjector {
  void injectCollectionSlideShowActivity(CollectionSlideShowActivity collectionSlideShowActivity);
}
