/*
 * Supplies GetPOICellsUseCase objects to the object graph. It takes two repositories, an
 * RVPSearchRepository and a HereRestRepository. Both are resolved from their providers on each get
 * call and passed to SearchModule.INSTANCE.providesGetPOICellsUseCase. Both bindings must resolve
 * before a use case can be built.
 */
package org.vp.android.apps.search.di.search;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.vp.android.apps.search.data.repository.HereRestRepository;
import org.vp.android.apps.search.data.repository.RVPSearchRepository;
import org.vp.android.apps.search.domain.search.GetPOICellsUseCase;

public final class SearchModule_ProvidesGetPOICellsUseCaseFactory implements Factory<GetPOICellsUseCase> {
  private final Provider<RVPSearchRepository> searchRepositoryProvider;

  /**
   * Despite its name, this field holds a HereRestRepository provider. Its value becomes the module
   * method's googleMapsRestRepository argument.
   */
  private final Provider<HereRestRepository> googleMapsRestRepositoryProvider;

  public SearchModule_ProvidesGetPOICellsUseCaseFactory(
      Provider<RVPSearchRepository> searchRepositoryProvider,
      Provider<HereRestRepository> googleMapsRestRepositoryProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.googleMapsRestRepositoryProvider = googleMapsRestRepositoryProvider;
  }

  @Override
  public GetPOICellsUseCase get() {
    // The search repository is requested before the HereRestRepository. Both are fetched again on
    // each call.
    return providesGetPOICellsUseCase(searchRepositoryProvider.get(), googleMapsRestRepositoryProvider.get());
  }

  public static SearchModule_ProvidesGetPOICellsUseCaseFactory create(
      Provider<RVPSearchRepository> searchRepositoryProvider,
      Provider<HereRestRepository> googleMapsRestRepositoryProvider) {
    return new SearchModule_ProvidesGetPOICellsUseCaseFactory(searchRepositoryProvider, googleMapsRestRepositoryProvider);
  }

  public static GetPOICellsUseCase providesGetPOICellsUseCase(RVPSearchRepository searchRepository,
      HereRestRepository googleMapsRestRepository) {
    // A null from the module method raises NullPointerException, so no null use case is injected.
    return Preconditions.checkNotNullFromProvides(SearchModule.INSTANCE.providesGetPOICellsUseCase(searchRepository, googleMapsRestRepository));
  }
}
