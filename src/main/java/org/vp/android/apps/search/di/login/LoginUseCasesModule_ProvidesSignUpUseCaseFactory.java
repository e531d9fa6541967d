/*
 * Supplies SignUpUseCase objects to Dagger's object graph. It takes four dependencies from their
 * providers and passes them to LoginUseCasesModule.INSTANCE.providesSignUpUseCase. The graph
 * builds the factory with create or the constructor, then calls get each time it needs a
 * SignUpUseCase. The static providesSignUpUseCase serves callers that already hold the four
 * values. The only state is the four providers, so each get call resolves them again and runs the
 * module method again.
 */
package org.vp.android.apps.search.di.login;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.vp.android.apps.search.data.BasePrefs;
import org.vp.android.apps.search.data.repository.RVPLoginSignUpRepository;
import org.vp.android.apps.search.domain.login_sign_up.LoginUseCase;
import org.vp.android.apps.search.domain.login_sign_up.SignUpUseCase;

public final class LoginUseCasesModule_ProvidesSignUpUseCaseFactory implements Factory<SignUpUseCase> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<RVPLoginSignUpRepository> loginRepositoryProvider;

  private final Provider<BasePrefs> prefsProvider;

  private final Provider<LoginUseCase> loginUseCaseProvider;

  public LoginUseCasesModule_ProvidesSignUpUseCaseFactory(
      Provider<Context> applicationContextProvider,
      Provider<RVPLoginSignUpRepository> loginRepositoryProvider, Provider<BasePrefs> prefsProvider,
      Provider<LoginUseCase> loginUseCaseProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.prefsProvider = prefsProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
  }

  @Override
  public SignUpUseCase get() {
    // Java evaluates the arguments left to right, so the providers are queried in this order:
    // context, repository, prefs, then login use case. Every call also asks for a LoginUseCase, so
    // building a sign-up use case needs the LoginUseCase binding to resolve.
    return providesSignUpUseCase(applicationContextProvider.get(), loginRepositoryProvider.get(), prefsProvider.get(), loginUseCaseProvider.get());
  }

  public static LoginUseCasesModule_ProvidesSignUpUseCaseFactory create(
      Provider<Context> applicationContextProvider,
      Provider<RVPLoginSignUpRepository> loginRepositoryProvider, Provider<BasePrefs> prefsProvider,
      Provider<LoginUseCase> loginUseCaseProvider) {
    return new LoginUseCasesModule_ProvidesSignUpUseCaseFactory(applicationContextProvider, loginRepositoryProvider, prefsProvider, loginUseCaseProvider);
  }

  public static SignUpUseCase providesSignUpUseCase(Context applicationContext,
      RVPLoginSignUpRepository loginRepository, BasePrefs prefs, LoginUseCase loginUseCase) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // no null reaches the graph.
    return Preconditions.checkNotNullFromProvides(LoginUseCasesModule.INSTANCE.providesSignUpUseCase(applicationContext, loginRepository, prefs, loginUseCase));
  }
}
