/*
 * Supplies a ChooseLabelRepository built from a ServerData, a BaseNetworkUtils and an ApiClient.
 * get() pulls each of them from its provider and passes them, in that order, to the static
 * providesChooseLabelRepository, which calls ApiModule.INSTANCE. The three dependencies match
 * types that other factories shown here can produce: ServerData, BaseNetworkUtils from
 * AppDefaultsModule, and ApiClient, which itself needs a ServerData.
 */
package org.vp.android.apps.search.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.vp.android.apps.search.data.api.ApiClient;
import org.vp.android.apps.search.data.api.ServerData;
import org.vp.android.apps.search.data.utils.BaseNetworkUtils;
import org.vp.android.apps.search.ui.choose_label.ChooseLabelRepository;

public final class ApiModule_ProvidesChooseLabelRepositoryFactory implements Factory<ChooseLabelRepository> {
  private final Provider<ServerData> serverDataProvider;

  private final Provider<BaseNetworkUtils> baseNetworkUtilsProvider;

  private final Provider<ApiClient> apiClientProvider;

  public ApiModule_ProvidesChooseLabelRepositoryFactory(Provider<ServerData> serverDataProvider,
      Provider<BaseNetworkUtils> baseNetworkUtilsProvider, Provider<ApiClient> apiClientProvider) {
    this.serverDataProvider = serverDataProvider;
    this.baseNetworkUtilsProvider = baseNetworkUtilsProvider;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public ChooseLabelRepository get() {
    // Providers are resolved on each call in argument order, which is server data, then network
    // utils, then the API client; no repository is kept between calls.
    return providesChooseLabelRepository(serverDataProvider.get(), baseNetworkUtilsProvider.get(), apiClientProvider.get());
  }

  public static ApiModule_ProvidesChooseLabelRepositoryFactory create(Provider<ServerData> serverDataProvider, Provider<BaseNetworkUtils> baseNetworkUtilsProvider, Provider<ApiClient> apiClientProvider) {
    // Stores the three providers without calling them, so the dependency graph can be wired before
    // any of them can actually produce a value.
    return new ApiModule_ProvidesChooseLabelRepositoryFactory(serverDataProvider, baseNetworkUtilsProvider, apiClientProvider);
  }

  public static ChooseLabelRepository providesChooseLabelRepository(ServerData serverData,
      BaseNetworkUtils networkUtils, ApiClient apiClient) {
    // A null from the module method raises a NullPointerException here instead of reaching the
    // injection site.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE
        .providesChooseLabelRepository(serverData, networkUtils, apiClient));
  }
}
