/*
 * Fills the injectable fields of an RVPListFragmentCompose from four Dagger providers. A caller
 * builds the injector with create and then calls injectMembers on an existing fragment. Each
 * injectMembers call asks each provider for a value once and writes the result straight into the
 * fragment's field. The static inject methods each set one field and can also be called on their
 * own.
 */
package org.vp.android.apps.search.ui.main_search.tabs.list;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.vp.android.apps.search.data.BasePrefs;
import org.vp.android.apps.search.data.helpers.AppDefaults;
import org.vp.android.apps.search.interactors.SearchInteractor;
import org.vp.android.apps.search.ui.base.BaseFragment_MembersInjector;
import org.vp.android.apps.search.ui.base.bottomsheet.BaseSnackBarUtils;

public final class RVPListFragmentCompose_MembersInjector implements MembersInjector<RVPListFragmentCompose> {
  private final Provider<BaseSnackBarUtils> snackBarUtilsProvider;

  private final Provider<AppDefaults> appDefaultsProvider;

  private final Provider<BasePrefs> prefsProvider;

  private final Provider<SearchInteractor> searchInteractorProvider;

  public RVPListFragmentCompose_MembersInjector(Provider<BaseSnackBarUtils> snackBarUtilsProvider,
      Provider<AppDefaults> appDefaultsProvider, Provider<BasePrefs> prefsProvider,
      Provider<SearchInteractor> searchInteractorProvider) {
    this.snackBarUtilsProvider = snackBarUtilsProvider;
    this.appDefaultsProvider = appDefaultsProvider;
    this.prefsProvider = prefsProvider;
    this.searchInteractorProvider = searchInteractorProvider;
  }

  public static MembersInjector<RVPListFragmentCompose> create(
      Provider<BaseSnackBarUtils> snackBarUtilsProvider, Provider<AppDefaults> appDefaultsProvider,
      Provider<BasePrefs> prefsProvider, Provider<SearchInteractor> searchInteractorProvider) {
    return new RVPListFragmentCompose_MembersInjector(snackBarUtilsProvider, appDefaultsProvider, prefsProvider, searchInteractorProvider);
  }

  @Override
  public void injectMembers(RVPListFragmentCompose instance) {
    // The snack bar utility goes through the BaseFragment injector because that field belongs to
    // the base type. The three fields after it are this fragment's own and are assigned in a fixed
    // order.
    BaseFragment_MembersInjector.injectSnackBarUtils(instance, snackBarUtilsProvider.get());
    injectAppDefaults(instance, appDefaultsProvider.get());
    injectPrefs(instance, prefsProvider.get());
    injectSearchInteractor(instance, searchInteractorProvider.get());
  }

  public static void injectAppDefaults(RVPListFragmentCompose instance,
      AppDefaults appDefaults) {
    // Writes the field directly with no null check, so the field must be visible from this
    // package.
    instance.appDefaults = appDefaults;
  }

  public static void injectPrefs(RVPListFragmentCompose instance, BasePrefs prefs) {
    instance.prefs = prefs;
  }

  public static void injectSearchInteractor(RVPListFragmentCompose instance,
      SearchInteractor searchInteractor) {
    instance.searchInteractor = searchInteractor;
  }
}
