/*
 * Builds RSearchViewModel instances for Dagger from thirty-two providers, one per constructor
 * argument. The constructor or create stores the providers and resolves none of them at that
 * point. Each get call then asks every provider for a value and hands the values to newInstance,
 * which passes them unchanged to the RSearchViewModel constructor. The same argument sequence is
 * repeated in the fields, constructor, get, create and newInstance. Adding, removing or reordering
 * a dependency therefore means changing all five in step and matching the view model's
 * constructor.
 */
package org.vp.android.apps.search.ui.main_search.viewmodel;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import java.lang.ref.WeakReference;

import javax.inject.Provider;

import org.vp.android.apps.search.data.BasePrefs;
import org.vp.android.apps.search.data.api.ServerData;
import org.vp.android.apps.search.data.helpers.AppDefaults;
import org.vp.android.apps.search.data.helpers.BaseDataManager;
import org.vp.android.apps.search.data.repository.DBKeywordsRepository;
import org.vp.android.apps.search.data.utils.LeadBoosterUtils;
import org.vp.android.apps.search.domain.collections.GetCollectionPropertyListingsUseCase;
import org.vp.android.apps.search.domain.connect.GetAgentPropertyListingUseCase;
import org.vp.android.apps.search.domain.contact.GetFavtPropertyListingUseCase;
import org.vp.android.apps.search.domain.contact.GetPriceTackerPropertyListingUseCase;
import org.vp.android.apps.search.domain.contact.GetSavedSearchNotificationsPropertyListingUseCase;
import org.vp.android.apps.search.domain.others.GetImageFromUrlUseCase;
import org.vp.android.apps.search.domain.others.SaveBitmapToFileUseCase;
import org.vp.android.apps.search.domain.search.GetFiltersCriteriaListUIItemsUseCase;
import org.vp.android.apps.search.domain.search.GetKeywordsListUseCase;
import org.vp.android.apps.search.domain.search.GetPOICellsUseCase;
import org.vp.android.apps.search.domain.search.GetPropertyDetailsUseCase;
import org.vp.android.apps.search.domain.search.GetSearchSuggestionNameUseCase;
import org.vp.android.apps.search.domain.search.SaveSearchUseCase;
import org.vp.android.apps.search.domain.search.SearchByKeywordUseCase;
import org.vp.android.apps.search.domain.search.SearchUseCase;
import org.vp.android.apps.search.domain.search.SetPriceTrackerUseCase;
import org.vp.android.apps.search.domain.search.saved_search.DeleteSavedSearchUseCase;
import org.vp.android.apps.search.domain.search.saved_search.GetSaveSearchCellDefinitionsUseCase;
import org.vp.android.apps.search.domain.search.saved_search.LoadSavedSearchUseCase;
import org.vp.android.apps.search.interactors.CollectionsInteractor;
import org.vp.android.apps.search.ui.main_search.RSearchActivityData;
import org.vp.android.apps.search.ui.utils.ConnectUtils;
import org.vp.android.apps.search.ui.utils.PropertyDetailsUtils;
import org.vp.android.apps.search.ui.utils.SearchUtils;

/**
 * Implements Dagger's Factory, so whoever holds it calls get to obtain a view model. The factory
 * keeps no view model reference of its own, and newInstance uses new, so each get call constructs
 * a separate RSearchViewModel.
 */
public final class RSearchViewModel_Factory implements Factory<RSearchViewModel> {
  /**
   * Supplies the saved state handle that becomes the first constructor argument. It is read only
   * inside get, so the value used is whatever the provider returns at that moment.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * The fields from here to dataManagerProvider follow the exact order of the view model's
   * constructor parameters. That order lets get's long argument list be checked line by line
   * against newInstance.
   */
  private final Provider<SearchUseCase> searchUseCaseProvider;

  private final Provider<SearchUtils> searchUtilsProvider;

  private final Provider<ConnectUtils> connectUtilsProvider;

  private final Provider<PropertyDetailsUtils> propertyDetailsUtilsProvider;

  /**
   * Field names and newInstance parameter names differ for these use cases; for example,
   * callPropertyDetailsProvider feeds callPropertyDetailsUseCase. Only position in the argument
   * list links a field to its constructor argument.
   */
  private final Provider<GetPropertyDetailsUseCase> callPropertyDetailsProvider;

  private final Provider<SearchByKeywordUseCase> callKeywordSearchProvider;

  private final Provider<GetFiltersCriteriaListUIItemsUseCase> callGetFiltersCriteriaProvider;

  private final Provider<GetKeywordsListUseCase> callGetKeywordsProvider;

  private final Provider<GetAgentPropertyListingUseCase> callGetAgentPropertyListingProvider;

  private final Provider<GetFavtPropertyListingUseCase> callGetFavtPropertyListingProvider;

  private final Provider<GetPriceTackerPropertyListingUseCase> callGetPriceTackerPropertyListingProvider;

  private final Provider<GetSaveSearchCellDefinitionsUseCase> cellGetSaveSearchCellDefinitionsProvider;

  private final Provider<GetSearchSuggestionNameUseCase> callSearchSuggestionNameProvider;

  private final Provider<SaveSearchUseCase> callSaveSearchProvider;

  private final Provider<SetPriceTrackerUseCase> callSetPriceTrackerProvider;

  private final Provider<GetImageFromUrlUseCase> callGetImageFromUrlProvider;

  private final Provider<DeleteSavedSearchUseCase> callDeleteSavedSearchProvider;

  private final Provider<GetSavedSearchNotificationsPropertyListingUseCase> callSavedSearchNotePropertyListingProvider;

  /**
   * A repository rather than a use case. Like the other dependencies, it is fetched on every get
   * call, and the factory holds only its provider.
   */
  private final Provider<DBKeywordsRepository> dbKeywordsRepoProvider;

  private final Provider<SaveBitmapToFileUseCase> callSaveBitmapToFileProvider;

  private final Provider<LoadSavedSearchUseCase> loadSavedSearchUseCaseProvider;

  private final Provider<GetCollectionPropertyListingsUseCase> callGetCollectionPropertyListingsProvider;

  private final Provider<GetPOICellsUseCase> getPOICellsUseCaseProvider;

  /**
   * The provider yields a WeakReference<Context>, so the view model receives a weak reference
   * rather than the Context itself. Garbage collection can clear the referent, so code reading it
   * later may get null.
   */
  private final Provider<WeakReference<Context>> contextProvider;

  /**
   * Activity data, prefs, interactors and helper objects come after the context and form the tail
   * of the argument list. The data manager is the last constructor argument.
   */
  private final Provider<RSearchActivityData> activityDataProvider;

  /**
   * RVPListFragmentCompose is also injected with BasePrefs and AppDefaults. Whether it and this
   * view model share one instance of each depends on how those providers are scoped.
   */
  private final Provider<BasePrefs> prefsProvider;

  private final Provider<CollectionsInteractor> collectionsInteractorProvider;

  private final Provider<LeadBoosterUtils> leadBoosterUtilsProvider;

  private final Provider<AppDefaults> appDefaultsProvider;

  /**
   * ServerData and BaseDataManager are the final two arguments, so get resolves them last, after
   * every use case has been obtained.
   */
  private final Provider<ServerData> serverDataProvider;

  /**
   * This is the last parameter. Any new dependency placed after it must also be appended to get,
   * create and newInstance at the same position.
   */
  private final Provider<BaseDataManager> dataManagerProvider;

  /**
   * Only stores the providers and calls none of them, so a missing value or a failing provider
   * shows up on the first get call rather than here. A null provider is not rejected here; get
   * would throw a NullPointerException when it dereferences that provider.
   */
  public RSearchViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SearchUseCase> searchUseCaseProvider, Provider<SearchUtils> searchUtilsProvider,
      Provider<ConnectUtils> connectUtilsProvider,
      Provider<PropertyDetailsUtils> propertyDetailsUtilsProvider,
      Provider<GetPropertyDetailsUseCase> callPropertyDetailsProvider,
      Provider<SearchByKeywordUseCase> callKeywordSearchProvider,
      Provider<GetFiltersCriteriaListUIItemsUseCase> callGetFiltersCriteriaProvider,
      Provider<GetKeywordsListUseCase> callGetKeywordsProvider,
      Provider<GetAgentPropertyListingUseCase> callGetAgentPropertyListingProvider,
      Provider<GetFavtPropertyListingUseCase> callGetFavtPropertyListingProvider,
      Provider<GetPriceTackerPropertyListingUseCase> callGetPriceTackerPropertyListingProvider,
      Provider<GetSaveSearchCellDefinitionsUseCase> cellGetSaveSearchCellDefinitionsProvider,
      Provider<GetSearchSuggestionNameUseCase> callSearchSuggestionNameProvider,
      Provider<SaveSearchUseCase> callSaveSearchProvider,
      Provider<SetPriceTrackerUseCase> callSetPriceTrackerProvider,
      Provider<GetImageFromUrlUseCase> callGetImageFromUrlProvider,
      Provider<DeleteSavedSearchUseCase> callDeleteSavedSearchProvider,
      Provider<GetSavedSearchNotificationsPropertyListingUseCase> callSavedSearchNotePropertyListingProvider,
      Provider<DBKeywordsRepository> dbKeywordsRepoProvider,
      Provider<SaveBitmapToFileUseCase> callSaveBitmapToFileProvider,
      Provider<LoadSavedSearchUseCase> loadSavedSearchUseCaseProvider,
      Provider<GetCollectionPropertyListingsUseCase> callGetCollectionPropertyListingsProvider,
      Provider<GetPOICellsUseCase> getPOICellsUseCaseProvider,
      Provider<WeakReference<Context>> contextProvider,
      Provider<RSearchActivityData> activityDataProvider, Provider<BasePrefs> prefsProvider,
      Provider<CollectionsInteractor> collectionsInteractorProvider,
      Provider<LeadBoosterUtils> leadBoosterUtilsProvider,
      Provider<AppDefaults> appDefaultsProvider, Provider<ServerData> serverDataProvider,
      Provider<BaseDataManager> dataManagerProvider) {
    // Each assignment copies one reference as is. The fields are final, so the set of providers is
    // fixed for the life of the factory.
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.searchUseCaseProvider = searchUseCaseProvider;
    this.searchUtilsProvider = searchUtilsProvider;
    this.connectUtilsProvider = connectUtilsProvider;
    this.propertyDetailsUtilsProvider = propertyDetailsUtilsProvider;
    this.callPropertyDetailsProvider = callPropertyDetailsProvider;
    this.callKeywordSearchProvider = callKeywordSearchProvider;
    this.callGetFiltersCriteriaProvider = callGetFiltersCriteriaProvider;
    this.callGetKeywordsProvider = callGetKeywordsProvider;
    this.callGetAgentPropertyListingProvider = callGetAgentPropertyListingProvider;
    this.callGetFavtPropertyListingProvider = callGetFavtPropertyListingProvider;
    this.callGetPriceTackerPropertyListingProvider = callGetPriceTackerPropertyListingProvider;
    this.cellGetSaveSearchCellDefinitionsProvider = cellGetSaveSearchCellDefinitionsProvider;
    this.callSearchSuggestionNameProvider = callSearchSuggestionNameProvider;
    this.callSaveSearchProvider = callSaveSearchProvider;
    this.callSetPriceTrackerProvider = callSetPriceTrackerProvider;
    this.callGetImageFromUrlProvider = callGetImageFromUrlProvider;
    this.callDeleteSavedSearchProvider = callDeleteSavedSearchProvider;
    this.callSavedSearchNotePropertyListingProvider = callSavedSearchNotePropertyListingProvider;
    this.dbKeywordsRepoProvider = dbKeywordsRepoProvider;
    this.callSaveBitmapToFileProvider = callSaveBitmapToFileProvider;
    this.loadSavedSearchUseCaseProvider = loadSavedSearchUseCaseProvider;
    this.callGetCollectionPropertyListingsProvider = callGetCollectionPropertyListingsProvider;
    this.getPOICellsUseCaseProvider = getPOICellsUseCaseProvider;
    this.contextProvider = contextProvider;
    this.activityDataProvider = activityDataProvider;
    this.prefsProvider = prefsProvider;
    this.collectionsInteractorProvider = collectionsInteractorProvider;
    this.leadBoosterUtilsProvider = leadBoosterUtilsProvider;
    this.appDefaultsProvider = appDefaultsProvider;
    this.serverDataProvider = serverDataProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  /**
   * Resolves all thirty-two dependencies every time it runs and caches no value between calls. Two
   * get calls give two view models whose dependencies are as fresh or as shared as each provider
   * makes them.
   */
  @Override
  public RSearchViewModel get() {
    // Java evaluates arguments left to right, so the providers are queried in field order, from
    // savedStateHandleProvider to dataManagerProvider. If one throws, the providers after it are
    // not called and no view model is built.
    return newInstance(savedStateHandleProvider.get(), searchUseCaseProvider.get(), searchUtilsProvider.get(), connectUtilsProvider.get(), propertyDetailsUtilsProvider.get(), callPropertyDetailsProvider.get(), callKeywordSearchProvider.get(), callGetFiltersCriteriaProvider.get(), callGetKeywordsProvider.get(), callGetAgentPropertyListingProvider.get(), callGetFavtPropertyListingProvider.get(), callGetPriceTackerPropertyListingProvider.get(), cellGetSaveSearchCellDefinitionsProvider.get(), callSearchSuggestionNameProvider.get(), callSaveSearchProvider.get(), callSetPriceTrackerProvider.get(), callGetImageFromUrlProvider.get(), callDeleteSavedSearchProvider.get(), callSavedSearchNotePropertyListingProvider.get(), dbKeywordsRepoProvider.get(), callSaveBitmapToFileProvider.get(), loadSavedSearchUseCaseProvider.get(), callGetCollectionPropertyListingsProvider.get(), getPOICellsUseCaseProvider.get(), contextProvider.get(), activityDataProvider.get(), prefsProvider.get(), collectionsInteractorProvider.get(), leadBoosterUtilsProvider.get(), appDefaultsProvider.get(), serverDataProvider.get(), dataManagerProvider.get());
  }

  /**
   * A static entry point that wraps the providers in a new factory on every call. It adds no
   * checks and no caching beyond what the constructor does.
   */
  public static RSearchViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SearchUseCase> searchUseCaseProvider, Provider<SearchUtils> searchUtilsProvider,
      Provider<ConnectUtils> connectUtilsProvider,
      Provider<PropertyDetailsUtils> propertyDetailsUtilsProvider,
      Provider<GetPropertyDetailsUseCase> callPropertyDetailsProvider,
      Provider<SearchByKeywordUseCase> callKeywordSearchProvider,
      Provider<GetFiltersCriteriaListUIItemsUseCase> callGetFiltersCriteriaProvider,
      Provider<GetKeywordsListUseCase> callGetKeywordsProvider,
      Provider<GetAgentPropertyListingUseCase> callGetAgentPropertyListingProvider,
      Provider<GetFavtPropertyListingUseCase> callGetFavtPropertyListingProvider,
      Provider<GetPriceTackerPropertyListingUseCase> callGetPriceTackerPropertyListingProvider,
      Provider<GetSaveSearchCellDefinitionsUseCase> cellGetSaveSearchCellDefinitionsProvider,
      Provider<GetSearchSuggestionNameUseCase> callSearchSuggestionNameProvider,
      Provider<SaveSearchUseCase> callSaveSearchProvider,
      Provider<SetPriceTrackerUseCase> callSetPriceTrackerProvider,
      Provider<GetImageFromUrlUseCase> callGetImageFromUrlProvider,
      Provider<DeleteSavedSearchUseCase> callDeleteSavedSearchProvider,
      Provider<GetSavedSearchNotificationsPropertyListingUseCase> callSavedSearchNotePropertyListingProvider,
      Provider<DBKeywordsRepository> dbKeywordsRepoProvider,
      Provider<SaveBitmapToFileUseCase> callSaveBitmapToFileProvider,
      Provider<LoadSavedSearchUseCase> loadSavedSearchUseCaseProvider,
      Provider<GetCollectionPropertyListingsUseCase> callGetCollectionPropertyListingsProvider,
      Provider<GetPOICellsUseCase> getPOICellsUseCaseProvider,
      Provider<WeakReference<Context>> contextProvider,
      Provider<RSearchActivityData> activityDataProvider, Provider<BasePrefs> prefsProvider,
      Provider<CollectionsInteractor> collectionsInteractorProvider,
      Provider<LeadBoosterUtils> leadBoosterUtilsProvider,
      Provider<AppDefaults> appDefaultsProvider, Provider<ServerData> serverDataProvider,
      Provider<BaseDataManager> dataManagerProvider) {
    // Each Provider here has a distinct type argument, so swapping two arguments fails to compile
    // instead of wiring the wrong dependency.
    return new RSearchViewModel_Factory(savedStateHandleProvider, searchUseCaseProvider, searchUtilsProvider, connectUtilsProvider, propertyDetailsUtilsProvider, callPropertyDetailsProvider, callKeywordSearchProvider, callGetFiltersCriteriaProvider, callGetKeywordsProvider, callGetAgentPropertyListingProvider, callGetFavtPropertyListingProvider, callGetPriceTackerPropertyListingProvider, cellGetSaveSearchCellDefinitionsProvider, callSearchSuggestionNameProvider, callSaveSearchProvider, callSetPriceTrackerProvider, callGetImageFromUrlProvider, callDeleteSavedSearchProvider, callSavedSearchNotePropertyListingProvider, dbKeywordsRepoProvider, callSaveBitmapToFileProvider, loadSavedSearchUseCaseProvider, callGetCollectionPropertyListingsProvider, getPOICellsUseCaseProvider, contextProvider, activityDataProvider, prefsProvider, collectionsInteractorProvider, leadBoosterUtilsProvider, appDefaultsProvider, serverDataProvider, dataManagerProvider);
  }

  /**
   * Builds a view model from values that are already resolved, with no providers involved. A
   * caller holding plain instances can construct RSearchViewModel exactly as get does.
   */
  public static RSearchViewModel newInstance(SavedStateHandle savedStateHandle,
      SearchUseCase searchUseCase, SearchUtils searchUtils, ConnectUtils connectUtils,
      PropertyDetailsUtils propertyDetailsUtils,
      GetPropertyDetailsUseCase callPropertyDetailsUseCase,
      SearchByKeywordUseCase callKeywordSearchUseCase,
      GetFiltersCriteriaListUIItemsUseCase callGetFiltersCriteriaUseCase,
      GetKeywordsListUseCase callGetKeywordsUseCase,
      GetAgentPropertyListingUseCase callGetAgentPropertyListingUseCase,
      GetFavtPropertyListingUseCase callGetFavtPropertyListingUseCase,
      GetPriceTackerPropertyListingUseCase callGetPriceTackerPropertyListingUseCase,
      GetSaveSearchCellDefinitionsUseCase cellGetSaveSearchCellDefinitionsUseCase,
      GetSearchSuggestionNameUseCase callSearchSuggestionNameUseCase,
      SaveSearchUseCase callSaveSearchUseCase, SetPriceTrackerUseCase callSetPriceTrackerUsecase,
      GetImageFromUrlUseCase callGetImageFromUrlUsecase,
      DeleteSavedSearchUseCase callDeleteSavedSearchUsecase,
      GetSavedSearchNotificationsPropertyListingUseCase callSavedSearchNotePropertyListingUsecase,
      DBKeywordsRepository dbKeywordsRepo, SaveBitmapToFileUseCase callSaveBitmapToFileUsecase,
      LoadSavedSearchUseCase loadSavedSearchUseCase,
      GetCollectionPropertyListingsUseCase callGetCollectionPropertyListingsUseCase,
      GetPOICellsUseCase getPOICellsUseCase, WeakReference<Context> context,
      RSearchActivityData activityData, BasePrefs prefs,
      CollectionsInteractor collectionsInteractor, LeadBoosterUtils leadBoosterUtils,
      AppDefaults appDefaults, ServerData serverData, BaseDataManager dataManager) {
    // Passes every argument through unchanged, in the order received. No null check, copy or
    // unwrapping of the WeakReference happens here before the constructor receives the values.
    return new RSearchViewModel(savedStateHandle, searchUseCase, searchUtils, connectUtils, propertyDetailsUtils, callPropertyDetailsUseCase, callKeywordSearchUseCase, callGetFiltersCriteriaUseCase, callGetKeywordsUseCase, callGetAgentPropertyListingUseCase, callGetFavtPropertyListingUseCase, callGetPriceTackerPropertyListingUseCase, cellGetSaveSearchCellDefinitionsUseCase, callSearchSuggestionNameUseCase, callSaveSearchUseCase, callSetPriceTrackerUsecase, callGetImageFromUrlUsecase, callDeleteSavedSearchUsecase, callSavedSearchNotePropertyListingUsecase, dbKeywordsRepo, callSaveBitmapToFileUsecase, loadSavedSearchUseCase, callGetCollectionPropertyListingsUseCase, getPOICellsUseCase, context, activityData, prefs, collectionsInteractor, leadBoosterUtils, appDefaults, serverData, dataManager);
  }
}
