/*
 * Supplies a BaseDataManager from AppDefaultsModule.INSTANCE without any inputs. For that reason
 * the factory keeps no fields and create() hands out one shared instance.
 */
package org.vp.android.apps.search.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.vp.android.apps.search.data.helpers.BaseDataManager;

public final class AppDefaultsModule_ProvidesDataManagerFactory implements Factory<BaseDataManager> {
  @Override
  public BaseDataManager get() {
    return providesDataManager();
  }

  public static AppDefaultsModule_ProvidesDataManagerFactory create() {
    // The factory holds no state, so one object can serve every caller.
    return InstanceHolder.INSTANCE;
  }

  public static BaseDataManager providesDataManager() {
    return Preconditions.checkNotNullFromProvides(AppDefaultsModule.INSTANCE.providesDataManager());
  }

  /**
   * This holder class is loaded on the first call to create(), and the JVM's class initialisation
   * builds the single instance only once.
   */
  private static final class InstanceHolder {
    private static final AppDefaultsModule_ProvidesDataManagerFactory INSTANCE = new AppDefaultsModule_ProvidesDataManagerFactory();
  }
}
