/*
 * Registers RSearchViewModel with Hilt through two modules keyed by the same fully qualified class
 * name string. BindsModule puts the view model into a String-keyed map of ViewModel, and KeyModule
 * adds that string to a set of strings. The two strings must stay identical.
 */
package org.vp.android.apps.search.ui.main_search.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RSearchViewModel_HiltModules {
  private RSearchViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("org.vp.android.apps.search.ui.main_search.viewmodel.RSearchViewModel")
    public abstract ViewModel binds(RSearchViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "org.vp.android.apps.search.ui.main_search.viewmodel.RSearchViewModel";
    }
  }
}
