/*
 * Supplies KeyModule's view model key string to Dagger through one shared, stateless factory
 * instance.
 */
package org.vp.android.apps.search.ui.main_search.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RSearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RSearchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if provide returns null. Here provide returns a constant
    // literal, so the check always passes.
    return Preconditions.checkNotNullFromProvides(RSearchViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final RSearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RSearchViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
