/*
 * Supplies LoadSavedSearchUseCase by resolving an RVPSearchRepository and passing it to
 * SearchModule.INSTANCE. It follows the same two-step route as the other search use-case
 * factories: get() resolves the provider, and the static method builds the use case and
 * null-checks it.
 */
package org.vp.android.apps.search.di.search;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.vp.android.apps.search.data.repository.RVPSearchRepository;
import org.vp.android.apps.search.domain.search.saved_search.LoadSavedSearchUseCase;

public final class SearchModule_ProvidesLoadSavedSearchUseCaseFactory implements Factory<LoadSavedSearchUseCase> {
  private final Provider<RVPSearchRepository> searchRepositoryProvider;

  public SearchModule_ProvidesLoadSavedSearchUseCaseFactory(
      Provider<RVPSearchRepository> searchRepositoryProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  @Override
  public LoadSavedSearchUseCase get() {
    // The repository is fetched on each call, never cached inside this factory.
    return providesLoadSavedSearchUseCase(searchRepositoryProvider.get());
  }

  public static SearchModule_ProvidesLoadSavedSearchUseCaseFactory create(
      Provider<RVPSearchRepository> searchRepositoryProvider) {
    return new SearchModule_ProvidesLoadSavedSearchUseCaseFactory(searchRepositoryProvider);
  }

  public static LoadSavedSearchUseCase providesLoadSavedSearchUseCase(
      RVPSearchRepository searchRepository) {
    // Throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(SearchModule.INSTANCE.providesLoadSavedSearchUseCase(searchRepository));
  }
}
