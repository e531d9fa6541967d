/*
 * Builds UpdateCollectionUseCase for Dagger. get() takes a CollectionsRepository from its provider
 * and passes it to the static providesUpdateCollectionUseCase, which calls
 * CollectionsModule.INSTANCE. Because both entry points use that same static method, the null
 * check covers each path.
 */
package org.vp.android.apps.search.di.collections;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.vp.android.apps.search.data.repository.CollectionsRepository;
import org.vp.android.apps.search.domain.collections.UpdateCollectionUseCase;

public final class CollectionsModule_ProvidesUpdateCollectionUseCaseFactory implements Factory<UpdateCollectionUseCase> {
  /**
   * The provider is held unresolved and is read only when a use case is requested.
   */
  private final Provider<CollectionsRepository> collectionsRepositoryProvider;

  public CollectionsModule_ProvidesUpdateCollectionUseCaseFactory(
      Provider<CollectionsRepository> collectionsRepositoryProvider) {
    this.collectionsRepositoryProvider = collectionsRepositoryProvider;
  }

  @Override
  public UpdateCollectionUseCase get() {
    // The repository and the use case are both requested fresh on every call, and this class keeps
    // neither.
    return providesUpdateCollectionUseCase(collectionsRepositoryProvider.get());
  }

  public static CollectionsModule_ProvidesUpdateCollectionUseCaseFactory create(
      Provider<CollectionsRepository> collectionsRepositoryProvider) {
    return new CollectionsModule_ProvidesUpdateCollectionUseCaseFactory(collectionsRepositoryProvider);
  }

  public static UpdateCollectionUseCase providesUpdateCollectionUseCase(
      CollectionsRepository collectionsRepository) {
    // Throws NullPointerException instead of returning null when the module yields nothing.
    return Preconditions.checkNotNullFromProvides(CollectionsModule.INSTANCE.providesUpdateCollectionUseCase(collectionsRepository));
  }
}
