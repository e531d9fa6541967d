/*
 * Registers MyAccountViewModel with Hilt's view model support in two halves. KeyModule contributes
 * the class's fully qualified name into a set of strings, and BindsModule binds the view model
 * into a map under that same string key. The name appears as a literal in both places, so renaming
 * or moving the class means changing both strings.
 */
package org.vp.android.apps.search.ui.main_login_signup.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MyAccountViewModel_HiltModules {
  private MyAccountViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "org.vp.android.apps.search.ui.main_login_signup.viewmodel.MyAccountViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds rather than Provides: no factory method runs here. Dagger supplies the
     * MyAccountViewModel instance and stores it in the map under the string key.
     */
    @Binds
    @IntoMap
    @StringKey("org.vp.android.apps.search.ui.main_login_signup.viewmodel.MyAccountViewModel")
    public abstract ViewModel binds(MyAccountViewModel vm);
  }
}
