/*
 * Loads saved search cells for a request through the repository and returns its outcome as a
 * Result, passing the data through untouched.
 */
package org.vp.android.apps.search.domain.search.saved_search

import org.vp.android.apps.search.data.model.request.save_search.GetSavedSearchCellsRequest
import org.vp.android.apps.search.data.model.response.save_search.saved_search_cells.SavedSearchCellsResponse
import org.vp.android.apps.search.data.repository.RVPSearchRepository
import org.vp.android.apps.search.data.utils.Result
import org.vp.android.apps.search.domain.BaseUseCase

class GetSavedSearchCellsUseCase(private val repo: RVPSearchRepository): BaseUseCase() {
    suspend operator fun invoke(request: GetSavedSearchCellsRequest) : Result<SavedSearchCellsResponse>{
        // Both branches share one line: success rewraps the same data, and error goes through
        // failure().
        return when (val result = repo.getSavedSearchCells(request)) {
            is Result.Success -> { Result.Success(result.data) } is Result.Error -> result.failure()
        }
    }
}
