/*
 * Supplies a VPLocationProvider built from the application Context through
 * AppDefaultsModule.INSTANCE. get() fetches the context from its provider and delegates to the
 * static providesVPLocationProvider. That static method calls the module and rejects a null
 * result.
 */
package org.vp.android.apps.search.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.vp.android.apps.search.ui.utils.VPLocationProvider;

public final class AppDefaultsModule_ProvidesVPLocationProviderFactory implements Factory<VPLocationProvider> {
  private final Provider<Context> applicationContextProvider;

  public AppDefaultsModule_ProvidesVPLocationProviderFactory(
      Provider<Context> applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public VPLocationProvider get() {
    // Both the context provider and the module are called anew on each get(), so repeated calls
    // can produce separate VPLocationProvider objects.
    return providesVPLocationProvider(applicationContextProvider.get());
  }

  public static AppDefaultsModule_ProvidesVPLocationProviderFactory create(
      Provider<Context> applicationContextProvider) {
    return new AppDefaultsModule_ProvidesVPLocationProviderFactory(applicationContextProvider);
  }

  public static VPLocationProvider providesVPLocationProvider(Context applicationContext) {
    // A null from the module method fails here with a NullPointerException instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(AppDefaultsModule.INSTANCE
        .providesVPLocationProvider(applicationContext));
  }
}
