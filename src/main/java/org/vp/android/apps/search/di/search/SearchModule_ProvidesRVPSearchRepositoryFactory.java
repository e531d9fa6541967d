/*
 * Builds the RVPSearchRepository from six dependencies: network utils, an Apifactory,
 * LeadBoosterUtils, BasePrefs, a BaseDataManager and AppDefaults. The repository type is the input
 * to several search use-case factories in this package, including the property-details,
 * saved-search cell and load-saved-search factories. get() resolves each provider in turn and
 * passes the values to SearchModule.INSTANCE through the static provides method, which rejects a
 * null repository.
 */
package org.vp.android.apps.search.di.search;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.vp.android.apps.search.data.BasePrefs;
import org.vp.android.apps.search.data.api.Apifactory;
import org.vp.android.apps.search.data.helpers.AppDefaults;
import org.vp.android.apps.search.data.helpers.BaseDataManager;
import org.vp.android.apps.search.data.repository.RVPSearchRepository;
import org.vp.android.apps.search.data.utils.BaseNetworkUtils;
import org.vp.android.apps.search.data.utils.LeadBoosterUtils;

public final class SearchModule_ProvidesRVPSearchRepositoryFactory implements Factory<RVPSearchRepository> {
  private final Provider<BaseNetworkUtils> networkUtilsProvider;

  private final Provider<Apifactory> apiFactoryProvider;

  private final Provider<LeadBoosterUtils> leadBoosterUtilsProvider;

  private final Provider<BasePrefs> prefsProvider;

  private final Provider<BaseDataManager> dataManagerProvider;

  private final Provider<AppDefaults> appDefaultsProvider;

  /**
   * The six providers are only stored here; none are resolved until get().
   */
  public SearchModule_ProvidesRVPSearchRepositoryFactory(
      Provider<BaseNetworkUtils> networkUtilsProvider, Provider<Apifactory> apiFactoryProvider,
      Provider<LeadBoosterUtils> leadBoosterUtilsProvider, Provider<BasePrefs> prefsProvider,
      Provider<BaseDataManager> dataManagerProvider,
      Provider<AppDefaults> appDefaultsProvider) {
    this.networkUtilsProvider = networkUtilsProvider;
    this.apiFactoryProvider = apiFactoryProvider;
    this.leadBoosterUtilsProvider = leadBoosterUtilsProvider;
    this.prefsProvider = prefsProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.appDefaultsProvider = appDefaultsProvider;
  }

  @Override
  public RVPSearchRepository get() {
    // Providers are resolved left to right in parameter order, so an exception from one stops the
    // later ones from being resolved. Each call resolves all six again and asks the module for a
    // repository.
    return providesRVPSearchRepository(networkUtilsProvider.get(), apiFactoryProvider.get(), leadBoosterUtilsProvider.get(), prefsProvider.get(), dataManagerProvider.get(), appDefaultsProvider.get());
  }

  public static SearchModule_ProvidesRVPSearchRepositoryFactory create(
      Provider<BaseNetworkUtils> networkUtilsProvider, Provider<Apifactory> apiFactoryProvider,
      Provider<LeadBoosterUtils> leadBoosterUtilsProvider, Provider<BasePrefs> prefsProvider,
      Provider<BaseDataManager> dataManagerProvider,
      Provider<AppDefaults> appDefaultsProvider) {
    // The argument order must match the constructor, since it is the order in which get() forwards
    // the values.
    return new SearchModule_ProvidesRVPSearchRepositoryFactory(networkUtilsProvider, apiFactoryProvider, leadBoosterUtilsProvider, prefsProvider, dataManagerProvider, appDefaultsProvider);
  }

  public static RVPSearchRepository providesRVPSearchRepository(BaseNetworkUtils networkUtils,
      Apifactory apiFactory, LeadBoosterUtils leadBoosterUtils, BasePrefs prefs,
      BaseDataManager dataManager, AppDefaults appDefaults) {
    // A null repository from the module method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(SearchModule.INSTANCE.providesRVPSearchRepository(networkUtils, apiFactory, leadBoosterUtils, prefs, dataManager, appDefaults));
  }
}
