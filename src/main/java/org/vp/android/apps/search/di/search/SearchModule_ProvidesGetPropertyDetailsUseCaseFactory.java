/*
 * Builds a GetPropertyDetailsUseCase from an RVPSearchRepository for dependency injection, leaving
 * construction entirely to SearchModule.INSTANCE. get() resolves the repository provider and
 * forwards it to the static providesGetPropertyDetailsUseCase, which direct callers can also use
 * with a repository they already hold.
 */
package org.vp.android.apps.search.di.search;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.vp.android.apps.search.data.repository.RVPSearchRepository;
import org.vp.android.apps.search.domain.search.GetPropertyDetailsUseCase;

public final class SearchModule_ProvidesGetPropertyDetailsUseCaseFactory implements Factory<GetPropertyDetailsUseCase> {
  private final Provider<RVPSearchRepository> repositoryProvider;

  public SearchModule_ProvidesGetPropertyDetailsUseCaseFactory(
      Provider<RVPSearchRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetPropertyDetailsUseCase get() {
    return providesGetPropertyDetailsUseCase(repositoryProvider.get());
  }

  /**
   * Only wraps the given provider; nothing is resolved until get() runs.
   */
  public static SearchModule_ProvidesGetPropertyDetailsUseCaseFactory create(
      Provider<RVPSearchRepository> repositoryProvider) {
    return new SearchModule_ProvidesGetPropertyDetailsUseCaseFactory(repositoryProvider);
  }

  public static GetPropertyDetailsUseCase providesGetPropertyDetailsUseCase(
      RVPSearchRepository repository) {
    // A null result from the module method becomes a NullPointerException here rather than an
    // injected null.
    return Preconditions.checkNotNullFromProvides(SearchModule.INSTANCE.providesGetPropertyDetailsUseCase(repository));
  }
}
