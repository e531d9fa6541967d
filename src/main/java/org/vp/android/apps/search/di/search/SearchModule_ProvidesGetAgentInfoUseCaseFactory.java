/*
 * Supplies GetAgentInfoUseCase objects to the object graph. It passes the RVPSearchRepository from
 * its provider to SearchModule.INSTANCE.providesGetAgentInfoUseCase on each get call. The only
 * state the factory holds is that provider.
 */
package org.vp.android.apps.search.di.search;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.vp.android.apps.search.data.repository.RVPSearchRepository;
import org.vp.android.apps.search.domain.stats.GetAgentInfoUseCase;

public final class SearchModule_ProvidesGetAgentInfoUseCaseFactory implements Factory<GetAgentInfoUseCase> {
  private final Provider<RVPSearchRepository> searchRepositoryProvider;

  public SearchModule_ProvidesGetAgentInfoUseCaseFactory(
      Provider<RVPSearchRepository> searchRepositoryProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  @Override
  public GetAgentInfoUseCase get() {
    // Each call resolves the repository again and runs the module method again; nothing is cached
    // here.
    return providesGetAgentInfoUseCase(searchRepositoryProvider.get());
  }

  public static SearchModule_ProvidesGetAgentInfoUseCaseFactory create(
      Provider<RVPSearchRepository> searchRepositoryProvider) {
    return new SearchModule_ProvidesGetAgentInfoUseCaseFactory(searchRepositoryProvider);
  }

  public static GetAgentInfoUseCase providesGetAgentInfoUseCase(
      RVPSearchRepository searchRepository) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(SearchModule.INSTANCE.providesGetAgentInfoUseCase(searchRepository));
  }
}
