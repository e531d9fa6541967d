/*
 * Registers CollectionsViewModel for Hilt's view-model lookup. BindsModule puts it into a map of
 * ViewModel bindings keyed by its class name, and KeyModule adds the same name to a set of keys.
 */
package org.vp.android.apps.search.ui.collections.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CollectionsViewModel_HiltModules {
  private CollectionsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete view model as a ViewModel map entry, keyed by the string below.
     */
    @Binds
    @IntoMap
    @StringKey("org.vp.android.apps.search.ui.collections.viewmodel.CollectionsViewModel")
    public abstract ViewModel binds(CollectionsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Same string as the StringKey in BindsModule, so the set entry and the map entry name the
      // same view model.
      return "org.vp.android.apps.search.ui.collections.viewmodel.CollectionsViewModel";
    }
  }
}
