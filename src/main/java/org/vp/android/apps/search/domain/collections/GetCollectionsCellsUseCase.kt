/*
 * Fetches collection cells for a request from the repository and returns them as a Result. The
 * latest successful payload is kept in collectionCellsResponse for later reads by whoever holds
 * this instance.
 */
package org.vp.android.apps.search.domain.collections

import org.vp.android.apps.search.data.model.request.collections.GetCollectionsCellsRequest
import org.vp.android.apps.search.data.model.response.collections.cellections_cells.CollectionsCellsResponse
import org.vp.android.apps.search.data.repository.CollectionsRepository
import org.vp.android.apps.search.data.utils.Result
import org.vp.android.apps.search.domain.BaseUseCase

class GetCollectionsCellsUseCase(
    private val repo: CollectionsRepository
) : BaseUseCase() {

    /**
     * This is null before any success, replaced on every successful call, and left as it is when a
     * call fails.
     */
    var collectionCellsResponse: CollectionsCellsResponse? = null

    suspend operator fun invoke(request: GetCollectionsCellsRequest): Result<CollectionsCellsResponse> {
        return when (val result = repo.getCollectionsCells(request)) {
            is Result.Success -> {
                // The field is stored before the Success is returned, so it already matches the
                // result when the caller receives it.
                collectionCellsResponse = result.data
                Result.Success(result.data)
            }

            is Result.Error -> {
                result.failure()
            }
        }
    }
}
