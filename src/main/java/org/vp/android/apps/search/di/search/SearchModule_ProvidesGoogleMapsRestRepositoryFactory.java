/*
 * Assembles a GoogleMapsRestRepository from three dependencies: a Context, BaseNetworkUtils and a
 * GoogleMapsApiFactory, the last being the type that
 * SearchModule_ProvidesGoogleMapsApiFactoryFactory supplies. The three providers are stored at
 * construction. Each get() resolves all of them and passes the values to SearchModule.INSTANCE
 * through the static provides method.
 */
package org.vp.android.apps.search.di.search;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.vp.android.apps.search.data.api.GoogleMapsApiFactory;
import org.vp.android.apps.search.data.repository.GoogleMapsRestRepository;
import org.vp.android.apps.search.data.utils.BaseNetworkUtils;

public final class SearchModule_ProvidesGoogleMapsRestRepositoryFactory implements Factory<GoogleMapsRestRepository> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<BaseNetworkUtils> networkUtilsProvider;

  private final Provider<GoogleMapsApiFactory> apiFactoryProvider;

  public SearchModule_ProvidesGoogleMapsRestRepositoryFactory(
      Provider<Context> applicationContextProvider, Provider<BaseNetworkUtils> networkUtilsProvider,
      Provider<GoogleMapsApiFactory> apiFactoryProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.apiFactoryProvider = apiFactoryProvider;
  }

  @Override
  public GoogleMapsRestRepository get() {
    // The providers are resolved in argument order, context first, so any work they do when
    // resolved happens in that order. A failure in one stops the later ones from being resolved.
    return providesGoogleMapsRestRepository(applicationContextProvider.get(), networkUtilsProvider.get(), apiFactoryProvider.get());
  }

  public static SearchModule_ProvidesGoogleMapsRestRepositoryFactory create(
      Provider<Context> applicationContextProvider, Provider<BaseNetworkUtils> networkUtilsProvider,
      Provider<GoogleMapsApiFactory> apiFactoryProvider) {
    // Arguments must follow the constructor's order: context, network utils, then API factory.
    return new SearchModule_ProvidesGoogleMapsRestRepositoryFactory(applicationContextProvider, networkUtilsProvider, apiFactoryProvider);
  }

  public static GoogleMapsRestRepository providesGoogleMapsRestRepository(Context applicationContext,
      BaseNetworkUtils networkUtils, GoogleMapsApiFactory apiFactory) {
    // Rejects a null repository from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(SearchModule.INSTANCE.providesGoogleMapsRestRepository(applicationContext, networkUtils, apiFactory));
  }
}
