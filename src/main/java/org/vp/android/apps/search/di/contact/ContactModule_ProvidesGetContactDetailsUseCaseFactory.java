/*
 * Supplies GetContactDetailsUseCase as a Dagger Factory. Each get() fetches an
 * RVPContactRepository from its provider and returns ContactModule.INSTANCE's use case for it,
 * after confirming the result is non-null.
 */
package org.vp.android.apps.search.di.contact;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.vp.android.apps.search.data.repository.RVPContactRepository;
import org.vp.android.apps.search.domain.contact.GetContactDetailsUseCase;

public final class ContactModule_ProvidesGetContactDetailsUseCaseFactory implements Factory<GetContactDetailsUseCase> {
  /**
   * Stored unresolved; the repository is requested only when get() is called.
   */
  private final Provider<RVPContactRepository> contactRepositoryProvider;

  public ContactModule_ProvidesGetContactDetailsUseCaseFactory(
      Provider<RVPContactRepository> contactRepositoryProvider) {
    this.contactRepositoryProvider = contactRepositoryProvider;
  }

  @Override
  public GetContactDetailsUseCase get() {
    return providesGetContactDetailsUseCase(contactRepositoryProvider.get());
  }

  public static ContactModule_ProvidesGetContactDetailsUseCaseFactory create(
      Provider<RVPContactRepository> contactRepositoryProvider) {
    return new ContactModule_ProvidesGetContactDetailsUseCaseFactory(contactRepositoryProvider);
  }

  /**
   * Static path that accepts a ready repository; a null from the module throws a
   * NullPointerException.
   */
  public static GetContactDetailsUseCase providesGetContactDetailsUseCase(
      RVPContactRepository contactRepository) {
    return Preconditions.checkNotNullFromProvides(ContactModule.INSTANCE.providesGetContactDetailsUseCase(contactRepository));
  }
}
