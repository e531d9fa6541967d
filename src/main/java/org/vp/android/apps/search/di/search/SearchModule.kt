/*
 * Wires the search feature into a Dagger graph: it builds an RVPSearchRepository from network,
 * API, preference, data-manager and default-value objects, then hands that repository type to most
 * of the search, saved-search, price-tracker and image use cases. Context-dependent pieces receive
 * the application context. Methods marked @Singleton yield one shared instance per component,
 * while every unscoped method runs again for each injection, so those objects are never shared
 * between consumers. Dagger matches dependencies by type, not by where methods sit, so the real
 * build order is the graph, for example ImageUtils before SearchUtils before SearchInteractor.
 */
package org.vp.android.apps.search.di.search

import android.content.Context
import com.google.android.gms.location.LocationServices
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import java.lang.ref.WeakReference
import javax.inject.Singleton
import org.vp.android.apps.search.common.application.VPPublicApplication
import org.vp.android.apps.search.common.helpers.AgentPromoHelper
import org.vp.android.apps.search.data.BasePrefs
import org.vp.android.apps.search.data.api.Apifactory
import org.vp.android.apps.search.data.api.GoogleMapsApiFactory
import org.vp.android.apps.search.data.api.HereApiFactory
import org.vp.android.apps.search.data.api.ServerData
import org.vp.android.apps.search.data.helpers.AppDefaults
import org.vp.android.apps.search.data.helpers.BaseDataManager
import org.vp.android.apps.search.data.keyword.AppDatabase
import org.vp.android.apps.search.data.model.request.send_me_info.SendMeInfoRequest
import org.vp.android.apps.search.data.repository.CollectionsRepository
import org.vp.android.apps.search.data.repository.DBKeywordsRepository
import org.vp.android.apps.search.data.repository.GoogleMapsRestRepository
import org.vp.android.apps.search.data.repository.HereRestRepository
import org.vp.android.apps.search.data.repository.RVPConnectRepository
import org.vp.android.apps.search.data.repository.RVPContactRepository
import org.vp.android.apps.search.data.repository.RVPSearchRepository
import org.vp.android.apps.search.data.utils.BaseNetworkUtils
import org.vp.android.apps.search.data.utils.LeadBoosterUtils
import org.vp.android.apps.search.data.utils.MapUtils
import org.vp.android.apps.search.domain.collections.GetCollectionPropertyListingsUseCase
import org.vp.android.apps.search.domain.connect.GetAgentPropertyListingUseCase
import org.vp.android.apps.search.domain.contact.AddContactFavtUseCase
import org.vp.android.apps.search.domain.contact.GetFavtPropertyListingUseCase
import org.vp.android.apps.search.domain.contact.GetPriceTackerPropertyListingUseCase
import org.vp.android.apps.search.domain.contact.GetSavedSearchNotificationsPropertyListingUseCase
import org.vp.android.apps.search.domain.contact.RemoveFavtUseCase
import org.vp.android.apps.search.domain.others.GetImageFromUrlUseCase
import org.vp.android.apps.search.domain.others.SaveBitmapToFileUseCase
import org.vp.android.apps.search.domain.search.GetCurrentLocationUseCase
import org.vp.android.apps.search.domain.search.GetFiltersCriteriaListFirstTimeUseCase
import org.vp.android.apps.search.domain.search.GetFiltersCriteriaListUIItemsUseCase
import org.vp.android.apps.search.domain.search.GetKeywordsListUseCase
import org.vp.android.apps.search.domain.search.GetPOICellsUseCase
import org.vp.android.apps.search.domain.search.GetPropertyDetailsUseCase
import org.vp.android.apps.search.domain.search.GetSearchSuggestionNameUseCase
import org.vp.android.apps.search.domain.search.SaveSearchUseCase
import org.vp.android.apps.search.domain.search.SearchByKeywordUseCase
import org.vp.android.apps.search.domain.search.SearchUseCase
import org.vp.android.apps.search.domain.search.SearchWithSavedSearchUseCase
import org.vp.android.apps.search.domain.search.SendMeInfoUseCase
import org.vp.android.apps.search.domain.search.SetPriceTrackerUseCase
import org.vp.android.apps.search.domain.search.reo.REOComingSoonListingsUseCase
import org.vp.android.apps.search.domain.search.saved_search.DeleteSavedSearchUseCase
import org.vp.android.apps.search.domain.search.saved_search.GetSaveSearchCellDefinitionsUseCase
import org.vp.android.apps.search.domain.search.saved_search.LoadSavedSearchUseCase
import org.vp.android.apps.search.domain.stats.GetAgentInfoUseCase
import org.vp.android.apps.search.interactors.SearchInteractor
import org.vp.android.apps.search.ui.main_search.RSearchActivityData
import org.vp.android.apps.search.ui.utils.ImageUtils
import org.vp.android.apps.search.ui.utils.PropertyDetailsUtils
import org.vp.android.apps.search.ui.utils.SearchUtils

/**
 * As a Kotlin object, the module has no constructor state, so Dagger can call each provider
 * without creating a module instance.
 */
@Module
object SearchModule {
    /**
     * Scoped, so every class injecting RSearchActivityData in the same component reads and writes
     * one shared instance.
     */
    @Provides
    @Singleton
    fun providesSearchActivityData(): RSearchActivityData = RSearchActivityData()

    /**
     * Unscoped, and so is the repository provider below, so each SearchUseCase gets its own new
     * RVPSearchRepository rather than one shared with other use cases.
     */
    @Provides
    fun providesSearchUseCase(searchRepository: RVPSearchRepository): SearchUseCase =
        SearchUseCase(searchRepository)

    /**
     * The LoadSavedSearchUseCase argument comes from providesLoadSavedSearchUseCase in this
     * module, which builds yet another repository instance. This use case and its helper therefore
     * hold two separate repositories.
     */
    @Provides
    fun providesSearchWithSavedSearchUseCase(searchRepository: RVPSearchRepository, loadSavedSearchUseCase: LoadSavedSearchUseCase): SearchWithSavedSearchUseCase =
        SearchWithSavedSearchUseCase(searchRepository, loadSavedSearchUseCase)


    /**
     * The return type is inferred, and Dagger binds the inferred SearchByKeywordUseCase type.
     * Changing the expression's type changes the binding key that injection sites must request.
     */
    @Provides
    fun providesSearchByKeywordUseCase(@ApplicationContext applicationContext: Context) =
        SearchByKeywordUseCase(applicationContext)

    /**
     * LeadBoosterUtils is resolved from the singleton provider in this module. The other five
     * dependencies must be bound elsewhere in the component. There is no scope here, so every
     * consumer of RVPSearchRepository triggers a fresh construction with these same six inputs.
     */
    @Provides
    fun providesRVPSearchRepository(
        networkUtils: BaseNetworkUtils,
        apiFactory: Apifactory,
        leadBoosterUtils: LeadBoosterUtils,
        prefs: BasePrefs,
        dataManager: BaseDataManager,
        appDefaults: AppDefaults
    ): RVPSearchRepository =
        RVPSearchRepository(
            networkUtils,
            apiFactory,
            leadBoosterUtils,
            prefs,
            dataManager,
            appDefaults
        )

    @Provides
    fun providesGetAgentInfoUseCase(
        searchRepository: RVPSearchRepository
    ): GetAgentInfoUseCase =
        GetAgentInfoUseCase(searchRepository)

    /**
     * The binding type is REOComingSoonListingsUseCase. providesSearchInteractor consumes it under
     * that type.
     */
    @Provides
    fun providesComingSoonListingsUseCase(
        searchRepository: RVPSearchRepository
    ): REOComingSoonListingsUseCase = REOComingSoonListingsUseCase(searchRepository)

    /**
     * Arguments are passed in the constructor's order, with dataManager last, not in this method's
     * parameter order. Keep that mapping when editing either list. SearchUtils arrives as the
     * singleton built from the shared ImageUtils.
     */
    @Provides
    fun providesSearchInteractor(
        prefs: BasePrefs,
        dataManager: BaseDataManager,
        addContactFavtUseCase: AddContactFavtUseCase,
        removeFavtUseCase: RemoveFavtUseCase,
        comingSoonUseCase: REOComingSoonListingsUseCase,
        searchUtils: SearchUtils,
        appDefaults: AppDefaults
    ): SearchInteractor =
        SearchInteractor(
            prefs,
            addContactFavtUseCase,
            removeFavtUseCase,
            comingSoonUseCase,
            searchUtils,
            appDefaults,
            dataManager
        )

    @Provides
    fun providesGetCollectionPropertyListingsUseCase(
        collectionsRepository: CollectionsRepository
    ): GetCollectionPropertyListingsUseCase =
        GetCollectionPropertyListingsUseCase(collectionsRepository)

    @Provides
    @Singleton
    fun providesMapUtils(@ApplicationContext applicationContext: Context): MapUtils {
        // The cast assumes the injected application context is a VPPublicApplication; with any
        // other Application type (for example a test application) this throws ClassCastException
        // when the graph first builds MapUtils. Being a singleton, the key is read once and later
        // changes to the Google API key are not seen.
        return MapUtils((applicationContext as VPPublicApplication).getGoogleApiKey())
    }

    /**
     * Consumers must ask for WeakReference<Context>, not Context, to get this binding. Being
     * scoped, the same wrapper object is handed to all of them.
     */
    @Provides
    @Singleton
    fun providesContext(@ApplicationContext applicationContext: Context) = WeakReference(applicationContext)

    /**
     * The fused location client is created on every injection because the method is unscoped. let
     * passes that client in as it, alongside the same context, to the use case.
     */
    @Provides
    fun providesGetCurrentLocationUseCase(@ApplicationContext applicationContext: Context) =
        LocationServices
            .getFusedLocationProviderClient(applicationContext)
            .let {
                GetCurrentLocationUseCase(it, applicationContext)
            }

    @Provides
    fun providesSaveBitmapToFileUseCase(@ApplicationContext applicationContext: Context) =
        SaveBitmapToFileUseCase(applicationContext)

    /**
     * Every injection calls AppDatabase.getDatabase again and wraps the keyword DAO it returns.
     * Whether the database object itself is reused depends on getDatabase.
     */
    @Provides
    fun providesDBKeywordsRepository(@ApplicationContext applicationContext: Context) =
        DBKeywordsRepository(
            AppDatabase.getDatabase(applicationContext).keywordDao()
        )

    /**
     * Uses RVPContactRepository, which has no provider here, so it must be bound elsewhere in the
     * component.
     */
    @Provides
    fun providesGetSavedSearchNotificationsPropertyListingUseCase(
        contactRepository: RVPContactRepository
    ) =
        GetSavedSearchNotificationsPropertyListingUseCase(contactRepository)

    @Provides
    fun providesDeleteSavedSearchUseCase(
        searchRepository: RVPSearchRepository
    ) =
        DeleteSavedSearchUseCase(searchRepository)

    @Provides
    fun providesGetImageFromUrlUseCase(
        searchRepository: RVPSearchRepository
    ) =
        GetImageFromUrlUseCase(searchRepository)

    @Provides
    fun providesGetPriceTackerPropertyListingUseCase(
        contactRepository: RVPContactRepository
    ) =
        GetPriceTackerPropertyListingUseCase(contactRepository)

    @Provides
    fun providesSetPriceTrackerUseCase(
        searchRepository: RVPSearchRepository
    ) =
        SetPriceTrackerUseCase(searchRepository)

    @Provides
    fun providesLoadSavedSearchUseCase(
        searchRepository: RVPSearchRepository
    ) =
        LoadSavedSearchUseCase(searchRepository)

    @Provides
    fun providesSaveSearchUseCase(
        searchRepository: RVPSearchRepository
    ) =
        SaveSearchUseCase(searchRepository)

    @Provides
    fun providesGetSearchSuggestionNameUseCase(
        @ApplicationContext applicationContext: Context
    ) =
        GetSearchSuggestionNameUseCase(applicationContext)

    @Provides
    fun providesGetSaveSearchCellDefinitionsUseCase(
        searchRepository: RVPSearchRepository
    ) =
        GetSaveSearchCellDefinitionsUseCase(searchRepository)

    /**
     * Scoped, so every RVPSearchRepository built by the unscoped provider above shares this one
     * LeadBoosterUtils.
     */
    @Provides
    @Singleton
    fun providesLeadBoosterUtils(@ApplicationContext applicationContext: Context) = LeadBoosterUtils(applicationContext)

    /**
     * The parameter is named connectRepository but its type is RVPContactRepository. Dagger
     * resolves by type, so the name has no effect.
     */
    @Provides
    fun providesGetFavtPropertyListingUseCase(connectRepository: RVPContactRepository) =
        GetFavtPropertyListingUseCase(connectRepository)

    @Provides
    fun providesGetAgentPropertyListingUseCase(connectRepository: RVPConnectRepository) =
        GetAgentPropertyListingUseCase(connectRepository)

    @Provides
    fun providesGetKeywordsListUseCase(searchRepository: RVPSearchRepository) =
        GetKeywordsListUseCase(searchRepository)

    @Provides
    fun providesGetFiltersCriteriaListFirstTimeUseCase(searchRepository: RVPSearchRepository) =
        GetFiltersCriteriaListFirstTimeUseCase(searchRepository)

    /**
     * getFilters comes from the provider just above. The two use cases end up with different
     * RVPSearchRepository instances, because each request of that unscoped type builds a new one.
     */
    @Provides
    fun providesGetFiltersCriteriaListUIItemsUseCase(
        searchRepository: RVPSearchRepository,
        getFilters: GetFiltersCriteriaListFirstTimeUseCase
    ) =
        GetFiltersCriteriaListUIItemsUseCase(
            searchRepository,
            getFilters
        )

    /**
     * A new empty SendMeInfoRequest per injection means request fields set by one consumer are
     * never seen by another.
     */
    @Provides
    fun providesSendMeInfoRequest() =
        SendMeInfoRequest()

    /**
     * Unscoped, so each GoogleMapsRestRepository built below receives its own factory made from
     * the injected AppDefaults.
     */
    @Provides
    fun providesGoogleMapsApiFactory(
        appDefaults: AppDefaults
    ): GoogleMapsApiFactory =
        GoogleMapsApiFactory(
            appDefaults
        )

    /**
     * The context is taken first here but passed last to the constructor. The argument order
     * follows the constructor, not this signature.
     */
    @Provides
    fun providesGoogleMapsRestRepository(
        @ApplicationContext applicationContext: Context,
        networkUtils: BaseNetworkUtils,
        apiFactory: GoogleMapsApiFactory
    ): GoogleMapsRestRepository =
        GoogleMapsRestRepository(
            networkUtils,
            apiFactory,
            applicationContext
        )

    /**
     * Unlike the Google Maps repository, this one is scoped, so GetPOICellsUseCase and any other
     * consumer share one HereRestRepository. HereApiFactory must be bound outside this module.
     */
    @Provides
    @Singleton
    fun providesHereRepository(
        networkUtils: BaseNetworkUtils,
        apiFactory: HereApiFactory,
        @ApplicationContext context: Context
    ): HereRestRepository =
        HereRestRepository(
            networkUtils,
            apiFactory,
            context
        )

    /**
     * Context is again moved to the last constructor position. The other five arguments keep their
     * order.
     */
    @Provides
    fun providesSendMeInfoUseCase(
        @ApplicationContext applicationContext: Context,
        searchRepository: RVPSearchRepository,
        dataManager: BaseDataManager,
        serverData: ServerData,
        prefs: BasePrefs,
        agentPromoHelper: AgentPromoHelper
    ): SendMeInfoUseCase =
        SendMeInfoUseCase(
            searchRepository,
            dataManager,
            serverData,
            prefs,
            agentPromoHelper,
            applicationContext
        )

    /**
     * The parameter named googleMapsRestRepository has type HereRestRepository, so POI cells are
     * built with the shared Here repository, not the Google Maps one. Dagger injects by type
     * regardless of the name.
     */
    @Provides
    fun providesGetPOICellsUseCase(
        searchRepository: RVPSearchRepository,
        googleMapsRestRepository: HereRestRepository
    ): GetPOICellsUseCase {
        return GetPOICellsUseCase(
            searchRepository,
            googleMapsRestRepository
        )
    }

    @Provides
    @Singleton
    fun providesImageUtils(@ApplicationContext applicationContext: Context): ImageUtils {
        return ImageUtils(applicationContext)
    }

    @Provides
    @Singleton
    fun providesPropertyDetailsUtils(): PropertyDetailsUtils {
        return PropertyDetailsUtils()
    }

    /**
     * Because SearchUtils is a singleton, it is built once and keeps that first ImageUtils for the
     * component's lifetime.
     */
    @Provides
    @Singleton
    fun providesSearchUtils(
        imageUtils: ImageUtils
    ): SearchUtils {
        return SearchUtils(imageUtils)
    }

    /**
     * Each call yields a use case with a freshly built repository, like the other
     * RVPSearchRepository consumers here.
     */
    @Provides
    fun providesGetPropertyDetailsUseCase(repository: RVPSearchRepository) =
        GetPropertyDetailsUseCase(repository)
}
