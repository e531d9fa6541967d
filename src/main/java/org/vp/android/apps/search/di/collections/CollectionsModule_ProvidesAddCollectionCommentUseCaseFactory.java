/*
 * Supplies an AddCollectionCommentUseCase by taking a CollectionsRepository from the held provider
 * at get() time and handing it to CollectionsModule.INSTANCE, which must return a non-null use
 * case.
 */
package org.vp.android.apps.search.di.collections;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.vp.android.apps.search.data.repository.CollectionsRepository;
import org.vp.android.apps.search.domain.collections.AddCollectionCommentUseCase;

public final class CollectionsModule_ProvidesAddCollectionCommentUseCaseFactory implements Factory<AddCollectionCommentUseCase> {
  /**
   * Not called until get() runs, so creating this factory does not resolve a repository.
   */
  private final Provider<CollectionsRepository> collectionsRepositoryProvider;

  public CollectionsModule_ProvidesAddCollectionCommentUseCaseFactory(
      Provider<CollectionsRepository> collectionsRepositoryProvider) {
    this.collectionsRepositoryProvider = collectionsRepositoryProvider;
  }

  @Override
  public AddCollectionCommentUseCase get() {
    // Each call resolves the repository again and asks the module again; this class keeps no
    // instance.
    return providesAddCollectionCommentUseCase(collectionsRepositoryProvider.get());
  }

  public static CollectionsModule_ProvidesAddCollectionCommentUseCaseFactory create(
      Provider<CollectionsRepository> collectionsRepositoryProvider) {
    return new CollectionsModule_ProvidesAddCollectionCommentUseCaseFactory(collectionsRepositoryProvider);
  }

  public static AddCollectionCommentUseCase providesAddCollectionCommentUseCase(
      CollectionsRepository collectionsRepository) {
    // A null from the module method is turned into a NullPointerException here rather than passed
    // on.
    return Preconditions.checkNotNullFromProvides(CollectionsModule.INSTANCE.providesAddCollectionCommentUseCase(collectionsRepository));
  }
}
