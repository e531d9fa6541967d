/*
 * Creates a collection by delegating to the collections repository inside a suspend call, returns
 * its Success or Error, and stores successful data on the instance.
 */
package org.vp.android.apps.search.domain.collections

import org.vp.android.apps.search.data.model.request.collections.CreateCollectionRequest
import org.vp.android.apps.search.data.model.response.OKResponse
import org.vp.android.apps.search.data.repository.CollectionsRepository
import org.vp.android.apps.search.data.utils.Result
import org.vp.android.apps.search.domain.BaseUseCase

class CreateCollectionUseCase(
    private val repo: CollectionsRepository
) : BaseUseCase() {

    /**
     * Holds the last successful response; it stays null until one arrives, and failed calls do not
     * reset it.
     */
    var response: OKResponse? = null

    suspend operator fun invoke(request: CreateCollectionRequest): Result<OKResponse> {
        val result = repo.createCollection(request)
        when(result) {
            is Result.Success -> {
                response = result.data
                return Result.Success(result.data)
            }
            is Result.Error -> return result.failure()
        }
    }
}
