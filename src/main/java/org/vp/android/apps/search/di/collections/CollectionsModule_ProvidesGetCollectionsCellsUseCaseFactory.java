/*
 * Creates a GetCollectionsCellsUseCase: get() resolves a CollectionsRepository from the stored
 * provider and hands it to CollectionsModule.INSTANCE, which must not return null.
 */
package org.vp.android.apps.search.di.collections;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.vp.android.apps.search.data.repository.CollectionsRepository;
import org.vp.android.apps.search.domain.collections.GetCollectionsCellsUseCase;

public final class CollectionsModule_ProvidesGetCollectionsCellsUseCaseFactory implements Factory<GetCollectionsCellsUseCase> {
  /**
   * Held as a provider so no repository is requested until get() is called.
   */
  private final Provider<CollectionsRepository> collectionsRepositoryProvider;

  public CollectionsModule_ProvidesGetCollectionsCellsUseCaseFactory(
      Provider<CollectionsRepository> collectionsRepositoryProvider) {
    this.collectionsRepositoryProvider = collectionsRepositoryProvider;
  }

  @Override
  public GetCollectionsCellsUseCase get() {
    // Every call resolves the repository and calls the module anew; the factory stores no result.
    return providesGetCollectionsCellsUseCase(collectionsRepositoryProvider.get());
  }

  /**
   * Wraps the provider only; equivalent to calling the constructor.
   */
  public static CollectionsModule_ProvidesGetCollectionsCellsUseCaseFactory create(
      Provider<CollectionsRepository> collectionsRepositoryProvider) {
    return new CollectionsModule_ProvidesGetCollectionsCellsUseCaseFactory(collectionsRepositoryProvider);
  }

  public static GetCollectionsCellsUseCase providesGetCollectionsCellsUseCase(
      CollectionsRepository collectionsRepository) {
    // checkNotNullFromProvides throws NullPointerException when the module method yields null.
    return Preconditions.checkNotNullFromProvides(CollectionsModule.INSTANCE.providesGetCollectionsCellsUseCase(collectionsRepository));
  }
}
