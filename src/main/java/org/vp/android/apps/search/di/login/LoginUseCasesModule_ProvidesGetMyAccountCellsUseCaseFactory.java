/*
 * Supplies a GetMyAccountCellsUseCase from the application Context, the login repository and
 * BasePrefs, the same three inputs the login use case takes, through LoginUseCasesModule. The
 * providers are kept until get() resolves them in that order and passes the values to the static
 * method. That method returns the module's result only if it is non-null.
 */
package org.vp.android.apps.search.di.login;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.vp.android.apps.search.data.BasePrefs;
import org.vp.android.apps.search.data.repository.RVPLoginSignUpRepository;
import org.vp.android.apps.search.domain.login_sign_up.GetMyAccountCellsUseCase;

public final class LoginUseCasesModule_ProvidesGetMyAccountCellsUseCaseFactory implements Factory<GetMyAccountCellsUseCase> {
  /**
   * Like the other providers, this is not queried at construction time, so the Context is fetched
   * only when a use case is requested.
   */
  private final Provider<Context> applicationContextProvider;

  private final Provider<RVPLoginSignUpRepository> loginRepositoryProvider;

  private final Provider<BasePrefs> prefsProvider;

  public LoginUseCasesModule_ProvidesGetMyAccountCellsUseCaseFactory(
      Provider<Context> applicationContextProvider,
      Provider<RVPLoginSignUpRepository> loginRepositoryProvider,
      Provider<BasePrefs> prefsProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public GetMyAccountCellsUseCase get() {
    // Each call resolves all three providers again and builds through the module anew.
    return providesGetMyAccountCellsUseCase(applicationContextProvider.get(), loginRepositoryProvider.get(), prefsProvider.get());
  }

  public static LoginUseCasesModule_ProvidesGetMyAccountCellsUseCaseFactory create(
      Provider<Context> applicationContextProvider,
      Provider<RVPLoginSignUpRepository> loginRepositoryProvider,
      Provider<BasePrefs> prefsProvider) {
    return new LoginUseCasesModule_ProvidesGetMyAccountCellsUseCaseFactory(applicationContextProvider, loginRepositoryProvider, prefsProvider);
  }

  public static GetMyAccountCellsUseCase providesGetMyAccountCellsUseCase(Context applicationContext,
      RVPLoginSignUpRepository loginRepository, BasePrefs prefs) {
    // Throws a NullPointerException if LoginUseCasesModule returns null.
    return Preconditions.checkNotNullFromProvides(LoginUseCasesModule.INSTANCE.providesGetMyAccountCellsUseCase(applicationContext, loginRepository, prefs));
  }
}
