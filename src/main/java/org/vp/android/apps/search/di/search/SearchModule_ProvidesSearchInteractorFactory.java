/*
 * Assembles a SearchInteractor from seven dependencies: preferences, a data manager, the add and
 * remove favorite use cases, a coming-soon listings use case, SearchUtils and AppDefaults. Each
 * get resolves every provider in turn and forwards the values by position to SearchModule's
 * providesSearchInteractor. That result is null-checked before it is returned. The constructor and
 * create take the same seven providers in the same order. providesSearchInteractor can also be
 * called directly with values that are already resolved.
 */
package org.vp.android.apps.search.di.search;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.vp.android.apps.search.data.BasePrefs;
import org.vp.android.apps.search.data.helpers.AppDefaults;
import org.vp.android.apps.search.data.helpers.BaseDataManager;
import org.vp.android.apps.search.domain.contact.AddContactFavtUseCase;
import org.vp.android.apps.search.domain.contact.RemoveFavtUseCase;
import org.vp.android.apps.search.domain.search.reo.REOComingSoonListingsUseCase;
import org.vp.android.apps.search.interactors.SearchInteractor;
import org.vp.android.apps.search.ui.utils.SearchUtils;

public final class SearchModule_ProvidesSearchInteractorFactory implements Factory<SearchInteractor> {
  private final Provider<BasePrefs> prefsProvider;

  private final Provider<BaseDataManager> dataManagerProvider;

  private final Provider<AddContactFavtUseCase> addContactFavtUseCaseProvider;

  private final Provider<RemoveFavtUseCase> removeFavtUseCaseProvider;

  private final Provider<REOComingSoonListingsUseCase> comingSoonUseCaseProvider;

  private final Provider<SearchUtils> searchUtilsProvider;

  private final Provider<AppDefaults> appDefaultsProvider;

  /**
   * Only stores the seven providers and resolves none of them, so constructing the factory creates
   * no dependencies.
   */
  public SearchModule_ProvidesSearchInteractorFactory(Provider<BasePrefs> prefsProvider,
      Provider<BaseDataManager> dataManagerProvider,
      Provider<AddContactFavtUseCase> addContactFavtUseCaseProvider,
      Provider<RemoveFavtUseCase> removeFavtUseCaseProvider,
      Provider<REOComingSoonListingsUseCase> comingSoonUseCaseProvider,
      Provider<SearchUtils> searchUtilsProvider, Provider<AppDefaults> appDefaultsProvider) {
    this.prefsProvider = prefsProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.addContactFavtUseCaseProvider = addContactFavtUseCaseProvider;
    this.removeFavtUseCaseProvider = removeFavtUseCaseProvider;
    this.comingSoonUseCaseProvider = comingSoonUseCaseProvider;
    this.searchUtilsProvider = searchUtilsProvider;
    this.appDefaultsProvider = appDefaultsProvider;
  }

  @Override
  public SearchInteractor get() {
    // Providers are resolved left to right in the parameter order of providesSearchInteractor. If
    // any provider throws, the exception leaves get before the module method is called and before
    // the later providers are queried.
    return providesSearchInteractor(prefsProvider.get(), dataManagerProvider.get(), addContactFavtUseCaseProvider.get(), removeFavtUseCaseProvider.get(), comingSoonUseCaseProvider.get(), searchUtilsProvider.get(), appDefaultsProvider.get());
  }

  public static SearchModule_ProvidesSearchInteractorFactory create(
      Provider<BasePrefs> prefsProvider, Provider<BaseDataManager> dataManagerProvider,
      Provider<AddContactFavtUseCase> addContactFavtUseCaseProvider,
      Provider<RemoveFavtUseCase> removeFavtUseCaseProvider,
      Provider<REOComingSoonListingsUseCase> comingSoonUseCaseProvider,
      Provider<SearchUtils> searchUtilsProvider, Provider<AppDefaults> appDefaultsProvider) {
    return new SearchModule_ProvidesSearchInteractorFactory(prefsProvider, dataManagerProvider, addContactFavtUseCaseProvider, removeFavtUseCaseProvider, comingSoonUseCaseProvider, searchUtilsProvider, appDefaultsProvider);
  }

  /**
   * The data manager parameter is named safeDataManager here, but it receives the same
   * BaseDataManager value that get obtains from dataManagerProvider.
   */
  public static SearchInteractor providesSearchInteractor(BasePrefs prefs,
      BaseDataManager safeDataManager, AddContactFavtUseCase addContactFavtUseCase,
      RemoveFavtUseCase removeFavtUseCase,
      REOComingSoonListingsUseCase comingSoonListingsUseCase, SearchUtils searchUtils,
      AppDefaults appDefaults) {
    // A null interactor from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(SearchModule.INSTANCE.providesSearchInteractor(prefs, safeDataManager, addContactFavtUseCase, removeFavtUseCase, comingSoonListingsUseCase, searchUtils, appDefaults));
  }
}
