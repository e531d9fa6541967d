/*
 * Wraps KeyModule.provide as a Dagger Factory of String. Both get and the static provide return
 * the view model's class-name key after a non-null check. create hands back one shared instance
 * held in a holder class, since the factory keeps no state.
 */
package org.vp.android.apps.search.ui.main_login_signup.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyAccountViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MyAccountViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MyAccountViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialised only on first access to INSTANCE, and the JVM makes that
   * initialisation thread-safe without explicit locking.
   */
  private static final class InstanceHolder {
    private static final MyAccountViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyAccountViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
