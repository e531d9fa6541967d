/*
 * Supplies a BaseAccountHelper from AppDefaultsModule.INSTANCE. Building it takes no inputs, so
 * the factory holds no fields and create() returns a single shared instance.
 */
package org.vp.android.apps.search.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.vp.android.apps.search.data.helpers.BaseAccountHelper;

public final class AppDefaultsModule_ProvidesAccountHelperFactory implements Factory<BaseAccountHelper> {
  @Override
  public BaseAccountHelper get() {
    return providesAccountHelper();
  }

  public static AppDefaultsModule_ProvidesAccountHelperFactory create() {
    // The factory has no state, so every caller of create() receives the same object.
    return InstanceHolder.INSTANCE;
  }

  public static BaseAccountHelper providesAccountHelper() {
    return Preconditions.checkNotNullFromProvides(AppDefaultsModule.INSTANCE.providesAccountHelper());
  }

  /**
   * The JVM initialises this holder only on the first access to INSTANCE, so the instance is built
   * lazily and exactly once without explicit locking.
   */
  private static final class InstanceHolder {
    private static final AppDefaultsModule_ProvidesAccountHelperFactory INSTANCE = new AppDefaultsModule_ProvidesAccountHelperFactory();
  }
}
