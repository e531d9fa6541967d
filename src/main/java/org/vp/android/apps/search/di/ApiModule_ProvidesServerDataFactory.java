/*
 * Supplies a ServerData built from an application Context and a BasePrefs through
 * ApiModule.INSTANCE. get() resolves both providers and forwards the values to the static
 * providesServerData. Several other factories here take a ServerData as input, so this method's
 * result feeds the API client, the API factory, the label repository and the app defaults.
 */
package org.vp.android.apps.search.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.vp.android.apps.search.data.BasePrefs;
import org.vp.android.apps.search.data.api.ServerData;

public final class ApiModule_ProvidesServerDataFactory implements Factory<ServerData> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<BasePrefs> prefsProvider;

  public ApiModule_ProvidesServerDataFactory(Provider<Context> applicationContextProvider,
      Provider<BasePrefs> prefsProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public ServerData get() {
    // The context provider is asked first and prefs second, and both are asked again on every
    // call; this factory does no caching.
    return providesServerData(applicationContextProvider.get(), prefsProvider.get());
  }

  public static ApiModule_ProvidesServerDataFactory create(
      Provider<Context> applicationContextProvider, Provider<BasePrefs> prefsProvider) {
    return new ApiModule_ProvidesServerDataFactory(applicationContextProvider, prefsProvider);
  }

  public static ServerData providesServerData(Context applicationContext, BasePrefs prefs) {
    // A null result from the module fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.providesServerData(applicationContext, prefs));
  }
}
