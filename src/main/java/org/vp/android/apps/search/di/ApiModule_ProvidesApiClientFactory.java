/*
 * Builds an ApiClient from a Context, a ServerData and a BasePrefs by resolving each from its
 * provider and delegating to ApiModule.INSTANCE. The instance method get() only resolves the three
 * providers. The static providesApiClient holds the module call and the null check, so it can also
 * be used without a factory instance.
 */
package org.vp.android.apps.search.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.vp.android.apps.search.data.BasePrefs;
import org.vp.android.apps.search.data.api.ApiClient;
import org.vp.android.apps.search.data.api.ServerData;

public final class ApiModule_ProvidesApiClientFactory implements Factory<ApiClient> {
  private final Provider<Context> contextProvider;

  private final Provider<ServerData> serverDataProvider;

  private final Provider<BasePrefs> prefsProvider;

  public ApiModule_ProvidesApiClientFactory(Provider<Context> contextProvider,
      Provider<ServerData> serverDataProvider, Provider<BasePrefs> prefsProvider) {
    this.contextProvider = contextProvider;
    this.serverDataProvider = serverDataProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public ApiClient get() {
    // Java evaluates arguments left to right, so the context provider is queried first, then
    // server data, then prefs; a provider that throws stops the later ones from running.
    return providesApiClient(contextProvider.get(), serverDataProvider.get(), prefsProvider.get());
  }

  public static ApiModule_ProvidesApiClientFactory create(Provider<Context> contextProvider,
      Provider<ServerData> serverDataProvider, Provider<BasePrefs> prefsProvider) {
    return new ApiModule_ProvidesApiClientFactory(contextProvider, serverDataProvider, prefsProvider);
  }

  public static ApiClient providesApiClient(Context context, ServerData serverData,
      BasePrefs prefs) {
    // A null result from the module is turned into an immediate NullPointerException here.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE
        .providesApiClient(context, serverData, prefs));
  }
}
