/*
 * Supplies a RemoveFavtUseCase by resolving an RVPContactRepository and BasePrefs and passing both
 * to ContactModule. The repository is of the type built by
 * ContactModule_ProvidesRVPContactRepositoryFactory. When this provider is backed by that factory,
 * asking for this use case also builds the repository and its four dependencies.
 */
package org.vp.android.apps.search.di.contact;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.vp.android.apps.search.data.BasePrefs;
import org.vp.android.apps.search.data.repository.RVPContactRepository;
import org.vp.android.apps.search.domain.contact.RemoveFavtUseCase;

public final class ContactModule_ProvidesRemoveFavtUseCaseFactory implements Factory<RemoveFavtUseCase> {
  private final Provider<RVPContactRepository> contactRepositoryProvider;

  private final Provider<BasePrefs> prefsProvider;

  public ContactModule_ProvidesRemoveFavtUseCaseFactory(
      Provider<RVPContactRepository> contactRepositoryProvider, Provider<BasePrefs> prefsProvider) {
    this.contactRepositoryProvider = contactRepositoryProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public RemoveFavtUseCase get() {
    // The repository is resolved before the prefs on every call, and the result is not cached
    // here.
    return providesRemoveFavtUseCase(contactRepositoryProvider.get(), prefsProvider.get());
  }

  public static ContactModule_ProvidesRemoveFavtUseCaseFactory create(
      Provider<RVPContactRepository> contactRepositoryProvider, Provider<BasePrefs> prefsProvider) {
    return new ContactModule_ProvidesRemoveFavtUseCaseFactory(contactRepositoryProvider, prefsProvider);
  }

  public static RemoveFavtUseCase providesRemoveFavtUseCase(
      RVPContactRepository contactRepository, BasePrefs prefs) {
    // A null result from ContactModule is rejected with a NullPointerException instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(ContactModule.INSTANCE.providesRemoveFavtUseCase(contactRepository, prefs));
  }
}
