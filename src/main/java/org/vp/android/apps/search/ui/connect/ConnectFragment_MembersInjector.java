/*
 * Fills the three dependency fields of a ConnectFragment from stored providers. The constructor or
 * create only keeps the providers. injectMembers later takes one value from each, setting the
 * snack-bar helper through the base-fragment injector before appDefaults and dataManager.
 */
package org.vp.android.apps.search.ui.connect;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.vp.android.apps.search.data.helpers.AppDefaults;
import org.vp.android.apps.search.data.helpers.BaseDataManager;
import org.vp.android.apps.search.ui.base.BaseFragment_MembersInjector;
import org.vp.android.apps.search.ui.base.bottomsheet.BaseSnackBarUtils;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ConnectFragment_MembersInjector implements MembersInjector<ConnectFragment> {
  private final Provider<BaseSnackBarUtils> snackBarUtilsProvider;

  private final Provider<AppDefaults> appDefaultsProvider;

  // Typed as BaseDataManager, so whichever implementation this provider returns is what the
  // fragment's dataManager field receives.
  private final Provider<BaseDataManager> dataManagerProvider;

  public ConnectFragment_MembersInjector(Provider<BaseSnackBarUtils> snackBarUtilsProvider,
      Provider<AppDefaults> appDefaultsProvider, Provider<BaseDataManager> dataManagerProvider) {
    this.snackBarUtilsProvider = snackBarUtilsProvider;
    this.appDefaultsProvider = appDefaultsProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<ConnectFragment> create(
      Provider<BaseSnackBarUtils> snackBarUtilsProvider, Provider<AppDefaults> appDefaultsProvider,
      Provider<BaseDataManager> dataManagerProvider) {
    return new ConnectFragment_MembersInjector(snackBarUtilsProvider, appDefaultsProvider, dataManagerProvider);
  }

  @Override
  public void injectMembers(ConnectFragment instance) {
    // Providers are used without null checks: a null provider throws NullPointerException, while a
    // null value from get() is stored as is.
    BaseFragment_MembersInjector.injectSnackBarUtils(instance, snackBarUtilsProvider.get());
    injectAppDefaults(instance, appDefaultsProvider.get());
    injectDataManager(instance, dataManagerProvider.get());
  }

  public static void injectAppDefaults(ConnectFragment instance, AppDefaults appDefaults) {
    instance.appDefaults = appDefaults;
  }

  // Direct field write from a separate class, so ConnectFragment.dataManager must be at least
  // package-visible.
  public static void injectDataManager(ConnectFragment instance, BaseDataManager dataManager) {
    instance.dataManager = dataManager;
  }
}
