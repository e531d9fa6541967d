/*
 * Builds a GetCollectionPickerCellsUseCase on request: get() takes a CollectionsRepository from
 * the provider and forwards it to CollectionsModule.INSTANCE, rejecting a null result.
 */
package org.vp.android.apps.search.di.collections;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.vp.android.apps.search.data.repository.CollectionsRepository;
import org.vp.android.apps.search.domain.collections.GetCollectionPickerCellsUseCase;

public final class CollectionsModule_ProvidesGetCollectionPickerCellsUseCaseFactory implements Factory<GetCollectionPickerCellsUseCase> {
  /**
   * The single input, looked up only when get() runs.
   */
  private final Provider<CollectionsRepository> collectionsRepositoryProvider;

  public CollectionsModule_ProvidesGetCollectionPickerCellsUseCaseFactory(
      Provider<CollectionsRepository> collectionsRepositoryProvider) {
    this.collectionsRepositoryProvider = collectionsRepositoryProvider;
  }

  @Override
  public GetCollectionPickerCellsUseCase get() {
    // No memoization here, so repeated calls reach the module method each time.
    return providesGetCollectionPickerCellsUseCase(collectionsRepositoryProvider.get());
  }

  public static CollectionsModule_ProvidesGetCollectionPickerCellsUseCaseFactory create(
      Provider<CollectionsRepository> collectionsRepositoryProvider) {
    return new CollectionsModule_ProvidesGetCollectionPickerCellsUseCaseFactory(collectionsRepositoryProvider);
  }

  /**
   * Lets callers holding a repository build the use case directly, without a provider.
   */
  public static GetCollectionPickerCellsUseCase providesGetCollectionPickerCellsUseCase(
      CollectionsRepository collectionsRepository) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(CollectionsModule.INSTANCE.providesGetCollectionPickerCellsUseCase(collectionsRepository));
  }
}
