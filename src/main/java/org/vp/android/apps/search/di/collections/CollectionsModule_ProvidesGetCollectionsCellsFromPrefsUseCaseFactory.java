/*
 * Supplies a GetCollectionsCellsFromPrefsUseCase from a BasePrefs instance rather than a
 * repository: get() resolves the prefs from its provider and passes them to
 * CollectionsModule.INSTANCE, rejecting null.
 */
package org.vp.android.apps.search.di.collections;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.vp.android.apps.search.data.BasePrefs;
import org.vp.android.apps.search.domain.collections.GetCollectionsCellsFromPrefsUseCase;

public final class CollectionsModule_ProvidesGetCollectionsCellsFromPrefsUseCaseFactory implements Factory<GetCollectionsCellsFromPrefsUseCase> {
  /**
   * The preferences store is the sole input; it is fetched lazily in get().
   */
  private final Provider<BasePrefs> prefsProvider;

  public CollectionsModule_ProvidesGetCollectionsCellsFromPrefsUseCaseFactory(
      Provider<BasePrefs> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public GetCollectionsCellsFromPrefsUseCase get() {
    // Each call resolves the prefs again and asks the module again, since nothing is stored.
    return providesGetCollectionsCellsFromPrefsUseCase(prefsProvider.get());
  }

  public static CollectionsModule_ProvidesGetCollectionsCellsFromPrefsUseCaseFactory create(
      Provider<BasePrefs> prefsProvider) {
    return new CollectionsModule_ProvidesGetCollectionsCellsFromPrefsUseCaseFactory(prefsProvider);
  }

  public static GetCollectionsCellsFromPrefsUseCase providesGetCollectionsCellsFromPrefsUseCase(
      BasePrefs prefs) {
    // A null module result becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(CollectionsModule.INSTANCE.providesGetCollectionsCellsFromPrefsUseCase(prefs));
  }
}
