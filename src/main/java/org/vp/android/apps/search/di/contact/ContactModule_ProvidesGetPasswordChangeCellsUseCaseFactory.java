/*
 * Supplies GetPasswordChangeCellsUseCase as a Dagger Factory. Each get() pulls an
 * RVPLoginSignUpRepository from the stored provider and forwards it to ContactModule.INSTANCE,
 * returning the use case only when it is non-null.
 */
package org.vp.android.apps.search.di.contact;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.vp.android.apps.search.data.repository.RVPLoginSignUpRepository;
import org.vp.android.apps.search.domain.login_sign_up.GetPasswordChangeCellsUseCase;

public final class ContactModule_ProvidesGetPasswordChangeCellsUseCaseFactory implements Factory<GetPasswordChangeCellsUseCase> {
  /**
   * A login and sign-up repository provider, not a contact one; it is asked for a value on each
   * get().
   */
  private final Provider<RVPLoginSignUpRepository> loginRepositoryProvider;

  public ContactModule_ProvidesGetPasswordChangeCellsUseCaseFactory(
      Provider<RVPLoginSignUpRepository> loginRepositoryProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  @Override
  public GetPasswordChangeCellsUseCase get() {
    return providesGetPasswordChangeCellsUseCase(loginRepositoryProvider.get());
  }

  public static ContactModule_ProvidesGetPasswordChangeCellsUseCaseFactory create(
      Provider<RVPLoginSignUpRepository> loginRepositoryProvider) {
    return new ContactModule_ProvidesGetPasswordChangeCellsUseCaseFactory(loginRepositoryProvider);
  }

  /**
   * Static path taking the login repository directly; a null from the module throws a
   * NullPointerException.
   */
  public static GetPasswordChangeCellsUseCase providesGetPasswordChangeCellsUseCase(
      RVPLoginSignUpRepository loginRepository) {
    return Preconditions.checkNotNullFromProvides(ContactModule.INSTANCE.providesGetPasswordChangeCellsUseCase(loginRepository));
  }
}
