/*
 * Fills two fields of a SearchUpdatesFragment from providers. The snack bar helper is set through
 * BaseFragment_MembersInjector's static helper, and the fragment's own appDefaults field is set by
 * injectAppDefaults. Each injectMembers call asks both providers for a value, with the snack bar
 * first.
 */
package org.vp.android.apps.search.ui.main_login_signup.myaccount.search_updates;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.vp.android.apps.search.data.helpers.AppDefaults;
import org.vp.android.apps.search.ui.base.BaseFragment_MembersInjector;
import org.vp.android.apps.search.ui.base.bottomsheet.BaseSnackBarUtils;

public final class SearchUpdatesFragment_MembersInjector implements MembersInjector<SearchUpdatesFragment> {
  private final Provider<BaseSnackBarUtils> snackBarUtilsProvider;

  private final Provider<AppDefaults> appDefaultsProvider;

  public SearchUpdatesFragment_MembersInjector(Provider<BaseSnackBarUtils> snackBarUtilsProvider,
      Provider<AppDefaults> appDefaultsProvider) {
    this.snackBarUtilsProvider = snackBarUtilsProvider;
    this.appDefaultsProvider = appDefaultsProvider;
  }

  public static MembersInjector<SearchUpdatesFragment> create(
      Provider<BaseSnackBarUtils> snackBarUtilsProvider, Provider<AppDefaults> appDefaultsProvider) {
    return new SearchUpdatesFragment_MembersInjector(snackBarUtilsProvider, appDefaultsProvider);
  }

  @Override
  public void injectMembers(SearchUpdatesFragment instance) {
    // Fresh get() per call; whether one BaseSnackBarUtils is shared across fragments is up to the
    // provider.
    BaseFragment_MembersInjector.injectSnackBarUtils(instance, snackBarUtilsProvider.get());
    injectAppDefaults(instance, appDefaultsProvider.get());
  }

  /**
   * Callers can also use this on its own with a ready AppDefaults, skipping the provider.
   */
  public static void injectAppDefaults(SearchUpdatesFragment instance, AppDefaults appDefaults) {
    instance.appDefaults = appDefaults;
  }
}
