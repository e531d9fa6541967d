/*
 * Supplies a SearchWithSavedSearchUseCase, which SearchModule builds from an RVPSearchRepository
 * and a LoadSavedSearchUseCase. On get, the repository is resolved first and the load use case
 * second; both go to the module method, whose result must be non-null. The constructor, create and
 * the static provider method all use this same two-argument order. A caller building the factory
 * by hand therefore passes the repository provider before the load use case provider.
 */
package org.vp.android.apps.search.di.search;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.vp.android.apps.search.data.repository.RVPSearchRepository;
import org.vp.android.apps.search.domain.search.SearchWithSavedSearchUseCase;
import org.vp.android.apps.search.domain.search.saved_search.LoadSavedSearchUseCase;

public final class SearchModule_ProvidesSearchWithSavedSearchUseCaseFactory implements Factory<SearchWithSavedSearchUseCase> {
  private final Provider<RVPSearchRepository> searchRepositoryProvider;

  /**
   * The load use case comes from its own binding, so this factory also depends on everything that
   * binding requires.
   */
  private final Provider<LoadSavedSearchUseCase> loadSavedSearchUseCaseProvider;

  public SearchModule_ProvidesSearchWithSavedSearchUseCaseFactory(
      Provider<RVPSearchRepository> searchRepositoryProvider,
      Provider<LoadSavedSearchUseCase> loadSavedSearchUseCaseProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.loadSavedSearchUseCaseProvider = loadSavedSearchUseCaseProvider;
  }

  @Override
  public SearchWithSavedSearchUseCase get() {
    // Resolution follows the argument order, so if the repository provider throws, the load use
    // case provider is never queried.
    return providesSearchWithSavedSearchUseCase(searchRepositoryProvider.get(), loadSavedSearchUseCaseProvider.get());
  }

  public static SearchModule_ProvidesSearchWithSavedSearchUseCaseFactory create(
      Provider<RVPSearchRepository> searchRepositoryProvider,
      Provider<LoadSavedSearchUseCase> loadSavedSearchUseCaseProvider) {
    return new SearchModule_ProvidesSearchWithSavedSearchUseCaseFactory(searchRepositoryProvider, loadSavedSearchUseCaseProvider);
  }

  public static SearchWithSavedSearchUseCase providesSearchWithSavedSearchUseCase(
      RVPSearchRepository searchRepository, LoadSavedSearchUseCase loadSavedSearchUseCase) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(SearchModule.INSTANCE.providesSearchWithSavedSearchUseCase(searchRepository, loadSavedSearchUseCase));
  }
}
