/*
 * Supplies AppDefaults from a Context and a ServerData through AppDefaultsModule.INSTANCE. get()
 * resolves both providers and forwards them to the static providesAppDefaults, which also rejects
 * a null. The result is the input that the HereApiFactory factory in this package expects.
 */
package org.vp.android.apps.search.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.vp.android.apps.search.data.api.ServerData;
import org.vp.android.apps.search.data.helpers.AppDefaults;

public final class AppDefaultsModule_ProvidesAppDefaultsFactory implements Factory<AppDefaults> {
  private final Provider<Context> contextProvider;

  private final Provider<ServerData> serverDataProvider;

  public AppDefaultsModule_ProvidesAppDefaultsFactory(Provider<Context> contextProvider,
      Provider<ServerData> serverDataProvider) {
    this.contextProvider = contextProvider;
    this.serverDataProvider = serverDataProvider;
  }

  @Override
  public AppDefaults get() {
    // Each call asks the context provider first and then the server data provider; an exception
    // from the first means the second is never queried.
    return providesAppDefaults(contextProvider.get(), serverDataProvider.get());
  }

  public static AppDefaultsModule_ProvidesAppDefaultsFactory create(
      Provider<Context> contextProvider, Provider<ServerData> serverDataProvider) {
    return new AppDefaultsModule_ProvidesAppDefaultsFactory(contextProvider, serverDataProvider);
  }

  public static AppDefaults providesAppDefaults(Context context, ServerData serverData) {
    // A null from the module method fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppDefaultsModule.INSTANCE
        .providesAppDefaults(context, serverData));
  }
}
