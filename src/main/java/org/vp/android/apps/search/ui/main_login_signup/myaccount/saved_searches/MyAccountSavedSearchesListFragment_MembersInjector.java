/*
 * Fills two fields of a MyAccountSavedSearchesListFragment from providers. The snack bar helper is
 * set through the static helper of BaseFragment_MembersInjector, so that assignment is shared with
 * other fragments built on the base. The fragment's own appDefaults field is set by
 * injectAppDefaults. On each injectMembers call, both providers are asked for a value, with the
 * snack bar first.
 */
package org.vp.android.apps.search.ui.main_login_signup.myaccount.saved_searches;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.vp.android.apps.search.data.helpers.AppDefaults;
import org.vp.android.apps.search.ui.base.BaseFragment_MembersInjector;
import org.vp.android.apps.search.ui.base.bottomsheet.BaseSnackBarUtils;

public final class MyAccountSavedSearchesListFragment_MembersInjector implements MembersInjector<MyAccountSavedSearchesListFragment> {
  private final Provider<BaseSnackBarUtils> snackBarUtilsProvider;

  private final Provider<AppDefaults> appDefaultsProvider;

  public MyAccountSavedSearchesListFragment_MembersInjector(
      Provider<BaseSnackBarUtils> snackBarUtilsProvider, Provider<AppDefaults> appDefaultsProvider) {
    this.snackBarUtilsProvider = snackBarUtilsProvider;
    this.appDefaultsProvider = appDefaultsProvider;
  }

  public static MembersInjector<MyAccountSavedSearchesListFragment> create(
      Provider<BaseSnackBarUtils> snackBarUtilsProvider, Provider<AppDefaults> appDefaultsProvider) {
    return new MyAccountSavedSearchesListFragment_MembersInjector(snackBarUtilsProvider, appDefaultsProvider);
  }

  @Override
  public void injectMembers(MyAccountSavedSearchesListFragment instance) {
    // Fresh get() per call; whether one BaseSnackBarUtils is shared across fragments is up to the
    // provider.
    BaseFragment_MembersInjector.injectSnackBarUtils(instance, snackBarUtilsProvider.get());
    injectAppDefaults(instance, appDefaultsProvider.get());
  }

  /**
   * Callers can also use this on its own with a ready AppDefaults, skipping the provider entirely.
   */
  public static void injectAppDefaults(MyAccountSavedSearchesListFragment instance,
      AppDefaults appDefaults) {
    instance.appDefaults = appDefaults;
  }
}
