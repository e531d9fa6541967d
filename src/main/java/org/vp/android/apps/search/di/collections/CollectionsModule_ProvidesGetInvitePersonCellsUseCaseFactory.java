/*
 * Builds GetInvitePersonCellsUseCase for Dagger by passing a CollectionsRepository to
 * CollectionsModule.INSTANCE. get() resolves the repository through its provider and then calls
 * the static providesGetInvitePersonCellsUseCase. Code that already has a repository can call the
 * static method directly.
 */
package org.vp.android.apps.search.di.collections;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.vp.android.apps.search.data.repository.CollectionsRepository;
import org.vp.android.apps.search.domain.collections.GetInvitePersonCellsUseCase;

public final class CollectionsModule_ProvidesGetInvitePersonCellsUseCaseFactory implements Factory<GetInvitePersonCellsUseCase> {
  /**
   * The factory stores only this provider, and nothing is resolved when the factory is
   * constructed.
   */
  private final Provider<CollectionsRepository> collectionsRepositoryProvider;

  public CollectionsModule_ProvidesGetInvitePersonCellsUseCaseFactory(
      Provider<CollectionsRepository> collectionsRepositoryProvider) {
    this.collectionsRepositoryProvider = collectionsRepositoryProvider;
  }

  @Override
  public GetInvitePersonCellsUseCase get() {
    // The provider is queried again on each call, so any reuse of the repository depends on what
    // that provider returns.
    return providesGetInvitePersonCellsUseCase(collectionsRepositoryProvider.get());
  }

  public static CollectionsModule_ProvidesGetInvitePersonCellsUseCaseFactory create(
      Provider<CollectionsRepository> collectionsRepositoryProvider) {
    // Wraps the given provider in a new factory, so every call to create() yields a separate
    // factory object.
    return new CollectionsModule_ProvidesGetInvitePersonCellsUseCaseFactory(collectionsRepositoryProvider);
  }

  public static GetInvitePersonCellsUseCase providesGetInvitePersonCellsUseCase(
      CollectionsRepository collectionsRepository) {
    // Throws NullPointerException if CollectionsModule returns null, so a null result never leaves
    // this method.
    return Preconditions.checkNotNullFromProvides(CollectionsModule.INSTANCE.providesGetInvitePersonCellsUseCase(collectionsRepository));
  }
}
