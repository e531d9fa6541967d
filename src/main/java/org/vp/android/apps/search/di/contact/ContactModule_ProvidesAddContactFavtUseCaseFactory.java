/*
 * Supplies AddContactFavtUseCase as a Dagger Factory, combining three dependencies. Each get()
 * draws an RVPContactRepository, a CollectionsRepository and a BasePrefs from their providers. It
 * passes them in that order to ContactModule.INSTANCE and null-checks the use case that comes
 * back.
 */
package org.vp.android.apps.search.di.contact;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.vp.android.apps.search.data.BasePrefs;
import org.vp.android.apps.search.data.repository.CollectionsRepository;
import org.vp.android.apps.search.data.repository.RVPContactRepository;
import org.vp.android.apps.search.domain.contact.AddContactFavtUseCase;

public final class ContactModule_ProvidesAddContactFavtUseCaseFactory implements Factory<AddContactFavtUseCase> {
  /**
   * The three providers are held unresolved; none is queried until get() runs.
   */
  private final Provider<RVPContactRepository> contactRepositoryProvider;

  private final Provider<CollectionsRepository> collectionsRepositoryProvider;

  private final Provider<BasePrefs> prefsProvider;

  public ContactModule_ProvidesAddContactFavtUseCaseFactory(
      Provider<RVPContactRepository> contactRepositoryProvider,
      Provider<CollectionsRepository> collectionsRepositoryProvider,
      Provider<BasePrefs> prefsProvider) {
    this.contactRepositoryProvider = contactRepositoryProvider;
    this.collectionsRepositoryProvider = collectionsRepositoryProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public AddContactFavtUseCase get() {
    // Java evaluates the arguments left to right, so the contact repository is fetched first, then
    // the collections repository, then prefs; a provider that throws stops the later ones from
    // being asked.
    return providesAddContactFavtUseCase(contactRepositoryProvider.get(), collectionsRepositoryProvider.get(), prefsProvider.get());
  }

  public static ContactModule_ProvidesAddContactFavtUseCaseFactory create(
      Provider<RVPContactRepository> contactRepositoryProvider,
      Provider<CollectionsRepository> collectionsRepositoryProvider,
      Provider<BasePrefs> prefsProvider) {
    // Static counterpart of the constructor that only stores the three providers, so building the
    // factory resolves nothing.
    return new ContactModule_ProvidesAddContactFavtUseCaseFactory(contactRepositoryProvider, collectionsRepositoryProvider, prefsProvider);
  }

  public static AddContactFavtUseCase providesAddContactFavtUseCase(
      RVPContactRepository contactRepository, CollectionsRepository collectionsRepository,
      BasePrefs prefs) {
    // The argument order must match the module method's parameters. A null return from the module
    // surfaces as a NullPointerException here rather than later at the point of use.
    return Preconditions.checkNotNullFromProvides(ContactModule.INSTANCE.providesAddContactFavtUseCase(contactRepository, collectionsRepository, prefs));
  }
}
