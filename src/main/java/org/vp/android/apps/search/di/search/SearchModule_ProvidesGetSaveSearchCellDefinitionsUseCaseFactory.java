/*
 * Supplies GetSaveSearchCellDefinitionsUseCase instances by passing a resolved RVPSearchRepository
 * into SearchModule.INSTANCE. Each get() resolves the repository once and routes through the
 * static provides method, so direct and injected construction behave the same.
 */
package org.vp.android.apps.search.di.search;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.vp.android.apps.search.data.repository.RVPSearchRepository;
import org.vp.android.apps.search.domain.search.saved_search.GetSaveSearchCellDefinitionsUseCase;

public final class SearchModule_ProvidesGetSaveSearchCellDefinitionsUseCaseFactory implements Factory<GetSaveSearchCellDefinitionsUseCase> {
  /**
   * Held as a Provider rather than as a repository, so the lookup happens at each get() and not
   * when the factory is built.
   */
  private final Provider<RVPSearchRepository> searchRepositoryProvider;

  public SearchModule_ProvidesGetSaveSearchCellDefinitionsUseCaseFactory(
      Provider<RVPSearchRepository> searchRepositoryProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  @Override
  public GetSaveSearchCellDefinitionsUseCase get() {
    return providesGetSaveSearchCellDefinitionsUseCase(searchRepositoryProvider.get());
  }

  public static SearchModule_ProvidesGetSaveSearchCellDefinitionsUseCaseFactory create(
      Provider<RVPSearchRepository> searchRepositoryProvider) {
    return new SearchModule_ProvidesGetSaveSearchCellDefinitionsUseCaseFactory(searchRepositoryProvider);
  }

  public static GetSaveSearchCellDefinitionsUseCase providesGetSaveSearchCellDefinitionsUseCase(
      RVPSearchRepository searchRepository) {
    // The module's return value is checked for null before it is handed out.
    return Preconditions.checkNotNullFromProvides(SearchModule.INSTANCE.providesGetSaveSearchCellDefinitionsUseCase(searchRepository));
  }
}
