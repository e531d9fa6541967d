/*
 * Provides a GetCollectionCommentsUseCase by asking the held provider for a CollectionsRepository
 * at get() time and delegating to CollectionsModule.INSTANCE, which may not return null.
 */
package org.vp.android.apps.search.di.collections;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.vp.android.apps.search.data.repository.CollectionsRepository;
import org.vp.android.apps.search.domain.collections.GetCollectionCommentsUseCase;

public final class CollectionsModule_ProvidesGetCollectionCommentsUseCaseFactory implements Factory<GetCollectionCommentsUseCase> {
  /**
   * Resolved lazily, once for every get() call.
   */
  private final Provider<CollectionsRepository> collectionsRepositoryProvider;

  public CollectionsModule_ProvidesGetCollectionCommentsUseCaseFactory(
      Provider<CollectionsRepository> collectionsRepositoryProvider) {
    this.collectionsRepositoryProvider = collectionsRepositoryProvider;
  }

  @Override
  public GetCollectionCommentsUseCase get() {
    // Keeps no instance between calls; each call asks the module again.
    return providesGetCollectionCommentsUseCase(collectionsRepositoryProvider.get());
  }

  /**
   * Only wraps the provider; no repository is requested here.
   */
  public static CollectionsModule_ProvidesGetCollectionCommentsUseCaseFactory create(
      Provider<CollectionsRepository> collectionsRepositoryProvider) {
    return new CollectionsModule_ProvidesGetCollectionCommentsUseCaseFactory(collectionsRepositoryProvider);
  }

  public static GetCollectionCommentsUseCase providesGetCollectionCommentsUseCase(
      CollectionsRepository collectionsRepository) {
    // Fails with NullPointerException instead of handing out a null use case.
    return Preconditions.checkNotNullFromProvides(CollectionsModule.INSTANCE.providesGetCollectionCommentsUseCase(collectionsRepository));
  }
}
