/*
 * Asks the collections repository to add a listing to a collection and relays the outcome; unlike
 * the sibling use cases, it keeps no copy of the response.
 */
package org.vp.android.apps.search.domain.collections

import org.vp.android.apps.search.data.model.request.collections.AddListingToCollectionRequest
import org.vp.android.apps.search.data.model.response.OKResponse
import org.vp.android.apps.search.data.repository.CollectionsRepository
import org.vp.android.apps.search.data.utils.Result
import org.vp.android.apps.search.domain.BaseUseCase

class AddListingToCollectionUseCase(
    private val repo: CollectionsRepository
): BaseUseCase() {

    suspend operator fun invoke(request: AddListingToCollectionRequest): Result<OKResponse> {
        val result = repo.addListingToCollection(request)
        when(result) {

            is Result.Success -> {
                return Result.Success(result.data)
            }
            is Result.Error -> {
                // Errors are returned as result.failure(), typed to this method's
                // Result<OKResponse>.
                return result.failure()
            }
        }
    }
}
