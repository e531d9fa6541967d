/*
 * Supplies GetActiveNotificationsUseCase as a Dagger Factory. Each get() pulls an
 * RVPContactRepository from the stored provider and forwards it to ContactModule.INSTANCE. The
 * returned use case must be non-null or a NullPointerException is thrown.
 */
package org.vp.android.apps.search.di.contact;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.vp.android.apps.search.data.repository.RVPContactRepository;
import org.vp.android.apps.search.domain.contact.GetActiveNotificationsUseCase;

public final class ContactModule_ProvidesGetActiveNotificationsUseCaseFactory implements Factory<GetActiveNotificationsUseCase> {
  /**
   * Queried on every get(), so any sharing of the repository depends on how this provider is set
   * up.
   */
  private final Provider<RVPContactRepository> contactRepositoryProvider;

  public ContactModule_ProvidesGetActiveNotificationsUseCaseFactory(
      Provider<RVPContactRepository> contactRepositoryProvider) {
    this.contactRepositoryProvider = contactRepositoryProvider;
  }

  @Override
  public GetActiveNotificationsUseCase get() {
    return providesGetActiveNotificationsUseCase(contactRepositoryProvider.get());
  }

  public static ContactModule_ProvidesGetActiveNotificationsUseCaseFactory create(
      Provider<RVPContactRepository> contactRepositoryProvider) {
    return new ContactModule_ProvidesGetActiveNotificationsUseCaseFactory(contactRepositoryProvider);
  }

  /**
   * Static entry point usable without a factory instance, given a repository already obtained.
   */
  public static GetActiveNotificationsUseCase providesGetActiveNotificationsUseCase(
      RVPContactRepository contactRepository) {
    return Preconditions.checkNotNullFromProvides(ContactModule.INSTANCE.providesGetActiveNotificationsUseCase(contactRepository));
  }
}
