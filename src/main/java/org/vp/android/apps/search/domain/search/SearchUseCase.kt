/*
 * Runs a property search through the repository, optionally merging a saved search's parameters
 * into the arguments first. The last request and the returned criteria are kept in mutable fields,
 * so each call overwrites them. When a saved search is reused without a new drawing, its display
 * value, parameter pairs and open-house flag override matching request keys. Its polygon is then
 * attached to the response. Favorite flags on listings are blanked when the repository prefs hold
 * no user data.
 */
package org.vp.android.apps.search.domain.search

import org.vp.android.apps.search.data.model.request.SearchArgsRequest
import org.vp.android.apps.search.data.model.response.save_search.load_saved_search.LoadSavedSearchResponse
import org.vp.android.apps.search.data.model.response.search.RMapSearchResponse
import org.vp.android.apps.search.data.repository.RVPSearchRepository
import org.vp.android.apps.search.data.utils.Result
import org.vp.android.apps.search.domain.BaseUseCase

import timber.log.Timber

class SearchUseCase(private val repo: RVPSearchRepository) : BaseUseCase() {
  private  val TAG = "SearchUseCase"
    var searchCriteria: String? = null

    var searchRequest: SearchArgsRequest? = null

    suspend operator fun invoke(
        request: SearchArgsRequest,
        loadSavedSearchResponse: LoadSavedSearchResponse?,
    ): Result<RMapSearchResponse> {
         run {
            searchRequest = request
            // toMutableMap copies, so the overrides below never touch the caller's map.
            val searchArgs = request.searchArgs?.toMutableMap() ?: mutableMapOf()
            var tmpPolygon: String? = null

            // Merging happens only when savedSearchData exists and isEditNewDraw is exactly false;
            // a null flag skips it.
            if (request.savedSearchData != null && request.savedSearchData?.isEditNewDraw == false) {
                // With a null response, this stores the string "null", not an absent key.
                searchArgs["MS_DS_SEARCHDISPLAY"] =
                    loadSavedSearchResponse?.MS_DS_SEARCHDISPLAY.toString()

                tmpPolygon = loadSavedSearchResponse?.MS_DS_PARAMETERPAIRS?.POLYGON
                val parameterPairs =
                    loadSavedSearchResponse?.responseMap?.get("MS_DS_PARAMETERPAIRS") as? Map<*, *>
                for (k in parameterPairs?.keys ?: mutableSetOf<Any?>()) {
                    // A missing value is likewise stored as the string "null".
                    searchArgs[k.toString()] = parameterPairs?.get(k.toString()).toString()
                }

                request.savedSearchData?.L_IND_OPENHOUSE?.let {
                    searchArgs["L_IND_OPENHOUSE"] = it
                }
                Timber.tag(TAG).v("searchArgs : %s", searchArgs)
            }

            val result = repo.search(searchArgs)

            // On failure, searchCriteria keeps the value from the previous successful search.
            when (result) {
                is Result.Success -> searchCriteria = result.data.criteria

                else -> {}
            }

            when (result) {
                is Result.Error -> return result.failure()

                is Result.Success -> {
                    // Set even when no merge happened, in which case any polygon from the response
                    // is replaced with null.
                    result.data.POLYGON = tmpPolygon
                    result.data.listings?.forEach {
                        if (repo.prefs.userData == null)
                            it.ISFAVORITE = ""
                    }
                    return Result.Success(result.data)
                }
            }
        } 
    }

}
