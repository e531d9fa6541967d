/*
 * Builds an AddCollaboratorUseCase on request: get() resolves a CollectionsRepository from the
 * stored provider, passes it to CollectionsModule.INSTANCE, and rejects a null result.
 */
package org.vp.android.apps.search.di.collections;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.vp.android.apps.search.data.repository.CollectionsRepository;
import org.vp.android.apps.search.domain.collections.AddCollaboratorUseCase;

public final class CollectionsModule_ProvidesAddCollaboratorUseCaseFactory implements Factory<AddCollaboratorUseCase> {
  /**
   * Asked for a repository on every get(), so whether instances are shared depends on how this
   * provider is scoped.
   */
  private final Provider<CollectionsRepository> collectionsRepositoryProvider;

  public CollectionsModule_ProvidesAddCollaboratorUseCaseFactory(
      Provider<CollectionsRepository> collectionsRepositoryProvider) {
    this.collectionsRepositoryProvider = collectionsRepositoryProvider;
  }

  @Override
  public AddCollaboratorUseCase get() {
    // Nothing is cached here, so each call reaches the module method again.
    return providesAddCollaboratorUseCase(collectionsRepositoryProvider.get());
  }

  public static CollectionsModule_ProvidesAddCollaboratorUseCaseFactory create(
      Provider<CollectionsRepository> collectionsRepositoryProvider) {
    return new CollectionsModule_ProvidesAddCollaboratorUseCaseFactory(collectionsRepositoryProvider);
  }

  public static AddCollaboratorUseCase providesAddCollaboratorUseCase(
      CollectionsRepository collectionsRepository) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // never receive null.
    return Preconditions.checkNotNullFromProvides(CollectionsModule.INSTANCE.providesAddCollaboratorUseCase(collectionsRepository));
  }
}
