/*
 * Adapts LoginSignUpDataViewModel_Factory to the LoginSignUpDataViewModel.Factory interface, so
 * callers create the view model by passing only a LoginSignupDataState. Both static methods wrap a
 * new adapter in an InstanceFactory, giving a provider that always returns that same adapter. They
 * differ only in the Provider type they return.
 */
package org.vp.android.apps.search.ui.main_login_signup.viewmodel;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class LoginSignUpDataViewModel_Factory_Impl implements LoginSignUpDataViewModel.Factory {
  private final LoginSignUpDataViewModel_Factory delegateFactory;

  LoginSignUpDataViewModel_Factory_Impl(LoginSignUpDataViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public LoginSignUpDataViewModel create(LoginSignupDataState loginSignupDataState) {
    return delegateFactory.get(loginSignupDataState);
  }

  public static Provider<LoginSignUpDataViewModel.Factory> create(
      LoginSignUpDataViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new LoginSignUpDataViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<LoginSignUpDataViewModel.Factory> createFactoryProvider(
      LoginSignUpDataViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new LoginSignUpDataViewModel_Factory_Impl(delegateFactory));
  }
}
