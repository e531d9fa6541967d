/*
 * Supplies GetKeywordsListUseCase objects to the object graph. Each get call fetches the
 * RVPSearchRepository and hands it to SearchModule.INSTANCE.providesGetKeywordsListUseCase. Code
 * that already holds a repository can call the static method directly and skip the provider.
 */
package org.vp.android.apps.search.di.search;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.vp.android.apps.search.data.repository.RVPSearchRepository;
import org.vp.android.apps.search.domain.search.GetKeywordsListUseCase;

public final class SearchModule_ProvidesGetKeywordsListUseCaseFactory implements Factory<GetKeywordsListUseCase> {
  private final Provider<RVPSearchRepository> searchRepositoryProvider;

  public SearchModule_ProvidesGetKeywordsListUseCaseFactory(
      Provider<RVPSearchRepository> searchRepositoryProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  @Override
  public GetKeywordsListUseCase get() {
    // Nothing is cached, so each call runs the module method again.
    return providesGetKeywordsListUseCase(searchRepositoryProvider.get());
  }

  public static SearchModule_ProvidesGetKeywordsListUseCaseFactory create(
      Provider<RVPSearchRepository> searchRepositoryProvider) {
    return new SearchModule_ProvidesGetKeywordsListUseCaseFactory(searchRepositoryProvider);
  }

  public static GetKeywordsListUseCase providesGetKeywordsListUseCase(
      RVPSearchRepository searchRepository) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(SearchModule.INSTANCE.providesGetKeywordsListUseCase(searchRepository));
  }
}
