/*
 * Deletes a collection through the collections repository as a suspend call, hands back the
 * repository outcome, and records any successful response in deleteResponse.
 */
package org.vp.android.apps.search.domain.collections

import org.vp.android.apps.search.data.model.request.collections.DeleteCollectionRequest
import org.vp.android.apps.search.data.model.response.OKResponse
import org.vp.android.apps.search.data.repository.CollectionsRepository
import org.vp.android.apps.search.data.utils.Result
import org.vp.android.apps.search.domain.BaseUseCase

class DeleteCollectionUseCase(
    private val repo: CollectionsRepository
) : BaseUseCase() {

    /**
     * Written only on success, so after a failure it may still hold the response of an earlier
     * delete.
     */
    var deleteResponse: OKResponse? = null

    suspend operator fun invoke(request: DeleteCollectionRequest): Result<OKResponse> {
        val result = repo.deleteCollection(request)
        when(result) {
            is Result.Success -> {
                deleteResponse = result.data
                return Result.Success(result.data)
            }
            is Result.Error -> return result.failure()
        }
    }
}
