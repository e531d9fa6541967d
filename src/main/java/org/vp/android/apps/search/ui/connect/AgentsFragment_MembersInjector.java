/*
 * Fills the dependency fields of an existing AgentsFragment from six providers. The constructor or
 * create only stores the providers. Each injectMembers call then asks every provider for a value
 * once and assigns it. The snack-bar helper goes first, through the shared base-fragment injector,
 * and the five fields AgentsFragment declares follow. The static inject methods each write one
 * field and can also be called on their own.
 */
package org.vp.android.apps.search.ui.connect;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.vp.android.apps.search.common.helpers.AgentPromoHelper;
import org.vp.android.apps.search.data.helpers.AppDefaults;
import org.vp.android.apps.search.data.utils.LeadBoosterUtils;
import org.vp.android.apps.search.ui.base.BaseFragment_MembersInjector;
import org.vp.android.apps.search.ui.base.bottomsheet.BaseSnackBarUtils;
import org.vp.android.apps.search.ui.utils.ConnectUtils;
import org.vp.android.apps.search.ui.utils.VPLocationProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AgentsFragment_MembersInjector implements MembersInjector<AgentsFragment> {
  private final Provider<BaseSnackBarUtils> snackBarUtilsProvider;

  private final Provider<AgentPromoHelper> agentPromoHelperProvider;

  private final Provider<LeadBoosterUtils> leadBoosterUtilsProvider;

  private final Provider<AppDefaults> appDefaultsProvider;

  private final Provider<ConnectUtils> connectUtilsProvider;

  // Holds the Provider itself despite its name; injectMembers passes locationProvider.get() on to
  // the fragment's locationProvider field.
  private final Provider<VPLocationProvider> locationProvider;

  public AgentsFragment_MembersInjector(Provider<BaseSnackBarUtils> snackBarUtilsProvider,
      Provider<AgentPromoHelper> agentPromoHelperProvider,
      Provider<LeadBoosterUtils> leadBoosterUtilsProvider, Provider<AppDefaults> appDefaultsProvider,
      Provider<ConnectUtils> connectUtilsProvider, Provider<VPLocationProvider> locationProvider) {
    this.snackBarUtilsProvider = snackBarUtilsProvider;
    this.agentPromoHelperProvider = agentPromoHelperProvider;
    this.leadBoosterUtilsProvider = leadBoosterUtilsProvider;
    this.appDefaultsProvider = appDefaultsProvider;
    this.connectUtilsProvider = connectUtilsProvider;
    this.locationProvider = locationProvider;
  }

  // Same as calling the constructor; the providers are stored, not invoked, so nothing is resolved
  // until injectMembers runs.
  public static MembersInjector<AgentsFragment> create(
      Provider<BaseSnackBarUtils> snackBarUtilsProvider,
      Provider<AgentPromoHelper> agentPromoHelperProvider,
      Provider<LeadBoosterUtils> leadBoosterUtilsProvider, Provider<AppDefaults> appDefaultsProvider,
      Provider<ConnectUtils> connectUtilsProvider, Provider<VPLocationProvider> locationProvider) {
    return new AgentsFragment_MembersInjector(snackBarUtilsProvider, agentPromoHelperProvider, leadBoosterUtilsProvider, appDefaultsProvider, connectUtilsProvider, locationProvider);
  }

  @Override
  public void injectMembers(AgentsFragment instance) {
    // The base-class field is set through BaseFragment_MembersInjector before any AgentsFragment
    // field. A null provider throws NullPointerException at its get(), and a null value returned
    // by get() is stored unchecked.
    BaseFragment_MembersInjector.injectSnackBarUtils(instance, snackBarUtilsProvider.get());
    injectAgentPromoHelper(instance, agentPromoHelperProvider.get());
    injectLeadBoosterUtils(instance, leadBoosterUtilsProvider.get());
    injectAppDefaults(instance, appDefaultsProvider.get());
    injectConnectUtils(instance, connectUtilsProvider.get());
    // Runs last, and no step reads the fields it set. Reordering these assignments changes only
    // which provider is asked first and which one fails first.
    injectLocationProvider(instance, locationProvider.get());
  }

  // Assigns the field directly from another class, so AgentsFragment.agentPromoHelper must not be
  // private; the same holds for each inject method below.
  public static void injectAgentPromoHelper(AgentsFragment instance,
      AgentPromoHelper agentPromoHelper) {
    instance.agentPromoHelper = agentPromoHelper;
  }

  public static void injectLeadBoosterUtils(AgentsFragment instance,
      LeadBoosterUtils leadBoosterUtils) {
    instance.leadBoosterUtils = leadBoosterUtils;
  }

  public static void injectAppDefaults(AgentsFragment instance, AppDefaults appDefaults) {
    instance.appDefaults = appDefaults;
  }

  public static void injectConnectUtils(AgentsFragment instance, ConnectUtils connectUtils) {
    instance.connectUtils = connectUtils;
  }

  public static void injectLocationProvider(AgentsFragment instance,
      VPLocationProvider locationProvider) {
    instance.locationProvider = locationProvider;
  }
}
