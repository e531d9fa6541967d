/*
 * Dagger factory for KeyModule's string. One shared instance, held in a nested class, returns the
 * view-model key from get(). The static provide() gives the same key without any instance.
 */
package org.vp.android.apps.search.ui.collections.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CollectionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CollectionsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null, because a provides method may not yield null here.
    return Preconditions.checkNotNullFromProvides(CollectionsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CollectionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CollectionsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
