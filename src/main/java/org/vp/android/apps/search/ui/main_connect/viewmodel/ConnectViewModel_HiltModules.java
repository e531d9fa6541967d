/*
 * Registers ConnectViewModel with Hilt by its fully qualified class name: BindsModule puts the
 * view model into a string-keyed ViewModel map, and KeyModule adds the same name to a string set.
 */
package org.vp.android.apps.search.ui.main_connect.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ConnectViewModel_HiltModules {
  private ConnectViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must match the string returned by KeyModule.provide exactly; otherwise the key
     * set and the view-model map would not agree.
     */
    @Binds
    @IntoMap
    @StringKey("org.vp.android.apps.search.ui.main_connect.viewmodel.ConnectViewModel")
    public abstract ViewModel binds(ConnectViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "org.vp.android.apps.search.ui.main_connect.viewmodel.ConnectViewModel";
    }
  }
}
