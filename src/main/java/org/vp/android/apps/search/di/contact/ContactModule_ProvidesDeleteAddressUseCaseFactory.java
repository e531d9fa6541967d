/*
 * Supplies DeleteAddressUseCase as a Dagger Factory. Each get() obtains an RVPContactRepository
 * from the provider and returns the use case ContactModule.INSTANCE builds from it, rejecting
 * null.
 */
package org.vp.android.apps.search.di.contact;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.vp.android.apps.search.data.repository.RVPContactRepository;
import org.vp.android.apps.search.domain.contact.DeleteAddressUseCase;

public final class ContactModule_ProvidesDeleteAddressUseCaseFactory implements Factory<DeleteAddressUseCase> {
  /**
   * Asked for a repository once per get(), never at construction time.
   */
  private final Provider<RVPContactRepository> contactRepositoryProvider;

  public ContactModule_ProvidesDeleteAddressUseCaseFactory(
      Provider<RVPContactRepository> contactRepositoryProvider) {
    this.contactRepositoryProvider = contactRepositoryProvider;
  }

  @Override
  public DeleteAddressUseCase get() {
    return providesDeleteAddressUseCase(contactRepositoryProvider.get());
  }

  public static ContactModule_ProvidesDeleteAddressUseCaseFactory create(
      Provider<RVPContactRepository> contactRepositoryProvider) {
    return new ContactModule_ProvidesDeleteAddressUseCaseFactory(contactRepositoryProvider);
  }

  /**
   * Lets callers pass a repository directly instead of going through a provider; a null module
   * result throws a NullPointerException.
   */
  public static DeleteAddressUseCase providesDeleteAddressUseCase(
      RVPContactRepository contactRepository) {
    return Preconditions.checkNotNullFromProvides(ContactModule.INSTANCE.providesDeleteAddressUseCase(contactRepository));
  }
}
