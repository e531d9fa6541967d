/*
 * Produces an AddListingToCollectionUseCase: get() pulls a CollectionsRepository from its provider
 * and delegates construction to CollectionsModule.INSTANCE, guarding against a null return.
 */
package org.vp.android.apps.search.di.collections;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.vp.android.apps.search.data.repository.CollectionsRepository;
import org.vp.android.apps.search.domain.collections.AddListingToCollectionUseCase;

public final class CollectionsModule_ProvidesAddListingToCollectionUseCaseFactory implements Factory<AddListingToCollectionUseCase> {
  /**
   * The only dependency; it is resolved lazily, once per get() call.
   */
  private final Provider<CollectionsRepository> collectionsRepositoryProvider;

  public CollectionsModule_ProvidesAddListingToCollectionUseCaseFactory(
      Provider<CollectionsRepository> collectionsRepositoryProvider) {
    this.collectionsRepositoryProvider = collectionsRepositoryProvider;
  }

  @Override
  public AddListingToCollectionUseCase get() {
    // Repeated calls give whatever the module returns each time, since no result is stored.
    return providesAddListingToCollectionUseCase(collectionsRepositoryProvider.get());
  }

  public static CollectionsModule_ProvidesAddListingToCollectionUseCaseFactory create(
      Provider<CollectionsRepository> collectionsRepositoryProvider) {
    return new CollectionsModule_ProvidesAddListingToCollectionUseCaseFactory(collectionsRepositoryProvider);
  }

  /**
   * Lets a caller that already holds a repository build the use case without a provider.
   */
  public static AddListingToCollectionUseCase providesAddListingToCollectionUseCase(
      CollectionsRepository collectionsRepository) {
    // checkNotNullFromProvides fails with NullPointerException when the module yields null.
    return Preconditions.checkNotNullFromProvides(CollectionsModule.INSTANCE.providesAddListingToCollectionUseCase(collectionsRepository));
  }
}
