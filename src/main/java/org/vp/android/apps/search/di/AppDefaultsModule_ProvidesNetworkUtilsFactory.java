/*
 * Supplies a BaseNetworkUtils built from the application Context through
 * AppDefaultsModule.INSTANCE. get() resolves the context on every call, and the static
 * providesNetworkUtils performs the module call and the null check.
 */
package org.vp.android.apps.search.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.vp.android.apps.search.data.utils.BaseNetworkUtils;

public final class AppDefaultsModule_ProvidesNetworkUtilsFactory implements Factory<BaseNetworkUtils> {
  private final Provider<Context> applicationContextProvider;

  public AppDefaultsModule_ProvidesNetworkUtilsFactory(
      Provider<Context> applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public BaseNetworkUtils get() {
    // The context provider is queried on each call, so a new BaseNetworkUtils is built through the
    // module every time unless something outside this class caches it.
    return providesNetworkUtils(applicationContextProvider.get());
  }

  public static AppDefaultsModule_ProvidesNetworkUtilsFactory create(
      Provider<Context> applicationContextProvider) {
    return new AppDefaultsModule_ProvidesNetworkUtilsFactory(applicationContextProvider);
  }

  public static BaseNetworkUtils providesNetworkUtils(Context applicationContext) {
    // A null result from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(AppDefaultsModule.INSTANCE
        .providesNetworkUtils(applicationContext));
  }
}
