/*
 * Fills six fields of a PropertyDetailsBottomSheetNoteFragment: app defaults, lead booster utils,
 * property details utils, the agent promo helper, server data and the data manager. The providers
 * are the same six types, in the same order, as the injector for
 * PropertyDetailsBottomSheetFragment. injectMembers pulls one value from each provider per call
 * and forwards it to a static setter. Each setter assigns directly to the note fragment's field,
 * so those fields must not be private.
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
public final class PropertyDetailsBottomSheetNoteFragment_MembersInjector implements MembersInjector<PropertyDetailsBottomSheetNoteFragment> {
  private final Provider<AppDefaults> appDefaultsProvider;

  private final Provider<LeadBoosterUtils> leadBoosterUtilsProvider;

  private final Provider<PropertyDetailsUtils> propertyDetailsUtilsProvider;

  private final Provider<AgentPromoHelper> agentPromoHelperProvider;

  private final Provider<ServerData> serverDataProvider;

  private final Provider<BaseDataManager> dataManagerProvider;

  // Only stores the providers; nothing is resolved until injectMembers is called.
  public PropertyDetailsBottomSheetNoteFragment_MembersInjector(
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

  // Forwards its six arguments to the constructor in the same positions, so a caller's order
  // decides which provider fills which field.
  public static MembersInjector<PropertyDetailsBottomSheetNoteFragment> create(
      Provider<AppDefaults> appDefaultsProvider,
      Provider<LeadBoosterUtils> leadBoosterUtilsProvider,
      Provider<PropertyDetailsUtils> propertyDetailsUtilsProvider,
      Provider<AgentPromoHelper> agentPromoHelperProvider, Provider<ServerData> serverDataProvider,
      Provider<BaseDataManager> dataManagerProvider) {
    return new PropertyDetailsBottomSheetNoteFragment_MembersInjector(appDefaultsProvider, leadBoosterUtilsProvider, propertyDetailsUtilsProvider, agentPromoHelperProvider, serverDataProvider, dataManagerProvider);
  }

  @Override
  public void injectMembers(PropertyDetailsBottomSheetNoteFragment instance) {
    // Each provider is asked once per call, and each result, null or not, goes straight into the
    // field. Repeating the call overwrites all six fields.
    injectAppDefaults(instance, appDefaultsProvider.get());
    injectLeadBoosterUtils(instance, leadBoosterUtilsProvider.get());
    injectPropertyDetailsUtils(instance, propertyDetailsUtilsProvider.get());
    injectAgentPromoHelper(instance, agentPromoHelperProvider.get());
    injectServerData(instance, serverDataProvider.get());
    injectDataManager(instance, dataManagerProvider.get());
  }

  public static void injectAppDefaults(PropertyDetailsBottomSheetNoteFragment instance,
      AppDefaults appDefaults) {
    // Sets the app defaults field on the note fragment itself, not on a base class.
    instance.appDefaults = appDefaults;
  }

  public static void injectLeadBoosterUtils(PropertyDetailsBottomSheetNoteFragment instance,
      LeadBoosterUtils leadBoosterUtils) {
    instance.leadBoosterUtils = leadBoosterUtils;
  }

  public static void injectPropertyDetailsUtils(PropertyDetailsBottomSheetNoteFragment instance,
      PropertyDetailsUtils propertyDetailsUtils) {
    instance.propertyDetailsUtils = propertyDetailsUtils;
  }

  public static void injectAgentPromoHelper(PropertyDetailsBottomSheetNoteFragment instance,
      AgentPromoHelper agentPromoHelper) {
    instance.agentPromoHelper = agentPromoHelper;
  }

  public static void injectServerData(PropertyDetailsBottomSheetNoteFragment instance,
      ServerData serverData) {
    // Assigns server data directly; no copy is made here.
    instance.serverData = serverData;
  }

  public static void injectDataManager(PropertyDetailsBottomSheetNoteFragment instance,
      BaseDataManager dataManager) {
    // Last assignment in injectMembers; after it returns, all six fields hold values from this
    // call.
    instance.dataManager = dataManager;
  }
}
