/*
 * Supplies a ResetPasswordUseCase whose only input is an RVPLoginSignUpRepository, routed through
 * LoginUseCasesModule. The repository provider is resolved on each get(), while the static method
 * accepts an already built repository and applies the same null check to the result.
 */
package org.vp.android.apps.search.di.login;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.vp.android.apps.search.data.repository.RVPLoginSignUpRepository;
import org.vp.android.apps.search.domain.login_sign_up.ResetPasswordUseCase;

public final class LoginUseCasesModule_ProvidesResetPasswordUseCaseFactory implements Factory<ResetPasswordUseCase> {
  private final Provider<RVPLoginSignUpRepository> loginRepositoryProvider;

  public LoginUseCasesModule_ProvidesResetPasswordUseCaseFactory(
      Provider<RVPLoginSignUpRepository> loginRepositoryProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  @Override
  public ResetPasswordUseCase get() {
    // A fresh lookup of the repository happens on every call.
    return providesResetPasswordUseCase(loginRepositoryProvider.get());
  }

  public static LoginUseCasesModule_ProvidesResetPasswordUseCaseFactory create(
      Provider<RVPLoginSignUpRepository> loginRepositoryProvider) {
    return new LoginUseCasesModule_ProvidesResetPasswordUseCaseFactory(loginRepositoryProvider);
  }

  public static ResetPasswordUseCase providesResetPasswordUseCase(
      RVPLoginSignUpRepository loginRepository) {
    // A null ResetPasswordUseCase from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(LoginUseCasesModule.INSTANCE.providesResetPasswordUseCase(loginRepository));
  }
}
