/*
 * Fills two fields of an RVPFavtListFragment from providers. The snack bar helper, which belongs
 * to the base fragment, is set through BaseFragment_MembersInjector's static helper. The
 * fragment's own appDefaults field is set by injectAppDefaults. Each injectMembers call asks both
 * providers for a value, with the snack bar first.
 */
package org.vp.android.apps.search.ui.main_login_signup.myaccount.favtlisting;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.vp.android.apps.search.data.helpers.AppDefaults;
import org.vp.android.apps.search.ui.base.BaseFragment_MembersInjector;
import org.vp.android.apps.search.ui.base.bottomsheet.BaseSnackBarUtils;

public final class RVPFavtListFragment_MembersInjector implements MembersInjector<RVPFavtListFragment> {
  private final Provider<BaseSnackBarUtils> snackBarUtilsProvider;

  private final Provider<AppDefaults> appDefaultsProvider;

  public RVPFavtListFragment_MembersInjector(Provider<BaseSnackBarUtils> snackBarUtilsProvider,
      Provider<AppDefaults> appDefaultsProvider) {
    this.snackBarUtilsProvider = snackBarUtilsProvider;
    this.appDefaultsProvider = appDefaultsProvider;
  }

  public static MembersInjector<RVPFavtListFragment> create(
      Provider<BaseSnackBarUtils> snackBarUtilsProvider, Provider<AppDefaults> appDefaultsProvider) {
    return new RVPFavtListFragment_MembersInjector(snackBarUtilsProvider, appDefaultsProvider);
  }

  @Override
  public void injectMembers(RVPFavtListFragment instance) {
    // Fresh get() per call; reuse of one BaseSnackBarUtils across fragments is decided by the
    // provider.
    BaseFragment_MembersInjector.injectSnackBarUtils(instance, snackBarUtilsProvider.get());
    injectAppDefaults(instance, appDefaultsProvider.get());
  }

  /**
   * Callers can also use this on its own with a ready AppDefaults and no provider.
   */
  public static void injectAppDefaults(RVPFavtListFragment instance, AppDefaults appDefaults) {
    instance.appDefaults = appDefaults;
  }
}
