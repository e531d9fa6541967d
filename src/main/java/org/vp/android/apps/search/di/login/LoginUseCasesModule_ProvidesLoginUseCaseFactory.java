/*
 * Supplies a LoginUseCase built from the application Context, an RVPLoginSignUpRepository and
 * BasePrefs, routed through LoginUseCasesModule. The ChangePasswordUseCase factory takes a
 * LoginUseCase provider, so this type is an input to another use case in this package. The three
 * providers are resolved in order on every get().
 */
package org.vp.android.apps.search.di.login;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.vp.android.apps.search.data.BasePrefs;
import org.vp.android.apps.search.data.repository.RVPLoginSignUpRepository;
import org.vp.android.apps.search.domain.login_sign_up.LoginUseCase;

public final class LoginUseCasesModule_ProvidesLoginUseCaseFactory implements Factory<LoginUseCase> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<RVPLoginSignUpRepository> loginRepositoryProvider;

  private final Provider<BasePrefs> prefsProvider;

  public LoginUseCasesModule_ProvidesLoginUseCaseFactory(
      Provider<Context> applicationContextProvider,
      Provider<RVPLoginSignUpRepository> loginRepositoryProvider,
      Provider<BasePrefs> prefsProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public LoginUseCase get() {
    // Context first, then repository, then prefs; none of them is cached by this factory.
    return providesLoginUseCase(applicationContextProvider.get(), loginRepositoryProvider.get(), prefsProvider.get());
  }

  public static LoginUseCasesModule_ProvidesLoginUseCaseFactory create(
      Provider<Context> applicationContextProvider,
      Provider<RVPLoginSignUpRepository> loginRepositoryProvider,
      Provider<BasePrefs> prefsProvider) {
    return new LoginUseCasesModule_ProvidesLoginUseCaseFactory(applicationContextProvider, loginRepositoryProvider, prefsProvider);
  }

  public static LoginUseCase providesLoginUseCase(Context applicationContext,
      RVPLoginSignUpRepository loginRepository, BasePrefs prefs) {
    // Dagger's null check rejects a null LoginUseCase with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(LoginUseCasesModule.INSTANCE.providesLoginUseCase(applicationContext, loginRepository, prefs));
  }
}
