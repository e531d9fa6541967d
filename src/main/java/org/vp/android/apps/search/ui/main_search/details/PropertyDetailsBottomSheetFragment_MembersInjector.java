/*
 * Fills six fields of a PropertyDetailsBottomSheetFragment: app defaults, lead booster utils,
 * property details utils, the agent promo helper, server data and the data manager. Providers are
 * kept from construction and are not asked for values until injectMembers. That method calls each
 * provider once, in field order, and passes the result to a matching static setter. Every setter,
 * app defaults included, writes directly to a field of the fragment itself. So those fields must
 * be visible from this package.
 */
package org.vp.android.apps.search.ui.main_search.details;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.vp.android.apps.search.common.helpers.AgentPromoHelper;
import org.vp.android.apps.search.data.api.ServerData;
import org.vp.android.apps.search.data.helpers.AppDefaults;
import org.vp.android.apps.search.data.helpers.BaseDataManager;
import org.vp.android.apps.search.data.utils.LeadBoosterUtils;
import org.vp.android.apps.search.ui.utils.PropertyDetailsUtils;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PropertyDetailsBottomSheetFragment_MembersInjector implements MembersInjector<PropertyDetailsBottomSheetFragment> {
  private final Provider<AppDefaults> appDefaultsProvider;

  private final Provider<LeadBoosterUtils> leadBoosterUtilsProvider;

  private final Provider<PropertyDetailsUtils> propertyDetailsUtilsProvider;

  private final Provider<AgentPromoHelper> agentPromoHelperProvider;

  private final Provider<ServerData> serverDataProvider;

  private final Provider<BaseDataManager> dataManagerProvider;

  // Stores the six providers without calling them; the create factory below does the same.
  public PropertyDetailsBottomSheetFragment_MembersInjector(
      Provider<AppDefaults> appDefaultsProvider,
      Provider<LeadBoosterUtils> leadBoosterUtilsProvider,
      Provider<PropertyDetailsUtils> propertyDetailsUtilsProvider,
      Provider<AgentPromoHelper> agentPromoHelperProvider, Provider<ServerData> serverDataProvider,
      Provider<BaseDataManager> dataManagerProvider) {
    this.appDefaultsProvider = appDefaultsProvider;
    this.leadBoosterUtilsProvider = leadBoosterUtilsProvider;
    this.propertyDetailsUtilsProvider = propertyDetailsUtilsProvider;
    this.agentPromoHelperProvider = agentPromoHelperProvider;
    this.serverDataProvider = serverDataProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  // The parameter order here must match the constructor's, since the values are forwarded
  // positionally and several share nothing but position to tell them apart when types are swapped.
  public static MembersInjector<PropertyDetailsBottomSheetFragment> create(
      Provider<AppDefaults> appDefaultsProvider,
      Provider<LeadBoosterUtils> leadBoosterUtilsProvider,
      Provider<PropertyDetailsUtils> propertyDetailsUtilsProvider,
      Provider<AgentPromoHelper> agentPromoHelperProvider, Provider<ServerData> serverDataProvider,
      Provider<BaseDataManager> dataManagerProvider) {
    return new PropertyDetailsBottomSheetFragment_MembersInjector(appDefaultsProvider, leadBoosterUtilsProvider, propertyDetailsUtilsProvider, agentPromoHelperProvider, serverDataProvider, dataManagerProvider);
  }

  @Override
  public void injectMembers(PropertyDetailsBottomSheetFragment instance) {
    // One get() per provider per call, in the order the fields are declared. Results are assigned
    // without null checks, and a second call replaces every field with new get() results.
    injectAppDefaults(instance, appDefaultsProvider.get());
    injectLeadBoosterUtils(instance, leadBoosterUtilsProvider.get());
    injectPropertyDetailsUtils(instance, propertyDetailsUtilsProvider.get());
    injectAgentPromoHelper(instance, agentPromoHelperProvider.get());
    injectServerData(instance, serverDataProvider.get());
    injectDataManager(instance, dataManagerProvider.get());
  }

  public static void injectAppDefaults(PropertyDetailsBottomSheetFragment instance,
      AppDefaults appDefaults) {
    // Unlike the activity's injector, app defaults are set here on the fragment's own field rather
    // than through a base class setter.
    instance.appDefaults = appDefaults;
  }

  public static void injectLeadBoosterUtils(PropertyDetailsBottomSheetFragment instance,
      LeadBoosterUtils leadBoosterUtils) {
    instance.leadBoosterUtils = leadBoosterUtils;
  }

  public static void injectPropertyDetailsUtils(PropertyDetailsBottomSheetFragment instance,
      PropertyDetailsUtils propertyDetailsUtils) {
    instance.propertyDetailsUtils = propertyDetailsUtils;
  }

  public static void injectAgentPromoHelper(PropertyDetailsBottomSheetFragment instance,
      AgentPromoHelper agentPromoHelper) {
    instance.agentPromoHelper = agentPromoHelper;
  }

  public static void injectServerData(PropertyDetailsBottomSheetFragment instance,
      ServerData serverData) {
    // Plain assignment; the setter keeps no reference to the fragment or the value.
    instance.serverData = serverData;
  }

  public static void injectDataManager(PropertyDetailsBottomSheetFragment instance,
      BaseDataManager dataManager) {
    // Last write in injectMembers, so the data manager is the final field set on the fragment.
    instance.dataManager = dataManager;
  }
}
