/*
 * Supplies a SearchUseCase that SearchModule builds from an RVPSearchRepository. The repository is
 * resolved from its provider on each get, and the module's result is null-checked before it is
 * returned.
 */
package org.vp.android.apps.search.di.search;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.vp.android.apps.search.data.repository.RVPSearchRepository;
import org.vp.android.apps.search.domain.search.SearchUseCase;

public final class SearchModule_ProvidesSearchUseCaseFactory implements Factory<SearchUseCase> {
  private final Provider<RVPSearchRepository> searchRepositoryProvider;

  public SearchModule_ProvidesSearchUseCaseFactory(
      Provider<RVPSearchRepository> searchRepositoryProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  @Override
  public SearchUseCase get() {
    // Nothing is cached here, so every call runs the module method again.
    return providesSearchUseCase(searchRepositoryProvider.get());
  }

  public static SearchModule_ProvidesSearchUseCaseFactory create(
      Provider<RVPSearchRepository> searchRepositoryProvider) {
    return new SearchModule_ProvidesSearchUseCaseFactory(searchRepositoryProvider);
  }

  public static SearchUseCase providesSearchUseCase(RVPSearchRepository searchRepository) {
    // Throws NullPointerException when the module method yields null.
    return Preconditions.checkNotNullFromProvides(SearchModule.INSTANCE.providesSearchUseCase(searchRepository));
  }
}
