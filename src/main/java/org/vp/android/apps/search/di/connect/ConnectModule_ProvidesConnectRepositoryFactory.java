/*
 * Builds the RVPConnectRepository for Dagger from four dependencies: BaseNetworkUtils, Apifactory,
 * LeadBoosterUtils and AppDefaults. get() resolves each provider and passes the values to the
 * static providesConnectRepository, which delegates to ConnectModule.INSTANCE and rejects a null
 * result. create() and the constructor take the same four providers in the same order.
 */
package org.vp.android.apps.search.di.connect;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.vp.android.apps.search.data.api.Apifactory;
import org.vp.android.apps.search.data.helpers.AppDefaults;
import org.vp.android.apps.search.data.repository.RVPConnectRepository;
import org.vp.android.apps.search.data.utils.BaseNetworkUtils;
import org.vp.android.apps.search.data.utils.LeadBoosterUtils;

public final class ConnectModule_ProvidesConnectRepositoryFactory implements Factory<RVPConnectRepository> {
  /**
   * All four providers are stored unchanged and read only in get(), so constructing this factory
   * resolves nothing.
   */
  private final Provider<BaseNetworkUtils> networkUtilsProvider;

  private final Provider<Apifactory> apifactoryProvider;

  private final Provider<LeadBoosterUtils> leadBoosterUtilsProvider;

  private final Provider<AppDefaults> appDefaultsProvider;

  public ConnectModule_ProvidesConnectRepositoryFactory(
      Provider<BaseNetworkUtils> networkUtilsProvider, Provider<Apifactory> apifactoryProvider,
      Provider<LeadBoosterUtils> leadBoosterUtilsProvider,
      Provider<AppDefaults> appDefaultsProvider) {
    this.networkUtilsProvider = networkUtilsProvider;
    this.apifactoryProvider = apifactoryProvider;
    this.leadBoosterUtilsProvider = leadBoosterUtilsProvider;
    this.appDefaultsProvider = appDefaultsProvider;
  }

  @Override
  public RVPConnectRepository get() {
    // Java evaluates these arguments left to right, so the providers are queried in declaration
    // order on every call. If an earlier one throws, the later ones are never queried. The four
    // parameter types all differ, so swapping two arguments would not compile.
    return providesConnectRepository(networkUtilsProvider.get(), apifactoryProvider.get(), leadBoosterUtilsProvider.get(), appDefaultsProvider.get());
  }

  public static ConnectModule_ProvidesConnectRepositoryFactory create(
      Provider<BaseNetworkUtils> networkUtilsProvider, Provider<Apifactory> apifactoryProvider,
      Provider<LeadBoosterUtils> leadBoosterUtilsProvider,
      Provider<AppDefaults> appDefaultsProvider) {
    // Argument order matches the constructor: network utils, API factory, lead booster utils, app
    // defaults.
    return new ConnectModule_ProvidesConnectRepositoryFactory(networkUtilsProvider, apifactoryProvider, leadBoosterUtilsProvider, appDefaultsProvider);
  }

  public static RVPConnectRepository providesConnectRepository(BaseNetworkUtils networkUtils,
      Apifactory apifactory, LeadBoosterUtils leadBoosterUtils, AppDefaults appDefaults) {
    // A null repository from the module raises NullPointerException here, so get() never returns
    // null.
    return Preconditions.checkNotNullFromProvides(ConnectModule.INSTANCE.providesConnectRepository(networkUtils, apifactory, leadBoosterUtils, appDefaults));
  }
}
