/*
 * Fills four dependencies of an REOComingSoonListingsFragmentCompose from providers captured at
 * construction. Each injectMembers call draws one value from each provider and assigns them in
 * order. The inherited snack-bar helper goes through BaseFragment_MembersInjector, and then
 * appDefaults, prefs and searchInteractor go through this class's static setters. Because the
 * setters are static and public, other code can inject a single field with a value it already has.
 */
package org.vp.android.apps.search.ui.main_search.tabs.coming_soon;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.vp.android.apps.search.data.BasePrefs;
import org.vp.android.apps.search.data.helpers.AppDefaults;
import org.vp.android.apps.search.interactors.SearchInteractor;
import org.vp.android.apps.search.ui.base.BaseFragment_MembersInjector;
import org.vp.android.apps.search.ui.base.bottomsheet.BaseSnackBarUtils;

public final class REOComingSoonListingsFragmentCompose_MembersInjector implements MembersInjector<REOComingSoonListingsFragmentCompose> {
  private final Provider<BaseSnackBarUtils> snackBarUtilsProvider;

  private final Provider<AppDefaults> appDefaultsProvider;

  private final Provider<BasePrefs> prefsProvider;

  private final Provider<SearchInteractor> searchInteractorProvider;

  public REOComingSoonListingsFragmentCompose_MembersInjector(
      Provider<BaseSnackBarUtils> snackBarUtilsProvider,
      Provider<AppDefaults> appDefaultsProvider, Provider<BasePrefs> prefsProvider,
      Provider<SearchInteractor> searchInteractorProvider) {
    this.snackBarUtilsProvider = snackBarUtilsProvider;
    this.appDefaultsProvider = appDefaultsProvider;
    this.prefsProvider = prefsProvider;
    this.searchInteractorProvider = searchInteractorProvider;
  }

  /**
   * Takes the same four providers as the constructor, in the same order, and returns the injector
   * as its MembersInjector interface.
   */
  public static MembersInjector<REOComingSoonListingsFragmentCompose> create(
      Provider<BaseSnackBarUtils> snackBarUtilsProvider,
      Provider<AppDefaults> appDefaultsProvider, Provider<BasePrefs> prefsProvider,
      Provider<SearchInteractor> searchInteractorProvider) {
    return new REOComingSoonListingsFragmentCompose_MembersInjector(snackBarUtilsProvider, appDefaultsProvider, prefsProvider, searchInteractorProvider);
  }

  @Override
  public void injectMembers(REOComingSoonListingsFragmentCompose instance) {
    // Inherited base-fragment state is set before the fragment's own fields, which matches the
    // other fragment injectors in this package tree.
    BaseFragment_MembersInjector.injectSnackBarUtils(instance, snackBarUtilsProvider.get());
    injectAppDefaults(instance, appDefaultsProvider.get());
    injectPrefs(instance, prefsProvider.get());
    // Each get() is a separate request, so a provider without a scope may give this fragment a
    // different SearchInteractor from other screens.
    injectSearchInteractor(instance, searchInteractorProvider.get());
  }

  public static void injectAppDefaults(REOComingSoonListingsFragmentCompose instance,
      AppDefaults appDefaults) {
    instance.appDefaults = appDefaults;
  }

  public static void injectPrefs(REOComingSoonListingsFragmentCompose instance, BasePrefs prefs) {
    // Direct assignment, so prefs, like the other two fields, must not be private and must be
    // visible from this package.
    instance.prefs = prefs;
  }

  public static void injectSearchInteractor(REOComingSoonListingsFragmentCompose instance,
      SearchInteractor searchInteractor) {
    instance.searchInteractor = searchInteractor;
  }
}
