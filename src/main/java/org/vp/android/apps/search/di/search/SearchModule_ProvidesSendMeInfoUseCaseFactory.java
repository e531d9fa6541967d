/*
 * Builds a SendMeInfoUseCase from six dependencies: the application Context, the search
 * repository, a data manager, ServerData, preferences and an AgentPromoHelper. Each get resolves
 * all six providers in that order, passes the values to SearchModule's providesSendMeInfoUseCase,
 * and then rejects a null result. The constructor, create and the static provider method all use
 * the same argument order.
 */
package org.vp.android.apps.search.di.search;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.vp.android.apps.search.common.helpers.AgentPromoHelper;
import org.vp.android.apps.search.data.BasePrefs;
import org.vp.android.apps.search.data.api.ServerData;
import org.vp.android.apps.search.data.helpers.BaseDataManager;
import org.vp.android.apps.search.data.repository.RVPSearchRepository;
import org.vp.android.apps.search.domain.search.SendMeInfoUseCase;

public final class SearchModule_ProvidesSendMeInfoUseCaseFactory implements Factory<SendMeInfoUseCase> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<RVPSearchRepository> searchRepositoryProvider;

  private final Provider<BaseDataManager> dataManagerProvider;

  private final Provider<ServerData> serverDataProvider;

  private final Provider<BasePrefs> prefsProvider;

  private final Provider<AgentPromoHelper> agentPromoHelperProvider;

  /**
   * Only stores the providers and creates no dependency until get is called, so building this
   * factory is cheap even if the use case is never requested.
   */
  public SearchModule_ProvidesSendMeInfoUseCaseFactory(
      Provider<Context> applicationContextProvider,
      Provider<RVPSearchRepository> searchRepositoryProvider,
      Provider<BaseDataManager> dataManagerProvider, Provider<ServerData> serverDataProvider,
      Provider<BasePrefs> prefsProvider, Provider<AgentPromoHelper> agentPromoHelperProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.serverDataProvider = serverDataProvider;
    this.prefsProvider = prefsProvider;
    this.agentPromoHelperProvider = agentPromoHelperProvider;
  }

  @Override
  public SendMeInfoUseCase get() {
    // All six providers are queried on every call, including the context, so the upstream
    // bindings' scoping decides which objects different use case instances share.
    return providesSendMeInfoUseCase(applicationContextProvider.get(), searchRepositoryProvider.get(), dataManagerProvider.get(), serverDataProvider.get(), prefsProvider.get(), agentPromoHelperProvider.get());
  }

  public static SearchModule_ProvidesSendMeInfoUseCaseFactory create(
      Provider<Context> applicationContextProvider,
      Provider<RVPSearchRepository> searchRepositoryProvider,
      Provider<BaseDataManager> dataManagerProvider, Provider<ServerData> serverDataProvider,
      Provider<BasePrefs> prefsProvider, Provider<AgentPromoHelper> agentPromoHelperProvider) {
    return new SearchModule_ProvidesSendMeInfoUseCaseFactory(applicationContextProvider, searchRepositoryProvider, dataManagerProvider, serverDataProvider, prefsProvider, agentPromoHelperProvider);
  }

  public static SendMeInfoUseCase providesSendMeInfoUseCase(Context applicationContext,
      RVPSearchRepository searchRepository, BaseDataManager dataManager, ServerData serverData,
      BasePrefs prefs, AgentPromoHelper agentPromoHelper) {
    // Throws NullPointerException if the module returns null, which keeps the binding non-nullable
    // for consumers.
    return Preconditions.checkNotNullFromProvides(SearchModule.INSTANCE.providesSendMeInfoUseCase(applicationContext, searchRepository, dataManager, serverData, prefs, agentPromoHelper));
  }
}
