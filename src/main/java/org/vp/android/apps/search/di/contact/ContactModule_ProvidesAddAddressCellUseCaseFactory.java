/*
 * Supplies AddAddressCellUseCase as a Dagger Factory. Each get() fetches an RVPContactRepository
 * from its provider and hands it to ContactModule.INSTANCE, whose result is null-checked before
 * being returned.
 */
package org.vp.android.apps.search.di.contact;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.vp.android.apps.search.data.repository.RVPContactRepository;
import org.vp.android.apps.search.domain.contact.AddAddressCellUseCase;

public final class ContactModule_ProvidesAddAddressCellUseCaseFactory implements Factory<AddAddressCellUseCase> {
  /**
   * Not called at construction; it is asked for a repository only inside get(), once per call.
   */
  private final Provider<RVPContactRepository> contactRepositoryProvider;

  public ContactModule_ProvidesAddAddressCellUseCaseFactory(
      Provider<RVPContactRepository> contactRepositoryProvider) {
    this.contactRepositoryProvider = contactRepositoryProvider;
  }

  @Override
  public AddAddressCellUseCase get() {
    return providesAddAddressCellUseCase(contactRepositoryProvider.get());
  }

  public static ContactModule_ProvidesAddAddressCellUseCaseFactory create(
      Provider<RVPContactRepository> contactRepositoryProvider) {
    return new ContactModule_ProvidesAddAddressCellUseCaseFactory(contactRepositoryProvider);
  }

  /**
   * Usable directly when a repository is already in hand, skipping the provider; a null from the
   * module method raises a NullPointerException.
   */
  public static AddAddressCellUseCase providesAddAddressCellUseCase(
      RVPContactRepository contactRepository) {
    return Preconditions.checkNotNullFromProvides(ContactModule.INSTANCE.providesAddAddressCellUseCase(contactRepository));
  }
}
