/*
 * Supplies a SaveContactUseCase whose only input is an RVPContactRepository, passed through
 * ContactModule. get() resolves the repository each time it is called. The static method serves
 * callers that already hold a repository.
 */
package org.vp.android.apps.search.di.contact;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.vp.android.apps.search.data.repository.RVPContactRepository;
import org.vp.android.apps.search.domain.contact.SaveContactUseCase;

public final class ContactModule_ProvidesSaveContactUseCaseFactory implements Factory<SaveContactUseCase> {
  private final Provider<RVPContactRepository> contactRepositoryProvider;

  public ContactModule_ProvidesSaveContactUseCaseFactory(
      Provider<RVPContactRepository> contactRepositoryProvider) {
    this.contactRepositoryProvider = contactRepositoryProvider;
  }

  @Override
  public SaveContactUseCase get() {
    // The repository is fetched anew on each call, so any sharing of it depends on how its
    // provider is scoped.
    return providesSaveContactUseCase(contactRepositoryProvider.get());
  }

  public static ContactModule_ProvidesSaveContactUseCaseFactory create(
      Provider<RVPContactRepository> contactRepositoryProvider) {
    return new ContactModule_ProvidesSaveContactUseCaseFactory(contactRepositoryProvider);
  }

  public static SaveContactUseCase providesSaveContactUseCase(
      RVPContactRepository contactRepository) {
    // A null result from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(ContactModule.INSTANCE.providesSaveContactUseCase(contactRepository));
  }
}
