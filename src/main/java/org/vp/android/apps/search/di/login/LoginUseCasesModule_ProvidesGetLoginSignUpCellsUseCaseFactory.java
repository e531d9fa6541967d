/*
 * Supplies a GetLoginSignUpCellsUseCase whose one input is an RVPLoginSignUpRepository, handed to
 * LoginUseCasesModule. The repository is resolved only when get() runs. The static method lets a
 * caller that already has a repository obtain the use case under the same null check.
 */
package org.vp.android.apps.search.di.login;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.vp.android.apps.search.data.repository.RVPLoginSignUpRepository;
import org.vp.android.apps.search.domain.login_sign_up.GetLoginSignUpCellsUseCase;

public final class LoginUseCasesModule_ProvidesGetLoginSignUpCellsUseCaseFactory implements Factory<GetLoginSignUpCellsUseCase> {
  private final Provider<RVPLoginSignUpRepository> loginRepositoryProvider;

  public LoginUseCasesModule_ProvidesGetLoginSignUpCellsUseCaseFactory(
      Provider<RVPLoginSignUpRepository> loginRepositoryProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  @Override
  public GetLoginSignUpCellsUseCase get() {
    // The repository is requested again on each call; nothing is stored between calls.
    return providesGetLoginSignUpCellsUseCase(loginRepositoryProvider.get());
  }

  public static LoginUseCasesModule_ProvidesGetLoginSignUpCellsUseCaseFactory create(
      Provider<RVPLoginSignUpRepository> loginRepositoryProvider) {
    return new LoginUseCasesModule_ProvidesGetLoginSignUpCellsUseCaseFactory(loginRepositoryProvider);
  }

  public static GetLoginSignUpCellsUseCase providesGetLoginSignUpCellsUseCase(
      RVPLoginSignUpRepository loginRepository) {
    // A null from LoginUseCasesModule becomes a NullPointerException rather than a returned null.
    return Preconditions.checkNotNullFromProvides(LoginUseCasesModule.INSTANCE.providesGetLoginSignUpCellsUseCase(loginRepository));
  }
}
