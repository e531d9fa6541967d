/*
 * Provides MapUtils built from a Context by SearchModule.INSTANCE. get() resolves the context
 * provider on each call and delegates to the static provides method.
 */
package org.vp.android.apps.search.di.search;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.vp.android.apps.search.data.utils.MapUtils;

public final class SearchModule_ProvidesMapUtilsFactory implements Factory<MapUtils> {
  private final Provider<Context> applicationContextProvider;

  public SearchModule_ProvidesMapUtilsFactory(Provider<Context> applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public MapUtils get() {
    return providesMapUtils(applicationContextProvider.get());
  }

  public static SearchModule_ProvidesMapUtilsFactory create(
      Provider<Context> applicationContextProvider) {
    return new SearchModule_ProvidesMapUtilsFactory(applicationContextProvider);
  }

  public static MapUtils providesMapUtils(Context applicationContext) {
    // Enforces a non-null result with a NullPointerException on failure.
    return Preconditions.checkNotNullFromProvides(SearchModule.INSTANCE.providesMapUtils(applicationContext));
  }
}
