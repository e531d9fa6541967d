/*
 * Fills an RSearchActivity's injectable fields from five providers stored at construction. Each
 * injectMembers call takes one value from every provider and hands it to a static setter. App
 * defaults go through the base activity's setter because that field belongs to the base class. The
 * other four values are written straight into the activity's own fields. Each static setter can
 * also be called alone to set a single field.
 */
package org.vp.android.apps.search.ui.main_search;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.vp.android.apps.search.common.helpers.AgentPromoHelper;
import org.vp.android.apps.search.data.BasePrefs;
import org.vp.android.apps.search.data.helpers.AppDefaults;
import org.vp.android.apps.search.data.helpers.BaseDataManager;
import org.vp.android.apps.search.domain.search.GetFiltersCriteriaListFirstTimeUseCase;
import org.vp.android.apps.search.ui.base.BaseActivity_MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RSearchActivity_MembersInjector implements MembersInjector<RSearchActivity> {
  private final Provider<AppDefaults> appDefaultsProvider;

  private final Provider<GetFiltersCriteriaListFirstTimeUseCase> getFiltersProvider;

  private final Provider<BaseDataManager> dataManagerProvider;

  private final Provider<BasePrefs> prefsProvider;

  private final Provider<AgentPromoHelper> agentPromoHelperProvider;

  public RSearchActivity_MembersInjector(Provider<AppDefaults> appDefaultsProvider,
      Provider<GetFiltersCriteriaListFirstTimeUseCase> getFiltersProvider,
      Provider<BaseDataManager> dataManagerProvider, Provider<BasePrefs> prefsProvider,
      Provider<AgentPromoHelper> agentPromoHelperProvider) {
    this.appDefaultsProvider = appDefaultsProvider;
    this.getFiltersProvider = getFiltersProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.prefsProvider = prefsProvider;
    this.agentPromoHelperProvider = agentPromoHelperProvider;
  }

  // Only wraps the constructor, and providers are stored rather than called, so nothing is
  // resolved until injectMembers runs.
  public static MembersInjector<RSearchActivity> create(
      Provider<AppDefaults> appDefaultsProvider,
      Provider<GetFiltersCriteriaListFirstTimeUseCase> getFiltersProvider,
      Provider<BaseDataManager> dataManagerProvider, Provider<BasePrefs> prefsProvider,
      Provider<AgentPromoHelper> agentPromoHelperProvider) {
    return new RSearchActivity_MembersInjector(appDefaultsProvider, getFiltersProvider, dataManagerProvider, prefsProvider, agentPromoHelperProvider);
  }

  @Override
  public void injectMembers(RSearchActivity instance) {
    // App defaults are set first, then the four activity fields in declaration order. Each
    // provider's get() runs once per call, and whatever it returns, null included, is stored
    // unchecked.
    BaseActivity_MembersInjector.injectAppDefaults(instance, appDefaultsProvider.get());
    injectGetFilters(instance, getFiltersProvider.get());
    injectDataManager(instance, dataManagerProvider.get());
    injectPrefs(instance, prefsProvider.get());
    injectAgentPromoHelper(instance, agentPromoHelperProvider.get());
  }

  public static void injectGetFilters(RSearchActivity instance,
      GetFiltersCriteriaListFirstTimeUseCase getFilters) {
    // A direct field write, which only compiles if the field is visible from this package and so
    // not private in RSearchActivity.
    instance.getFilters = getFilters;
  }

  public static void injectDataManager(RSearchActivity instance, BaseDataManager dataManager) {
    instance.dataManager = dataManager;
  }

  public static void injectPrefs(RSearchActivity instance, BasePrefs prefs) {
    instance.prefs = prefs;
  }

  public static void injectAgentPromoHelper(RSearchActivity instance,
      AgentPromoHelper agentPromoHelper) {
    // Calling injectMembers again overwrites all five fields with fresh get() results.
    instance.agentPromoHelper = agentPromoHelper;
  }
}
