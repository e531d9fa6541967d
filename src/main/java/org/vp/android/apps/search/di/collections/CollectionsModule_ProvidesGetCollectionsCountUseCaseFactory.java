/*
 * Supplies GetCollectionsCountUseCase objects to Dagger. get() pulls a CollectionsRepository from
 * the injected provider and passes it to the static providesGetCollectionsCountUseCase, which asks
 * the CollectionsModule singleton to build the use case. Callers that already hold a repository
 * can use the static method directly and still get the null check.
 */
package org.vp.android.apps.search.di.collections;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.vp.android.apps.search.data.repository.CollectionsRepository;
import org.vp.android.apps.search.domain.collections.GetCollectionsCountUseCase;

public final class CollectionsModule_ProvidesGetCollectionsCountUseCaseFactory implements Factory<GetCollectionsCountUseCase> {
  /**
   * The provider is read only inside get(), so this factory never holds a repository of its own.
   */
  private final Provider<CollectionsRepository> collectionsRepositoryProvider;

  public CollectionsModule_ProvidesGetCollectionsCountUseCaseFactory(
      Provider<CollectionsRepository> collectionsRepositoryProvider) {
    this.collectionsRepositoryProvider = collectionsRepositoryProvider;
  }

  @Override
  public GetCollectionsCountUseCase get() {
    // The repository is fetched again on every call, and this class caches nothing.
    return providesGetCollectionsCountUseCase(collectionsRepositoryProvider.get());
  }

  public static CollectionsModule_ProvidesGetCollectionsCountUseCaseFactory create(
      Provider<CollectionsRepository> collectionsRepositoryProvider) {
    return new CollectionsModule_ProvidesGetCollectionsCountUseCaseFactory(collectionsRepositoryProvider);
  }

  public static GetCollectionsCountUseCase providesGetCollectionsCountUseCase(
      CollectionsRepository collectionsRepository) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so
    // callers get either a non-null use case or an exception.
    return Preconditions.checkNotNullFromProvides(CollectionsModule.INSTANCE.providesGetCollectionsCountUseCase(collectionsRepository));
  }
}
