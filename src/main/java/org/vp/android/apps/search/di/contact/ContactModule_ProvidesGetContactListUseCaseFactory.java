/*
 * Supplies GetContactListUseCase as a Dagger Factory. Each get() obtains an RVPContactRepository
 * from the provider and hands it to ContactModule.INSTANCE, returning the non-null use case it
 * builds.
 */
package org.vp.android.apps.search.di.contact;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.vp.android.apps.search.data.repository.RVPContactRepository;
import org.vp.android.apps.search.domain.contact.GetContactListUseCase;

public final class ContactModule_ProvidesGetContactListUseCaseFactory implements Factory<GetContactListUseCase> {
  /**
   * Consulted once per get() call and never during construction.
   */
  private final Provider<RVPContactRepository> contactRepositoryProvider;

  public ContactModule_ProvidesGetContactListUseCaseFactory(
      Provider<RVPContactRepository> contactRepositoryProvider) {
    this.contactRepositoryProvider = contactRepositoryProvider;
  }

  @Override
  public GetContactListUseCase get() {
    return providesGetContactListUseCase(contactRepositoryProvider.get());
  }

  public static ContactModule_ProvidesGetContactListUseCaseFactory create(
      Provider<RVPContactRepository> contactRepositoryProvider) {
    return new ContactModule_ProvidesGetContactListUseCaseFactory(contactRepositoryProvider);
  }

  /**
   * Can be called directly with an existing repository; a null module result throws a
   * NullPointerException.
   */
  public static GetContactListUseCase providesGetContactListUseCase(
      RVPContactRepository contactRepository) {
    return Preconditions.checkNotNullFromProvides(ContactModule.INSTANCE.providesGetContactListUseCase(contactRepository));
  }
}
