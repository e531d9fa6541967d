/*
 * Fills two dependencies of an RTabFragment from providers held since construction. Each
 * injectMembers call first sets the inherited snack-bar helper through the base fragment's
 * injector, and then sets serverData through this class's static setter. Every call takes a fresh
 * get() from both providers, so reuse of instances follows each provider's scope.
 */
package org.vp.android.apps.search.ui.main_search.tabs;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.vp.android.apps.search.data.api.ServerData;
import org.vp.android.apps.search.ui.base.BaseFragment_MembersInjector;
import org.vp.android.apps.search.ui.base.bottomsheet.BaseSnackBarUtils;

public final class RTabFragment_MembersInjector implements MembersInjector<RTabFragment> {
  private final Provider<BaseSnackBarUtils> snackBarUtilsProvider;

  private final Provider<ServerData> serverDataProvider;

  public RTabFragment_MembersInjector(Provider<BaseSnackBarUtils> snackBarUtilsProvider,
      Provider<ServerData> serverDataProvider) {
    this.snackBarUtilsProvider = snackBarUtilsProvider;
    this.serverDataProvider = serverDataProvider;
  }

  public static MembersInjector<RTabFragment> create(
      Provider<BaseSnackBarUtils> snackBarUtilsProvider, Provider<ServerData> serverDataProvider) {
    return new RTabFragment_MembersInjector(snackBarUtilsProvider, serverDataProvider);
  }

  @Override
  public void injectMembers(RTabFragment instance) {
    // The base-class field comes first, the same order the other fragment injectors here use, and
    // then the fragment's own field.
    BaseFragment_MembersInjector.injectSnackBarUtils(instance, snackBarUtilsProvider.get());
    injectServerData(instance, serverDataProvider.get());
  }

  public static void injectServerData(RTabFragment instance, ServerData serverData) {
    // Writes the field directly, so serverData must not be private in RTabFragment.
    instance.serverData = serverData;
  }
}
