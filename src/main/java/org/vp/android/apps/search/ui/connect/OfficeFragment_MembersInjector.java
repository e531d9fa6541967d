/*
 * Fills five dependency fields of an OfficeFragment from providers kept since construction.
 * injectMembers asks each provider once per call, setting the snack-bar helper first through the
 * shared base-fragment injector. It then sets leadBoosterUtils, appDefaults, connectUtils and
 * locationProvider with the static helpers, which can also be called on their own.
 */
package org.vp.android.apps.search.ui.connect;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.vp.android.apps.search.data.helpers.AppDefaults;
import org.vp.android.apps.search.data.utils.LeadBoosterUtils;
import org.vp.android.apps.search.ui.base.BaseFragment_MembersInjector;
import org.vp.android.apps.search.ui.base.bottomsheet.BaseSnackBarUtils;
import org.vp.android.apps.search.ui.utils.ConnectUtils;
import org.vp.android.apps.search.ui.utils.VPLocationProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OfficeFragment_MembersInjector implements MembersInjector<OfficeFragment> {
  private final Provider<BaseSnackBarUtils> snackBarUtilsProvider;

  private final Provider<LeadBoosterUtils> leadBoosterUtilsProvider;

  private final Provider<AppDefaults> appDefaultsProvider;

  private final Provider<ConnectUtils> connectUtilsProvider;

  // Holds the Provider itself despite its name; injectMembers passes locationProvider.get() on to
  // the fragment's locationProvider field.
  private final Provider<VPLocationProvider> locationProvider;

  public OfficeFragment_MembersInjector(Provider<BaseSnackBarUtils> snackBarUtilsProvider,
      Provider<LeadBoosterUtils> leadBoosterUtilsProvider, Provider<AppDefaults> appDefaultsProvider,
      Provider<ConnectUtils> connectUtilsProvider, Provider<VPLocationProvider> locationProvider) {
    this.snackBarUtilsProvider = snackBarUtilsProvider;
    this.leadBoosterUtilsProvider = leadBoosterUtilsProvider;
    this.appDefaultsProvider = appDefaultsProvider;
    this.connectUtilsProvider = connectUtilsProvider;
    this.locationProvider = locationProvider;
  }

  // Equivalent to the constructor; storing providers here resolves nothing, so any failure from a
  // provider surfaces only when injectMembers runs.
  public static MembersInjector<OfficeFragment> create(
      Provider<BaseSnackBarUtils> snackBarUtilsProvider,
      Provider<LeadBoosterUtils> leadBoosterUtilsProvider, Provider<AppDefaults> appDefaultsProvider,
      Provider<ConnectUtils> connectUtilsProvider, Provider<VPLocationProvider> locationProvider) {
    return new OfficeFragment_MembersInjector(snackBarUtilsProvider, leadBoosterUtilsProvider, appDefaultsProvider, connectUtilsProvider, locationProvider);
  }

  @Override
  public void injectMembers(OfficeFragment instance) {
    // The base-class field is set before the OfficeFragment fields. A null provider throws
    // NullPointerException at its get(), leaving the fields assigned before it set and the rest
    // unchanged.
    BaseFragment_MembersInjector.injectSnackBarUtils(instance, snackBarUtilsProvider.get());
    injectLeadBoosterUtils(instance, leadBoosterUtilsProvider.get());
    injectAppDefaults(instance, appDefaultsProvider.get());
    injectConnectUtils(instance, connectUtilsProvider.get());
    injectLocationProvider(instance, locationProvider.get());
  }

  // Each static helper assigns straight to the fragment's field, so those fields must not be
  // private in OfficeFragment.
  public static void injectLeadBoosterUtils(OfficeFragment instance,
      LeadBoosterUtils leadBoosterUtils) {
    instance.leadBoosterUtils = leadBoosterUtils;
  }

  public static void injectAppDefaults(OfficeFragment instance, AppDefaults appDefaults) {
    instance.appDefaults = appDefaults;
  }

  public static void injectConnectUtils(OfficeFragment instance, ConnectUtils connectUtils) {
    instance.connectUtils = connectUtils;
  }

  public static void injectLocationProvider(OfficeFragment instance,
      VPLocationProvider locationProvider) {
    instance.locationProvider = locationProvider;
  }
}
