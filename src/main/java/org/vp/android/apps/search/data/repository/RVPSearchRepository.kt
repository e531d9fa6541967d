/*
 * Gives the search screens one suspend method per server call, each returning a Result. The caller
 * builds a request object (or a raw map), and its toMap() output becomes the parameters of the
 * matching call on apiFactory.api. That call runs inside internetUtils.safeApiCall, which the
 * class gets through BaseRepository. The only method that reads shared state is deleteSearch,
 * which takes the logged-in contact from prefs; the others depend only on their arguments, so none
 * relies on an earlier call. getImageFromUrl is the one method that returns a decoded Bitmap
 * instead of a mapped model, and it moves its blocking download onto the IO dispatcher.
 */
package org.vp.android.apps.search.data.repository

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import kotlinx.coroutines.withContext
import org.vp.android.apps.search.data.BasePrefs
import org.vp.android.apps.search.data.api.Apifactory
import org.vp.android.apps.search.data.helpers.AppDefaults
import org.vp.android.apps.search.data.helpers.BaseDataManager
import org.vp.android.apps.search.data.model.request.SearchArgsRequest
import org.vp.android.apps.search.data.model.request.VPDetailRequest
import org.vp.android.apps.search.data.model.request.VPGetPOIFromMapItemsRequest
import org.vp.android.apps.search.data.model.request.agent_info.AgentInfoRequest
import org.vp.android.apps.search.data.model.request.filters_criteria.GetFiltersCriteriaQueryRequest
import org.vp.android.apps.search.data.model.request.keywords.GetKeywordsRequest
import org.vp.android.apps.search.data.model.request.save_search.ChangesSinceDaysBackRequest
import org.vp.android.apps.search.data.model.request.save_search.DeleteSavedSearchRequest
import org.vp.android.apps.search.data.model.request.save_search.GetCountsForSavedSearchesRequest
import org.vp.android.apps.search.data.model.request.save_search.GetSavedSearchCellsRequest
import org.vp.android.apps.search.data.model.request.save_search.SaveSearchCellsDefinitionsRequest
import org.vp.android.apps.search.data.model.request.send_me_info.SendMeInfoRequest
import org.vp.android.apps.search.data.model.request.set_price_tracker.SetPriceTrackerRequest
import org.vp.android.apps.search.data.model.response.agent_info_response.AgentInfoResponse
import org.vp.android.apps.search.data.model.response.filters_criteria.FiltersCriteriaResponse
import org.vp.android.apps.search.data.model.response.get_poi_from_map_params.GetPOIFromMapItemsResponse
import org.vp.android.apps.search.data.model.response.keywords.KeywordsResponse
import org.vp.android.apps.search.data.model.response.propertyDetails.PropertyDetailsResponse
import org.vp.android.apps.search.data.model.response.save_search.CountsForSavedSearchesResponse
import org.vp.android.apps.search.data.model.response.save_search.SaveSearchCellDefinitionsResponse
import org.vp.android.apps.search.data.model.response.save_search.SaveSearchResponse
import org.vp.android.apps.search.data.model.response.save_search.changes_since_days_back.ChangesSinceDaysBackResponse
import org.vp.android.apps.search.data.model.response.save_search.load_saved_search.LoadSavedSearchResponse
import org.vp.android.apps.search.data.model.response.save_search.saved_search_cells.SavedSearchCellsResponse
import org.vp.android.apps.search.data.model.response.search.RMapSearchResponse
import org.vp.android.apps.search.data.model.response.send_me_info.SendMeInfoResponse
import org.vp.android.apps.search.data.model.response.set_price_tracker.SetPriceTrackerResponse
import org.vp.android.apps.search.data.model.response.stats.StatsResponse
import org.vp.android.apps.search.data.utils.BaseNetworkUtils
import org.vp.android.apps.search.data.utils.LeadBoosterUtils
import org.vp.android.apps.search.data.utils.MoshiHelper
import org.vp.android.apps.search.data.utils.MyDispatchers
import org.vp.android.apps.search.data.utils.Result
import org.vp.android.apps.search.data.utils.VPThrowable

/**
 * Search, listing details, saved searches, price trackers, web leads and the other search-side
 * calls. Each method calls its endpoint inside safeApiCall and maps the untyped body into the
 * typed model, falling back to the model's empty default when the body does not map.
 */
class RVPSearchRepository(
    internetUtils: BaseNetworkUtils,
    private val apiFactory: Apifactory,
    private val leadBoosterUtils: LeadBoosterUtils,
    val prefs: BasePrefs,
    private val dataManager: BaseDataManager,
    private val appDefaults: AppDefaults
) : BaseRepository(internetUtils) {

    /**
     * The argument map goes to the server unchanged, so its keys must already be the server's
     * parameter names; nothing is added or renamed here.
     */
    suspend fun search(args: Map<String, Any>): Result<RMapSearchResponse> {
        return internetUtils.safeApiCall {
            val response = apiFactory.api.search(args)
            // Because of the elvis fallback, a body that does not map still arrives as
            // Result.Success, so callers must look at the model's fields to tell it apart from a
            // genuinely empty result.
            Result.Success(MoshiHelper.mapToModel(response, RMapSearchResponse::class.java) ?: RMapSearchResponse())
        }
    }

    /**
     * Like search, this takes the raw argument map rather than a request object, so no toMap
     * conversion happens before the call.
     */
    suspend fun getStats(searchArgs: Map<String, Any>): Result<StatsResponse> {
        return internetUtils.safeApiCall {
            val response = apiFactory.api.getStats(searchArgs)
            Result.Success(MoshiHelper.mapToModel(response, StatsResponse::class.java) ?: StatsResponse())
        }
    }

    suspend fun getFiltersCriteriaList(request: GetFiltersCriteriaQueryRequest): Result<FiltersCriteriaResponse> {
        return internetUtils.safeApiCall {
            // The request's toMap output is the whole parameter set; this method adds no
            // parameters of its own.
            val response = apiFactory.api.getFiltersCriteriaList(request.toMap())
            Result.Success(MoshiHelper.mapToModel(response, FiltersCriteriaResponse::class.java) ?: FiltersCriteriaResponse())
        }
    }

    suspend fun getKeywords(request: GetKeywordsRequest): Result<KeywordsResponse> {
        return internetUtils.safeApiCall {
            val response = apiFactory.api.getKeywordsList(request.toMap())
            Result.Success(MoshiHelper.mapToModel(response, KeywordsResponse::class.java) ?: KeywordsResponse())
        }
    }

    suspend fun getPropertyDetails(request: VPDetailRequest): Result<PropertyDetailsResponse> {
        return internetUtils.safeApiCall {
            // The detail endpoint is getDetail; if the body does not map, the caller gets a
            // PropertyDetailsResponse whose fields are all at their defaults.
            val response = apiFactory.api.getDetail(request.toMap())
            Result.Success(MoshiHelper.mapToModel(response, PropertyDetailsResponse::class.java) ?: PropertyDetailsResponse())
        }
    }

    /**
     * jsonParams is the JSON text of the places found around the listing; the server turns each
     * one into a cell.
     */
    suspend fun getPOICellsFromMapItems(jsonParams: String): Result<GetPOIFromMapItemsResponse> {
        return internetUtils.safeApiCall {
            // The JSON text is not parsed here; it is wrapped whole in
            // VPGetPOIFromMapItemsRequest, and that request's toMap decides which parameter
            // carries it.
            val response = apiFactory.api.getPOICellsFromMapItems(VPGetPOIFromMapItemsRequest(jsonParams).toMap())
            Result.Success(MoshiHelper.mapToModel(response, GetPOIFromMapItemsResponse::class.java) ?: GetPOIFromMapItemsResponse())
        }
    }

    /**
     * Downloads the image at an absolute URL; a body that is not an image is an error.
     */
    suspend fun getImageFromUrl(imageUrl: String): Result<Bitmap> {
        return internetUtils.safeApiCall {
            // execute() is a synchronous Retrofit call that blocks its thread, so it is moved onto
            // the IO dispatcher rather than run on the caller's dispatcher.
            val bitmap = withContext(MyDispatchers.IO) {
                // body() is null when the HTTP response is unsuccessful, and decodeStream returns
                // null when the bytes are not a decodable image; use closes the stream either way.
                apiFactory.api.downloadFileWithDynamicUrlSync(imageUrl).execute().body()
                    ?.byteStream()?.use { BitmapFactory.decodeStream(it) }
            }
            // Both nulls end here, so a failed HTTP status and an undecodable body give the same
            // "Unable to load image" error.
            if (bitmap != null) Result.Success(bitmap)
            else Result.Error(VPThrowable(errorMessage = "Unable to load image"))
        }
    }

    suspend fun getAgentInfo(request: AgentInfoRequest): Result<AgentInfoResponse> {
        return internetUtils.safeApiCall {
            // Parameters come only from AgentInfoRequest.toMap(); nothing is taken from prefs
            // here.
            val response = apiFactory.api.getAgentInfo(request.toMap())
            Result.Success(MoshiHelper.mapToModel(response, AgentInfoResponse::class.java) ?: AgentInfoResponse())
        }
    }

    suspend fun getChangesSinceDaysBack(request: ChangesSinceDaysBackRequest): Result<ChangesSinceDaysBackResponse> {
        return internetUtils.safeApiCall {
            // The request's toMap supplies the parameters for the changes-since-days-back
            // endpoint; an unmappable body gives an empty ChangesSinceDaysBackResponse.
            val response = apiFactory.api.getChangesSinceDaysBack(request.toMap())
            Result.Success(MoshiHelper.mapToModel(response, ChangesSinceDaysBackResponse::class.java) ?: ChangesSinceDaysBackResponse())
        }
    }

    suspend fun getCountsForSavedSearches(request: GetCountsForSavedSearchesRequest): Result<CountsForSavedSearchesResponse> {
        return internetUtils.safeApiCall {
            // Note the endpoint method is getCountsForSavedSearch (singular), while this wrapper's
            // name is plural.
            val response = apiFactory.api.getCountsForSavedSearch(request.toMap())
            Result.Success(MoshiHelper.mapToModel(response, CountsForSavedSearchesResponse::class.java) ?: CountsForSavedSearchesResponse())
        }
    }

    suspend fun getSavedSearchCells(request: GetSavedSearchCellsRequest): Result<SavedSearchCellsResponse> {
        return internetUtils.safeApiCall {
            // Despite this method's name, it calls the saveSearchCells endpoint, and the result is
            // mapped as SavedSearchCellsResponse.
            val response = apiFactory.api.saveSearchCells(request.toMap())
            Result.Success(MoshiHelper.mapToModel(response, SavedSearchCellsResponse::class.java) ?: SavedSearchCellsResponse())
        }
    }

    suspend fun getSavedSearchCellDefinitions(request: SaveSearchCellsDefinitionsRequest): Result<SaveSearchCellDefinitionsResponse> {
        return internetUtils.safeApiCall {
            // This calls saveSearchCellsDefinitions and maps the body as
            // SaveSearchCellDefinitionsResponse.
            val response = apiFactory.api.saveSearchCellsDefinitions(request.toMap())
            Result.Success(MoshiHelper.mapToModel(response, SaveSearchCellDefinitionsResponse::class.java) ?: SaveSearchCellDefinitionsResponse())
        }
    }

    /**
     * The untyped body is kept in responseMap as well, since the saved parameter pairs are copied
     * from it key by key.
     */
    suspend fun loadSavedSearch(cd_SearchID: String): Result<LoadSavedSearchResponse> {
        return internetUtils.safeApiCall {
            // The saved search ID is the only parameter, sent as a one-entry map; no request
            // object or contact ID is involved.
            val response = apiFactory.api.loadSavedSearch(mapOf("cd_SearchID" to cd_SearchID))
            val model = MoshiHelper.mapToModel(response, LoadSavedSearchResponse::class.java) ?: LoadSavedSearchResponse()
            // This runs after mapping, so even on the fallback path the empty model carries the
            // untyped body, and anything the mapper put into responseMap is overwritten.
            model.responseMap = response
            Result.Success(model)
        }
    }

    /**
     * Sends the search arguments, which carry the name, the notification flags and, for an
     * existing search, its cd_SearchID.
     */
    suspend fun saveSearch(request: SearchArgsRequest): Result<SaveSearchResponse> {
        return internetUtils.safeApiCall {
            // A null searchArgs still sends the request, with an empty parameter map.
            val response = apiFactory.api.saveSearch(request.searchArgs ?: mapOf())
            Result.Success(MoshiHelper.mapToModel(response, SaveSearchResponse::class.java) ?: SaveSearchResponse())
        }
    }

    /**
     * Deletes the saved search of the given cell for the logged-in contact.
     */
    suspend fun deleteSearch(request: DeleteSavedSearchRequest): Result<SaveSearchResponse> {
        return internetUtils.safeApiCall {
            // Keys are added only when their value is present; if both are null, an empty map is
            // sent.
            val map = mutableMapOf<String, Any>()
            request.cell.cd_SearchID?.let { map["cd_SearchID"] = it }
            // The contact is read from prefs when the call runs, so without stored userData the
            // request goes out with only cd_SearchID.
            prefs.userData?.cd_Contact?.let { map["cd_Contact"] = it }
            val response = apiFactory.api.deleteSearch(map)
            Result.Success(MoshiHelper.mapToModel(response, SaveSearchResponse::class.java) ?: SaveSearchResponse())
        }
    }

    suspend fun setPriceTracker(request: SetPriceTrackerRequest): Result<SetPriceTrackerResponse> {
        return internetUtils.safeApiCall {
            // All price-tracker parameters come from SetPriceTrackerRequest.toMap().
            val response = apiFactory.api.setPriceTracker(request.toMap())
            Result.Success(MoshiHelper.mapToModel(response, SetPriceTrackerResponse::class.java) ?: SetPriceTrackerResponse())
        }
    }

    /**
     * This variant and the two below take the same SendMeInfoRequest and differ only in the
     * endpoint they call; the caller picks one.
     */
    suspend fun sendMeInfo(request: SendMeInfoRequest): Result<SendMeInfoResponse> {
        return internetUtils.safeApiCall {
            val response = apiFactory.api.sendMeInfo(request.toMap())
            Result.Success(MoshiHelper.mapToModel(response, SendMeInfoResponse::class.java) ?: SendMeInfoResponse())
        }
    }

    suspend fun sendMeInfoLoggedIn(request: SendMeInfoRequest): Result<SendMeInfoResponse> {
        return internetUtils.safeApiCall {
            // This is the logged-in endpoint; the request itself must carry whatever identifies
            // the user, since nothing is read from prefs here.
            val response = apiFactory.api.sendMeInfoLoggedIn(request.toMap())
            Result.Success(MoshiHelper.mapToModel(response, SendMeInfoResponse::class.java) ?: SendMeInfoResponse())
        }
    }

    suspend fun sendMeInfoLoggedInShoreWHostAgent(request: SendMeInfoRequest): Result<SendMeInfoResponse> {
        return internetUtils.safeApiCall {
            // This calls the sendMeInfoLoggedInShoreWHostAgent endpoint with the same request map
            // as the other two variants.
            val response = apiFactory.api.sendMeInfoLoggedInShoreWHostAgent(request.toMap())
            Result.Success(MoshiHelper.mapToModel(response, SendMeInfoResponse::class.java) ?: SendMeInfoResponse())
        }
    }
}
