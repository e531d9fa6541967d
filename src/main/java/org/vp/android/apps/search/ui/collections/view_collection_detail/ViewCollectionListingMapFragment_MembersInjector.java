/*
 * Sets two fields on a ViewCollectionListingMapFragment as a Dagger MembersInjector. One is the
 * snack bar helper declared by its BaseFragment parent, the other the fragment's own AppDefaults.
 * The providers are stored when the injector is built. Each injectMembers call resolves both and
 * writes them in a fixed order.
 */
package org.vp.android.apps.search.ui.collections.view_collection_detail;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.vp.android.apps.search.data.helpers.AppDefaults;
import org.vp.android.apps.search.ui.base.BaseFragment_MembersInjector;
import org.vp.android.apps.search.ui.base.bottomsheet.BaseSnackBarUtils;

public final class ViewCollectionListingMapFragment_MembersInjector implements MembersInjector<ViewCollectionListingMapFragment> {
  private final Provider<BaseSnackBarUtils> snackBarUtilsProvider;

  private final Provider<AppDefaults> appDefaultsProvider;

  public ViewCollectionListingMapFragment_MembersInjector(
      Provider<BaseSnackBarUtils> snackBarUtilsProvider,
      Provider<AppDefaults> appDefaultsProvider) {
    this.snackBarUtilsProvider = snackBarUtilsProvider;
    this.appDefaultsProvider = appDefaultsProvider;
  }

  public static MembersInjector<ViewCollectionListingMapFragment> create(
      Provider<BaseSnackBarUtils> snackBarUtilsProvider,
      Provider<AppDefaults> appDefaultsProvider) {
    return new ViewCollectionListingMapFragment_MembersInjector(snackBarUtilsProvider, appDefaultsProvider);
  }

  @Override
  public void injectMembers(ViewCollectionListingMapFragment instance) {
    // The inherited field is set through BaseFragment's own setter, before the subclass field, so
    // parent members are in place first.
    BaseFragment_MembersInjector.injectSnackBarUtils(instance, snackBarUtilsProvider.get());
    injectAppDefaults(instance, appDefaultsProvider.get());
  }

  /**
   * Static setter shared with injectMembers. It assigns the field directly, so the field must stay
   * visible within this package.
   */
  public static void injectAppDefaults(ViewCollectionListingMapFragment instance,
      AppDefaults appDefaults) {
    instance.appDefaults = appDefaults;
  }
}
