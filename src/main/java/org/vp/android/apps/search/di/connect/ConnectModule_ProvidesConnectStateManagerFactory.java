/*
 * Supplies a ConnectStateManager to Dagger from the application Context. get() resolves the
 * Context through its provider and hands it via the static providesConnectStateManager to
 * ConnectModule.INSTANCE.
 */
package org.vp.android.apps.search.di.connect;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.vp.android.apps.search.ui.connect.utils.ConnectStateManager;

public final class ConnectModule_ProvidesConnectStateManagerFactory implements Factory<ConnectStateManager> {
  /**
   * The Context is resolved only when get() runs, never at construction.
   */
  private final Provider<Context> applicationContextProvider;

  public ConnectModule_ProvidesConnectStateManagerFactory(
      Provider<Context> applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public ConnectStateManager get() {
    // This class caches nothing, so the module is called again on each invocation.
    return providesConnectStateManager(applicationContextProvider.get());
  }

  public static ConnectModule_ProvidesConnectStateManagerFactory create(
      Provider<Context> applicationContextProvider) {
    return new ConnectModule_ProvidesConnectStateManagerFactory(applicationContextProvider);
  }

  public static ConnectStateManager providesConnectStateManager(Context applicationContext) {
    // Throws NullPointerException if the module returns null instead of a manager.
    return Preconditions.checkNotNullFromProvides(ConnectModule.INSTANCE.providesConnectStateManager(applicationContext));
  }
}
