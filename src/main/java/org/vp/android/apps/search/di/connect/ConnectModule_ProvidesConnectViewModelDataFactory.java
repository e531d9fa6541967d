/*
 * Hands Dagger a ConnectViewModelData built by ConnectModule.INSTANCE. The factory needs no
 * dependencies, so create() returns one shared factory instead of allocating a new one each time.
 */
package org.vp.android.apps.search.di.connect;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.vp.android.apps.search.ui.main_connect.viewmodel.ConnectViewModelData;

public final class ConnectModule_ProvidesConnectViewModelDataFactory implements Factory<ConnectViewModelData> {
  @Override
  public ConnectViewModelData get() {
    // Sharing the factory does not by itself cache the produced value, because each call reaches
    // the module again.
    return providesConnectViewModelData();
  }

  public static ConnectModule_ProvidesConnectViewModelDataFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ConnectViewModelData providesConnectViewModelData() {
    return Preconditions.checkNotNullFromProvides(ConnectModule.INSTANCE.providesConnectViewModelData());
  }

  /**
   * The JVM initializes this holder class only when create() first reads INSTANCE, which gives one
   * lazily built factory without explicit locking.
   */
  private static final class InstanceHolder {
    private static final ConnectModule_ProvidesConnectViewModelDataFactory INSTANCE = new ConnectModule_ProvidesConnectViewModelDataFactory();
  }
}
