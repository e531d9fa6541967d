/*
 * Supplies HereRestRepository by handing BaseNetworkUtils, a HereApiFactory and a Context to
 * SearchModule.INSTANCE. The argument order differs from the Google Maps repository factory:
 * network utils and the API factory come first and the context comes last. get() resolves all
 * three providers each time it is called.
 */
package org.vp.android.apps.search.di.search;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.vp.android.apps.search.data.api.HereApiFactory;
import org.vp.android.apps.search.data.repository.HereRestRepository;
import org.vp.android.apps.search.data.utils.BaseNetworkUtils;

public final class SearchModule_ProvidesHereRepositoryFactory implements Factory<HereRestRepository> {
  private final Provider<BaseNetworkUtils> networkUtilsProvider;

  private final Provider<HereApiFactory> apiFactoryProvider;

  private final Provider<Context> contextProvider;

  public SearchModule_ProvidesHereRepositoryFactory(Provider<BaseNetworkUtils> networkUtilsProvider,
      Provider<HereApiFactory> apiFactoryProvider, Provider<Context> contextProvider) {
    this.networkUtilsProvider = networkUtilsProvider;
    this.apiFactoryProvider = apiFactoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public HereRestRepository get() {
    // Resolution order follows the module method's parameters: network utils, API factory,
    // context.
    return providesHereRepository(networkUtilsProvider.get(), apiFactoryProvider.get(), contextProvider.get());
  }

  public static SearchModule_ProvidesHereRepositoryFactory create(
      Provider<BaseNetworkUtils> networkUtilsProvider, Provider<HereApiFactory> apiFactoryProvider,
      Provider<Context> contextProvider) {
    return new SearchModule_ProvidesHereRepositoryFactory(networkUtilsProvider, apiFactoryProvider, contextProvider);
  }

  public static HereRestRepository providesHereRepository(BaseNetworkUtils networkUtils,
      HereApiFactory apiFactory, Context context) {
    // A null result from the module becomes a NullPointerException before it reaches an injection
    // site.
    return Preconditions.checkNotNullFromProvides(SearchModule.INSTANCE.providesHereRepository(networkUtils, apiFactory, context));
  }
}
