/*
 * Supplies GetFiltersCriteriaListUIItemsUseCase objects to the object graph. It combines two
 * inputs: the search repository and a GetFiltersCriteriaListFirstTimeUseCase. Both come from
 * providers on each get call and go to
 * SearchModule.INSTANCE.providesGetFiltersCriteriaListUIItemsUseCase. Building one therefore also
 * requires the first-time filters use case binding to resolve.
 */
package org.vp.android.apps.search.di.search;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.vp.android.apps.search.data.repository.RVPSearchRepository;
import org.vp.android.apps.search.domain.search.GetFiltersCriteriaListFirstTimeUseCase;
import org.vp.android.apps.search.domain.search.GetFiltersCriteriaListUIItemsUseCase;

public final class SearchModule_ProvidesGetFiltersCriteriaListUIItemsUseCaseFactory implements Factory<GetFiltersCriteriaListUIItemsUseCase> {
  private final Provider<RVPSearchRepository> searchRepositoryProvider;

  /**
   * Supplies the first-time filters use case that the UI-items use case is built on.
   */
  private final Provider<GetFiltersCriteriaListFirstTimeUseCase> getFiltersProvider;

  public SearchModule_ProvidesGetFiltersCriteriaListUIItemsUseCaseFactory(
      Provider<RVPSearchRepository> searchRepositoryProvider,
      Provider<GetFiltersCriteriaListFirstTimeUseCase> getFiltersProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.getFiltersProvider = getFiltersProvider;
  }

  @Override
  public GetFiltersCriteriaListUIItemsUseCase get() {
    // The repository is requested before the filters use case. If the filters binding is unscoped,
    // each call also creates a new first-time use case.
    return providesGetFiltersCriteriaListUIItemsUseCase(searchRepositoryProvider.get(), getFiltersProvider.get());
  }

  public static SearchModule_ProvidesGetFiltersCriteriaListUIItemsUseCaseFactory create(
      Provider<RVPSearchRepository> searchRepositoryProvider,
      Provider<GetFiltersCriteriaListFirstTimeUseCase> getFiltersProvider) {
    return new SearchModule_ProvidesGetFiltersCriteriaListUIItemsUseCaseFactory(searchRepositoryProvider, getFiltersProvider);
  }

  public static GetFiltersCriteriaListUIItemsUseCase providesGetFiltersCriteriaListUIItemsUseCase(
      RVPSearchRepository searchRepository, GetFiltersCriteriaListFirstTimeUseCase getFilters) {
    // Throws NullPointerException if the module returns null for these two inputs.
    return Preconditions.checkNotNullFromProvides(SearchModule.INSTANCE.providesGetFiltersCriteriaListUIItemsUseCase(searchRepository, getFilters));
  }
}
