/*
 * Fills the collectionsInteractor field of a CollectionCommentsActivity as a Dagger
 * MembersInjector. The constructor and create() only store the provider. Each injectMembers call
 * asks that provider for an interactor at that moment and passes it to the static setter.
 */
package org.vp.android.apps.search.ui.collections.comments;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.vp.android.apps.search.interactors.CollectionsInteractor;

public final class CollectionCommentsActivity_MembersInjector implements MembersInjector<CollectionCommentsActivity> {
  private final Provider<CollectionsInteractor> collectionsInteractorProvider;

  public CollectionCommentsActivity_MembersInjector(
      Provider<CollectionsInteractor> collectionsInteractorProvider) {
    this.collectionsInteractorProvider = collectionsInteractorProvider;
  }

  public static MembersInjector<CollectionCommentsActivity> create(
      Provider<CollectionsInteractor> collectionsInteractorProvider) {
    return new CollectionCommentsActivity_MembersInjector(collectionsInteractorProvider);
  }

  @Override
  public void injectMembers(CollectionCommentsActivity instance) {
    // The provider is asked again on every call, so injecting two activities may give them
    // different interactors, depending on how the provider is scoped.
    injectCollectionsInteractor(instance, collectionsInteractorProvider.get());
  }

  public static void injectCollectionsInteractor(CollectionCommentsActivity instance,
      CollectionsInteractor collectionsInteractor) {
    // Writes the field directly, so the activity must keep it non-private within this package; a
    // null argument is stored as given.
    instance.collectionsInteractor = collectionsInteractor;
  }
}
