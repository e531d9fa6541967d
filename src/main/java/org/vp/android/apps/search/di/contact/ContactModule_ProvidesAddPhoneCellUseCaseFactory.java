/*
 * Supplies AddPhoneCellUseCase as a Dagger Factory. Each get() obtains an RVPContactRepository
 * from its provider and returns ContactModule.INSTANCE's use case built from it, after a non-null
 * check.
 */
package org.vp.android.apps.search.di.contact;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.vp.android.apps.search.data.repository.RVPContactRepository;
import org.vp.android.apps.search.domain.contact.AddPhoneCellUseCase;

public final class ContactModule_ProvidesAddPhoneCellUseCaseFactory implements Factory<AddPhoneCellUseCase> {
  /**
   * Resolved lazily inside get(); construction and create() only store it.
   */
  private final Provider<RVPContactRepository> contactRepositoryProvider;

  public ContactModule_ProvidesAddPhoneCellUseCaseFactory(
      Provider<RVPContactRepository> contactRepositoryProvider) {
    this.contactRepositoryProvider = contactRepositoryProvider;
  }

  @Override
  public AddPhoneCellUseCase get() {
    return providesAddPhoneCellUseCase(contactRepositoryProvider.get());
  }

  public static ContactModule_ProvidesAddPhoneCellUseCaseFactory create(
      Provider<RVPContactRepository> contactRepositoryProvider) {
    return new ContactModule_ProvidesAddPhoneCellUseCaseFactory(contactRepositoryProvider);
  }

  /**
   * Callers that already hold a repository can use this directly; a null from the module throws a
   * NullPointerException.
   */
  public static AddPhoneCellUseCase providesAddPhoneCellUseCase(
      RVPContactRepository contactRepository) {
    return Preconditions.checkNotNullFromProvides(ContactModule.INSTANCE.providesAddPhoneCellUseCase(contactRepository));
  }
}
