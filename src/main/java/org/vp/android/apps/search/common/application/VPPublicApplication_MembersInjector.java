/*
 * Fills eleven dependency fields of a VPPublicApplication from Dagger providers. A component
 * builds one injector through create, passing one Provider per field, and later calls
 * injectMembers with the application object. That method asks each provider for a value and hands
 * it to the matching static inject method, which only assigns the field. The static methods can
 * also be called on their own to set a single field.
 */
package org.vp.android.apps.search.common.application;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.vp.android.apps.search.data.BasePrefs;
import org.vp.android.apps.search.data.api.ServerData;
import org.vp.android.apps.search.data.helpers.AppDefaults;
import org.vp.android.apps.search.data.helpers.BaseAccountHelper;
import org.vp.android.apps.search.data.helpers.BaseDataManager;
import org.vp.android.apps.search.data.utils.BaseNetworkUtils;
import org.vp.android.apps.search.domain.login_sign_up.LoginWithEncPassUseCase;
import org.vp.android.apps.search.domain.search.GetFiltersCriteriaListFirstTimeUseCase;
import org.vp.android.apps.search.ui.base.bottomsheet.BaseSnackBarUtils;
import org.vp.android.apps.search.ui.utils.VPLocationProvider;

/**
 * Holds providers rather than values, so nothing is fetched until injectMembers runs and every run
 * fetches again. Whether a run gets a new object or a shared one depends on how each provider is
 * scoped.
 */
public final class VPPublicApplication_MembersInjector implements MembersInjector<VPPublicApplication> {
  private final Provider<GetFiltersCriteriaListFirstTimeUseCase> getFiltersProvider;

  private final Provider<LoginWithEncPassUseCase> loginUseCaseProvider;

  /**
   * This is one of two separate BasePrefs providers; the other feeds prefs. Whether both give the
   * same object depends on how the component binds them, not on anything here.
   */
  private final Provider<BasePrefs> myAppPrefsProvider;

  private final Provider<ServerData> serverDataProvider;

  private final Provider<BaseDataManager> dataManagerProvider;

  private final Provider<BaseAccountHelper> accountHelperProvider;

  private final Provider<BaseNetworkUtils> networkUtilsProvider;

  private final Provider<BasePrefs> prefsProvider;

  private final Provider<VPLocationProvider> locationProvider;

  private final Provider<BaseSnackBarUtils> snackBarUtilsProvider;

  private final Provider<AppDefaults> appDefaultsProvider;

  /**
   * The parameters must arrive in the same order as the fields. Swapping the two BasePrefs
   * arguments would still compile but would wire myAppPrefs and prefs crosswise.
   */
  public VPPublicApplication_MembersInjector(
      Provider<GetFiltersCriteriaListFirstTimeUseCase> getFiltersProvider,
      Provider<LoginWithEncPassUseCase> loginUseCaseProvider,
      Provider<BasePrefs> myAppPrefsProvider, Provider<ServerData> serverDataProvider,
      Provider<BaseDataManager> dataManagerProvider,
      Provider<BaseAccountHelper> accountHelperProvider,
      Provider<BaseNetworkUtils> networkUtilsProvider, Provider<BasePrefs> prefsProvider,
      Provider<VPLocationProvider> locationProvider,
      Provider<BaseSnackBarUtils> snackBarUtilsProvider,
      Provider<AppDefaults> appDefaultsProvider) {
    this.getFiltersProvider = getFiltersProvider;
      this.loginUseCaseProvider = loginUseCaseProvider;
      this.myAppPrefsProvider = myAppPrefsProvider;
      this.serverDataProvider = serverDataProvider;
      this.dataManagerProvider = dataManagerProvider;
      this.accountHelperProvider = accountHelperProvider;
      this.networkUtilsProvider = networkUtilsProvider;
      this.prefsProvider = prefsProvider;
      this.locationProvider = locationProvider;
      this.snackBarUtilsProvider = snackBarUtilsProvider;
      this.appDefaultsProvider = appDefaultsProvider;
  }

  /**
   * Factory used by the component; it forwards every provider to the constructor in the same
   * order, so the same ordering rule applies here.
   */
  public static MembersInjector<VPPublicApplication> create(
      Provider<GetFiltersCriteriaListFirstTimeUseCase> getFiltersProvider,
      Provider<LoginWithEncPassUseCase> loginUseCaseProvider,
      Provider<BasePrefs> myAppPrefsProvider, Provider<ServerData> serverDataProvider,
      Provider<BaseDataManager> dataManagerProvider,
      Provider<BaseAccountHelper> accountHelperProvider,
      Provider<BaseNetworkUtils> networkUtilsProvider, Provider<BasePrefs> prefsProvider,
      Provider<VPLocationProvider> locationProvider,
      Provider<BaseSnackBarUtils> snackBarUtilsProvider,
      Provider<AppDefaults> appDefaultsProvider) {
    return new VPPublicApplication_MembersInjector(getFiltersProvider, loginUseCaseProvider, myAppPrefsProvider, serverDataProvider, dataManagerProvider, accountHelperProvider, networkUtilsProvider, prefsProvider, locationProvider, snackBarUtilsProvider, appDefaultsProvider);
  }

  @Override
  public void injectMembers(VPPublicApplication instance) {
    // Each provider's get is called here, once per field per injectMembers call. If one throws,
    // the exception propagates and every field after it in this sequence stays unset.
    injectGetFilters(instance, getFiltersProvider.get());
    injectLoginUseCase(instance, loginUseCaseProvider.get());
    injectMyAppPrefs(instance, myAppPrefsProvider.get());
    injectServerData(instance, serverDataProvider.get());
    injectDataManager(instance, dataManagerProvider.get());
    injectAccountHelper(instance, accountHelperProvider.get());
    injectNetworkUtils(instance, networkUtilsProvider.get());
    injectPrefs(instance, prefsProvider.get());
    injectLocationProvider(instance, locationProvider.get());
    injectSnackBarUtils(instance, snackBarUtilsProvider.get());
    injectAppDefaults(instance, appDefaultsProvider.get());
  }

  /**
   * Every static inject method writes its field directly on the instance, so these fields must be
   * visible from this package (not private) for the code to compile.
   */
  public static void injectGetFilters(VPPublicApplication instance,
      GetFiltersCriteriaListFirstTimeUseCase getFilters) {
    instance.getFilters = getFilters;
  }

  public static void injectLoginUseCase(VPPublicApplication instance,
      LoginWithEncPassUseCase loginUseCase) {
    instance.loginUseCase = loginUseCase;
  }

  public static void injectMyAppPrefs(VPPublicApplication instance, BasePrefs myAppPrefs) {
    instance.myAppPrefs = myAppPrefs;
  }

  public static void injectServerData(VPPublicApplication instance, ServerData serverData) {
    instance.serverData = serverData;
  }

  public static void injectDataManager(VPPublicApplication instance, BaseDataManager dataManager) {
    instance.dataManager = dataManager;
  }

  public static void injectAccountHelper(VPPublicApplication instance,
      BaseAccountHelper accountHelper) {
    instance.accountHelper = accountHelper;
  }

  public static void injectNetworkUtils(VPPublicApplication instance,
      BaseNetworkUtils networkUtils) {
    instance.networkUtils = networkUtils;
  }

  /**
   * Sets prefs, which is distinct from myAppPrefs even though both have type BasePrefs; each field
   * takes its value from its own provider.
   */
  public static void injectPrefs(VPPublicApplication instance, BasePrefs prefs) {
    instance.prefs = prefs;
  }

  public static void injectLocationProvider(VPPublicApplication instance,
      VPLocationProvider locationProvider) {
    instance.locationProvider = locationProvider;
  }

  public static void injectSnackBarUtils(VPPublicApplication instance,
      BaseSnackBarUtils snackBarUtils) {
    instance.snackBarUtils = snackBarUtils;
  }

  public static void injectAppDefaults(VPPublicApplication instance, AppDefaults appDefaults) {
    instance.appDefaults = appDefaults;
  }
}
