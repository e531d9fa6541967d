/*
 * Sets the collectionsInteractor field of an InviteToCollectionBottomSheetFragment as a Dagger
 * MembersInjector. The provider is fixed when the injector is built, either directly or through
 * create(). Each injectMembers call fetches one interactor from it and writes it through the
 * static setter, which other code can also call with a value it already holds.
 */
package org.vp.android.apps.search.ui.collections.invite;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.vp.android.apps.search.interactors.CollectionsInteractor;

public final class InviteToCollectionBottomSheetFragment_MembersInjector implements MembersInjector<InviteToCollectionBottomSheetFragment> {
  private final Provider<CollectionsInteractor> collectionsInteractorProvider;

  public InviteToCollectionBottomSheetFragment_MembersInjector(
      Provider<CollectionsInteractor> collectionsInteractorProvider) {
    this.collectionsInteractorProvider = collectionsInteractorProvider;
  }

  public static MembersInjector<InviteToCollectionBottomSheetFragment> create(
      Provider<CollectionsInteractor> collectionsInteractorProvider) {
    return new InviteToCollectionBottomSheetFragment_MembersInjector(collectionsInteractorProvider);
  }

  @Override
  public void injectMembers(InviteToCollectionBottomSheetFragment instance) {
    // Resolves the provider at injection time rather than at construction, so the interactor is
    // looked up only when a fragment is actually injected.
    injectCollectionsInteractor(instance, collectionsInteractorProvider.get());
  }

  public static void injectCollectionsInteractor(
      InviteToCollectionBottomSheetFragment instance, CollectionsInteractor collectionsInteractor) {
    // Plain field assignment, so the fragment's field must be visible within this package; nothing
    // here checks for null.
    instance.collectionsInteractor = collectionsInteractor;
  }
}
