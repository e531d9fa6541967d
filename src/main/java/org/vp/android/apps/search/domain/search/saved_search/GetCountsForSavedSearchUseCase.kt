/*
 * Requests counts for saved searches from the repository and hands back its outcome as a Result,
 * leaving the request and the data as they are.
 */
package org.vp.android.apps.search.domain.search.saved_search

import org.vp.android.apps.search.data.model.request.save_search.GetCountsForSavedSearchesRequest
import org.vp.android.apps.search.data.model.response.save_search.CountsForSavedSearchesResponse
import org.vp.android.apps.search.data.repository.RVPSearchRepository
import org.vp.android.apps.search.data.utils.Result
import org.vp.android.apps.search.domain.BaseUseCase

class GetCountsForSavedSearchUseCase(private val repo: RVPSearchRepository): BaseUseCase() {
    suspend operator fun invoke(request: GetCountsForSavedSearchesRequest): Result<CountsForSavedSearchesResponse> {
        // Success data is rewrapped in a new Success, while an error passes through failure() to
        // fit the declared return type.
        return when(val result = repo.getCountsForSavedSearches(request)){
            is Result.Success -> Result.Success(result.data)
            is Result.Error -> result.failure()
        }
    }
}
