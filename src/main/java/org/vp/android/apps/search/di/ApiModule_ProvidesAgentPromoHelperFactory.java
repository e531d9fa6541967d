/*
 * Supplies an AgentPromoHelper to Dagger by taking a BaseDataManager and a BasePrefs from their
 * providers and passing both to ApiModule.INSTANCE. get() fetches the two dependencies when it is
 * called and then hands them to the static providesAgentPromoHelper. A component that already
 * holds both values can call that static method directly and skip the providers.
 */
package org.vp.android.apps.search.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.vp.android.apps.search.common.helpers.AgentPromoHelper;
import org.vp.android.apps.search.data.BasePrefs;
import org.vp.android.apps.search.data.helpers.BaseDataManager;

public final class ApiModule_ProvidesAgentPromoHelperFactory implements Factory<AgentPromoHelper> {
  private final Provider<BaseDataManager> dataManagerProvider;

  private final Provider<BasePrefs> prefsProvider;

  public ApiModule_ProvidesAgentPromoHelperFactory(Provider<BaseDataManager> dataManagerProvider,
      Provider<BasePrefs> prefsProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public AgentPromoHelper get() {
    // Each call asks both providers again and builds through the module again, so this factory
    // caches nothing; any reuse depends on how the providers are scoped.
    return providesAgentPromoHelper(dataManagerProvider.get(), prefsProvider.get());
  }

  public static ApiModule_ProvidesAgentPromoHelperFactory create(
      Provider<BaseDataManager> dataManagerProvider, Provider<BasePrefs> prefsProvider) {
    return new ApiModule_ProvidesAgentPromoHelperFactory(dataManagerProvider, prefsProvider);
  }

  public static AgentPromoHelper providesAgentPromoHelper(BaseDataManager dataManager,
      BasePrefs prefs) {
    // If the module method returns null, this fails with a NullPointerException rather than
    // injecting null.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE
        .providesAgentPromoHelper(dataManager, prefs));
  }
}
