/*
 * Supplies a BaseActivity's appDefaults field. injectMembers fetches an AppDefaults from the
 * provider and passes it to injectAppDefaults, which writes the field.
 */
package org.vp.android.apps.search.ui.base;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.vp.android.apps.search.data.helpers.AppDefaults;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<AppDefaults> appDefaultsProvider;

  public BaseActivity_MembersInjector(Provider<AppDefaults> appDefaultsProvider) {
    this.appDefaultsProvider = appDefaultsProvider;
  }

  public static MembersInjector<BaseActivity> create(Provider<AppDefaults> appDefaultsProvider) {
    return new BaseActivity_MembersInjector(appDefaultsProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    injectAppDefaults(instance, appDefaultsProvider.get());
  }

  /**
   * The field is written with no null check, so a null argument leaves appDefaults null.
   */
  public static void injectAppDefaults(BaseActivity instance, AppDefaults appDefaults) {
    instance.appDefaults = appDefaults;
  }
}
