/*
 * Gets company cells for a LoadCompanyCellsRequest by calling the connect repository's
 * getCompanyCells and returns the outcome as a Result of CompanyCellsResponse.
 */
package org.vp.android.apps.search.domain.connect

import org.vp.android.apps.search.data.model.request.connect.LoadCompanyCellsRequest
import org.vp.android.apps.search.data.model.response.connect.company_cells.CompanyCellsResponse
import org.vp.android.apps.search.data.repository.RVPConnectRepository
import org.vp.android.apps.search.data.utils.Result
import org.vp.android.apps.search.domain.BaseUseCase

class LoadCompanyCellsUseCase(private val repo: RVPConnectRepository): BaseUseCase() {
    private val TAG = "LoadCompanyCellsUseCase"

    suspend operator fun invoke(request: LoadCompanyCellsRequest): Result<CompanyCellsResponse> {
        // Success data is rewrapped unchanged, and an Error is turned into the returned failure by
        // its failure() call.
        when (val result = repo.getCompanyCells(request)) {
            is Result.Success -> return Result.Success(result.data)
            is Result.Error -> return result.failure()
        }
    }
}
