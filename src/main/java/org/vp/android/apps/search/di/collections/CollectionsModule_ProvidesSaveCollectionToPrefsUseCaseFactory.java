/*
 * Produces SaveCollectionToPrefsUseCase for Dagger from a BasePrefs dependency. get() resolves
 * BasePrefs from the provider and routes it through the static
 * providesSaveCollectionToPrefsUseCase to CollectionsModule.INSTANCE, which builds the use case.
 */
package org.vp.android.apps.search.di.collections;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.vp.android.apps.search.data.BasePrefs;
import org.vp.android.apps.search.domain.collections.SaveCollectionToPrefsUseCase;

public final class CollectionsModule_ProvidesSaveCollectionToPrefsUseCaseFactory implements Factory<SaveCollectionToPrefsUseCase> {
  /**
   * BasePrefs is looked up lazily through this provider, once for each get() call.
   */
  private final Provider<BasePrefs> prefsProvider;

  public CollectionsModule_ProvidesSaveCollectionToPrefsUseCaseFactory(
      Provider<BasePrefs> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public SaveCollectionToPrefsUseCase get() {
    // Nothing is cached here, and each call invokes the module again.
    return providesSaveCollectionToPrefsUseCase(prefsProvider.get());
  }

  public static CollectionsModule_ProvidesSaveCollectionToPrefsUseCaseFactory create(
      Provider<BasePrefs> prefsProvider) {
    return new CollectionsModule_ProvidesSaveCollectionToPrefsUseCaseFactory(prefsProvider);
  }

  public static SaveCollectionToPrefsUseCase providesSaveCollectionToPrefsUseCase(
      BasePrefs prefs) {
    // checkNotNullFromProvides makes a null return from the module fail right away with a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(CollectionsModule.INSTANCE.providesSaveCollectionToPrefsUseCase(prefs));
  }
}
