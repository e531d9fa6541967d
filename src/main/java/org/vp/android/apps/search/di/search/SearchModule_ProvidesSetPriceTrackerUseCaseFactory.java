/*
 * Supplies a SetPriceTrackerUseCase that SearchModule builds from an RVPSearchRepository. The
 * repository is fetched from its provider on each get, and the module's result is null-checked.
 */
package org.vp.android.apps.search.di.search;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.vp.android.apps.search.data.repository.RVPSearchRepository;
import org.vp.android.apps.search.domain.search.SetPriceTrackerUseCase;

public final class SearchModule_ProvidesSetPriceTrackerUseCaseFactory implements Factory<SetPriceTrackerUseCase> {
  /**
   * Held as a Provider so the repository is obtained at each get rather than when the factory is
   * constructed.
   */
  private final Provider<RVPSearchRepository> searchRepositoryProvider;

  public SearchModule_ProvidesSetPriceTrackerUseCaseFactory(
      Provider<RVPSearchRepository> searchRepositoryProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  @Override
  public SetPriceTrackerUseCase get() {
    return providesSetPriceTrackerUseCase(searchRepositoryProvider.get());
  }

  public static SearchModule_ProvidesSetPriceTrackerUseCaseFactory create(
      Provider<RVPSearchRepository> searchRepositoryProvider) {
    // Does the same as the constructor, giving callers a static entry point that matches the other
    // factories in this package.
    return new SearchModule_ProvidesSetPriceTrackerUseCaseFactory(searchRepositoryProvider);
  }

  public static SetPriceTrackerUseCase providesSetPriceTrackerUseCase(
      RVPSearchRepository searchRepository) {
    // Throws NullPointerException if the module hands back null.
    return Preconditions.checkNotNullFromProvides(SearchModule.INSTANCE.providesSetPriceTrackerUseCase(searchRepository));
  }
}
