/*
 * Supplies GetFiltersCriteriaListFirstTimeUseCase objects to the object graph. Each get call
 * passes the RVPSearchRepository from its provider to
 * SearchModule.INSTANCE.providesGetFiltersCriteriaListFirstTimeUseCase. The UI-items factory in
 * this package takes a provider of this type as input, so it can be built through this factory.
 */
package org.vp.android.apps.search.di.search;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.vp.android.apps.search.data.repository.RVPSearchRepository;
import org.vp.android.apps.search.domain.search.GetFiltersCriteriaListFirstTimeUseCase;

public final class SearchModule_ProvidesGetFiltersCriteriaListFirstTimeUseCaseFactory implements Factory<GetFiltersCriteriaListFirstTimeUseCase> {
  private final Provider<RVPSearchRepository> searchRepositoryProvider;

  public SearchModule_ProvidesGetFiltersCriteriaListFirstTimeUseCaseFactory(
      Provider<RVPSearchRepository> searchRepositoryProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  @Override
  public GetFiltersCriteriaListFirstTimeUseCase get() {
    // No instance is kept, so each call runs the module method again with a freshly resolved
    // repository.
    return providesGetFiltersCriteriaListFirstTimeUseCase(searchRepositoryProvider.get());
  }

  public static SearchModule_ProvidesGetFiltersCriteriaListFirstTimeUseCaseFactory create(
      Provider<RVPSearchRepository> searchRepositoryProvider) {
    return new SearchModule_ProvidesGetFiltersCriteriaListFirstTimeUseCaseFactory(searchRepositoryProvider);
  }

  public static GetFiltersCriteriaListFirstTimeUseCase providesGetFiltersCriteriaListFirstTimeUseCase(
      RVPSearchRepository searchRepository) {
    // checkNotNullFromProvides throws NullPointerException when the module yields null.
    return Preconditions.checkNotNullFromProvides(SearchModule.INSTANCE.providesGetFiltersCriteriaListFirstTimeUseCase(searchRepository));
  }
}
