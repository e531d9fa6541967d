/*
 * Yields a DeleteCollectionUseCase by resolving a CollectionsRepository from the held provider
 * during get() and passing it to CollectionsModule.INSTANCE, with a null check on the result.
 */
package org.vp.android.apps.search.di.collections;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.vp.android.apps.search.data.repository.CollectionsRepository;
import org.vp.android.apps.search.domain.collections.DeleteCollectionUseCase;

public final class CollectionsModule_ProvidesDeleteCollectionUseCaseFactory implements Factory<DeleteCollectionUseCase> {
  /**
   * Queried once per get() call, never during construction.
   */
  private final Provider<CollectionsRepository> collectionsRepositoryProvider;

  public CollectionsModule_ProvidesDeleteCollectionUseCaseFactory(
      Provider<CollectionsRepository> collectionsRepositoryProvider) {
    this.collectionsRepositoryProvider = collectionsRepositoryProvider;
  }

  @Override
  public DeleteCollectionUseCase get() {
    // Each call triggers a fresh module call; reuse, if any, comes from elsewhere.
    return providesDeleteCollectionUseCase(collectionsRepositoryProvider.get());
  }

  public static CollectionsModule_ProvidesDeleteCollectionUseCaseFactory create(
      Provider<CollectionsRepository> collectionsRepositoryProvider) {
    return new CollectionsModule_ProvidesDeleteCollectionUseCaseFactory(collectionsRepositoryProvider);
  }

  /**
   * Usable directly when a repository is already at hand, skipping the provider.
   */
  public static DeleteCollectionUseCase providesDeleteCollectionUseCase(
      CollectionsRepository collectionsRepository) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(CollectionsModule.INSTANCE.providesDeleteCollectionUseCase(collectionsRepository));
  }
}
