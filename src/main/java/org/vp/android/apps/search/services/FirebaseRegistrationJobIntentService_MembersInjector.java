/*
 * Fills a FirebaseRegistrationJobIntentService's prefs and dataManager fields from two Providers.
 * injectMembers pulls one value from each provider and hands it to a static setter that writes the
 * field directly. Because the setters are static, a caller already holding a value can inject it
 * without a provider.
 */
package org.vp.android.apps.search.services;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.vp.android.apps.search.data.BasePrefs;
import org.vp.android.apps.search.data.helpers.BaseDataManager;

public final class FirebaseRegistrationJobIntentService_MembersInjector implements MembersInjector<FirebaseRegistrationJobIntentService> {
  private final Provider<BasePrefs> prefsProvider;

  private final Provider<BaseDataManager> dataManagerProvider;

  public FirebaseRegistrationJobIntentService_MembersInjector(Provider<BasePrefs> prefsProvider,
      Provider<BaseDataManager> dataManagerProvider) {
    this.prefsProvider = prefsProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<FirebaseRegistrationJobIntentService> create(
      Provider<BasePrefs> prefsProvider, Provider<BaseDataManager> dataManagerProvider) {
    return new FirebaseRegistrationJobIntentService_MembersInjector(prefsProvider, dataManagerProvider);
  }

  @Override
  public void injectMembers(FirebaseRegistrationJobIntentService instance) {
    // Each call asks the providers again, so the providers' scoping decides whether instances
    // share one object. prefs is always written before dataManager.
    injectPrefs(instance, prefsProvider.get());
    injectDataManager(instance, dataManagerProvider.get());
  }

  public static void injectPrefs(FirebaseRegistrationJobIntentService instance, BasePrefs prefs) {
    instance.prefs = prefs;
  }

  public static void injectDataManager(FirebaseRegistrationJobIntentService instance,
      BaseDataManager dataManager) {
    instance.dataManager = dataManager;
  }
}
