/*
 * Hands out a GetAddEditCollectionsCellsUseCase: get() resolves a CollectionsRepository from the
 * stored provider, gives it to CollectionsModule.INSTANCE, and checks that the returned use case
 * is not null.
 */
package org.vp.android.apps.search.di.collections;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.vp.android.apps.search.data.repository.CollectionsRepository;
import org.vp.android.apps.search.domain.collections.GetAddEditCollectionsCellsUseCase;

public final class CollectionsModule_ProvidesGetAddEditCollectionsCellsUseCaseFactory implements Factory<GetAddEditCollectionsCellsUseCase> {
  /**
   * Not touched by the constructor or create(); only get() calls it.
   */
  private final Provider<CollectionsRepository> collectionsRepositoryProvider;

  public CollectionsModule_ProvidesGetAddEditCollectionsCellsUseCaseFactory(
      Provider<CollectionsRepository> collectionsRepositoryProvider) {
    this.collectionsRepositoryProvider = collectionsRepositoryProvider;
  }

  @Override
  public GetAddEditCollectionsCellsUseCase get() {
    // The factory caches nothing, so two calls mean two repository lookups and two module calls.
    return providesGetAddEditCollectionsCellsUseCase(collectionsRepositoryProvider.get());
  }

  public static CollectionsModule_ProvidesGetAddEditCollectionsCellsUseCaseFactory create(
      Provider<CollectionsRepository> collectionsRepositoryProvider) {
    return new CollectionsModule_ProvidesGetAddEditCollectionsCellsUseCaseFactory(collectionsRepositoryProvider);
  }

  /**
   * Accepts a ready repository so callers can build the use case without going through get().
   */
  public static GetAddEditCollectionsCellsUseCase providesGetAddEditCollectionsCellsUseCase(
      CollectionsRepository collectionsRepository) {
    // checkNotNullFromProvides raises NullPointerException on a null module result.
    return Preconditions.checkNotNullFromProvides(CollectionsModule.INSTANCE.providesGetAddEditCollectionsCellsUseCase(collectionsRepository));
  }
}
