/*
 * Fetches cell definitions for saved searches from the repository for the given request. It
 * returns the outcome as a Result without altering the request or the data.
 */
package org.vp.android.apps.search.domain.search.saved_search

import org.vp.android.apps.search.data.model.request.save_search.SaveSearchCellsDefinitionsRequest
import org.vp.android.apps.search.data.model.response.save_search.SaveSearchCellDefinitionsResponse
import org.vp.android.apps.search.data.repository.RVPSearchRepository
import org.vp.android.apps.search.data.utils.Result
import org.vp.android.apps.search.domain.BaseUseCase

class GetSaveSearchCellDefinitionsUseCase(private val repo: RVPSearchRepository): BaseUseCase() {
    private val TAG = "GetSaveSearchCellDefinitionsUseCase"
    suspend operator fun invoke(request: SaveSearchCellsDefinitionsRequest): Result<SaveSearchCellDefinitionsResponse>{
        // Only success and error are matched: on success the same data is rewrapped, and on error
        // failure() produces the declared result type.
        return when(val response = repo.getSavedSearchCellDefinitions(request)){
            is Result.Success -> {
                Result.Success(response.data)
            }
            is Result.Error -> response.failure()
        }
    }
}
