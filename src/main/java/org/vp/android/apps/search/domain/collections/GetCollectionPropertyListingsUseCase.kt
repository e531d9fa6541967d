/*
 * Wraps the repository's collection property-listings call in a suspending use case. Success data
 * is wrapped again in a new Success, and errors are forwarded through failure(). Nothing is stored
 * between calls, so each result reflects only its own request.
 */
package org.vp.android.apps.search.domain.collections

import org.vp.android.apps.search.data.model.request.connect.GetPropertyListingRequest
import org.vp.android.apps.search.data.model.response.agent_properties_listing.PropertyListingsResponse
import org.vp.android.apps.search.data.repository.CollectionsRepository
import org.vp.android.apps.search.data.utils.Result
import org.vp.android.apps.search.domain.BaseUseCase

class GetCollectionPropertyListingsUseCase(
    private val repo: CollectionsRepository
) : BaseUseCase() {

    private val TAG = "GetFavtPropertyListingUseCase"

    suspend operator fun invoke(request: GetPropertyListingRequest): Result<PropertyListingsResponse> {
        return when (val result = repo.getCollectionsPropertyListings(request)) {
            is Result.Success -> {
                Result.Success(result.data)
            }

            is Result.Error -> {
                // The error branch returns without building any data, which keeps the Result's
                // error side separate from listings.
                result.failure()
            }
        }
    }
}
