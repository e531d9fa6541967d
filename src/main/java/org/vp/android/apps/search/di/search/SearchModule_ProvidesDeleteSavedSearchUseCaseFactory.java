/*
 * Supplies DeleteSavedSearchUseCase objects to the object graph. On each get call it takes the
 * RVPSearchRepository from its provider and hands it to
 * SearchModule.INSTANCE.providesDeleteSavedSearchUseCase. The static method lets code that already
 * holds a repository build the use case without a provider.
 */
package org.vp.android.apps.search.di.search;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.vp.android.apps.search.data.repository.RVPSearchRepository;
import org.vp.android.apps.search.domain.search.saved_search.DeleteSavedSearchUseCase;

public final class SearchModule_ProvidesDeleteSavedSearchUseCaseFactory implements Factory<DeleteSavedSearchUseCase> {
  private final Provider<RVPSearchRepository> searchRepositoryProvider;

  public SearchModule_ProvidesDeleteSavedSearchUseCaseFactory(
      Provider<RVPSearchRepository> searchRepositoryProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  @Override
  public DeleteSavedSearchUseCase get() {
    // The provider is resolved fresh on each call, so every use case gets whatever repository the
    // binding currently yields.
    return providesDeleteSavedSearchUseCase(searchRepositoryProvider.get());
  }

  public static SearchModule_ProvidesDeleteSavedSearchUseCaseFactory create(
      Provider<RVPSearchRepository> searchRepositoryProvider) {
    return new SearchModule_ProvidesDeleteSavedSearchUseCaseFactory(searchRepositoryProvider);
  }

  public static DeleteSavedSearchUseCase providesDeleteSavedSearchUseCase(
      RVPSearchRepository searchRepository) {
    // A null from the module method ends in NullPointerException here instead of an injected null.
    return Preconditions.checkNotNullFromProvides(SearchModule.INSTANCE.providesDeleteSavedSearchUseCase(searchRepository));
  }
}
