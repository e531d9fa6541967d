/*
 * Produces an Apifactory from four dependencies: an application Context, a BaseDataManager, a
 * BasePrefs and a ServerData, in that order. get() resolves all four providers and forwards them
 * to the static providesApiFactory, which calls ApiModule.INSTANCE and rejects a null result. The
 * parameter order of the constructor, create() and providesApiFactory must stay the same, because
 * every argument is passed on by position.
 */
package org.vp.android.apps.search.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.vp.android.apps.search.data.BasePrefs;
import org.vp.android.apps.search.data.api.Apifactory;
import org.vp.android.apps.search.data.api.ServerData;
import org.vp.android.apps.search.data.helpers.BaseDataManager;

public final class ApiModule_ProvidesApiFactoryFactory implements Factory<Apifactory> {
  /**
   * Expected to yield the application-wide Context, as the name given to the matching module
   * parameter indicates.
   */
  private final Provider<Context> applicationContextProvider;

  private final Provider<BaseDataManager> dataManagerProvider;

  private final Provider<BasePrefs> prefsProvider;

  private final Provider<ServerData> serverDataProvider;

  public ApiModule_ProvidesApiFactoryFactory(Provider<Context> applicationContextProvider,
      Provider<BaseDataManager> dataManagerProvider, Provider<BasePrefs> prefsProvider,
      Provider<ServerData> serverDataProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.prefsProvider = prefsProvider;
    this.serverDataProvider = serverDataProvider;
  }

  @Override
  public Apifactory get() {
    // All four providers are queried on every get(), so each call can produce a new Apifactory
    // unless the providers or an outer wrapper cache it.
    return providesApiFactory(applicationContextProvider.get(), dataManagerProvider.get(),
        prefsProvider.get(), serverDataProvider.get());
  }

  public static ApiModule_ProvidesApiFactoryFactory create(
      Provider<Context> applicationContextProvider, Provider<BaseDataManager> dataManagerProvider,
      Provider<BasePrefs> prefsProvider, Provider<ServerData> serverDataProvider) {
    // Only wraps the constructor; it holds the providers and calls none of them, so nothing is
    // resolved until get() runs.
    return new ApiModule_ProvidesApiFactoryFactory(applicationContextProvider, dataManagerProvider, prefsProvider, serverDataProvider);
  }

  public static Apifactory providesApiFactory(Context applicationContext,
      BaseDataManager dataManager, BasePrefs prefs, ServerData serverData) {
    // Dagger's checkNotNullFromProvides throws if the module returns null, so callers never
    // receive a null Apifactory.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE
        .providesApiFactory(applicationContext, dataManager, prefs, serverData));
  }
}
