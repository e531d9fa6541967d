/*
 * Holds the state of the property search screens and runs their network and database work in
 * viewModelScope. Each public request method drops the call while its matching Job is still
 * active; otherwise a private launch method hands a suspend block to runAsync2 together with the
 * private MutableLiveData behind the LiveData the UI observes. Listing requests tag their results
 * with a screen id. They clear listPropertyListItems and listPropertyGalleryItems under that tag,
 * then on success fill them, listUIMapPoints and the header title. Filters pass from filters or
 * defaultFilters into the lazily built currentFilters, and callSearch can replace them from a
 * loaded saved search.
 */
package org.vp.android.apps.search.ui.main_search.viewmodel

import android.content.Context
import android.graphics.Bitmap
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.xwray.groupie.viewbinding.BindableItem
import java.io.IOException
import java.lang.ref.WeakReference
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.vp.android.apps.search.common.application.VPPublicApplication
import org.vp.android.apps.search.data.BasePrefs
import org.vp.android.apps.search.data.api.ServerData
import org.vp.android.apps.search.data.helpers.AppDefaults
import org.vp.android.apps.search.data.helpers.BaseDataManager
import org.vp.android.apps.search.data.keyword.Keyword
import org.vp.android.apps.search.data.model.others.FilterOption
import org.vp.android.apps.search.data.model.request.SearchArgsRequest
import org.vp.android.apps.search.data.model.request.VPDetailRequest
import org.vp.android.apps.search.data.model.request.connect.GetPropertyListingRequest
import org.vp.android.apps.search.data.model.request.filters_criteria.GetFiltersCriteriaQueryRequest
import org.vp.android.apps.search.data.model.request.keywords.GetKeywordsRequest
import org.vp.android.apps.search.data.model.request.save_search.DeleteSavedSearchRequest
import org.vp.android.apps.search.data.model.request.save_search.SaveSearchCellsDefinitionsRequest
import org.vp.android.apps.search.data.model.request.saved_search.SavedSearchData
import org.vp.android.apps.search.data.model.request.saved_search.SearchUseCaseUIModel
import org.vp.android.apps.search.data.model.request.set_price_tracker.SetPriceTrackerRequest
import org.vp.android.apps.search.data.model.response.get_poi_from_map_params.PoiCell
import org.vp.android.apps.search.data.model.response.propertyDetails.PropertyDetailsResponse
import org.vp.android.apps.search.data.model.response.save_search.SaveSearchResponse
import org.vp.android.apps.search.data.model.response.save_search.load_saved_search.LoadSavedSearchResponse
import org.vp.android.apps.search.data.model.response.search.RMapSearchResponse
import org.vp.android.apps.search.data.model.response.set_price_tracker.SetPriceTrackerResponse
import org.vp.android.apps.search.data.model.ui.UIMapPoint
import org.vp.android.apps.search.data.model.ui.UIProperty
import org.vp.android.apps.search.data.repository.BaseRepository
import org.vp.android.apps.search.data.repository.DBKeywordsRepository
import org.vp.android.apps.search.data.utils.LeadBoosterUtils
import org.vp.android.apps.search.data.utils.Result
import org.vp.android.apps.search.data.utils.VPThrowable
import org.vp.android.apps.search.data.utils.VPUtil
import org.vp.android.apps.search.domain.collections.GetCollectionPropertyListingsUseCase
import org.vp.android.apps.search.domain.connect.GetAgentPropertyListingUseCase
import org.vp.android.apps.search.domain.contact.GetFavtPropertyListingUseCase
import org.vp.android.apps.search.domain.contact.GetPriceTackerPropertyListingUseCase
import org.vp.android.apps.search.domain.contact.GetSavedSearchNotificationsPropertyListingUseCase
import org.vp.android.apps.search.domain.others.GetImageFromUrlUseCase
import org.vp.android.apps.search.domain.others.SaveBitmapToFileUseCase
import org.vp.android.apps.search.domain.search.GetFiltersCriteriaListUIItemsUseCase
import org.vp.android.apps.search.domain.search.GetKeywordsListUseCase
import org.vp.android.apps.search.domain.search.GetPOICellsUseCase
import org.vp.android.apps.search.domain.search.GetPropertyDetailsUseCase
import org.vp.android.apps.search.domain.search.GetSearchSuggestionNameUseCase
import org.vp.android.apps.search.domain.search.SaveSearchUseCase
import org.vp.android.apps.search.domain.search.SearchByKeywordUseCase
import org.vp.android.apps.search.domain.search.SearchUseCase
import org.vp.android.apps.search.domain.search.SetPriceTrackerUseCase
import org.vp.android.apps.search.domain.search.UISelectPropertyIdData
import org.vp.android.apps.search.domain.search.saved_search.DeleteSavedSearchUseCase
import org.vp.android.apps.search.domain.search.saved_search.GetSaveSearchCellDefinitionsUseCase
import org.vp.android.apps.search.domain.search.saved_search.LoadSavedSearchUseCase
import org.vp.android.apps.search.interactors.CollectionsInteractor
import org.vp.android.apps.search.listingsearch.helpers.MortgageCalculator
import org.vp.android.apps.search.ui.base.ApiResultUIModel
import org.vp.android.apps.search.ui.base.BaseViewModel
import org.vp.android.apps.search.ui.base.Event
import org.vp.android.apps.search.ui.main_search.RSearchActivityData
import org.vp.android.apps.search.ui.main_search.details.items.UIPropertyDetailsBaseItem
import org.vp.android.apps.search.ui.main_search.details.items.click_action.ClickedAction
import org.vp.android.apps.search.ui.main_search.details.items.poi.UIPOIItemData
import org.vp.android.apps.search.ui.main_search.filters.items.FilterCriteriaItem
import org.vp.android.apps.search.ui.main_search.filters.keywords.UIKeywordItem
import org.vp.android.apps.search.ui.main_search.property_search.items.UIVPSearchListItem
import org.vp.android.apps.search.ui.main_search.tabs.list.UIBasePropertyItem
import org.vp.android.apps.search.ui.main_search.utils.MapStateManager
import org.vp.android.apps.search.ui.main_search.utils.PropertyStateManager
import org.vp.android.apps.search.ui.utils.ConnectUtils
import org.vp.android.apps.search.ui.utils.PropertyDetailsUtils
import org.vp.android.apps.search.ui.utils.ResettableLazyManager
import org.vp.android.apps.search.ui.utils.resettableLazy
import org.vp.android.apps.search.ui.utils.resettableManager
import org.vp.android.apps.search.ui.utils.SearchUtils
import timber.log.Timber

/**
 * Dependencies arrive through injection. The Context comes wrapped in a WeakReference, so every
 * use goes through context.get(), which can yield null once the Context is gone. Property details
 * and saved search cells pass that possibly null value on, while defaultFilters falls back to
 * prefs when it is null.
 */
class RSearchViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    internal val searchUseCase: SearchUseCase,
    private val searchUtils: SearchUtils,
    private var connectUtils: ConnectUtils,
    private val propertyDetailsUtils: PropertyDetailsUtils,
    private val callPropertyDetails: GetPropertyDetailsUseCase,
    private val callKeywordSearch: SearchByKeywordUseCase,
    private val callGetFiltersCriteria: GetFiltersCriteriaListUIItemsUseCase,
    private val callGetKeywords: GetKeywordsListUseCase,
    private val callGetAgentPropertyListing: GetAgentPropertyListingUseCase,
    private val callGetFavtPropertyListing: GetFavtPropertyListingUseCase,
    private val callGetPriceTackerPropertyListing: GetPriceTackerPropertyListingUseCase,
    private val cellGetSaveSearchCellDefinitions: GetSaveSearchCellDefinitionsUseCase,
    private val callSearchSuggestionName: GetSearchSuggestionNameUseCase,
    internal val callSaveSearch: SaveSearchUseCase,
    private val callSetPriceTracker: SetPriceTrackerUseCase,
    private val callGetImageFromUrl: GetImageFromUrlUseCase,
    private val callDeleteSavedSearch: DeleteSavedSearchUseCase,
    val callSavedSearchNotePropertyListing: GetSavedSearchNotificationsPropertyListingUseCase,
    private val dbKeywordsRepo: DBKeywordsRepository,
    val callSaveBitmapToFile: SaveBitmapToFileUseCase,
    val loadSavedSearchUseCase: LoadSavedSearchUseCase,
    private val callGetCollectionPropertyListings: GetCollectionPropertyListingsUseCase,
    private val getPOICellsUseCase: GetPOICellsUseCase,
    private val context: WeakReference<Context>,
    val activityData: RSearchActivityData,
    prefs: BasePrefs,
    val collectionsInteractor: CollectionsInteractor,
    val leadBoosterUtils: LeadBoosterUtils,
    val appDefaults: AppDefaults,
    val serverData: ServerData,
    dataManager: BaseDataManager,
) : BaseViewModel(prefs, dataManager) {
    // Both managers are built once from the same weak context and SavedStateHandle; the handle is
    // not used anywhere else in this class.
    val mapStateManager : MapStateManager = MapStateManager(context,savedStateHandle)
    val propertyStateManager : PropertyStateManager = PropertyStateManager(context,savedStateHandle)

    // Public and mutable; search() reads it to skip a new search while the previous one is still
    // active, so the caller's newer request is ignored rather than the old one cancelled.
    var searchMapJob: Job? = null

    // Fed by runAsync2 in launchSearch with the SearchUseCaseUIModel that callSearch returns; the
    // public getter exposes it read-only.
    private val _searchMapPointsState =
        MutableLiveData<ApiResultUIModel<SearchUseCaseUIModel>>()
    val searchMapPointsState: LiveData<ApiResultUIModel<SearchUseCaseUIModel>>
        get() = _searchMapPointsState

    private var getPropertyDetailsJob: Job? = null

    // Receives the cell items that propertyDetailsUtils builds from a successful details response,
    // or the error thrown inside launchGetPropertyDetails.
    private val _getPropertyDetailsState =
        MutableLiveData<ApiResultUIModel<List<UIPropertyDetailsBaseItem<*>>>>()
    val getPropertyDetailsState: LiveData<ApiResultUIModel<List<UIPropertyDetailsBaseItem<*>>>>
        get() = _getPropertyDetailsState

    private var getNearByCellsJob: Job? = null
    private var currentLocationJob: Job? = null
    private val _getPOICellsState =
        MutableLiveData<ApiResultUIModel<List<PoiCell>>>()
    val getPOICellsState: LiveData<ApiResultUIModel<List<PoiCell>>>
        get() = _getPOICellsState

    // Moves from Uninitialized to Loading to Success(cells) during a successful getNearByPOICells
    // call, and returns to Uninitialized when the lookup fails, so a failed lookup looks the same
    // to collectors as one never made.
    val poiItemsFlow: MutableStateFlow<Async<List<PoiCell>>> =
        MutableStateFlow(Uninitialized)

    var clickedGalleryItemData: PropertyDetailsUtils.CellItemData.Gallery? = null
    var mapDirectionsMapViewClickedItemData: PropertyDetailsUtils.CellItemData.MapViewData? = null

    private var searchByKeywordJob: Job? = null

    // Fed by launchPlacesSearchByKeyword with the keyword search result for the default map
    // bounds.
    private val _searchByKeywordState =
        MutableLiveData<ApiResultUIModel<List<UIVPSearchListItem>>>()
    val searchByKeywordState: LiveData<ApiResultUIModel<List<UIVPSearchListItem>>>
        get() = _searchByKeywordState

    private var filtersCriteriaJob: Job? = null

    // Fed by launchFiltersCriteriaList, whose use case is given currentFilters along with the
    // request.
    private val _getFiltersCriteria =
        MutableLiveData<ApiResultUIModel<List<FilterCriteriaItem>>>()
    val getFiltersCriteria: LiveData<ApiResultUIModel<List<FilterCriteriaItem>>>
        get() = _getFiltersCriteria

    private var keywordsJob: Job? = null

    private val _keywordsState =
        MutableLiveData<ApiResultUIModel<List<UIKeywordItem>>>()
    val keywordsState: LiveData<ApiResultUIModel<List<UIKeywordItem>>>
        get() = _keywordsState

    //==================================================================================================================================================
    // Connect
    private var agentPropertyListingJob: Job? = null

    // Holds the agent listing's map points; the matching list and gallery items go to the shared
    // tagged flows, not here.
    private val _agentPropertyListingState =
        MutableLiveData<ApiResultUIModel<List<UIMapPoint>>>()
    val agentPropertyListingState: LiveData<ApiResultUIModel<List<UIMapPoint>>>
        get() = _agentPropertyListingState

    // Shared by all five listing launches. Each one posts a title only when its request succeeds,
    // so whichever request finishes last decides what the header shows.
    private val _listingHeaderTitle =
        MutableLiveData<ApiResultUIModel<String>>()
    val listingHeaderTitle: LiveData<ApiResultUIModel<String>>
        get() = _listingHeaderTitle

    private var propertyListingJob: Job? = null
    private var priceTrackerPropertyListingJob: Job? = null
    private var collectionPropertyListingsJob: Job? = null

    // This state and the three below follow the agent listing's pattern, one per listing screen,
    // each carrying that screen's map points.
    private val _favtPropertyListingState =
        MutableLiveData<ApiResultUIModel<List<UIMapPoint>>>()
    val favtPropertyListingState: LiveData<ApiResultUIModel<List<UIMapPoint>>>
        get() = _favtPropertyListingState

    private val _priceTackerPropertyListingState =
        MutableLiveData<ApiResultUIModel<List<UIMapPoint>>>()
    val priceTackerPropertyListingState: LiveData<ApiResultUIModel<List<UIMapPoint>>>
        get() = _priceTackerPropertyListingState

    private var savedSearchNotePropertyListingJob: Job? = null

    private val _savedSearchNotePropertyListingState =
        MutableLiveData<ApiResultUIModel<List<UIMapPoint>>>()
    val savedSearchNotePropertyListingState: LiveData<ApiResultUIModel<List<UIMapPoint>>>
        get() = _savedSearchNotePropertyListingState

    private val _collectionPropertyListingsState =
        MutableLiveData<ApiResultUIModel<List<UIMapPoint>>>()
    val collectionPropertyListingsState: LiveData<ApiResultUIModel<List<UIMapPoint>>>
        get() = _collectionPropertyListingsState
    //==================================================================================================================================================

    var promoAgentFullPath: String? = null
    var searchResponse: RMapSearchResponse? = null
    // Pair equality includes the random id, so assigning a Pair with a fresh id makes the
    // StateFlow emit even when the boolean is unchanged.
    var isGallerySelected: MutableStateFlow<Pair<String, Boolean>> =
        MutableStateFlow(Pair(UUID.randomUUID().toString(), false))
    var propertyTitleForGallery: String? = null

    private var savedSearchJob: Job? = null
    // Fed with the bindable rows that searchUtils builds from the saved search cell definitions.
    private val _saveSearchCellDefinitionsState =
        MutableLiveData<ApiResultUIModel<List<BindableItem<*>>>>()
    val saveSearchCellDefinitionsState: LiveData<ApiResultUIModel<List<BindableItem<*>>>>
        get() = _saveSearchCellDefinitionsState
    // While non-null, callSearch treats the search as loading a saved search: it rebuilds filters
    // from the loaded response, and it clears this field once a search returns at least one
    // bubble.
    var savedSearchData: SavedSearchData? = null
    // Assigned only at the end of populateSearchResponseValues; callSearch relies on that to
    // return it with a non-null assertion.
    var searchUseCaseUIModel: SearchUseCaseUIModel? = null
    // Updated only when a search request carries a center; an error from the suggestion use case
    // stores an empty string, otherwise the previous value stays.
    var searchSuggestionName: String? = null
    var isSendSearchNotifications: Boolean = true
    var isEmailSearchMatches: Boolean = true

    //==================================================================================================================================================
    private var saveSearchJob: Job? = null

    // Fed by launchSaveSearchJob; deleteSavedSearchState below carries the same response type for
    // deletions.
    private val _saveSearchState =
        MutableLiveData<ApiResultUIModel<SaveSearchResponse>>()
    val saveSearchState: LiveData<ApiResultUIModel<SaveSearchResponse>>
        get() = _saveSearchState

    private var setPriceTrackerJob: Job? = null

    private val _setPriceTrackerState =
        MutableLiveData<ApiResultUIModel<SetPriceTrackerResponse>>()
    val setPriceTrackerState: LiveData<ApiResultUIModel<SetPriceTrackerResponse>>
        get() = _setPriceTrackerState

    private var downloadBitmapJob: Job? = null

    // Fed by launchDownloadBitmapJob with the bitmap that the image use case fetched for a URL.
    private val _downloadBitmapState =
        MutableLiveData<ApiResultUIModel<Bitmap>>()
    val downloadBitmapState: LiveData<ApiResultUIModel<Bitmap>>
        get() = _downloadBitmapState

    private var deleteSavedSearchJob: Job? = null

    private val _deleteSavedSearchState =
        MutableLiveData<ApiResultUIModel<SaveSearchResponse>>()
    val deleteSavedSearchState: LiveData<ApiResultUIModel<SaveSearchResponse>>
        get() = _deleteSavedSearchState

    private var savedBitmapToFileJob: Job? = null

    // Fed by launchSaveBitmapToFileJob with the String that the save use case produces for a
    // bitmap.
    private val _saveBitmapFileState =
        MutableLiveData<ApiResultUIModel<String>>()
    val saveBitmapFileState: LiveData<ApiResultUIModel<String>>
        get() = _saveBitmapFileState
    //==================================================================================================================================================

    var propertyDetailsResponse: PropertyDetailsResponse? = null
    var selectedProperty: UISelectPropertyIdData? = null

    private var loadSearchJob: Job? = null

    // Fed by launchLoadSavedSearchJob; callSearch reads the loaded response from
    // loadSavedSearchUseCase, not from this state.
    private val _loadSavedSearchState =
        MutableLiveData<ApiResultUIModel<LoadSavedSearchResponse>>()
    val loadSavedSearchState: LiveData<ApiResultUIModel<LoadSavedSearchResponse>>
        get() = _loadSavedSearchState

    // Ids of the expanded cards. Each change builds a new list, so the StateFlow sees an unequal
    // value and emits; mutating the old list in place would go unnoticed.
    private val _revealedCardIdsList: MutableStateFlow<List<String>> =
        MutableStateFlow(emptyList())
    val revealedCardIdsList: StateFlow<List<String>> get() = _revealedCardIdsList
    var isPagerVisible: Boolean = false
    var isSoldListings: Boolean? = null

    // The repository's keyword flow adapted to LiveData, so it is collected only while observed.
    val allWords: LiveData<List<Keyword>> = dbKeywordsRepo.allWords.asLiveData()

    // The first component is the screen tag the list belongs to, starting as the main map screen,
    // and the second is the list itself. All screens write to this one flow, so collectors compare
    // the tag with their own screen to avoid showing another screen's results.
    val listPropertyListItems: MutableStateFlow<Pair<String, List<UIProperty>>> =
        MutableStateFlow(Pair(TAG_MAIN_MAP_SCREEN, mutableListOf()))
    val listPropertyGalleryItems: MutableStateFlow<Pair<String, List<UIBasePropertyItem<*>>>> =
        MutableStateFlow(Pair(TAG_MAIN_MAP_SCREEN, mutableListOf()))


    // A read-only view of the same flow object, not a copy; listGallery below does the same for
    // gallery items.
    val listProperties: StateFlow<Pair<String, List<UIProperty>>> =
        listPropertyListItems

    var pagerVisibleOrClickedPosition: Int = 0
    // Starts as a pager over an empty list. getPropertyItemsFlow assigns this field itself as well
    // as returning it, so this initializer and every later call leave the newest Pager here.
    var pagerProperty: Pager<Int, UIProperty> = getPropertyItemsFlow(mutableListOf())

    // Maps each item to its UIProperty and puts an empty UIProperty where the property is null, so
    // the paged list keeps one entry per input item. For example, 3 items where the second has no
    // property yield 3 entries with a blank middle one. Pages are requested with a page size of 20
    // from a ListPagingSource over that fixed list. The new Pager replaces pagerProperty as a side
    // effect.
    fun getPropertyItemsFlow(listPropertyListItems: List<UIBasePropertyItem<*>>): Pager<Int, UIProperty> {
        val items = listPropertyListItems.map { it.property ?: UIProperty() }
        pagerProperty = Pager(PagingConfig(20)) { ListPagingSource(items) }
        return pagerProperty
    }

    val listGallery: StateFlow<Pair<String, List<UIBasePropertyItem<*>>>> =
        listPropertyGalleryItems

    private var deepLinkListingId: String? = null
    // The JVM names given to the property's accessors keep them from clashing with the explicit
    // getNavigatedSearchedItem and setNavigatedSearchedItem functions below, which have the same
    // JVM signatures as the default accessors.
    @get:JvmName("navigatedSearchedItem") @set:JvmName("navigatedSearchedItem")
    var navigatedSearchedItem: UIVPSearchListItem? = null

    // deepLinkListingId is private, so this getter and the setter below are the only way to reach
    // it.
    fun getDeepLinkListingId(): String? {
        return deepLinkListingId
    }

    fun setDeepLinkListingId(deepLinkListingId: String?) {
        this.deepLinkListingId = deepLinkListingId
    }

    fun getNavigatedSearchedItem(): UIVPSearchListItem? {
        return navigatedSearchedItem
    }

    fun setNavigatedSearchedItem(navigatedSearchedItem: UIVPSearchListItem?) {
        this.navigatedSearchedItem = navigatedSearchedItem
    }

    // Shared by currentFilters; resetting it makes the next read of currentFilters run its
    // initializer again.
    val lazyMgr: ResettableLazyManager = resettableManager()

    // Raw filters. currentFilters reads them only while it is being built, so a new value takes
    // effect after lazyMgr.reset(), which is the order callSearch follows.
    var filters: Map<String, FilterOption> = mutableMapOf()
    // Built on first access and again after each reset. A non-empty filters map is copied;
    // otherwise defaultFilters is copied. Because both branches copy, edits to currentFilters
    // never change filters or the defaults, and the result stays valid until the next reset.
    val currentFilters: MutableMap<String, FilterOption> by resettableLazy(lazyMgr) {
        Timber.tag(BaseRepository.TAG).v("rawFilters : %s", filters)
        if (filters.isNotEmpty()) filters.toMutableMap() else defaultFilters.toMutableMap()
    }

    //==================================================================================================================================================
    var listUIMapPoints: List<UIMapPoint> = mutableListOf()

    val mapType = MutableStateFlow(1)

    //==================================================================================================================================================
    // POI DATA
    var listPoiItemsData: MutableStateFlow<List<UIPOIItemData>> = MutableStateFlow(mutableListOf())


    // Point-of-interest cells keyed by property id; getNearByPOICells writes into the current map
    // rather than replacing it.
    var mapPOIDetailsCells: MutableStateFlow<MutableMap<String, List<PoiCell>>> =
        MutableStateFlow(mutableMapOf())

    // Number of cells per property id, written next to mapPOIDetailsCells; for example, a lookup
    // returning 7 cells for id X stores X to 7.
    var mapCountPOI: MutableStateFlow<MutableMap<String, Int>> = MutableStateFlow(mutableMapOf())
    //==================================================================================================================================================


    fun search(request: SearchArgsRequest, fragmentManager: FragmentManager) {
        // The job guard used throughout: a call made while the previous job is active returns
        // immediately and is not queued.
        if (searchMapJob?.isActive == true) return
        searchMapJob = launchSearch(request, fragmentManager, TAG_MAIN_MAP_SCREEN)
    }

    fun getPropertyDetails(
        fragmentManager: FragmentManager,
        lifecycleOwner: LifecycleOwner,
        request: VPDetailRequest,
        onItemClick: (ClickedAction) -> Unit,
        mortgageCalculator: MortgageCalculator,
    ) {
        // A second details request made while one is loading is dropped, even if it asks for a
        // different property.
        if (getPropertyDetailsJob?.isActive == true) return
        getPropertyDetailsJob =
            launchGetPropertyDetails(
                fragmentManager,
                lifecycleOwner,
                request,
                onItemClick,
                mortgageCalculator
            )
    }

    // Suspends until the use case returns, publishing progress on poiItemsFlow along the way. On
    // error nothing is cached and the returned flow holds an empty list. On success the cells are
    // cached per property id with their count, and the returned flow holds them. A repeated call
    // for the same id overwrites the cached cells and count.
    suspend fun getNearByPOICells(
        lat: String,
        lng: String,
        cd_Property: String,
    ): Flow<List<PoiCell>> {
        poiItemsFlow.emit(Loading())
        val flow = MutableStateFlow<List<PoiCell>>(listOf())
        // The API key is read from serverData on every call and passed to the use case unchanged.
        val apiKey = serverData.hereApiKey
        when (val result = getPOICellsUseCase(lat, lng, cd_Property, apiKey)) {
            is Result.Error -> poiItemsFlow.emit(Uninitialized)
            is Result.Success -> {
                // The map inside the StateFlow is changed in place, so the flow keeps the same
                // value and collectors are not re-notified; readers see the cells by reading
                // value.
                mapPOIDetailsCells.value[cd_Property] = result.data
                poiItemsFlow.emit(Success(result.data))
                flow.emit(result.data)
                mapCountPOI.value[cd_Property] = result.data.size
            }
        }
        // By the time it is returned, the flow already holds its final value, because the use case
        // call has completed above.
        return flow
    }

    fun placesSearch(
        keyword: String,
    ) {
        // Only one keyword search runs at a time; keywords typed while it is active are dropped,
        // not queued.
        if (searchByKeywordJob?.isActive == true) return
        searchByKeywordJob = launchPlacesSearchByKeyword(keyword)
    }

    fun getFiltersCriteria(
        request: GetFiltersCriteriaQueryRequest,
    ) {
        // Reading currentFilters inside the launched block may build it, so any reset before this
        // call takes effect here.
        if (filtersCriteriaJob?.isActive == true) return
        filtersCriteriaJob = launchFiltersCriteriaList(request)
    }

    fun getKeywordsList(
        request: GetKeywordsRequest,
    ) {
        // The guard drops overlapping keyword list requests the same way.
        if (keywordsJob?.isActive == true) return
        keywordsJob = launchGetKeywords(request)
    }

    //==================================================================================================================================================
    // Connect
    fun getAgentPropertyListing(
        request: GetPropertyListingRequest,
        fragmentManager: FragmentManager,
    ) {
        // Each listing screen has its own job guard, so different screens can load at once. They
        // still share the tagged list and gallery flows, so the later result overwrites the
        // earlier one under its own tag.
        if (agentPropertyListingJob?.isActive == true) return
        agentPropertyListingJob =
            launchGetAgentPropertyListing(request, fragmentManager, TAG_AGENT_PROPERTY_LISTINGS_SCREEN)
    }

    fun getFavtPropertyListing(
        request: GetPropertyListingRequest,
        fragmentManager: FragmentManager,
    ) {
        // propertyListingJob guards only the favourite listing request.
        if (propertyListingJob?.isActive == true) return
        propertyListingJob =
            launchGetFavtPropertyListing(request, fragmentManager, TAG_FAVT_PROPERTY_LISTINGS_SCREEN)
    }

    fun getPriceTackerPropertyListing(
        request: GetPropertyListingRequest,
        fragmentManager: FragmentManager,
    ) {
        // Overlapping price tracker listing requests are dropped.
        if (priceTrackerPropertyListingJob?.isActive == true) return
        priceTrackerPropertyListingJob =
            launchGetPriceTackerPropertyListing(request, fragmentManager, TAG_PRICE_TRACKER_PROPERTY_LISTINGS_SCREEN)
    }

    fun getSavedSearchNotePropertyListing(
        request: GetPropertyListingRequest,
        fragmentManager: FragmentManager,
    ) {
        // Overlapping saved search notification listing requests are dropped.
        if (savedSearchNotePropertyListingJob?.isActive == true) return
        savedSearchNotePropertyListingJob = launchGetSavedSearchNotePropertyListing(
            request,
            fragmentManager,
            TAG_SAVED_SEARCH_NOTE_PROPERTY_LISTINGS_SCREEN,
        )
    }

    fun getCollectionsPropertyListing(
        request: GetPropertyListingRequest,
        fragmentManager: FragmentManager,
    ) {
        // Overlapping collection listing requests are dropped.
        if (collectionPropertyListingsJob?.isActive == true) return
        collectionPropertyListingsJob =
            launchGetCollectionPropertyListings(request, fragmentManager, TAG_COLLECTIONS_PROPERTY_LISTINGS_SCREEN)
    }
    //==================================================================================================================================================

    fun getSavedSearchCellDefinitions(request: SaveSearchCellsDefinitionsRequest) {
        // Overlapping requests for saved search cell definitions are dropped.
        if (savedSearchJob?.isActive == true) return
        savedSearchJob = launchSavedSearchCellDefinitions(request)
    }

    fun saveSearch(request: SearchArgsRequest) {
        // A second save made while one is in flight is dropped, so double taps do not send two
        // saves.
        if (saveSearchJob?.isActive == true) return
        saveSearchJob = launchSaveSearchJob(request)
    }

    //==================================================================================================================================================
    // Price tracker
    fun setPriceTacker(request: SetPriceTrackerRequest) {
        // Overlapping price tracker updates are dropped.
        if (setPriceTrackerJob?.isActive == true) return
        setPriceTrackerJob = launchSetPriceTackerJob(request)
    }
    //==================================================================================================================================================

    fun downloadBitmap(imageUrl: String) {
        // Only one image download runs at a time; a different URL requested meanwhile is ignored.
        if (downloadBitmapJob?.isActive == true) return
        downloadBitmapJob = launchDownloadBitmapJob(imageUrl)
    }

    fun deleteSavedSearch(request: DeleteSavedSearchRequest) {
        // Overlapping deletions are dropped.
        if (deleteSavedSearchJob?.isActive == true) return
        deleteSavedSearchJob = launchDeleteSavedSearchJob(request)
    }

    // Not guarded: every call launches its own insert in viewModelScope and returns the Job, so a
    // caller can join it or cancel it.
    fun insertKeyword(word: Keyword): Job = viewModelScope.launch {
        dbKeywordsRepo.insert(word)
    }

    fun saveBitmapToFile(bitmap: Bitmap) {
        // Overlapping saves to file are dropped.
        if (savedBitmapToFileJob?.isActive == true) return

        savedBitmapToFileJob = launchSaveBitmapToFileJob(bitmap)
    }

    fun loadSavedSearch(
        cd_SearchID: String,
    ) {
        // A second saved search id requested while one is loading is ignored.
        if (loadSearchJob?.isActive == true) return
        loadSearchJob = launchLoadSavedSearchJob(cd_SearchID)
    }

    fun updateListGalleryFlow(
        tag: String,
        list: List<UIProperty>,
        gallery: List<UIBasePropertyItem<*>>,
    ) {
        // Pair.copy with both arguments replaces both the tag and the list, so this publishes a
        // new tagged pair on each flow, list flow first.
        this.listPropertyListItems.value = listPropertyListItems.value.copy(tag, list)
        this.listPropertyGalleryItems.value = listPropertyGalleryItems.value.copy(tag, gallery)
    }

    private fun launchSearch(
        request: SearchArgsRequest,
        fragmentManager: FragmentManager,
        screenTag: String,
    ): Job {
        // Clears both lists under the main map tag before the request starts, so the screen shows
        // empty lists, not old results, while the search runs.
        updateListGalleryFlow(screenTag, mutableListOf(), mutableListOf())
        // The model returned by callSearch, or the error it throws, is what runAsync2 is given for
        // _searchMapPointsState.
        return runAsync2(_searchMapPointsState) {
            callSearch(request, fragmentManager,screenTag)
        }
    }

    private fun launchGetPropertyDetails(
        fragmentManager: FragmentManager,
        lifecycleOwner: LifecycleOwner,
        request: VPDetailRequest,
        onItemClick: (ClickedAction) -> Unit,
        mortgageCalculator: MortgageCalculator,
    ): Job =
        runAsync2(_getPropertyDetailsState) {
            // For one particular site value, details require a logged-in contact. Otherwise the
            // block throws before any network call, and the throwable goes to runAsync2 like any
            // use case error.
            if (serverData.site == "PRUDHI") {
                val loggedInUserData = this@RSearchViewModel.loggedInUserData
                if (loggedInUserData?.cd_Contact == null) throw VPThrowable(123, "User not logged in")
            }

            when (val result = callPropertyDetails(request)) {
                is Result.Error -> throw result.throwable
                is Result.Success -> {
                    // The response is stored before items are built, so other code can read the
                    // raw details once this succeeds.
                    propertyDetailsResponse = result.data
                    // context.get() may be null here; it is passed through as is.
                    propertyDetailsUtils.extractPropertyDetailsItems(
                        propertyDetailsResponse ?: PropertyDetailsResponse(),
                        fragmentManager,
                        lifecycleOwner,
                        this@RSearchViewModel,
                        onItemClick,
                        collectionsInteractor,
                        context.get(),
                        leadBoosterUtils,
                        mortgageCalculator,
                    )
                }
            }
        }

    private fun launchPlacesSearchByKeyword(
        keyword: String,
    ): Job =
        runAsync2(_searchByKeywordState) {
            // The keyword search is always given the default bounds derived from appDefaults, not
            // the map's current view.
            val defaultBounds: LatLngBounds = VPUtil.getDefaultBounds(appDefaults)
            callKeywordSearch(
                keyword, defaultBounds
            ).unpack()
        }

    private fun launchFiltersCriteriaList(request: GetFiltersCriteriaQueryRequest): Job =
        runAsync2(_getFiltersCriteria) {
            // Passes the live currentFilters map itself, not a copy.
            callGetFiltersCriteria(request, currentFilters).unpack()
        }

    private fun launchGetKeywords(request: GetKeywordsRequest): Job =
        runAsync2(_keywordsState) {
            callGetKeywords(request).unpack()
        }

    //====================================================================================================================================================================================
    // Expand Card
    fun onItemExpanded(cdMLS: String) {
        // Adds an id only if absent, so expanding the same card twice leaves the list unchanged;
        // for example, ["A"] plus B gives ["A","B"], and A again gives no emission.
        if (_revealedCardIdsList.value.contains(cdMLS)) return
        val currentExpandedCards = _revealedCardIdsList.value.toMutableList()
        currentExpandedCards.add(cdMLS)
        _revealedCardIdsList.value = currentExpandedCards
    }

    fun onItemCollapsed(cdMLS: String) {
        // The mirror of onItemExpanded: collapsing an id that is not in the list does nothing, and
        // removing one builds a new list so the StateFlow emits.
        if (!_revealedCardIdsList.value.contains(cdMLS)) return
        val currentExpandedCards = _revealedCardIdsList.value.toMutableList()
        currentExpandedCards.remove(cdMLS)
        _revealedCardIdsList.value = currentExpandedCards
    }

    fun getJsonDataFromAsset(context: Context, fileName: String): String? {

        return try {
            // Reads the whole asset as text; use closes the reader even when reading fails, and an
            // IOException gives null instead of propagating.
            context.assets.open(fileName).bufferedReader().use { it.readText() }
        } catch (ioException: IOException) {
            ioException.printStackTrace()
            null
        }
    }

    //==================================================================================================================================================
    // Connect
    private fun launchGetAgentPropertyListing(
        request: GetPropertyListingRequest,
        fragmentManager: FragmentManager,
        screenID: String,
    ): Job {
        // The same clearing step as launchSearch, but tagged with this listing's screen id.
        updateListGalleryFlow(screenID, mutableListOf(), mutableListOf())
        return runAsync2(_agentPropertyListingState) {
            when (val result = callGetAgentPropertyListing.invoke(request)) {
                is Result.Error -> throw result.throwable
                is Result.Success -> {
                    // Null properties become empty UIProperty objects, so the list keeps one entry
                    // per extracted item.
                    val list = connectUtils.extractUIPropertiesListItems(
                        result.data,
                        appDefaults
                    ).map { it.property ?: UIProperty() }

                    // Written inside the block on success, unlike the clearing step, which runs
                    // before the request.
                    listPropertyListItems.value = listPropertyListItems.value.copy(screenID, list)

                    val extractUIPropertiesGalleryItems =
                        connectUtils.extractUIPropertiesGalleryItems(
                            result.data,
                            fragmentManager
                        )
                    listPropertyGalleryItems.value =
                        listPropertyGalleryItems.value.copy(
                            screenID,
                            extractUIPropertiesGalleryItems
                        )

                    // The header counts map points, not list items; for example, 12 points post
                    // "12 Listings".
                    val list2 = connectUtils.extractMapPoints(result.data)
                    _listingHeaderTitle.postValue(
                        ApiResultUIModel(false, Event(Result.Success("${list2.size} Listings")))
                    )
                    // The points are kept in listUIMapPoints and also returned as the value for
                    // _agentPropertyListingState.
                    listUIMapPoints = list2
                    list2
                }
            }
        }
    }

    private fun launchGetFavtPropertyListing(
        request: GetPropertyListingRequest,
        fragmentManager: FragmentManager,
        screenID: String,
    ): Job {
        updateListGalleryFlow(screenID, mutableListOf(), mutableListOf())

        return runAsync2(_favtPropertyListingState) {
            when (val result = callGetFavtPropertyListing.invoke(request)) {
                is Result.Error -> throw result.throwable
                is Result.Success -> {
                    val list = connectUtils.extractUIPropertiesListItems(
                        result.data,
                        appDefaults
                    ).map { it.property ?: UIProperty() }

                    listPropertyListItems.value = listPropertyListItems.value.copy(screenID, list)

                    val extractUIPropertiesGalleryItems =
                        connectUtils.extractUIPropertiesGalleryItems(
                            result.data,
                            fragmentManager
                        )
                    listPropertyGalleryItems.value =
                        listPropertyGalleryItems.value.copy(
                            screenID,
                            extractUIPropertiesGalleryItems
                        )

                    listUIMapPoints = connectUtils.extractMapPoints(result.data)
                    // This listing clears the bubble flag on every point; the agent listing leaves
                    // the flags as extracted.
                    listUIMapPoints.forEach { it.isBubble = false }

                    // The count is taken after the flags are cleared, but clearing flags does not
                    // change the size.
                    _listingHeaderTitle.postValue(
                        ApiResultUIModel(false, Event(Result.Success("${listUIMapPoints.size} Listings")))
                    )
                    listUIMapPoints
                }
            }
        }
    }

    private fun launchGetPriceTackerPropertyListing(
        request: GetPropertyListingRequest,
        fragmentManager: FragmentManager,
        screenID: String,
    ): Job {
        updateListGalleryFlow(screenID, mutableListOf(), mutableListOf())
        return runAsync2(_priceTackerPropertyListingState) {
            when (val result = callGetPriceTackerPropertyListing.invoke(request)) {
                is Result.Error -> throw result.throwable
                is Result.Success -> {
                    val list = connectUtils.extractUIPropertiesListItems(
                        result.data,
                        appDefaults
                    ).map { it.property ?: UIProperty() }

                    listPropertyListItems.value = listPropertyListItems.value.copy(screenID, list)

                    val extractUIPropertiesGalleryItems =
                        connectUtils.extractUIPropertiesGalleryItems(
                            result.data,
                            fragmentManager
                        )
                    listPropertyGalleryItems.value =
                        listPropertyGalleryItems.value.copy(
                            screenID,
                            extractUIPropertiesGalleryItems
                        )

                    listUIMapPoints = connectUtils.extractMapPoints(result.data)
                    listUIMapPoints.forEach { it.isBubble = false }
                    // Same counting as favourites with a different label; for example, 4 points
                    // post "4 Price Trackers".
                    _listingHeaderTitle.postValue(
                        ApiResultUIModel(false, Event(Result.Success("${listUIMapPoints.size} Price Trackers")))
                    )
                    listUIMapPoints ?: mutableListOf()
                }
            }
        }
    }

    private fun launchGetSavedSearchNotePropertyListing(
        request: GetPropertyListingRequest,
        fragmentManager: FragmentManager,
        screenID: String,
    ): Job {
        updateListGalleryFlow(screenID, mutableListOf(), mutableListOf())

        return runAsync2(_savedSearchNotePropertyListingState) {
            when (val result = callSavedSearchNotePropertyListing.invoke(request)) {
                is Result.Error -> throw result.throwable
                is Result.Success -> {
                    // Notification listings use their own set of extractors for list, gallery and
                    // map points, but feed the same shared flows.
                    val list = connectUtils.extractSavedSearchNoteUIPropertiesListItems(
                        result.data,
                        appDefaults
                    ).map { it.property ?: UIProperty() }

                    listPropertyListItems.value = listPropertyListItems.value.copy(screenID, list)

                    val extractSavedSearchNoteUIPropertiesGalleryItems =
                        connectUtils.extractSavedSearchNoteUIPropertiesGalleryItems(
                            result.data,
                            fragmentManager
                        )
                    listPropertyGalleryItems.value =
                        listPropertyGalleryItems.value.copy(
                            screenID,
                            extractSavedSearchNoteUIPropertiesGalleryItems
                        )

                    // The header counts these points; the bubble flags are left as extracted.
                    val list2 = connectUtils.extractSavedSearchNoteMapPoints(result.data)
                    _listingHeaderTitle.postValue(
                        ApiResultUIModel(false, Event(Result.Success("${list2.size} Listings")))
                    )
                    listUIMapPoints = list2
                    list2
                }
            }
        }
    }

    private fun launchGetCollectionPropertyListings(
        request: GetPropertyListingRequest,
        fragmentManager: FragmentManager,
        screenID: String,
    ): Job {
        updateListGalleryFlow(screenID, mutableListOf(), mutableListOf())
        return runAsync2(_collectionPropertyListingsState) {
            when (val result = callGetCollectionPropertyListings.invoke(request)) {
                is Result.Error -> throw result.throwable
                is Result.Success -> {
                    val list = connectUtils.extractUIPropertiesListItems(
                        result.data,
                        appDefaults
                    ).map { it.property ?: UIProperty() }

                    listPropertyListItems.value = listPropertyListItems.value.copy(screenID, list)

                    val extractUIPropertiesGalleryItems =
                        connectUtils.extractUIPropertiesGalleryItems(
                            result.data,
                            fragmentManager
                        )
                    listPropertyGalleryItems.value =
                        listPropertyGalleryItems.value.copy(
                            screenID,
                            extractUIPropertiesGalleryItems
                        )

                    listUIMapPoints = connectUtils.extractMapPoints(result.data)
                    listUIMapPoints.forEach { it.isBubble = false }
                    // The header shows the collection's name instead of a count, or an empty
                    // string when the name is null.
                    _listingHeaderTitle.postValue(
                        ApiResultUIModel(false, Event(Result.Success(result.data.MSC_NM_COLLECTION ?: "")))
                    )
                    listUIMapPoints
                }
            }
        }
    }

    //==================================================================================================================================================

    private fun launchSavedSearchCellDefinitions(request: SaveSearchCellsDefinitionsRequest): Job =
        runAsync2(_saveSearchCellDefinitionsState) {
            // The cell rows are built with the weak context, which may already be null.
            when (val result = cellGetSaveSearchCellDefinitions(request)) {
                is Result.Error -> throw result.throwable
                is Result.Success -> searchUtils.extractSavedSearchCellDefinitions(
                    result.data,
                    context.get()
                )
            }
        }

    private fun launchSaveSearchJob(request: SearchArgsRequest): Job {
        // Logs the full request arguments at verbose level before the save starts.
        Timber.tag(TAG).v("reqArgs : %s", request)
        return runAsync2(_saveSearchState) {
            callSaveSearch(request).unpack()
        }
    }

    private fun launchSetPriceTackerJob(request: SetPriceTrackerRequest): Job =
        runAsync2(_setPriceTrackerState) {
            callSetPriceTracker(request).unpack()
        }

    private fun launchDownloadBitmapJob(imageUrl: String): Job =
        runAsync2(_downloadBitmapState) {
            callGetImageFromUrl(imageUrl).unpack()
        }

    private fun launchDeleteSavedSearchJob(request: DeleteSavedSearchRequest): Job =
        runAsync2(_deleteSavedSearchState) {
            callDeleteSavedSearch(request).unpack()
        }

    private fun launchSaveBitmapToFileJob(bitmap: Bitmap): Job =
        runAsync2(_saveBitmapFileState) {
            callSaveBitmapToFile(bitmap).unpack()
        }

    private fun launchLoadSavedSearchJob(cd_SearchID: String): Job =
        runAsync2(_loadSavedSearchState) {
            loadSavedSearchUseCase(cd_SearchID).unpack()
        }

    private suspend fun callSearch(
        request: SearchArgsRequest,
        fragmentManager: FragmentManager,
        screenID: String,
    ): SearchUseCaseUIModel {
        // The saved search response held by loadSavedSearchUseCase is passed with every search,
        // whether or not a saved search is being loaded.
        when (val result = searchUseCase(request, loadSavedSearchUseCase.loadSavedSearchResponse)) {
            is Result.Error -> throw result.throwable
            is Result.Success -> {
                Timber.tag(TAG).v("criteria : %s", result.data.criteria)
                // Stored right away; populateSearchResponseValues stores the same response again.
                searchResponse = result.data
                // Only while a saved search is being applied: its filters are merged over
                // currentFilters, stored with setCurrentFilters, and then the lazy value is reset
                // so the next read rebuilds from them.
                if (savedSearchData != null) {
                    loadSavedSearchUseCase.loadSavedSearchResponse?.let {
                        setCurrentFilters(
                            searchUtils.populateFiltersFromSearch(
                                it,
                                currentFilters
                            ).toMutableMap()
                        )
                        removeCurrentFilterValues()
                    }
                    // The bubble count treats a null list as 0, so a search with no bubbles keeps
                    // savedSearchData and the saved filters are applied again on the next search;
                    // for example, 5 bubbles clear it.
                    if (searchResponse?.bubbles?.size ?: 0 > 0) savedSearchData = null
                }

                // Runs on the success path only, and it is what assigns searchUseCaseUIModel.
                populateSearchResponseValues(result.data, fragmentManager, request, screenID)
            }
        }
        // Non-null here: the error branch threw, and the success branch ended by assigning the
        // model.
        return searchUseCaseUIModel!!
    }

    suspend fun populateSearchResponseValues(
        searchResponse: RMapSearchResponse,
        fragmentManager: FragmentManager,
        searchArgsRequest: SearchArgsRequest,
        tag: String,
    ) {

        Timber.tag(TAG).v("criteria : %s", searchResponse.criteria)
        // Fills the tagged list and gallery flows first, then searchResponse and listUIMapPoints,
        // and last the model that bundles polygon and points.
        val list = searchUtils.extractUIPropertiesListItems(
            searchResponse,
            appDefaults
        ).map { it.property ?: UIProperty() }
        listPropertyListItems.value = listPropertyListItems.value.copy(tag, list)
        val extractUIPropertiesGalleryItems =
            searchUtils.extractUIPropertiesGalleryItems(searchResponse, fragmentManager)
        listPropertyGalleryItems.value =
            listPropertyGalleryItems.value.copy(tag, extractUIPropertiesGalleryItems)

        this.searchResponse = searchResponse
        listUIMapPoints = searchUtils.extractMapPoints(searchResponse)

        // Polygon
        var polygon = listOf<LatLng>()
        // A null or empty POLYGON leaves the polygon as an empty list and never reaches the
        // parser.
        if (searchResponse.POLYGON.isNullOrEmpty().not()) {
            polygon = searchUtils.extractSavedSearchPolygon(searchResponse.POLYGON ?: "")
        }

        // The suggestion name changes only when the request has a center, so requests without one
        // keep the previous name.
        searchArgsRequest.center?.let {
            val searchSuggestionName = callSearchSuggestionName(it, searchResponse)
            this.searchSuggestionName = when (searchSuggestionName) {
                is Result.Error -> ""
                is Result.Success -> searchSuggestionName.unpack()
            }
        }
        // Assigned last, so a failure earlier in this method leaves the previous model in place.
        searchUseCaseUIModel = SearchUseCaseUIModel(polygon, listUIMapPoints)
    }

    // Reads the request stored by searchUseCase, so it reflects the last request the use case
    // received.
    fun getSearchArgsRequest(): SearchArgsRequest? = searchUseCase.searchRequest

    fun resetCurrentFiltersToDefault() {
        // Forces currentFilters to be rebuilt on next access; it returns to the defaults only if
        // filters is empty by then.
        lazyMgr.reset()
    }

    fun setCurrentFilters(filters: Map<String, FilterOption>) {
        // Copies the given map; the change reaches currentFilters only after a reset.
        this.filters = filters.toMutableMap()
    }

    private fun removeCurrentFilterValues() {
        lazyMgr.reset()
    }

    val defaultFilters: Map<String, FilterOption>
        get() {
            // Prefers the application's default filters. A missing context, a different
            // Application class or null filters fall back to prefs, and then to an empty map.
            val app = context.get()?.applicationContext as? VPPublicApplication
            val filters = app?.defaultFilters
            if (filters != null) return filters

            val myFilters = prefs.defaultFilters
            return myFilters?.defaultFilters?.toMutableMap() ?: mutableMapOf()
        }


    // Screen tags stored as the first component of the list and gallery pairs; each listing launch
    // writes under its own tag.
    companion object {
        val TAG_MAIN_MAP_SCREEN = "main_map_screen"
        val TAG_AGENT_PROPERTY_LISTINGS_SCREEN = "agent_property_listings_screen"
        val TAG_FAVT_PROPERTY_LISTINGS_SCREEN = "favt_property_listings_screen"
        val TAG_PRICE_TRACKER_PROPERTY_LISTINGS_SCREEN = "price_tracker_property_listings_screen"
        val TAG_SAVED_SEARCH_NOTE_PROPERTY_LISTINGS_SCREEN = "saved_search_note_property_listings_screen"
        val TAG_COLLECTIONS_PROPERTY_LISTINGS_SCREEN = "collections_property_listings_screen"
    }
}
