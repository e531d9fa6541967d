/*
 * Creates a CreateCollectionUseCase on demand: each get() fetches a CollectionsRepository from the
 * provider and lets CollectionsModule.INSTANCE build the use case, which must not be null.
 */
package org.vp.android.apps.search.di.collections;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.vp.android.apps.search.data.repository.CollectionsRepository;
import org.vp.android.apps.search.domain.collections.CreateCollectionUseCase;

public final class CollectionsModule_ProvidesCreateCollectionUseCaseFactory implements Factory<CreateCollectionUseCase> {
  /**
   * Held unresolved; the repository is fetched only inside get().
   */
  private final Provider<CollectionsRepository> collectionsRepositoryProvider;

  public CollectionsModule_ProvidesCreateCollectionUseCaseFactory(
      Provider<CollectionsRepository> collectionsRepositoryProvider) {
    this.collectionsRepositoryProvider = collectionsRepositoryProvider;
  }

  @Override
  public CreateCollectionUseCase get() {
    // No stored result, so every call goes through the module method anew.
    return providesCreateCollectionUseCase(collectionsRepositoryProvider.get());
  }

  /**
   * Equivalent to the constructor; it only wraps the provider and resolves nothing.
   */
  public static CollectionsModule_ProvidesCreateCollectionUseCaseFactory create(
      Provider<CollectionsRepository> collectionsRepositoryProvider) {
    return new CollectionsModule_ProvidesCreateCollectionUseCaseFactory(collectionsRepositoryProvider);
  }

  public static CreateCollectionUseCase providesCreateCollectionUseCase(
      CollectionsRepository collectionsRepository) {
    // Throws NullPointerException if the module's result is null.
    return Preconditions.checkNotNullFromProvides(CollectionsModule.INSTANCE.providesCreateCollectionUseCase(collectionsRepository));
  }
}
