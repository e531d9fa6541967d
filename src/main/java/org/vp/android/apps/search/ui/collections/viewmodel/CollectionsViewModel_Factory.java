/*
 * Builds CollectionsViewModel instances from four providers: saved state, prefs, the collections
 * interactor and the data manager. get() resolves every provider at call time and hands the values
 * to newInstance, which calls the constructor in that same order. create() only wraps the
 * providers in a new factory.
 */
package org.vp.android.apps.search.ui.collections.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.vp.android.apps.search.data.BasePrefs;
import org.vp.android.apps.search.data.helpers.BaseDataManager;
import org.vp.android.apps.search.interactors.CollectionsInteractor;

public final class CollectionsViewModel_Factory implements Factory<CollectionsViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<BasePrefs> prefsProvider;

  private final Provider<CollectionsInteractor> collectionsInteractorProvider;

  private final Provider<BaseDataManager> dataManagerProvider;

  public CollectionsViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<BasePrefs> prefsProvider,
      Provider<CollectionsInteractor> collectionsInteractorProvider,
      Provider<BaseDataManager> dataManagerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.prefsProvider = prefsProvider;
    this.collectionsInteractorProvider = collectionsInteractorProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public CollectionsViewModel get() {
    // Every call builds a new view model and asks each provider again, so this factory caches
    // nothing.
    return newInstance(savedStateHandleProvider.get(), prefsProvider.get(), collectionsInteractorProvider.get(), dataManagerProvider.get());
  }

  public static CollectionsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<BasePrefs> prefsProvider,
      Provider<CollectionsInteractor> collectionsInteractorProvider,
      Provider<BaseDataManager> dataManagerProvider) {
    return new CollectionsViewModel_Factory(savedStateHandleProvider, prefsProvider, collectionsInteractorProvider, dataManagerProvider);
  }

  /**
   * Parameter order must match the CollectionsViewModel constructor. Callers that already hold the
   * four values can use this without providers.
   */
  public static CollectionsViewModel newInstance(SavedStateHandle savedStateHandle,
      BasePrefs prefs, CollectionsInteractor collectionsInteractor, BaseDataManager dataManager) {
    return new CollectionsViewModel(savedStateHandle, prefs, collectionsInteractor, dataManager);
  }
}
