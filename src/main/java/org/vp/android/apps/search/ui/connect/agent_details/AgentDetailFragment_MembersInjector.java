/*
 * Sets an AgentDetailFragment's injected fields from three providers. injectMembers asks each
 * provider for one value and writes it onto the fragment: the snack-bar utility goes through the
 * base fragment's injector, while the data manager and promo helper are assigned directly by the
 * two static helpers below.
 */
package org.vp.android.apps.search.ui.connect.agent_details;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.vp.android.apps.search.common.helpers.AgentPromoHelper;
import org.vp.android.apps.search.data.helpers.BaseDataManager;
import org.vp.android.apps.search.ui.base.BaseFragment_MembersInjector;
import org.vp.android.apps.search.ui.base.bottomsheet.BaseSnackBarUtils;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AgentDetailFragment_MembersInjector implements MembersInjector<AgentDetailFragment> {
  // Each provider is asked once per injectMembers call; whether it hands back a new or a shared
  // object depends on how its type is bound.
  private final Provider<BaseSnackBarUtils> snackBarUtilsProvider;

  private final Provider<BaseDataManager> dataManagerProvider;

  private final Provider<AgentPromoHelper> agentPromoHelperProvider;

  public AgentDetailFragment_MembersInjector(Provider<BaseSnackBarUtils> snackBarUtilsProvider,
      Provider<BaseDataManager> dataManagerProvider,
      Provider<AgentPromoHelper> agentPromoHelperProvider) {
    this.snackBarUtilsProvider = snackBarUtilsProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.agentPromoHelperProvider = agentPromoHelperProvider;
  }

  public static MembersInjector<AgentDetailFragment> create(
      Provider<BaseSnackBarUtils> snackBarUtilsProvider,
      Provider<BaseDataManager> dataManagerProvider,
      Provider<AgentPromoHelper> agentPromoHelperProvider) {
    return new AgentDetailFragment_MembersInjector(snackBarUtilsProvider, dataManagerProvider, agentPromoHelperProvider);
  }

  @Override
  public void injectMembers(AgentDetailFragment instance) {
    // The base-class field is filled first, through the base fragment's own static injector,
    // before the two fields declared on this fragment.
    BaseFragment_MembersInjector.injectSnackBarUtils(instance, snackBarUtilsProvider.get());
    injectDataManager(instance, dataManagerProvider.get());
    injectAgentPromoHelper(instance, agentPromoHelperProvider.get());
  }

  // Static and provider-free, so a caller holding a ready value can set the field; the value is
  // assigned as passed, with no null check.
  public static void injectDataManager(AgentDetailFragment instance, BaseDataManager dataManager) {
    instance.dataManager = dataManager;
  }

  public static void injectAgentPromoHelper(AgentDetailFragment instance,
      AgentPromoHelper agentPromoHelper) {
    instance.agentPromoHelper = agentPromoHelper;
  }
}
