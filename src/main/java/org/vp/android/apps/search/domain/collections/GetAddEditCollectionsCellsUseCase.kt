/*
 * Fetches add/edit collection cell data as an AddEditCollectionCellsResponse from the collections
 * repository in a suspend call, returns Success or Error, and caches the successful response.
 */
package org.vp.android.apps.search.domain.collections

import org.vp.android.apps.search.data.model.request.collections.GetAddEditCollectionsCellsRequest
import org.vp.android.apps.search.data.model.response.collections.cellections_cells.AddEditCollectionCellsResponse
import org.vp.android.apps.search.data.repository.CollectionsRepository
import org.vp.android.apps.search.data.utils.Result
import org.vp.android.apps.search.domain.BaseUseCase

class GetAddEditCollectionsCellsUseCase(
    private val repo: CollectionsRepository
) : BaseUseCase() {

    /**
     * Latest successful cells response; null before the first success and unchanged when a later
     * call returns Error.
     */
    var response: AddEditCollectionCellsResponse? = null

    suspend operator fun invoke(request: GetAddEditCollectionsCellsRequest): Result<AddEditCollectionCellsResponse> {
        val result = repo.getAddEditCollectionsCells(request)
        when(result) {
            is Result.Success -> {
                response = result.data
                // Rewraps the same data in a new Success instead of returning the repository's
                // result object.
                return Result.Success(result.data)
            }
            is Result.Error -> return result.failure()
        }
    }
}
