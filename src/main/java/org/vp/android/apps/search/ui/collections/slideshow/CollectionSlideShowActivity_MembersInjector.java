/*
 * Injects the two dependencies of a CollectionSlideShowActivity: the AppDefaults field declared by
 * its BaseActivity parent and its own CollectionsInteractor. Both providers are fixed at
 * construction. injectMembers pulls one value from each and writes the parent's field first, then
 * the activity's own field.
 */
package org.vp.android.apps.search.ui.collections.slideshow;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.vp.android.apps.search.data.helpers.AppDefaults;
import org.vp.android.apps.search.interactors.CollectionsInteractor;
import org.vp.android.apps.search.ui.base.BaseActivity_MembersInjector;

public final class CollectionSlideShowActivity_MembersInjector implements MembersInjector<CollectionSlideShowActivity> {
  private final Provider<AppDefaults> appDefaultsProvider;

  private final Provider<CollectionsInteractor> collectionsInteractorProvider;

  public CollectionSlideShowActivity_MembersInjector(Provider<AppDefaults> appDefaultsProvider,
      Provider<CollectionsInteractor> collectionsInteractorProvider) {
    this.appDefaultsProvider = appDefaultsProvider;
    this.collectionsInteractorProvider = collectionsInteractorProvider;
  }

  public static MembersInjector<CollectionSlideShowActivity> create(
      Provider<AppDefaults> appDefaultsProvider,
      Provider<CollectionsInteractor> collectionsInteractorProvider) {
    return new CollectionSlideShowActivity_MembersInjector(appDefaultsProvider, collectionsInteractorProvider);
  }

  @Override
  public void injectMembers(CollectionSlideShowActivity instance) {
    // Delegates to BaseActivity's setter instead of writing the field here, so the parent's
    // injection rule is reused and runs before the subclass field is set.
    BaseActivity_MembersInjector.injectAppDefaults(instance, appDefaultsProvider.get());
    injectCollectionsInteractor(instance, collectionsInteractorProvider.get());
  }

  /**
   * Static so other code can set the interactor directly without a provider, for example with a
   * value it has already built.
   */
  public static void injectCollectionsInteractor(CollectionSlideShowActivity instance,
      CollectionsInteractor collectionsInteractor) {
    instance.collectionsInteractor = collectionsInteractor;
  }
}
