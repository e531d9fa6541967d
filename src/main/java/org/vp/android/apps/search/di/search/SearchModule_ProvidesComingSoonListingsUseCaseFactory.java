/*
 * Supplies REOComingSoonListingsUseCase objects to the object graph. Each get call takes the
 * current RVPSearchRepository from its provider and passes it to
 * SearchModule.INSTANCE.providesComingSoonListingsUseCase. The factory keeps only that provider,
 * so nothing is cached between calls.
 */
package org.vp.android.apps.search.di.search;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.vp.android.apps.search.data.repository.RVPSearchRepository;
import org.vp.android.apps.search.domain.search.reo.REOComingSoonListingsUseCase;

public final class SearchModule_ProvidesComingSoonListingsUseCaseFactory implements Factory<REOComingSoonListingsUseCase> {
  private final Provider<RVPSearchRepository> searchRepositoryProvider;

  public SearchModule_ProvidesComingSoonListingsUseCaseFactory(
      Provider<RVPSearchRepository> searchRepositoryProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  @Override
  public REOComingSoonListingsUseCase get() {
    // The repository is fetched here on every call, so whatever scoping the repository binding has
    // decides whether instances are shared.
    return providesComingSoonListingsUseCase(searchRepositoryProvider.get());
  }

  public static SearchModule_ProvidesComingSoonListingsUseCaseFactory create(
      Provider<RVPSearchRepository> searchRepositoryProvider) {
    return new SearchModule_ProvidesComingSoonListingsUseCaseFactory(searchRepositoryProvider);
  }

  public static REOComingSoonListingsUseCase providesComingSoonListingsUseCase(
      RVPSearchRepository searchRepository) {
    // A null result from the module method raises NullPointerException here rather than being
    // injected.
    return Preconditions.checkNotNullFromProvides(SearchModule.INSTANCE.providesComingSoonListingsUseCase(searchRepository));
  }
}
