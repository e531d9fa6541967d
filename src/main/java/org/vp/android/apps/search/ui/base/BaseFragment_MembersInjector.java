/*
 * Gives a BaseFragment its snackBarUtils. injectMembers reads one BaseSnackBarUtils from the
 * provider and hands it to injectSnackBarUtils, which assigns the field.
 */
package org.vp.android.apps.search.ui.base;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.vp.android.apps.search.ui.base.bottomsheet.BaseSnackBarUtils;

public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<BaseSnackBarUtils> snackBarUtilsProvider;

  public BaseFragment_MembersInjector(Provider<BaseSnackBarUtils> snackBarUtilsProvider) {
    this.snackBarUtilsProvider = snackBarUtilsProvider;
  }

  public static MembersInjector<BaseFragment> create(
      Provider<BaseSnackBarUtils> snackBarUtilsProvider) {
    return new BaseFragment_MembersInjector(snackBarUtilsProvider);
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    injectSnackBarUtils(instance, snackBarUtilsProvider.get());
  }

  /**
   * Because this method is static, any caller already holding a BaseSnackBarUtils can set the
   * field without going through a provider.
   */
  public static void injectSnackBarUtils(BaseFragment instance, BaseSnackBarUtils snackBarUtils) {
    instance.snackBarUtils = snackBarUtils;
  }
}
