/*
 * Sends an update-collection request through the repository. On success, the OKResponse is stored
 * in response and returned wrapped in Success. An Error is converted with failure() and passed
 * back.
 */
package org.vp.android.apps.search.domain.collections

import org.vp.android.apps.search.data.model.request.collections.UpdateCollectionRequest
import org.vp.android.apps.search.data.model.response.OKResponse
import org.vp.android.apps.search.data.repository.CollectionsRepository
import org.vp.android.apps.search.data.utils.Result
import org.vp.android.apps.search.domain.BaseUseCase

class UpdateCollectionUseCase(private val repo: CollectionsRepository) : BaseUseCase() {

    /**
     * Keeps the last successful OKResponse; a failed call does not clear it, so it may belong to
     * an earlier request.
     */
    var response: OKResponse? = null

    suspend operator fun invoke(request: UpdateCollectionRequest): Result<OKResponse> {
        return when (val result = repo.updateCollection(request)) {
            is Result.Success -> {
                response = result.data
                Result.Success(result.data)
            }
            is Result.Error -> {
                result.failure()
            }
        }
    }
}
