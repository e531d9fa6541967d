/*
 * Loads one saved search by its ID and, on success, keeps the response and its parameter pairs in
 * public fields before returning it. Callers can read the last loaded search from those fields
 * after invoke returns.
 */
package org.vp.android.apps.search.domain.search.saved_search

import org.vp.android.apps.search.data.model.response.save_search.load_saved_search.LoadSavedSearchResponse
import org.vp.android.apps.search.data.model.response.save_search.load_saved_search.MSDSPARAMETERPAIRS
import org.vp.android.apps.search.data.repository.RVPSearchRepository
import org.vp.android.apps.search.data.utils.Result
import org.vp.android.apps.search.domain.BaseUseCase

class LoadSavedSearchUseCase(private val repo: RVPSearchRepository) : BaseUseCase() {
    /**
     * Stays null until the first successful load. An error leaves both fields holding whatever the
     * previous success stored.
     */
    var savedSearchParameterPairs: MSDSPARAMETERPAIRS? = null
    var loadSavedSearchResponse: LoadSavedSearchResponse? = null
    suspend operator fun invoke(cd_SearchID: String) : Result<LoadSavedSearchResponse> {
       return when(val result = repo.loadSavedSearch(cd_SearchID)){
            is Result.Success ->{
                // Both fields are assigned only in this branch and from the same response, so they
                // always describe the same saved search.
                savedSearchParameterPairs = result.data.MS_DS_PARAMETERPAIRS
                loadSavedSearchResponse = result.data
                Result.Success(result.data)
            } is Result.Error -> result.failure()
        }
    }
}
