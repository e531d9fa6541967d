/*
 * Builds an RVPLoginSignUpRepository through LoginModule from the same four dependency types the
 * contact repository uses: network utilities, Apifactory, LeadBoosterUtils and AppDefaults. The
 * providers are held unresolved and queried in declaration order on each get(), then passed to the
 * static method, which wraps LoginModule's result in a null check. Each login use case factory in
 * this package takes this repository type as input.
 */
package org.vp.android.apps.search.di.login;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.vp.android.apps.search.data.api.Apifactory;
import org.vp.android.apps.search.data.helpers.AppDefaults;
import org.vp.android.apps.search.data.repository.RVPLoginSignUpRepository;
import org.vp.android.apps.search.data.utils.BaseNetworkUtils;
import org.vp.android.apps.search.data.utils.LeadBoosterUtils;

public final class LoginModule_ProvidesRVPLoginSignUpRepositoryFactory implements Factory<RVPLoginSignUpRepository> {
  private final Provider<BaseNetworkUtils> networkUtilsProvider;

  private final Provider<Apifactory> apifactoryProvider;

  private final Provider<LeadBoosterUtils> leadBoosterUtilsProvider;

  private final Provider<AppDefaults> appDefaultsProvider;

  /**
   * Only stores the providers; none of them is invoked until get().
   */
  public LoginModule_ProvidesRVPLoginSignUpRepositoryFactory(
      Provider<BaseNetworkUtils> networkUtilsProvider, Provider<Apifactory> apifactoryProvider,
      Provider<LeadBoosterUtils> leadBoosterUtilsProvider,
      Provider<AppDefaults> appDefaultsProvider) {
    this.networkUtilsProvider = networkUtilsProvider;
    this.apifactoryProvider = apifactoryProvider;
    this.leadBoosterUtilsProvider = leadBoosterUtilsProvider;
    this.appDefaultsProvider = appDefaultsProvider;
  }

  @Override
  public RVPLoginSignUpRepository get() {
    // All four providers are queried again on each call, left to right, and a new call is made
    // into LoginModule each time.
    return providesRVPLoginSignUpRepository(networkUtilsProvider.get(), apifactoryProvider.get(), leadBoosterUtilsProvider.get(), appDefaultsProvider.get());
  }

  public static LoginModule_ProvidesRVPLoginSignUpRepositoryFactory create(
      Provider<BaseNetworkUtils> networkUtilsProvider, Provider<Apifactory> apifactoryProvider,
      Provider<LeadBoosterUtils> leadBoosterUtilsProvider,
      Provider<AppDefaults> appDefaultsProvider) {
    return new LoginModule_ProvidesRVPLoginSignUpRepositoryFactory(networkUtilsProvider, apifactoryProvider, leadBoosterUtilsProvider, appDefaultsProvider);
  }

  public static RVPLoginSignUpRepository providesRVPLoginSignUpRepository(
      BaseNetworkUtils networkUtils, Apifactory apifactory, LeadBoosterUtils leadBoosterUtils,
      AppDefaults appDefaults) {
    // Throws a NullPointerException if LoginModule returns null instead of handing null to an
    // injection site.
    return Preconditions.checkNotNullFromProvides(LoginModule.INSTANCE.providesRVPLoginSignUpRepository(networkUtils, apifactory, leadBoosterUtils, appDefaults));
  }
}
