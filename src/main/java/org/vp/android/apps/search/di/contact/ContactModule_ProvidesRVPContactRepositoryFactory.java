/*
 * Builds an RVPContactRepository by taking four dependencies from their providers and handing them
 * to ContactModule's provides method. The providers are stored at construction and resolved only
 * when get() runs, so no dependency is created until a repository is requested. The static
 * providesRVPContactRepository serves callers that already hold the four objects: they skip the
 * provider layer but still go through the same null check.
 */
package org.vp.android.apps.search.di.contact;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.vp.android.apps.search.data.api.Apifactory;
import org.vp.android.apps.search.data.helpers.AppDefaults;
import org.vp.android.apps.search.data.repository.RVPContactRepository;
import org.vp.android.apps.search.data.utils.BaseNetworkUtils;
import org.vp.android.apps.search.data.utils.LeadBoosterUtils;

public final class ContactModule_ProvidesRVPContactRepositoryFactory implements Factory<RVPContactRepository> {
  /**
   * Each provider is kept unresolved, so building this factory does not build the network
   * utilities, Apifactory, LeadBoosterUtils or AppDefaults.
   */
  private final Provider<BaseNetworkUtils> networkUtilsProvider;

  private final Provider<Apifactory> apifactoryProvider;

  private final Provider<LeadBoosterUtils> leadBoosterUtilsProvider;

  private final Provider<AppDefaults> appDefaultsProvider;

  public ContactModule_ProvidesRVPContactRepositoryFactory(
      Provider<BaseNetworkUtils> networkUtilsProvider, Provider<Apifactory> apifactoryProvider,
      Provider<LeadBoosterUtils> leadBoosterUtilsProvider,
      Provider<AppDefaults> appDefaultsProvider) {
    this.networkUtilsProvider = networkUtilsProvider;
    this.apifactoryProvider = apifactoryProvider;
    this.leadBoosterUtilsProvider = leadBoosterUtilsProvider;
    this.appDefaultsProvider = appDefaultsProvider;
  }

  @Override
  public RVPContactRepository get() {
    // Each call queries all four providers again, from left to right as Java evaluates arguments.
    // This factory keeps no copy of the repository it returns.
    return providesRVPContactRepository(networkUtilsProvider.get(), apifactoryProvider.get(), leadBoosterUtilsProvider.get(), appDefaultsProvider.get());
  }

  public static ContactModule_ProvidesRVPContactRepositoryFactory create(
      Provider<BaseNetworkUtils> networkUtilsProvider, Provider<Apifactory> apifactoryProvider,
      Provider<LeadBoosterUtils> leadBoosterUtilsProvider,
      Provider<AppDefaults> appDefaultsProvider) {
    return new ContactModule_ProvidesRVPContactRepositoryFactory(networkUtilsProvider, apifactoryProvider, leadBoosterUtilsProvider, appDefaultsProvider);
  }

  public static RVPContactRepository providesRVPContactRepository(BaseNetworkUtils networkUtils,
      Apifactory apifactory, LeadBoosterUtils leadBoosterUtils, AppDefaults appDefaults) {
    // Dagger's checkNotNullFromProvides throws a NullPointerException if ContactModule returns
    // null, so a null repository never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(ContactModule.INSTANCE.providesRVPContactRepository(networkUtils, apifactory, leadBoosterUtils, appDefaults));
  }
}
