/*
 * Runs a map search through the repository, first merging a stored saved search's parameters into
 * the request arguments when the request asks for it. If the saved-search data is present and
 * isEditNewDraw is false, the saved search is loaded through LoadSavedSearchUseCase and selected
 * non-null values from its parameter pairs are copied into a copy of the caller's arguments. A
 * failed load leaves the arguments as the caller gave them. Null-valued entries are dropped before
 * the repository call, and the saved polygon is written onto a successful response. The last
 * request and the returned criteria stay in public fields for callers to read after the call.
 */
package org.vp.android.apps.search.domain.search

import org.vp.android.apps.search.data.model.request.SearchArgsRequest
import org.vp.android.apps.search.data.model.response.search.RMapSearchResponse
import org.vp.android.apps.search.data.repository.RVPSearchRepository
import org.vp.android.apps.search.data.utils.Result
import org.vp.android.apps.search.domain.BaseUseCase
import org.vp.android.apps.search.domain.search.saved_search.LoadSavedSearchUseCase

class SearchWithSavedSearchUseCase(
    private val repo: RVPSearchRepository,
    private val callLoadSavedSearch: LoadSavedSearchUseCase
) : BaseUseCase() {

    private val TAG = SearchWithSavedSearchUseCase::class.java.simpleName
    /**
     * Set at the start of every invoke, before any loading, so it holds the latest request even
     * when the search then fails.
     */
    var searchRequest : SearchArgsRequest? = null
    /**
     * Written only on a successful search. After a failed call it still holds the previous
     * criteria, and it is null until the first success.
     */
    var searchCriteria : String? = null

    suspend operator fun invoke(
        request: SearchArgsRequest,
        searchResponse: RMapSearchResponse
    ): Result<RMapSearchResponse> {
        searchRequest = request
        // Copies the caller's arguments so the merge below never changes request.searchArgs. A
        // null searchArgs starts from an empty map.
        val args: MutableMap<String, Any?> = request.searchArgs?.toMutableMap() ?: mutableMapOf()
        // Stays null unless the saved search loads successfully. It is written onto the response
        // at the end.
        var pol: String? = null
        // Merging needs isEditNewDraw to be exactly false. A null isEditNewDraw skips the load
        // just as true does.
        if(request.savedSearchData != null && request.savedSearchData?.isEditNewDraw == false){
            // A missing search id becomes an empty string, which is still passed to the loader.
            val req = request.savedSearchData?.cd_SearchID?:""
            val loadSavedSearch = callLoadSavedSearch(req)
            // Any non-success result goes to the empty else branch, so the search runs with the
            // caller's arguments alone.
            when (loadSavedSearch) {
                is Result.Success -> {
                    val loadSavedSearchResponse = loadSavedSearch.data
                    // Unlike the keys below, this one is always set. A null display value would be
                    // stored as the text "null" rather than skipped.
                    args["MS_DS_SEARCHDISPLAY"] = loadSavedSearchResponse.MS_DS_SEARCHDISPLAY.toString()
                    pol = loadSavedSearchResponse.MS_DS_PARAMETERPAIRS?.POLYGON

                    if(request.savedSearchData!=null){
                        // The open-house flag comes from the request's own saved-search data, not
                        // from the loaded saved search. It overrides any caller value unless it is
                        // null.
                        if(request.savedSearchData?.L_IND_OPENHOUSE != null){
                            args["L_IND_OPENHOUSE"] = request.savedSearchData?.L_IND_OPENHOUSE
                        }

                    }
                    // The saved bounding box replaces the caller's map bounds on a first-time
                    // load. Otherwise it does so only when the previous response had a non-null
                    // but empty bubbles list. A null bubbles list keeps the caller's bounds.
                    if(request.savedSearchData != null && request.savedSearchData?.isFirstTime == true){

                        if (loadSavedSearchResponse.MS_DS_PARAMETERPAIRS?.LL_RES_LAT_HIGH != null){
                            args["LL_RES_LAT_HIGH"] = loadSavedSearchResponse.MS_DS_PARAMETERPAIRS?.LL_RES_LAT_HIGH
                        }
                        if (loadSavedSearchResponse.MS_DS_PARAMETERPAIRS?.LL_RES_LAT_LOW != null){
                            args["LL_RES_LAT_LOW"] = loadSavedSearchResponse.MS_DS_PARAMETERPAIRS?.LL_RES_LAT_LOW
                        }
                        if (loadSavedSearchResponse.MS_DS_PARAMETERPAIRS?.LL_RES_LONG_HIGH != null){
                            args["LL_RES_LONG_HIGH"] = loadSavedSearchResponse.MS_DS_PARAMETERPAIRS?.LL_RES_LONG_HIGH
                        }
                        if (loadSavedSearchResponse.MS_DS_PARAMETERPAIRS?.LL_RES_LONG_LOW != null){
                            args["LL_RES_LONG_LOW"] = loadSavedSearchResponse.MS_DS_PARAMETERPAIRS?.LL_RES_LONG_LOW
                        }
                    }
                    else if((searchResponse.bubbles != null) && (searchResponse.bubbles!!.isEmpty())){

                        // These are the same four bound keys as the first-time branch, each copied
                        // only when the saved value is non-null.
                        if(loadSavedSearchResponse.MS_DS_PARAMETERPAIRS?.LL_RES_LAT_HIGH != null){
                            args["LL_RES_LAT_HIGH"] = loadSavedSearchResponse.MS_DS_PARAMETERPAIRS?.LL_RES_LAT_HIGH
                        }
                        if(loadSavedSearchResponse.MS_DS_PARAMETERPAIRS?.LL_RES_LAT_LOW != null){
                            args["LL_RES_LAT_LOW"] = loadSavedSearchResponse.MS_DS_PARAMETERPAIRS?.LL_RES_LAT_LOW
                        }
                        if(loadSavedSearchResponse.MS_DS_PARAMETERPAIRS?.LL_RES_LONG_HIGH != null){
                            args["LL_RES_LONG_HIGH"] = loadSavedSearchResponse.MS_DS_PARAMETERPAIRS?.LL_RES_LONG_HIGH
                        }
                        if(loadSavedSearchResponse.MS_DS_PARAMETERPAIRS?.LL_RES_LONG_LOW != null){
                            args["LL_RES_LONG_LOW"] = loadSavedSearchResponse.MS_DS_PARAMETERPAIRS?.LL_RES_LONG_LOW
                        }
                    }

                    // These keys are copied whichever bounds branch ran. A non-null saved value
                    // overrides the caller's, and a null one keeps the caller's value.
                    if(loadSavedSearchResponse.MS_DS_PARAMETERPAIRS?.LSEARCH_FG_PUBLIC != null){
                        args["LSEARCH_FG_PUBLIC"] = loadSavedSearchResponse.MS_DS_PARAMETERPAIRS?.LSEARCH_FG_PUBLIC
                    }
                    if(loadSavedSearchResponse.MS_DS_PARAMETERPAIRS?.MAX_RESULTS != null){
                        args["MAX_RESULTS"] = loadSavedSearchResponse.MS_DS_PARAMETERPAIRS?.MAX_RESULTS
                    }
                    if(loadSavedSearchResponse.MS_DS_PARAMETERPAIRS?.MS_FG_EMAIL != null){
                        args["MS_FG_EMAIL"] = loadSavedSearchResponse.MS_DS_PARAMETERPAIRS?.MS_FG_EMAIL
                    }
                    if(loadSavedSearchResponse.MS_DS_PARAMETERPAIRS?.MS_FG_USERNOTIFICATION != null){
                        args["MS_FG_USERNOTIFICATION"] = loadSavedSearchResponse.MS_DS_PARAMETERPAIRS?.MS_FG_USERNOTIFICATION
                    }
                    if(loadSavedSearchResponse.MS_DS_PARAMETERPAIRS?.POLYGON != null){
                        args["POLYGON"] = loadSavedSearchResponse.MS_DS_PARAMETERPAIRS?.POLYGON
                    }
                    if(loadSavedSearchResponse.MS_DS_PARAMETERPAIRS?.SITE != null){
                        args["SITE"] = loadSavedSearchResponse.MS_DS_PARAMETERPAIRS?.SITE
                    }
                    if(loadSavedSearchResponse.MS_DS_PARAMETERPAIRS?.SPHINX_CONTEXT != null){
                        args["SPHINX_CONTEXT"] = loadSavedSearchResponse.MS_DS_PARAMETERPAIRS?.SPHINX_CONTEXT
                    }
                    if(loadSavedSearchResponse.MS_DS_PARAMETERPAIRS?.action != null){
                        args["action"] = loadSavedSearchResponse.MS_DS_PARAMETERPAIRS?.action
                    }
                    if(loadSavedSearchResponse.MS_DS_PARAMETERPAIRS?.appVersion != null){
                        args["appVersion"] = loadSavedSearchResponse.MS_DS_PARAMETERPAIRS?.appVersion
                    }
                    if(loadSavedSearchResponse.MS_DS_PARAMETERPAIRS?.cd_Contact != null){
                        args["cd_Contact"] = loadSavedSearchResponse.MS_DS_PARAMETERPAIRS?.cd_Contact
                    }
                    if(loadSavedSearchResponse.MS_DS_PARAMETERPAIRS?.controller != null){
                        args["controller"] = loadSavedSearchResponse.MS_DS_PARAMETERPAIRS?.controller
                    }
                    if(loadSavedSearchResponse.MS_DS_PARAMETERPAIRS?.notificationToken != null){
                        args["notificationToken"] = loadSavedSearchResponse.MS_DS_PARAMETERPAIRS?.notificationToken
                    }
                    if(loadSavedSearchResponse.MS_DS_PARAMETERPAIRS?.platform != null){
                        args["platform"] = loadSavedSearchResponse.MS_DS_PARAMETERPAIRS?.platform
                    }
                    if(loadSavedSearchResponse.MS_DS_PARAMETERPAIRS?.platformType != null){
                        args["platformType"] = loadSavedSearchResponse.MS_DS_PARAMETERPAIRS?.platformType
                    }
                    if(loadSavedSearchResponse.MS_DS_PARAMETERPAIRS?.resolution != null){
                        args["resolution"] = loadSavedSearchResponse.MS_DS_PARAMETERPAIRS?.resolution
                    }
                    if(loadSavedSearchResponse.MS_DS_PARAMETERPAIRS?.sc != null){
                        args["sc"] = loadSavedSearchResponse.MS_DS_PARAMETERPAIRS?.sc
                    }
                    if(loadSavedSearchResponse.MS_DS_PARAMETERPAIRS?.sd != null){
                        args["sd"] = loadSavedSearchResponse.MS_DS_PARAMETERPAIRS?.sd
                    }
                    if(loadSavedSearchResponse.MS_DS_PARAMETERPAIRS?.site != null){
                        args["site"] = loadSavedSearchResponse.MS_DS_PARAMETERPAIRS?.site
                    }
                }

                else -> {}
            }
        }

        // Drops every null-valued entry before sending. For example, SITE set to "x" and POLYGON
        // set to null sends only SITE, so keys left null by the caller or by the merge never reach
        // the repository.
        val result = repo.search(args.mapNotNull { (key, value) -> value?.let { key to it } }.toMap())
        return when (result) {
            is Result.Success -> {
                val searchResponse = result.data
                searchCriteria = searchResponse.criteria
                // pol is assigned even when it is null. A search that loaded no saved search
                // therefore returns POLYGON as null, replacing whatever the server sent.
                searchResponse.POLYGON=pol
                Result.Success(searchResponse)
            }

            is Result.Error -> result.failure()
        }
    }
}
