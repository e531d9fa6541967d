/*
 * Supplies LogoutUseCase as a Dagger Factory from four dependencies. Each get() fetches an Android
 * Context, an RVPLoginSignUpRepository, a BasePrefs and a BaseDataManager from their providers. It
 * passes them in that order to ContactModule.INSTANCE and null-checks the result. Building the
 * factory resolves none of them; all work happens in get().
 */
package org.vp.android.apps.search.di.contact;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.vp.android.apps.search.data.BasePrefs;
import org.vp.android.apps.search.data.helpers.BaseDataManager;
import org.vp.android.apps.search.data.repository.RVPLoginSignUpRepository;
import org.vp.android.apps.search.domain.login_sign_up.LogoutUseCase;

public final class ContactModule_ProvidesLogoutUseCaseFactory implements Factory<LogoutUseCase> {
  /**
   * Provider for the Context handed to the module, fetched fresh on each get() alongside the other
   * three.
   */
  private final Provider<Context> applicationContextProvider;

  private final Provider<RVPLoginSignUpRepository> loginRepositoryProvider;

  private final Provider<BasePrefs> prefsProvider;

  private final Provider<BaseDataManager> dataManagerProvider;

  /**
   * Only stores the four providers; none is queried here, so construction cannot fail on a missing
   * dependency.
   */
  public ContactModule_ProvidesLogoutUseCaseFactory(
      Provider<Context> applicationContextProvider,
      Provider<RVPLoginSignUpRepository> loginRepositoryProvider,
      Provider<BasePrefs> prefsProvider,
      Provider<BaseDataManager> dataManagerProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.prefsProvider = prefsProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public LogoutUseCase get() {
    // Arguments are evaluated left to right: context, login repository, prefs, then data manager.
    // An exception from an earlier provider means the later ones are never asked.
    return providesLogoutUseCase(applicationContextProvider.get(), loginRepositoryProvider.get(), prefsProvider.get(), dataManagerProvider.get());
  }

  public static ContactModule_ProvidesLogoutUseCaseFactory create(
      Provider<Context> applicationContextProvider,
      Provider<RVPLoginSignUpRepository> loginRepositoryProvider,
      Provider<BasePrefs> prefsProvider,
      Provider<BaseDataManager> dataManagerProvider) {
    return new ContactModule_ProvidesLogoutUseCaseFactory(applicationContextProvider, loginRepositoryProvider, prefsProvider, dataManagerProvider);
  }

  /**
   * Parameter order must match the module's providesLogoutUseCase signature. A null from the
   * module throws a NullPointerException here rather than handing a null use case to the caller.
   */
  public static LogoutUseCase providesLogoutUseCase(Context applicationContext,
      RVPLoginSignUpRepository loginRepository, BasePrefs prefs, BaseDataManager dataManager) {
    return Preconditions.checkNotNullFromProvides(ContactModule.INSTANCE.providesLogoutUseCase(applicationContext, loginRepository, prefs, dataManager));
  }
}
