/*
 * Supplies GetFavtNotificationsUseCase as a Dagger Factory. Each get() fetches an
 * RVPContactRepository from its provider and returns the use case ContactModule.INSTANCE creates
 * from it, throwing if that is null.
 */
package org.vp.android.apps.search.di.contact;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.vp.android.apps.search.data.repository.RVPContactRepository;
import org.vp.android.apps.search.domain.contact.GetFavtNotificationsUseCase;

public final class ContactModule_ProvidesGetFavtNotificationsUseCaseFactory implements Factory<GetFavtNotificationsUseCase> {
  /**
   * Nothing is resolved until get(); the constructor and create() only keep this reference.
   */
  private final Provider<RVPContactRepository> contactRepositoryProvider;

  public ContactModule_ProvidesGetFavtNotificationsUseCaseFactory(
      Provider<RVPContactRepository> contactRepositoryProvider) {
    this.contactRepositoryProvider = contactRepositoryProvider;
  }

  @Override
  public GetFavtNotificationsUseCase get() {
    return providesGetFavtNotificationsUseCase(contactRepositoryProvider.get());
  }

  public static ContactModule_ProvidesGetFavtNotificationsUseCaseFactory create(
      Provider<RVPContactRepository> contactRepositoryProvider) {
    return new ContactModule_ProvidesGetFavtNotificationsUseCaseFactory(contactRepositoryProvider);
  }

  /**
   * Bypasses the provider when a repository is already available; a null module result raises a
   * NullPointerException.
   */
  public static GetFavtNotificationsUseCase providesGetFavtNotificationsUseCase(
      RVPContactRepository contactRepository) {
    return Preconditions.checkNotNullFromProvides(ContactModule.INSTANCE.providesGetFavtNotificationsUseCase(contactRepository));
  }
}
