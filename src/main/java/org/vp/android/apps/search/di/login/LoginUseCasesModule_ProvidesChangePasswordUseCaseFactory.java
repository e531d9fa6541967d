/*
 * Supplies a ChangePasswordUseCase assembled from the login repository, a LoginUseCase, BasePrefs
 * and a BaseDataManager. It is the only factory here that takes another use case as input.
 * LoginUseCase is the type produced by LoginUseCasesModule_ProvidesLoginUseCaseFactory, so
 * resolving it can build a second use case, which itself needs the same repository type. Control
 * runs from get() to the static method and on to LoginUseCasesModule.
 */
package org.vp.android.apps.search.di.login;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.vp.android.apps.search.data.BasePrefs;
import org.vp.android.apps.search.data.helpers.BaseDataManager;
import org.vp.android.apps.search.data.repository.RVPLoginSignUpRepository;
import org.vp.android.apps.search.domain.login_sign_up.ChangePasswordUseCase;
import org.vp.android.apps.search.domain.login_sign_up.LoginUseCase;

public final class LoginUseCasesModule_ProvidesChangePasswordUseCaseFactory implements Factory<ChangePasswordUseCase> {
  private final Provider<RVPLoginSignUpRepository> loginRepositoryProvider;

  /**
   * Resolved on every get(), so whether ChangePasswordUseCase shares a LoginUseCase with other
   * users depends on this provider's scoping, not on this factory.
   */
  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<BasePrefs> prefsProvider;

  private final Provider<BaseDataManager> dataManagerProvider;

  public LoginUseCasesModule_ProvidesChangePasswordUseCaseFactory(
      Provider<RVPLoginSignUpRepository> loginRepositoryProvider,
      Provider<LoginUseCase> loginUseCaseProvider, Provider<BasePrefs> prefsProvider,
      Provider<BaseDataManager> dataManagerProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.prefsProvider = prefsProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ChangePasswordUseCase get() {
    // Providers are resolved in argument order: repository, login use case, prefs, then data
    // manager.
    return providesChangePasswordUseCase(loginRepositoryProvider.get(), loginUseCaseProvider.get(), prefsProvider.get(), dataManagerProvider.get());
  }

  public static LoginUseCasesModule_ProvidesChangePasswordUseCaseFactory create(
      Provider<RVPLoginSignUpRepository> loginRepositoryProvider,
      Provider<LoginUseCase> loginUseCaseProvider, Provider<BasePrefs> prefsProvider,
      Provider<BaseDataManager> dataManagerProvider) {
    return new LoginUseCasesModule_ProvidesChangePasswordUseCaseFactory(loginRepositoryProvider, loginUseCaseProvider, prefsProvider, dataManagerProvider);
  }

  public static ChangePasswordUseCase providesChangePasswordUseCase(
      RVPLoginSignUpRepository loginRepository, LoginUseCase loginUseCase, BasePrefs prefs,
      BaseDataManager dataManager) {
    // A null result from LoginUseCasesModule raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(LoginUseCasesModule.INSTANCE.providesChangePasswordUseCase(loginRepository, loginUseCase, prefs, dataManager));
  }
}
