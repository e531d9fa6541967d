/*
 * Supplies GetCollectionPropertyListingsUseCase objects to the object graph. It is built on
 * CollectionsRepository. Each get call pulls a CollectionsRepository from its provider and passes
 * it to SearchModule.INSTANCE.providesGetCollectionPropertyListingsUseCase. The factory keeps no
 * created use case, so each call produces whatever the module method returns.
 */
package org.vp.android.apps.search.di.search;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.vp.android.apps.search.data.repository.CollectionsRepository;
import org.vp.android.apps.search.domain.collections.GetCollectionPropertyListingsUseCase;

public final class SearchModule_ProvidesGetCollectionPropertyListingsUseCaseFactory implements Factory<GetCollectionPropertyListingsUseCase> {
  private final Provider<CollectionsRepository> collectionsRepositoryProvider;

  public SearchModule_ProvidesGetCollectionPropertyListingsUseCaseFactory(
      Provider<CollectionsRepository> collectionsRepositoryProvider) {
    // The stored provider is the factory's only state and is read on every get.
    this.collectionsRepositoryProvider = collectionsRepositoryProvider;
  }

  @Override
  public GetCollectionPropertyListingsUseCase get() {
    // Resolving the provider here means a failure in building the collections repository surfaces
    // at injection time.
    return providesGetCollectionPropertyListingsUseCase(collectionsRepositoryProvider.get());
  }

  public static SearchModule_ProvidesGetCollectionPropertyListingsUseCaseFactory create(
      Provider<CollectionsRepository> collectionsRepositoryProvider) {
    return new SearchModule_ProvidesGetCollectionPropertyListingsUseCaseFactory(collectionsRepositoryProvider);
  }

  public static GetCollectionPropertyListingsUseCase providesGetCollectionPropertyListingsUseCase(
      CollectionsRepository collectionsRepository) {
    // A null module result is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(SearchModule.INSTANCE.providesGetCollectionPropertyListingsUseCase(collectionsRepository));
  }
}
