/*
 * Sets the two dependency fields of a CompanyFragment. injectMembers takes one value from each
 * stored provider: first the snack-bar helper through the base-fragment injector, then
 * connectUtils through the static helper below.
 */
package org.vp.android.apps.search.ui.connect;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.vp.android.apps.search.ui.base.BaseFragment_MembersInjector;
import org.vp.android.apps.search.ui.base.bottomsheet.BaseSnackBarUtils;
import org.vp.android.apps.search.ui.utils.ConnectUtils;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CompanyFragment_MembersInjector implements MembersInjector<CompanyFragment> {
  private final Provider<BaseSnackBarUtils> snackBarUtilsProvider;

  private final Provider<ConnectUtils> connectUtilsProvider;

  public CompanyFragment_MembersInjector(Provider<BaseSnackBarUtils> snackBarUtilsProvider,
      Provider<ConnectUtils> connectUtilsProvider) {
    this.snackBarUtilsProvider = snackBarUtilsProvider;
    this.connectUtilsProvider = connectUtilsProvider;
  }

  public static MembersInjector<CompanyFragment> create(
      Provider<BaseSnackBarUtils> snackBarUtilsProvider,
      Provider<ConnectUtils> connectUtilsProvider) {
    return new CompanyFragment_MembersInjector(snackBarUtilsProvider, connectUtilsProvider);
  }

  @Override
  public void injectMembers(CompanyFragment instance) {
    BaseFragment_MembersInjector.injectSnackBarUtils(instance, snackBarUtilsProvider.get());
    // Runs after the base-class field is set. get() is called on every injection, so whether each
    // fragment gets its own ConnectUtils or a shared one depends on how the provider is bound.
    injectConnectUtils(instance, connectUtilsProvider.get());
  }

  // Writes the field directly, so CompanyFragment.connectUtils must not be private.
  public static void injectConnectUtils(CompanyFragment instance, ConnectUtils connectUtils) {
    instance.connectUtils = connectUtils;
  }
}
