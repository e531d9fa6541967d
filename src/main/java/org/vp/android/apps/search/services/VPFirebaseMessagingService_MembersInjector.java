/*
 * Sets the prefs field of a VPFirebaseMessagingService. injectMembers takes one BasePrefs from the
 * provider and passes it to the static injectPrefs, which assigns the field directly.
 */
package org.vp.android.apps.search.services;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.vp.android.apps.search.data.BasePrefs;

public final class VPFirebaseMessagingService_MembersInjector implements MembersInjector<VPFirebaseMessagingService> {
  private final Provider<BasePrefs> prefsProvider;

  public VPFirebaseMessagingService_MembersInjector(Provider<BasePrefs> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<VPFirebaseMessagingService> create(
      Provider<BasePrefs> prefsProvider) {
    return new VPFirebaseMessagingService_MembersInjector(prefsProvider);
  }

  @Override
  public void injectMembers(VPFirebaseMessagingService instance) {
    // get() runs once per injected instance, so the provider's scoping decides whether services
    // share one BasePrefs.
    injectPrefs(instance, prefsProvider.get());
  }

  public static void injectPrefs(VPFirebaseMessagingService instance, BasePrefs prefs) {
    instance.prefs = prefs;
  }
}
