/*
 * Fills a DefaultActivity's injected fields from five providers. Each provider is read once per
 * injectMembers call, and its value is written straight into a field of the activity. The
 * app-defaults value goes through the base activity's injector because that field belongs to
 * BaseActivity. The static inject methods can also be called on their own to set a single field.
 */
package org.vp.android.apps.search.common.activities;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.vp.android.apps.search.data.BasePrefs;
import org.vp.android.apps.search.data.api.ServerData;
import org.vp.android.apps.search.data.helpers.AppDefaults;
import org.vp.android.apps.search.data.utils.BaseNetworkUtils;
import org.vp.android.apps.search.domain.search.GetFiltersCriteriaListFirstTimeUseCase;
import org.vp.android.apps.search.ui.base.BaseActivity_MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DefaultActivity_MembersInjector implements MembersInjector<DefaultActivity> {
  // Providers are kept and only queried inside injectMembers, not when this object is constructed.
  private final Provider<AppDefaults> appDefaultsProvider;

  private final Provider<BasePrefs> prefsProvider;

  private final Provider<GetFiltersCriteriaListFirstTimeUseCase> getFiltersProvider;

  private final Provider<BaseNetworkUtils> networkUtilsProvider;

  private final Provider<ServerData> serverDataProvider;

  public DefaultActivity_MembersInjector(Provider<AppDefaults> appDefaultsProvider,
      Provider<BasePrefs> prefsProvider,
      Provider<GetFiltersCriteriaListFirstTimeUseCase> getFiltersProvider,
      Provider<BaseNetworkUtils> networkUtilsProvider, Provider<ServerData> serverDataProvider) {
    this.appDefaultsProvider = appDefaultsProvider;
    this.prefsProvider = prefsProvider;
    this.getFiltersProvider = getFiltersProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.serverDataProvider = serverDataProvider;
  }

  // Static factory that forwards the five providers to the constructor in the same order.
  public static MembersInjector<DefaultActivity> create(Provider<AppDefaults> appDefaultsProvider,
      Provider<BasePrefs> prefsProvider,
      Provider<GetFiltersCriteriaListFirstTimeUseCase> getFiltersProvider,
      Provider<BaseNetworkUtils> networkUtilsProvider, Provider<ServerData> serverDataProvider) {
    return new DefaultActivity_MembersInjector(appDefaultsProvider, prefsProvider, getFiltersProvider, networkUtilsProvider, serverDataProvider);
  }

  // Sets the inherited appDefaults field first, then the four fields declared on DefaultActivity,
  // each from one get() on its provider. Calling this again overwrites all five.
  @Override
  public void injectMembers(DefaultActivity instance) {
    BaseActivity_MembersInjector.injectAppDefaults(instance, appDefaultsProvider.get());
    injectPrefs(instance, prefsProvider.get());
    injectGetFilters(instance, getFiltersProvider.get());
    injectNetworkUtils(instance, networkUtilsProvider.get());
    injectServerData(instance, serverDataProvider.get());
  }

  // Plain field assignment with no null check, so a null value is stored as it is.
  public static void injectPrefs(DefaultActivity instance, BasePrefs prefs) {
    instance.prefs = prefs;
  }

  public static void injectGetFilters(DefaultActivity instance,
      GetFiltersCriteriaListFirstTimeUseCase getFilters) {
    instance.getFilters = getFilters;
  }

  public static void injectNetworkUtils(DefaultActivity instance, BaseNetworkUtils networkUtils) {
    instance.networkUtils = networkUtils;
  }

  public static void injectServerData(DefaultActivity instance, ServerData serverData) {
    instance.serverData = serverData;
  }
}
