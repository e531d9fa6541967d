/*
 * Supplies GetCountsForSavedSearchUseCase as a Dagger Factory. Each get() draws an
 * RVPSearchRepository from the stored provider and passes it to ContactModule.INSTANCE. The result
 * is returned only if it is non-null.
 */
package org.vp.android.apps.search.di.contact;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.vp.android.apps.search.data.repository.RVPSearchRepository;
import org.vp.android.apps.search.domain.search.saved_search.GetCountsForSavedSearchUseCase;

public final class ContactModule_ProvidesGetCountsForSavedSearchUseCaseFactory implements Factory<GetCountsForSavedSearchUseCase> {
  /**
   * Holds a search repository provider, queried anew on each get(); reuse of the repository is the
   * provider's concern.
   */
  private final Provider<RVPSearchRepository> searchRepositoryProvider;

  public ContactModule_ProvidesGetCountsForSavedSearchUseCaseFactory(
      Provider<RVPSearchRepository> searchRepositoryProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  @Override
  public GetCountsForSavedSearchUseCase get() {
    return providesGetCountsForSavedSearchUseCase(searchRepositoryProvider.get());
  }

  public static ContactModule_ProvidesGetCountsForSavedSearchUseCaseFactory create(
      Provider<RVPSearchRepository> searchRepositoryProvider) {
    return new ContactModule_ProvidesGetCountsForSavedSearchUseCaseFactory(searchRepositoryProvider);
  }

  /**
   * Static form that takes the repository directly; a null from the module throws a
   * NullPointerException.
   */
  public static GetCountsForSavedSearchUseCase providesGetCountsForSavedSearchUseCase(
      RVPSearchRepository searchRepository) {
    return Preconditions.checkNotNullFromProvides(ContactModule.INSTANCE.providesGetCountsForSavedSearchUseCase(searchRepository));
  }
}
