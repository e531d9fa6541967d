/*
 * Exposes LoginSignUpViewModel_Factory through the LoginSignUpViewModel.Factory interface, so a
 * caller supplies only the LoginState and the delegate fills in the injected dependencies. The two
 * static helpers wrap one adapter in an InstanceFactory and differ only in the Provider type they
 * return.
 */
package org.vp.android.apps.search.ui.main_login_signup.viewmodel;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class LoginSignUpViewModel_Factory_Impl implements LoginSignUpViewModel.Factory {
  private final LoginSignUpViewModel_Factory delegateFactory;

  LoginSignUpViewModel_Factory_Impl(LoginSignUpViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public LoginSignUpViewModel create(LoginState loginState) {
    return delegateFactory.get(loginState);
  }

  public static Provider<LoginSignUpViewModel.Factory> create(
      LoginSignUpViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new LoginSignUpViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<LoginSignUpViewModel.Factory> createFactoryProvider(
      LoginSignUpViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new LoginSignUpViewModel_Factory_Impl(delegateFactory));
  }
}
