/*
 * Supplies a LoginWithEncPassUseCase built from the application Context, an
 * RVPLoginSignUpRepository and BasePrefs, routed through LoginModule. The three providers stay
 * unresolved until get(), which fetches them in that order and forwards them to the static method.
 * Callers holding the objects directly can use that static method, and its result still passes
 * through Dagger's null check.
 */
package org.vp.android.apps.search.di.login;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.vp.android.apps.search.data.BasePrefs;
import org.vp.android.apps.search.data.repository.RVPLoginSignUpRepository;
import org.vp.android.apps.search.domain.login_sign_up.LoginWithEncPassUseCase;

public final class LoginModule_ProvidesLoginWithEncPassUseCaseFactory implements Factory<LoginWithEncPassUseCase> {
  /**
   * The Context is only requested when get() runs, not when the factory is built.
   */
  private final Provider<Context> applicationContextProvider;

  private final Provider<RVPLoginSignUpRepository> loginRepositoryProvider;

  private final Provider<BasePrefs> prefsProvider;

  public LoginModule_ProvidesLoginWithEncPassUseCaseFactory(
      Provider<Context> applicationContextProvider,
      Provider<RVPLoginSignUpRepository> loginRepositoryProvider,
      Provider<BasePrefs> prefsProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public LoginWithEncPassUseCase get() {
    // Every call resolves all three providers anew; the factory keeps no instance between calls.
    return providesLoginWithEncPassUseCase(applicationContextProvider.get(), loginRepositoryProvider.get(), prefsProvider.get());
  }

  public static LoginModule_ProvidesLoginWithEncPassUseCaseFactory create(
      Provider<Context> applicationContextProvider,
      Provider<RVPLoginSignUpRepository> loginRepositoryProvider,
      Provider<BasePrefs> prefsProvider) {
    return new LoginModule_ProvidesLoginWithEncPassUseCaseFactory(applicationContextProvider, loginRepositoryProvider, prefsProvider);
  }

  public static LoginWithEncPassUseCase providesLoginWithEncPassUseCase(Context applicationContext,
      RVPLoginSignUpRepository loginRepository, BasePrefs prefs) {
    // LoginModule must return a non-null use case, otherwise a NullPointerException is thrown
    // here.
    return Preconditions.checkNotNullFromProvides(LoginModule.INSTANCE.providesLoginWithEncPassUseCase(applicationContext, loginRepository, prefs));
  }
}
