/*
 * Supplies a BaseSnackBarUtils built from the application Context through
 * AppDefaultsModule.INSTANCE. get() resolves the context provider when it is called, and the
 * static providesSnackBarUtils holds the module call and the null check.
 */
package org.vp.android.apps.search.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.vp.android.apps.search.ui.base.bottomsheet.BaseSnackBarUtils;

public final class AppDefaultsModule_ProvidesSnackBarUtilsFactory implements Factory<BaseSnackBarUtils> {
  private final Provider<Context> applicationContextProvider;

  public AppDefaultsModule_ProvidesSnackBarUtilsFactory(
      Provider<Context> applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public BaseSnackBarUtils get() {
    // The context is fetched on every call and the module builds again each time; this factory
    // caches nothing.
    return providesSnackBarUtils(applicationContextProvider.get());
  }

  public static AppDefaultsModule_ProvidesSnackBarUtilsFactory create(
      Provider<Context> applicationContextProvider) {
    return new AppDefaultsModule_ProvidesSnackBarUtilsFactory(applicationContextProvider);
  }

  public static BaseSnackBarUtils providesSnackBarUtils(Context applicationContext) {
    // A null returned by the module becomes an immediate NullPointerException rather than reaching
    // the caller.
    return Preconditions.checkNotNullFromProvides(AppDefaultsModule.INSTANCE
        .providesSnackBarUtils(applicationContext));
  }
}
