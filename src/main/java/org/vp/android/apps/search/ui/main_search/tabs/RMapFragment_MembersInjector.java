/*
 * Fills three dependencies of an RMapFragment from providers captured at construction. Each
 * injectMembers call takes one value from each provider and sets them in a fixed order. The
 * inherited snack-bar helper goes through the base fragment's injector, and then the location
 * provider and app defaults go through this class's static setters. Those setters can also be
 * called alone with ready values.
 */
package org.vp.android.apps.search.ui.main_search.tabs;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.vp.android.apps.search.data.helpers.AppDefaults;
import org.vp.android.apps.search.ui.base.BaseFragment_MembersInjector;
import org.vp.android.apps.search.ui.base.bottomsheet.BaseSnackBarUtils;
import org.vp.android.apps.search.ui.utils.VPLocationProvider;

public final class RMapFragment_MembersInjector implements MembersInjector<RMapFragment> {
  private final Provider<BaseSnackBarUtils> snackBarUtilsProvider;

  private final Provider<VPLocationProvider> locationProvider;

  private final Provider<AppDefaults> appDefaultsProvider;

  public RMapFragment_MembersInjector(Provider<BaseSnackBarUtils> snackBarUtilsProvider,
      Provider<VPLocationProvider> locationProvider,
      Provider<AppDefaults> appDefaultsProvider) {
    this.snackBarUtilsProvider = snackBarUtilsProvider;
    this.locationProvider = locationProvider;
    this.appDefaultsProvider = appDefaultsProvider;
  }

  public static MembersInjector<RMapFragment> create(
      Provider<BaseSnackBarUtils> snackBarUtilsProvider,
      Provider<VPLocationProvider> locationProvider, Provider<AppDefaults> appDefaultsProvider) {
    return new RMapFragment_MembersInjector(snackBarUtilsProvider, locationProvider, appDefaultsProvider);
  }

  @Override
  public void injectMembers(RMapFragment instance) {
    // The inherited field is set through BaseFragment_MembersInjector, which the RTabFragment and
    // REOComingSoonListingsFragmentCompose injectors also use. This keeps the base-class wiring in
    // one place, and it runs before the subclass fields.
    BaseFragment_MembersInjector.injectSnackBarUtils(instance, snackBarUtilsProvider.get());
    injectLocationProvider(instance, locationProvider.get());
    injectAppDefaults(instance, appDefaultsProvider.get());
  }

  public static void injectLocationProvider(RMapFragment instance,
      VPLocationProvider locationProvider) {
    // Direct field writes, so locationProvider and appDefaults on RMapFragment must not be private
    // and must be visible to this package.
    instance.locationProvider = locationProvider;
  }

  public static void injectAppDefaults(RMapFragment instance, AppDefaults appDefaults) {
    instance.appDefaults = appDefaults;
  }
}
