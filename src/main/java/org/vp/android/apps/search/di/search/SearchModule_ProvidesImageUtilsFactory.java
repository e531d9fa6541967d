/*
 * Provides ImageUtils built from a Context by SearchModule.INSTANCE. Each get() resolves the
 * context provider once and delegates to the static provides method, which also null-checks the
 * result.
 */
package org.vp.android.apps.search.di.search;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.vp.android.apps.search.ui.utils.ImageUtils;

public final class SearchModule_ProvidesImageUtilsFactory implements Factory<ImageUtils> {
  private final Provider<Context> applicationContextProvider;

  public SearchModule_ProvidesImageUtilsFactory(Provider<Context> applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public ImageUtils get() {
    return providesImageUtils(applicationContextProvider.get());
  }

  public static SearchModule_ProvidesImageUtilsFactory create(
      Provider<Context> applicationContextProvider) {
    return new SearchModule_ProvidesImageUtilsFactory(applicationContextProvider);
  }

  /**
   * Callers holding a Context can use this method directly, skipping the provider.
   */
  public static ImageUtils providesImageUtils(Context applicationContext) {
    return Preconditions.checkNotNullFromProvides(SearchModule.INSTANCE.providesImageUtils(applicationContext));
  }
}
