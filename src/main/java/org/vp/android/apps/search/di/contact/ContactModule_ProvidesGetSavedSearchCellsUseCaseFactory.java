/*
 * Supplies GetSavedSearchCellsUseCase as a Dagger Factory. Each get() obtains an
 * RVPSearchRepository from its provider and hands it to ContactModule.INSTANCE, null-checking the
 * use case that comes back.
 */
package org.vp.android.apps.search.di.contact;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.vp.android.apps.search.data.repository.RVPSearchRepository;
import org.vp.android.apps.search.domain.search.saved_search.GetSavedSearchCellsUseCase;

public final class ContactModule_ProvidesGetSavedSearchCellsUseCaseFactory implements Factory<GetSavedSearchCellsUseCase> {
  /**
   * Queried lazily inside get(), once per call, so repeated get() calls may or may not share a
   * repository depending on the provider.
   */
  private final Provider<RVPSearchRepository> searchRepositoryProvider;

  public ContactModule_ProvidesGetSavedSearchCellsUseCaseFactory(
      Provider<RVPSearchRepository> searchRepositoryProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  @Override
  public GetSavedSearchCellsUseCase get() {
    return providesGetSavedSearchCellsUseCase(searchRepositoryProvider.get());
  }

  public static ContactModule_ProvidesGetSavedSearchCellsUseCaseFactory create(
      Provider<RVPSearchRepository> searchRepositoryProvider) {
    return new ContactModule_ProvidesGetSavedSearchCellsUseCaseFactory(searchRepositoryProvider);
  }

  /**
   * Callable directly with a search repository; a null module result becomes a
   * NullPointerException.
   */
  public static GetSavedSearchCellsUseCase providesGetSavedSearchCellsUseCase(
      RVPSearchRepository searchRepository) {
    return Preconditions.checkNotNullFromProvides(ContactModule.INSTANCE.providesGetSavedSearchCellsUseCase(searchRepository));
  }
}
