/*
 * Supplies SearchUtils by resolving an ImageUtils from its provider and passing it to
 * SearchModule's providesSearchUtils, so SearchUtils depends on whatever ImageUtils binding the
 * graph supplies.
 */
package org.vp.android.apps.search.di.search;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.vp.android.apps.search.ui.utils.ImageUtils;
import org.vp.android.apps.search.ui.utils.SearchUtils;

public final class SearchModule_ProvidesSearchUtilsFactory implements Factory<SearchUtils> {
  private final Provider<ImageUtils> imageUtilsProvider;

  public SearchModule_ProvidesSearchUtilsFactory(Provider<ImageUtils> imageUtilsProvider) {
    this.imageUtilsProvider = imageUtilsProvider;
  }

  @Override
  public SearchUtils get() {
    // ImageUtils is fetched on every call, so repeated gets may pair SearchUtils with different
    // ImageUtils instances when that provider is unscoped.
    return providesSearchUtils(imageUtilsProvider.get());
  }

  public static SearchModule_ProvidesSearchUtilsFactory create(
      Provider<ImageUtils> imageUtilsProvider) {
    return new SearchModule_ProvidesSearchUtilsFactory(imageUtilsProvider);
  }

  public static SearchUtils providesSearchUtils(ImageUtils imageUtils) {
    // A null result is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(SearchModule.INSTANCE.providesSearchUtils(imageUtils));
  }
}
