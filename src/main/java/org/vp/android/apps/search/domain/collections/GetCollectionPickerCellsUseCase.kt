/*
 * Loads collection picker cells for a request from the repository and returns them as a Result. A
 * successful payload is also kept in collectionsCellsResponse, so it can be read again after the
 * call has returned.
 */
package org.vp.android.apps.search.domain.collections

import org.vp.android.apps.search.data.model.request.collections.GetCollectionsCellsRequest
import org.vp.android.apps.search.data.model.response.collections.CollectionPickerCellsResponse
import org.vp.android.apps.search.data.repository.CollectionsRepository
import org.vp.android.apps.search.data.utils.Result
import org.vp.android.apps.search.domain.BaseUseCase

class GetCollectionPickerCellsUseCase(
    private val repo: CollectionsRepository
) : BaseUseCase() {

    /**
     * This stays null until a fetch succeeds, and an error leaves the last stored value untouched.
     */
    var collectionsCellsResponse: CollectionPickerCellsResponse? = null

    suspend operator fun invoke(request: GetCollectionsCellsRequest): Result<CollectionPickerCellsResponse> {
        return when (val result = repo.getCollectionPickerCells(request)) {
            is Result.Success -> {
                // The field is assigned before the Success is returned, so by the time the caller
                // sees the result it already holds the new data.
                collectionsCellsResponse = result.data
                Result.Success(result.data)
            }

            is Result.Error -> {
                result.failure()
            }
        }
    }
}
