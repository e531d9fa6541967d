/*
 * Supplies GetImageFromUrlUseCase objects to the object graph. Each get call takes the
 * RVPSearchRepository from its provider and passes it to
 * SearchModule.INSTANCE.providesGetImageFromUrlUseCase. The factory holds no other state, so each
 * use case reflects the repository binding at the time of the call.
 */
package org.vp.android.apps.search.di.search;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.vp.android.apps.search.data.repository.RVPSearchRepository;
import org.vp.android.apps.search.domain.others.GetImageFromUrlUseCase;

public final class SearchModule_ProvidesGetImageFromUrlUseCaseFactory implements Factory<GetImageFromUrlUseCase> {
  private final Provider<RVPSearchRepository> searchRepositoryProvider;

  public SearchModule_ProvidesGetImageFromUrlUseCaseFactory(
      Provider<RVPSearchRepository> searchRepositoryProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  @Override
  public GetImageFromUrlUseCase get() {
    // The repository is resolved on every call; the module method decides what is returned.
    return providesGetImageFromUrlUseCase(searchRepositoryProvider.get());
  }

  public static SearchModule_ProvidesGetImageFromUrlUseCaseFactory create(
      Provider<RVPSearchRepository> searchRepositoryProvider) {
    return new SearchModule_ProvidesGetImageFromUrlUseCaseFactory(searchRepositoryProvider);
  }

  public static GetImageFromUrlUseCase providesGetImageFromUrlUseCase(
      RVPSearchRepository searchRepository) {
    // A null module result is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(SearchModule.INSTANCE.providesGetImageFromUrlUseCase(searchRepository));
  }
}
